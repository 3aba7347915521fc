/*
 * Gives typed access to the views of the dialog_add_car layout, so callers read fields instead of
 * looking views up by id. Both inflate overloads build the layout and pass its root to bind, which
 * can also be called directly on an existing view tree. bind resolves all six child views before
 * it calls the private constructor, so every instance holds non-null views.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class DialogAddCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCarBrand;

  @NonNull
  public final RelativeLayout rlSelectCarType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogAddCarBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCarBrand,
      @NonNull RelativeLayout rlSelectCarType, @NonNull TextView tvCancel,
      @NonNull TextView tvCarModel, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCarBrand = etCarBrand;
    this.rlSelectCarType = rlSelectCarType;
    this.tvCancel = tvCancel;
    this.tvCarModel = tvCarModel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to supply layout params to the root, which is always
   * inflated unattached. Attaching happens here through addView, so passing attachToParent as true
   * needs a non-null parent.
   */
  @NonNull
  public static DialogAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before the lookup, so after a break id names the missing view. For
    // example, if et_car_brand exists but rl_select_car_type does not, the message names
    // rl_select_car_type and the last four views are never searched.
    missingId: {
      id = R.id.et_car_brand;
      EditText etCarBrand = rootView.findViewById(id);
      if (etCarBrand == null) {
        break missingId;
      }

      id = R.id.rl_select_car_type;
      RelativeLayout rlSelectCarType = rootView.findViewById(id);
      if (rlSelectCarType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all lookups succeed. The cast fails with ClassCastException when the given
      // root is not a ConstraintLayout.
      return new DialogAddCarBinding((ConstraintLayout) rootView, etCarBrand, rlSelectCarType,
          tvCancel, tvCarModel, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
