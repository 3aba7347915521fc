/*
 * Binds the activity_add_car layout: it finds the car-number field, the title bar, the two chooser
 * rows, and the model, confirm and address texts by id, and keeps them as public final fields.
 * inflate builds the views and passes them to bind, which checks each id in a fixed order and
 * stops at the first one missing. The root is cast to LinearLayout, so the layout's top element
 * must be one.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llChoseAddress;

  @NonNull
  public final LinearLayout llChoseModel;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectCarAddress;

  private ActivityAddCarBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarNum,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull LinearLayout llChoseAddress,
      @NonNull LinearLayout llChoseModel, @NonNull TextView tvCarModel,
      @NonNull TextView tvConfirm, @NonNull TextView tvSelectCarAddress) {
    this.rootView = rootView;
    this.etCarNum = etCarNum;
    this.layoutTitle = layoutTitle;
    this.llChoseAddress = llChoseAddress;
    this.llChoseModel = llChoseModel;
    this.tvCarModel = tvCarModel;
    this.tvConfirm = tvConfirm;
    this.tvSelectCarAddress = tvSelectCarAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the XML root are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    // The view is added only after inflation, and bind receives the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing only the first one here
      // is reported.
      id = R.id.et_car_num;
      EditText etCarNum = rootView.findViewById(id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title bar gets its own binding, which callers reach through the layoutTitle
      // field.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_chose_address;
      LinearLayout llChoseAddress = rootView.findViewById(id);
      if (llChoseAddress == null) {
        break missingId;
      }

      id = R.id.ll_chose_model;
      LinearLayout llChoseModel = rootView.findViewById(id);
      if (llChoseModel == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_car_address;
      TextView tvSelectCarAddress = rootView.findViewById(id);
      if (tvSelectCarAddress == null) {
        break missingId;
      }

      // Reached only when all seven views were found, so every public field is non-null.
      return new ActivityAddCarBinding((LinearLayout) rootView, etCarNum, binding_layoutTitle,
          llChoseAddress, llChoseModel, tvCarModel, tvConfirm, tvSelectCarAddress);
    }
    // For a missing tv_confirm the message ends with a name like
    // com.sysabex.android:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
