/*
 * Gives typed access to the service-type layout: a title bar bound through ItemTitleBarBinding, a
 * SmartRefreshLayout, a RecyclerView and an XTabLayout. Both inflate overloads inflate the layout
 * and then go through bind, which is also usable on its own with an existing root. bind checks the
 * four children in a fixed order and either returns a fully populated instance or throws. The root
 * is kept as a ConstraintLayout and returned by getRoot.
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

import com.androidkun.xtablayout.XTabLayout;
import com.sysabex.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final XTabLayout tabService;

  private ActivityServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvServiceList, @NonNull XTabLayout tabService) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvServiceList = rvServiceList;
    this.tabService = tabService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout parameters; attachToRoot
    // stays false and attaching is handled below.
    View root = inflater.inflate(R.layout.activity_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar is located as a plain View and then wrapped, so its own children are
      // resolved by ItemTitleBarBinding.bind rather than here.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_service_list;
      RecyclerView rvServiceList = rootView.findViewById(id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.tab_service;
      // findViewById infers XTabLayout from the assignment, so a view with this id of another type
      // fails with ClassCastException instead of returning null.
      XTabLayout tabService = rootView.findViewById(id);
      if (tabService == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout fails
      // the cast.
      return new ActivityServiceTypeBinding((ConstraintLayout) rootView, binding_layoutTitle,
          refreshLayout, rvServiceList, tabService);
    }
    // id holds whichever lookup broke out first, so with both tab_service and rv_service_list
    // absent the message names rv_service_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
