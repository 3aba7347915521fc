/*
 * Wraps the dialog_bottom_select_car_type layout, a ConstraintLayout root holding a RecyclerView
 * and a TextView. inflate creates the view tree and bind resolves both children by id. The binding
 * is constructed only when both children exist, so its public fields are never null.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class DialogBottomSelectCarTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCarType;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomSelectCarTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCarType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCarType = rvCarType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true. It is then added by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_select_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectCarTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // rv_car_type is checked before tv_title, so if both are absent the exception names
    // rv_car_type. When the block is left early, id holds whichever lookup failed.
    missingId: {
      id = R.id.rv_car_type;
      RecyclerView rvCarType = rootView.findViewById(id);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogBottomSelectCarTypeBinding((ConstraintLayout) rootView, rvCarType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
