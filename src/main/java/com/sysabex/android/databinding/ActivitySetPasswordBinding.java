/*
 * Gives typed access to the set-password layout: a password EditText, three ImageViews, a
 * LinearLayout and a TextView under a ConstraintLayout root. Either inflate overload inflates the
 * layout and then calls bind. bind can also be used on its own with a root that was inflated
 * elsewhere. bind resolves the six children in a fixed order and builds the instance only if none
 * is missing, otherwise it throws a NullPointerException naming the first absent id. This layout
 * has no nested binding, so every field is a direct view reference.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginTop;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvSure;

  private ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassword, @NonNull ImageView ivBack, @NonNull ImageView ivLoginTop,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llLogin, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivLoginTop = ivLoginTop;
    this.ivLogo = ivLogo;
    this.llLogin = llLogin;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is the inflated layout itself; the
    // optional attach happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if iv_back and tv_sure are both missing, the
    // break happens at iv_back and that name appears in the message.
    missingId: {
      id = R.id.et_password;
      // The target type comes from the assignment, so a view with this id that is not an EditText
      // throws ClassCastException rather than reaching the null check.
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Three ImageViews share a type, so swapping ivBack, ivLoginTop or ivLogo here would still
      // compile but bind the wrong views.
      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, etPassword, ivBack,
          ivLoginTop, ivLogo, llLogin, tvSure);
    }
    // getResourceName turns the saved integer id into a readable package:type/entry name before
    // the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
