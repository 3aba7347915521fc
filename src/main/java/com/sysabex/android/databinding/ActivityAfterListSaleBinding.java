/*
 * Binds the activity_after_list_sale layout: a title bar, a SmartRefreshLayout and a RecyclerView
 * for the after-sales list, all under a ConstraintLayout root. inflate builds the views and bind
 * collects them by id in order, so other code reaches these three views through the fields instead
 * of its own lookups.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAfterListSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAfterSalesList;

  private ActivityAfterListSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAfterSalesList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvAfterSalesList = rvAfterSalesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterListSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterListSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_after_list_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterListSaleBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      // findViewById is generic, so the result is cast to SmartRefreshLayout on assignment; a view
      // with this id of another type would throw ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_after_sales_list;
      RecyclerView rvAfterSalesList = rootView.findViewById(id);
      if (rvAfterSalesList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast of rootView fails if the layout
      // root is not a ConstraintLayout.
      return new ActivityAfterListSaleBinding((ConstraintLayout) rootView, binding_layoutTitle,
          refreshLayout, rvAfterSalesList);
    }
    // Resolves the failed id to a name like com.sysabex.android:id/refresh_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
