/*
 * Maps the activity_login layout onto thirteen typed view fields: two EditTexts, four ImageViews,
 * two LinearLayouts and five TextViews. Callers get an instance either by inflating through an
 * inflate overload or by passing an already inflated root to bind. bind finds each id in a fixed
 * order, stops at the first one missing, and builds the object only when all thirteen were found.
 * The same R.id constants for et_code, et_phone, iv_back, iv_login_top, iv_login_wechat, iv_logo,
 * ll_login, ll_xy and tv_login are also looked up by ActivityLoginPasswordBinding in its own
 * layout.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers attach or show the screen through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginTop;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvUserXy;

  @NonNull
  public final TextView tvUserYsxy;

  /**
   * Takes the root plus thirteen views, in exactly the order bind resolves them.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivLoginTop,
      @NonNull ImageView ivLoginWechat, @NonNull ImageView ivLogo, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llXy, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginPassword, @NonNull TextView tvUserXy, @NonNull TextView tvUserYsxy) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivLoginTop = ivLoginTop;
    this.ivLoginWechat = ivLoginWechat;
    this.ivLogo = ivLogo;
    this.llLogin = llLogin;
    this.llXy = llXy;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginPassword = tvLoginPassword;
    this.tvUserXy = tvUserXy;
    this.tvUserYsxy = tvUserYsxy;
  }

  /**
   * Returns the concrete ConstraintLayout, not just a View, because bind cast the root to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root; attaching happens separately just
    // below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With thirteen lookups, order matters when several views are missing. For example, if
    // et_phone and tv_user_xy are both absent, the message names et_phone.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_login_top;
      ImageView ivLoginTop = rootView.findViewById(id);
      if (ivLoginTop == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = rootView.findViewById(id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_xy;
      LinearLayout llXy = rootView.findViewById(id);
      if (llXy == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_password;
      TextView tvLoginPassword = rootView.findViewById(id);
      if (tvLoginPassword == null) {
        break missingId;
      }

      id = R.id.tv_user_xy;
      TextView tvUserXy = rootView.findViewById(id);
      if (tvUserXy == null) {
        break missingId;
      }

      id = R.id.tv_user_ysxy;
      TextView tvUserYsxy = rootView.findViewById(id);
      if (tvUserYsxy == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast then requires the root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etCode, etPhone, ivBack,
          ivLoginTop, ivLoginWechat, ivLogo, llLogin, llXy, tvGetCode, tvLogin, tvLoginPassword,
          tvUserXy, tvUserYsxy);
    }
    // The resource name has the form package:id/entry, e.g. com.sysabex.android:id/tv_user_ysxy,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code wrapping inflate or bind must catch that type
    // to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
