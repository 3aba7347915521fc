/*
 * Gives the fragment_commission_details layout a typed handle on its ConstraintLayout root and its
 * single RecyclerView. Both inflate overloads build the tree and pass it to bind, which checks
 * that the RecyclerView is present before constructing the binding and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class FragmentCommissionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCommissionDetails;

  private FragmentCommissionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCommissionDetails) {
    this.rootView = rootView;
    this.rvCommissionDetails = rvCommissionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_commission_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one child the block has a single exit: a missing rv_commission_details breaks to the
    // throw, otherwise the binding is returned.
    missingId: {
      id = R.id.rv_commission_details;
      RecyclerView rvCommissionDetails = rootView.findViewById(id);
      if (rvCommissionDetails == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type makes the cast throw
      // ClassCastException.
      return new FragmentCommissionDetailsBinding((ConstraintLayout) rootView,
          rvCommissionDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
