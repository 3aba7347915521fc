/*
 * Gives typed access to the share-people layout: a title bar bound through
 * ItemTitleBarWriteBinding and two TextViews under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and then go through bind. bind can also be called directly on a root inflated
 * elsewhere. bind either returns an instance with every reference set or throws a
 * NullPointerException naming the first absent id.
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

public final class ActivitySharePeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemTitleBarWriteBinding layoutTitle;

  @NonNull
  public final TextView tvRichText;

  @NonNull
  public final TextView tvShare;

  private ActivitySharePeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitleBarWriteBinding layoutTitle, @NonNull TextView tvRichText,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvRichText = tvRichText;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters only; attaching, if requested, is done by the
    // following addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_share_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar here uses ItemTitleBarWriteBinding, not ItemTitleBarBinding, so the
      // layout_title view must match what that class expects.
      ItemTitleBarWriteBinding binding_layoutTitle = ItemTitleBarWriteBinding.bind(layoutTitle);

      id = R.id.tv_rich_text;
      TextView tvRichText = rootView.findViewById(id);
      if (tvRichText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Both text views are TextView, so their argument order must match the constructor's
      // tvRichText, tvShare order to avoid crossed references.
      return new ActivitySharePeopleBinding((ConstraintLayout) rootView, binding_layoutTitle,
          tvRichText, tvShare);
    }
    // For example, a missing tv_rich_text leaves id set to R.id.tv_rich_text, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
