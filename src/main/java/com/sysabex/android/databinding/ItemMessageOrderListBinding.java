/*
 * Binds the item_message_order_list layout to typed references: one image view and five text views
 * under a ConstraintLayout root. Both inflate methods end in bind, and a caller that already holds
 * an inflated row can call bind directly. bind looks each child up once, in a fixed order, and the
 * returned object only holds those references, so later code reads fields instead of repeating
 * findViewById. If any of the six ids is absent, bind throws instead of returning a binding with
 * null fields.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ItemMessageOrderListBinding implements ViewBinding {
  /**
   * The layout's top view itself, handed back by getRoot; it is not found by id but cast from the
   * view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceImg;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceName;

  private ItemMessageOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivServiceImg, @NonNull TextView tvCarName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMessageStatus,
      @NonNull TextView tvPrice, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivServiceImg = ivServiceImg;
    this.tvCarName = tvCarName;
    this.tvCreateTime = tvCreateTime;
    this.tvMessageStatus = tvMessageStatus;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no container to resolve against;
    // rows placed in a list should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachment is left to the explicit
    // addView below; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_message_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_service_img;
      ImageView ivServiceImg = rootView.findViewById(id);
      if (ivServiceImg == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_message_status;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ItemMessageOrderListBinding((ConstraintLayout) rootView, ivServiceImg, tvCarName,
          tvCreateTime, tvMessageStatus, tvPrice, tvServiceName);
    }
    // Only the first gap in lookup order is reported: if tv_car_name and tv_price are both absent,
    // the break after tv_car_name leaves id there and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
