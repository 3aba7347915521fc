/*
 * Wraps the dialog_share_poster layout in an object with one final field per required child: a
 * CircleImageView, three ImageViews, a LinearLayout and a TextView under a ConstraintLayout root.
 * Inflation funnels into bind, which looks up the six children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. A binding that is returned therefore
 * has every field non-null. The fields are public and final, so callers read them directly, and
 * getRoot is the only way to reach the root.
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

public final class DialogSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from com.chaopin.commoncore.widget. findViewById result is cast on
   * assignment in bind, so the civ_user view in the layout must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivInviteCode;

  @NonNull
  public final ImageView ivPreservation;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvUserName;

  private DialogSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView ivCancel,
      @NonNull ImageView ivInviteCode, @NonNull ImageView ivPreservation,
      @NonNull LinearLayout llTop, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivCancel = ivCancel;
    this.ivInviteCode = ivInviteCode;
    this.ivPreservation = ivPreservation;
    this.llTop = llTop;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps one code path for both cases;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups guard one constructor call. A miss at iv_preservation, for example, skips ll_top
    // and tv_user_name and leaves id at R.id.iv_preservation for the message below.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_invite_code;
      ImageView ivInviteCode = rootView.findViewById(id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_preservation;
      ImageView ivPreservation = rootView.findViewById(id);
      if (ivPreservation == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The constructor receives the children in the same order they were looked up; the root must
      // be a ConstraintLayout for the cast to succeed.
      return new DialogSharePosterBinding((ConstraintLayout) rootView, civUser, ivCancel,
          ivInviteCode, ivPreservation, llTop, tvUserName);
    }
    // Resolves the failed numeric ID to its resource name through the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
