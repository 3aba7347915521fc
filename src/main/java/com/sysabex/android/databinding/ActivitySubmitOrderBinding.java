/*
 * Gives typed access to the order-submission layout. It covers two EditTexts, four ImageViews, a
 * nested ItemTitleBarBinding, two LinearLayouts, five RelativeLayouts, ten TextViews and one plain
 * View, all under a ConstraintLayout root. Either inflate overload inflates the layout and passes
 * the root to bind, and bind can also be called on a root inflated elsewhere. bind checks the
 * twenty-five children one after another in a fixed order and stops at the first missing one. The
 * instance is built only when every lookup succeeds, and its references are final from then on.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivitySubmitOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAppointment;

  @NonNull
  public final ImageView ivGoCarWash;

  @NonNull
  public final ImageView ivSelectIntegral;

  @NonNull
  public final ImageView ivServiceImg;

  /**
   * Unlike the other fields, this holds a nested binding object, so title-bar children are reached
   * through it rather than directly.
   */
  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAppointmentCarWash;

  @NonNull
  public final LinearLayout llGoCarWash;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlChoseTime;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RelativeLayout rlSelectCar;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvChoseTime;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvSelectCarAddress;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvServiceDes;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as plain View, so any view type carrying view_line is accepted; every other field
   * requires its exact widget type.
   */
  @NonNull
  public final View viewLine;

  /**
   * All twenty-five views are passed by position, and many neighbours share a type, so arguments
   * swapped between same-typed parameters compile silently and bind the wrong widgets.
   */
  private ActivitySubmitOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddressDetail, @NonNull EditText etPhone, @NonNull ImageView ivAppointment,
      @NonNull ImageView ivGoCarWash, @NonNull ImageView ivSelectIntegral,
      @NonNull ImageView ivServiceImg, @NonNull ItemTitleBarBinding layoutTitle,
      @NonNull LinearLayout llAppointmentCarWash, @NonNull LinearLayout llGoCarWash,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlChoseTime,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlIntegral,
      @NonNull RelativeLayout rlSelectCar, @NonNull TextView tvAllMoney,
      @NonNull TextView tvCarName, @NonNull TextView tvChoseTime, @NonNull TextView tvIntegralNum,
      @NonNull TextView tvSelectCarAddress, @NonNull TextView tvSelectCoupon,
      @NonNull TextView tvServiceDes, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceType, @NonNull TextView tvSubmit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etPhone = etPhone;
    this.ivAppointment = ivAppointment;
    this.ivGoCarWash = ivGoCarWash;
    this.ivSelectIntegral = ivSelectIntegral;
    this.ivServiceImg = ivServiceImg;
    this.layoutTitle = layoutTitle;
    this.llAppointmentCarWash = llAppointmentCarWash;
    this.llGoCarWash = llGoCarWash;
    this.rlBottom = rlBottom;
    this.rlChoseTime = rlChoseTime;
    this.rlCoupon = rlCoupon;
    this.rlIntegral = rlIntegral;
    this.rlSelectCar = rlSelectCar;
    this.tvAllMoney = tvAllMoney;
    this.tvCarName = tvCarName;
    this.tvChoseTime = tvChoseTime;
    this.tvIntegralNum = tvIntegralNum;
    this.tvSelectCarAddress = tvSelectCarAddress;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvServiceDes = tvServiceDes;
    this.tvServiceName = tvServiceName;
    this.tvServiceType = tvServiceType;
    this.tvSubmit = tvSubmit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the layout root; parent only shapes layout
    // parameters unless attachToParent triggers the addView below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on any break it still names the view that was not
    // found; earlier successful lookups are simply discarded.
    missingId: {
      id = R.id.et_address_detail;
      // The generic findViewById takes its type from the assignment, so an existing view of the
      // wrong class throws ClassCastException instead of reaching the null check.
      EditText etAddressDetail = rootView.findViewById(id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_appointment;
      ImageView ivAppointment = rootView.findViewById(id);
      if (ivAppointment == null) {
        break missingId;
      }

      id = R.id.iv_go_car_wash;
      ImageView ivGoCarWash = rootView.findViewById(id);
      if (ivGoCarWash == null) {
        break missingId;
      }

      id = R.id.iv_select_integral;
      ImageView ivSelectIntegral = rootView.findViewById(id);
      if (ivSelectIntegral == null) {
        break missingId;
      }

      id = R.id.iv_service_img;
      ImageView ivServiceImg = rootView.findViewById(id);
      if (ivServiceImg == null) {
        break missingId;
      }

      // The title bar is found as a plain View and then handed to ItemTitleBarBinding.bind, so its
      // inner children are resolved by that class.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_appointment_car_wash;
      LinearLayout llAppointmentCarWash = rootView.findViewById(id);
      if (llAppointmentCarWash == null) {
        break missingId;
      }

      id = R.id.ll_go_car_wash;
      LinearLayout llGoCarWash = rootView.findViewById(id);
      if (llGoCarWash == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_chose_time;
      RelativeLayout rlChoseTime = rootView.findViewById(id);
      if (rlChoseTime == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_integral;
      RelativeLayout rlIntegral = rootView.findViewById(id);
      if (rlIntegral == null) {
        break missingId;
      }

      id = R.id.rl_select_car;
      RelativeLayout rlSelectCar = rootView.findViewById(id);
      if (rlSelectCar == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      // The id keeps its exact spelling tv_car_Name; resource names are case-sensitive, so the
      // layout must use that same case.
      id = R.id.tv_car_Name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_chose_time;
      TextView tvChoseTime = rootView.findViewById(id);
      if (tvChoseTime == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_select_car_address;
      TextView tvSelectCarAddress = rootView.findViewById(id);
      if (tvSelectCarAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_coupon;
      TextView tvSelectCoupon = rootView.findViewById(id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tv_service_des;
      TextView tvServiceDes = rootView.findViewById(id);
      if (tvServiceDes == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Last of the twenty-five checks; reaching the return below means every required child was
      // found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even though all children were found.
      return new ActivitySubmitOrderBinding((ConstraintLayout) rootView, etAddressDetail, etPhone,
          ivAppointment, ivGoCarWash, ivSelectIntegral, ivServiceImg, binding_layoutTitle,
          llAppointmentCarWash, llGoCarWash, rlBottom, rlChoseTime, rlCoupon, rlIntegral,
          rlSelectCar, tvAllMoney, tvCarName, tvChoseTime, tvIntegralNum, tvSelectCarAddress,
          tvSelectCoupon, tvServiceDes, tvServiceName, tvServiceType, tvSubmit, viewLine);
    }
    // For example, if rl_coupon and tv_submit are both missing, the break happens at rl_coupon
    // first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
