/*
 * Binds R.layout.activity_change_pass_world to typed final fields: three EditTexts, a nested
 * ItemTitleBarBinding for the title bar, and a TextView. inflate creates the tree under an
 * optional parent and hands the root to bind. bind checks each ID in a fixed order and calls the
 * private constructor only after all five are found.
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

public final class ActivityChangePassWorldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOlderPassword;

  @NonNull
  public final EditText etSureNewPassword;

  /**
   * A binding object for the included title bar, so its own views are reached through this field.
   */
  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final TextView tvConfirm;

  private ActivityChangePassWorldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewPassword, @NonNull EditText etOlderPassword,
      @NonNull EditText etSureNewPassword, @NonNull ItemTitleBarBinding layoutTitle,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etOlderPassword = etOlderPassword;
    this.etSureNewPassword = etSureNewPassword;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with false, so layout parameters match that container without
   * attaching it. addView then attaches only when asked, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityChangePassWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_pass_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassWorldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends in a return, so the lines after it run only when a break carries out the ID
    // of a view that was not found.
    missingId: {
      id = R.id.et_new_password;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_older_password;
      EditText etOlderPassword = rootView.findViewById(id);
      if (etOlderPassword == null) {
        break missingId;
      }

      id = R.id.et_sure_new_password;
      EditText etSureNewPassword = rootView.findViewById(id);
      if (etSureNewPassword == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped, since the field holds a binding rather than a
      // view.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityChangePassWorldBinding((LinearLayout) rootView, etNewPassword,
          etOlderPassword, etSureNewPassword, binding_layoutTitle, tvConfirm);
    }
    // With et_new_password and tv_confirm both missing, id stops at et_new_password, the first in
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
