/*
 * Gives typed access to the dialog_map_navigation layout, whose root is a LinearLayout rather than
 * a ConstraintLayout and which holds three TextViews. inflate creates the tree and calls bind.
 * bind finds each TextView by id and builds the binding only when all three exist, and getRoot
 * returns the LinearLayout.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class DialogMapNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaiDu;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvGaoDe;

  private DialogMapNavigationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaiDu,
      @NonNull TextView tvCancle, @NonNull TextView tvGaoDe) {
    this.rootView = rootView;
    this.tvBaiDu = tvBaiDu;
    this.tvCancle = tvCancle;
    this.tvGaoDe = tvGaoDe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false, so addView below is the only place it joins
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_map_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapNavigationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If tv_bai_du is found but tv_cancle is not, id equals R.id.tv_cancle at the break and the
    // message names it. tv_gao_de is then never looked up.
    missingId: {
      id = R.id.tv_bai_du;
      TextView tvBaiDu = rootView.findViewById(id);
      if (tvBaiDu == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_gao_de;
      TextView tvGaoDe = rootView.findViewById(id);
      if (tvGaoDe == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogMapNavigationBinding((LinearLayout) rootView, tvBaiDu, tvCancle, tvGaoDe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
