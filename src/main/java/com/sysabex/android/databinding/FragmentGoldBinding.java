/*
 * Binds fragment_gold, a ConstraintLayout root with one Button, so the caller can reach the button
 * without its own lookup. inflate defers to bind, which throws if the button is absent.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class FragmentGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the tv_gold view in the layout must be a Button or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Button tvGold;

  private FragmentGoldBinding(@NonNull ConstraintLayout rootView, @NonNull Button tvGold) {
    this.rootView = rootView;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing tv_gold breaks to the throw with id still set to R.id.tv_gold.
    missingId: {
      id = R.id.tv_gold;
      Button tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FragmentGoldBinding((ConstraintLayout) rootView, tvGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
