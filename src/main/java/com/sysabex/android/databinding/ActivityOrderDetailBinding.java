/*
 * Binds the activity_order_detail layout, a ConstraintLayout root with 29 child views: a
 * CustomRatingBar, two ImageViews, a CircleImageView, four LinearLayouts and 21 TextViews. inflate
 * creates the tree and passes its root to bind. bind resolves every child by id in the same order
 * as the field declarations and stops at the first one it cannot find, reporting that id.
 * Otherwise it passes all 29 views plus the root to the private constructor, so every final field
 * is non-null once an instance exists.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.chaopin.commoncore.widget.CircleImageView;
import com.chaopin.commoncore.widget.CustomRatingBar;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Requires CustomRatingBar or a subclass under customRatingBar_order; any other view there makes
   * the cast in bind throw ClassCastException.
   */
  @NonNull
  public final CustomRatingBar customRatingBarOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Typed as CircleImageView, so an ordinary ImageView under iv_master_header fails the cast in
   * bind, while ivBack and ivGoodsImg accept any ImageView.
   */
  @NonNull
  public final CircleImageView ivMasterHeader;

  /**
   * Each of the four LinearLayout fields must be LinearLayout or a subclass; a different container
   * under their ids fails the cast in bind.
   */
  @NonNull
  public final LinearLayout llAppointmentTime;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMaster;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsDes;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvOrderDes;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOtherMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvSeeCharges;

  @NonNull
  public final TextView tvSure;

  /**
   * Takes one parameter per field, in declaration order. Adding a view means adding a field, a
   * parameter here, an assignment and a lookup in bind, and the argument list in bind must stay in
   * the same order: most parameters share the TextView type, so a swapped argument would still
   * compile.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRatingBar customRatingBarOrder, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoodsImg, @NonNull CircleImageView ivMasterHeader,
      @NonNull LinearLayout llAppointmentTime, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMaster, @NonNull LinearLayout llPayTime, @NonNull TextView tvAddress,
      @NonNull TextView tvAfterSales, @NonNull TextView tvAllMoney,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvCarBrand,
      @NonNull TextView tvCarModel, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoodsDes, @NonNull TextView tvGoodsName,
      @NonNull TextView tvMasterName, @NonNull TextView tvOrderDes, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvOtherMoney, @NonNull TextView tvPayTime,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvPriceName,
      @NonNull TextView tvSeeCharges, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.customRatingBarOrder = customRatingBarOrder;
    this.ivBack = ivBack;
    this.ivGoodsImg = ivGoodsImg;
    this.ivMasterHeader = ivMasterHeader;
    this.llAppointmentTime = llAppointmentTime;
    this.llBottom = llBottom;
    this.llMaster = llMaster;
    this.llPayTime = llPayTime;
    this.tvAddress = tvAddress;
    this.tvAfterSales = tvAfterSales;
    this.tvAllMoney = tvAllMoney;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCarBrand = tvCarBrand;
    this.tvCarModel = tvCarModel;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsDes = tvGoodsDes;
    this.tvGoodsName = tvGoodsName;
    this.tvMasterName = tvMasterName;
    this.tvOrderDes = tvOrderDes;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOtherMoney = tvOtherMoney;
    this.tvPayTime = tvPayTime;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvSeeCharges = tvSeeCharges;
    this.tvSure = tvSure;
  }

  /**
   * Returns the ConstraintLayout that bind received, with a narrower type than the View declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params of the parent's type for the root.
    // Attachment is left to addView below, which throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first null ends the lookups, so ids that come after a missing view are never searched
      // for in that call.
      id = R.id.customRatingBar_order;
      CustomRatingBar customRatingBarOrder = (CustomRatingBar) rootView.findViewById(id);
      if (customRatingBarOrder == null) {
        break missingId;
      }

      // findViewById checks rootView and then its descendants depth-first and returns the first
      // match, so if two views share iv_back, the one reached first is bound.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = (ImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_master_header;
      CircleImageView ivMasterHeader = (CircleImageView) rootView.findViewById(id);
      if (ivMasterHeader == null) {
        break missingId;
      }

      id = R.id.ll_appointment_time;
      LinearLayout llAppointmentTime = (LinearLayout) rootView.findViewById(id);
      if (llAppointmentTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_master;
      LinearLayout llMaster = (LinearLayout) rootView.findViewById(id);
      if (llMaster == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = (LinearLayout) rootView.findViewById(id);
      if (llPayTime == null) {
        break missingId;
      }

      // From here on every lookup is cast to TextView, which also accepts subclasses such as
      // Button or EditText, so those widget types still bind under these ids.
      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_after_sales;
      TextView tvAfterSales = (TextView) rootView.findViewById(id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = (TextView) rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = (TextView) rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_car_brand;
      TextView tvCarBrand = (TextView) rootView.findViewById(id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = (TextView) rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = (TextView) rootView.findViewById(id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_des;
      TextView tvGoodsDes = (TextView) rootView.findViewById(id);
      if (tvGoodsDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_master_name;
      TextView tvMasterName = (TextView) rootView.findViewById(id);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.tv_order_des;
      TextView tvOrderDes = (TextView) rootView.findViewById(id);
      if (tvOrderDes == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = (TextView) rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_money;
      TextView tvOtherMoney = (TextView) rootView.findViewById(id);
      if (tvOtherMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = (TextView) rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_see_charges;
      TextView tvSeeCharges = (TextView) rootView.findViewById(id);
      if (tvSeeCharges == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Every child cast has passed by this point, and only the root cast remains: a root that is
      // not a ConstraintLayout throws ClassCastException here, after all 29 lookups have
      // succeeded.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, customRatingBarOrder,
          ivBack, ivGoodsImg, ivMasterHeader, llAppointmentTime, llBottom, llMaster, llPayTime,
          tvAddress, tvAfterSales, tvAllMoney, tvAppointmentTime, tvCarBrand, tvCarModel,
          tvCouponMoney, tvCreateTime, tvGoodsDes, tvGoodsName, tvMasterName, tvOrderDes,
          tvOrderNum, tvOrderTitle, tvOtherMoney, tvPayTime, tvPhone, tvPrice, tvPriceName,
          tvSeeCharges, tvSure);
    }
    // id holds the first absent id, and getResourceName turns it into a package:type/entry string.
    // If tv_car_brand and tv_sure are both missing, the name ends in id/tv_car_brand, because
    // tv_car_brand is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause; the
    // message carries one name, not a list of every missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
