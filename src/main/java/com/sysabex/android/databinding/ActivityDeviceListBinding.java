/*
 * Binds the activity_device_list layout, which holds a nested title bar and one RecyclerView.
 * inflate creates the tree and hands it to bind. bind resolves layout_title, then rv_device_list,
 * and stops at the first one missing. Each instance keeps both children as public final fields
 * next to the private root.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding made from the layout_title view rather than the view itself, so the
   * title bar's own fields are reached through it.
   */
  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvDeviceList;

  private ActivityDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull RecyclerView rvDeviceList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvDeviceList = rvDeviceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      View layoutTitle;
      id = R.id.layout_title;
      layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before rv_device_list is looked up, so a title bar that ItemTitleBarBinding.bind
      // cannot handle stops binding before the list is checked.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = rootView.findViewById(id);
      if (rvDeviceList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityDeviceListBinding((ConstraintLayout) rootView, binding_layoutTitle,
          rvDeviceList);
    }
    // If only rv_device_list is absent, the message names it, because id was reassigned to it just
    // before the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
