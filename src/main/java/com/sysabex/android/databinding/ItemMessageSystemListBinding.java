/*
 * Binds the item_message_system_list layout, a ConstraintLayout holding two text views, to typed
 * fields. The inflate overloads inflate the layout and pass it to bind, which finds tv_create_time
 * and then tv_message_status. It stops at the first one it cannot find and throws with that
 * resource name.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ItemMessageSystemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMessageStatus;

  private ItemMessageSystemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attachment is asked for.
    View root = inflater.inflate(R.layout.item_message_system_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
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

      // Reached only when both lookups returned views; the root must still be a ConstraintLayout
      // for the cast to pass.
      return new ItemMessageSystemListBinding((ConstraintLayout) rootView, tvCreateTime,
          tvMessageStatus);
    }
    // With tv_create_time missing, id still holds that id when the block breaks, so
    // tv_message_status is never looked up and the message names tv_create_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
