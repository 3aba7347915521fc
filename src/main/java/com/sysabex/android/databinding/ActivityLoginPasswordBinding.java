/*
 * Maps the activity_login_password layout onto eleven typed view fields: two EditTexts, four
 * ImageViews, two LinearLayouts and three TextViews. Both inflate overloads inflate the layout and
 * hand the root to bind, which can also be called directly on an existing tree. bind resolves each
 * id in a fixed order, stops at the first one not found, and creates the immutable instance only
 * when all eleven are present.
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

public final class ActivityLoginPasswordBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its ConstraintLayout type.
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
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Takes the root plus eleven views, in exactly the order bind resolves them.
   */
  private ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivLoginTop,
      @NonNull ImageView ivLoginWechat, @NonNull ImageView ivLogo, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llXy, @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivLoginTop = ivLoginTop;
    this.ivLoginWechat = ivLoginWechat;
    this.ivLogo = ivLogo;
    this.llLogin = llLogin;
    this.llXy = llXy;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  /**
   * The ConstraintLayout return type matches the cast bind applies to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    // A null parent together with a true flag makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if iv_logo and tv_register are both missing, iv_logo is checked first and is the
    // one reported.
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

      // From this lookup on, the ids differ from ActivityLoginBinding: tv_forget_password and
      // tv_register appear here in place of tv_get_code, tv_login_password, tv_user_xy and
      // tv_user_ysxy.
      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast is applied only once all eleven views are found, and it fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, etCode, etPhone, ivBack,
          ivLoginTop, ivLoginWechat, ivLogo, llLogin, llXy, tvForgetPassword, tvLogin, tvRegister);
    }
    // The message names the view's resource, e.g. com.sysabex.android:id/tv_register, not its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because a NullPointerException is thrown, callers see a missing view as that exception type,
    // never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
