/*
 * Binds the activity_device_detail layout: a Banner, a title image, a nested title bar, and four
 * text views. inflate turns the layout into a view tree and passes its root to bind. bind looks up
 * each id in order and keeps the first one it cannot find in id. If every view is found, it
 * returns an instance whose public final fields point at them; otherwise it throws with that id's
 * resource name.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.to.aboomy.pager2banner.Banner;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerServiceDetail;

  @NonNull
  public final ImageView ivDetailTitle;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDeviceDes;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Private, so bind is the only way an instance is made, and only after all seven lookups have
   * succeeded.
   */
  private ActivityDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerServiceDetail, @NonNull ImageView ivDetailTitle,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull TextView tvBuy,
      @NonNull TextView tvDeviceDes, @NonNull TextView tvLease, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.bannerServiceDetail = bannerServiceDetail;
    this.ivDetailTitle = ivDetailTitle;
    this.layoutTitle = layoutTitle;
    this.tvBuy = tvBuy;
    this.tvDeviceDes = tvDeviceDes;
    this.tvLease = tvLease;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is not placed in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to build layout params for the root; the false flag
    // keeps the inflater from attaching it.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.banner_service_detail;
      // findViewById searches rootView and its descendants; the result is cast to Banner on
      // assignment, so a view with this id of another type throws ClassCastException instead of
      // the missing-view error.
      Banner bannerServiceDetail = rootView.findViewById(id);
      if (bannerServiceDetail == null) {
        break missingId;
      }

      id = R.id.iv_detail_title;
      ImageView ivDetailTitle = rootView.findViewById(id);
      if (ivDetailTitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The raw layout_title view is not stored; it goes to ItemTitleBarBinding.bind and only the
      // nested binding is kept. This happens before tv_buy and the later ids are checked.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_device_des;
      TextView tvDeviceDes = rootView.findViewById(id);
      if (tvDeviceDes == null) {
        break missingId;
      }

      id = R.id.tv_lease;
      TextView tvLease = rootView.findViewById(id);
      if (tvLease == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the root itself to be a ConstraintLayout.
      return new ActivityDeviceDetailBinding((ConstraintLayout) rootView, bannerServiceDetail,
          ivDetailTitle, binding_layoutTitle, tvBuy, tvDeviceDes, tvLease, tvServiceName);
    }
    // For example, if tv_lease and tv_service_name were both absent, id still holds tv_lease here,
    // since the block was left at that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
