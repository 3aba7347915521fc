/*
 * Binds the dialog_share_bottom layout, a ConstraintLayout root holding four TextViews, to typed
 * final fields. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated tree to bind. Both paths end in bind, which resolves every child once, in a
 * fixed order, and throws if one is absent. Once built, the binding only hands out the same view
 * references and keeps no other state.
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

public final class DialogShareBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShareGetPoster;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvTitle;

  private DialogShareBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvShareGetPoster, @NonNull TextView tvShareLink,
      @NonNull TextView tvShareWechat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvShareGetPoster = tvShareGetPoster;
    this.tvShareLink = tvShareLink;
    this.tvShareWechat = tvShareWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives one path for both cases; the parent only
    // supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order poster, link, wechat, title and stop at the first miss, so only the
    // first absent ID is reported. For example, a missing tv_share_wechat throws before tv_title
    // is checked.
    missingId: {
      id = R.id.tv_share_get_poster;
      TextView tvShareGetPoster = rootView.findViewById(id);
      if (tvShareGetPoster == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = rootView.findViewById(id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind only accepts a tree whose root is that type.
      return new DialogShareBottomBinding((ConstraintLayout) rootView, tvShareGetPoster,
          tvShareLink, tvShareWechat, tvTitle);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
