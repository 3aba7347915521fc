/*
 * Collects the ten required views of the activity_service_detail layout into final fields: a pager
 * banner, the included title bar, a RecyclerView, an XTabLayout, five TextViews and a plain View
 * under the id view1. Both inflate overloads create the tree and call bind. bind checks the ids in
 * a fixed order and builds the holder through the private constructor only after every lookup
 * succeeds. The first id not found ends bind with a NullPointerException that names it. The
 * binding only stores the banner, tabs and list and configures none of them.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.sysabex.android.R;
import com.to.aboomy.pager2banner.Banner;

public final class ActivityServiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerServiceDetail;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final XTabLayout tabService;

  @NonNull
  public final TextView tvPlaceAnOrder;

  @NonNull
  public final TextView tvServiceDetail;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceSale;

  @NonNull
  public final TextView tvServiceShare;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View view1;

  private ActivityServiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerServiceDetail, @NonNull ItemTitleBarBinding layoutTitle,
      @NonNull RecyclerView rvEvaluate, @NonNull XTabLayout tabService,
      @NonNull TextView tvPlaceAnOrder, @NonNull TextView tvServiceDetail,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceSale,
      @NonNull TextView tvServiceShare, @NonNull View view1) {
    this.rootView = rootView;
    this.bannerServiceDetail = bannerServiceDetail;
    this.layoutTitle = layoutTitle;
    this.rvEvaluate = rvEvaluate;
    this.tabService = tabService;
    this.tvPlaceAnOrder = tvPlaceAnOrder;
    this.tvServiceDetail = tvServiceDetail;
    this.tvServiceName = tvServiceName;
    this.tvServiceSale = tvServiceSale;
    this.tvServiceShare = tvServiceShare;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root for bind; when
    // attachToParent is true, the root is added to parent next, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable is set before each findViewById, so a break carries the failing id down to
    // the throw.
    missingId: {
      id = R.id.banner_service_detail;
      Banner bannerServiceDetail = rootView.findViewById(id);
      if (bannerServiceDetail == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wraps the included title bar in an ItemTitleBarBinding as soon as it is found.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = rootView.findViewById(id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.tab_service;
      XTabLayout tabService = rootView.findViewById(id);
      if (tabService == null) {
        break missingId;
      }

      id = R.id.tv_place_an_order;
      TextView tvPlaceAnOrder = rootView.findViewById(id);
      if (tvPlaceAnOrder == null) {
        break missingId;
      }

      id = R.id.tv_service_detail;
      TextView tvServiceDetail = rootView.findViewById(id);
      if (tvServiceDetail == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_sale;
      TextView tvServiceSale = rootView.findViewById(id);
      if (tvServiceSale == null) {
        break missingId;
      }

      id = R.id.tv_service_share;
      TextView tvServiceShare = rootView.findViewById(id);
      if (tvServiceShare == null) {
        break missingId;
      }

      id = R.id.view1;
      // Any view type under view1 passes this check, since it is taken as a plain View.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityServiceDetailBinding((ConstraintLayout) rootView, bannerServiceDetail,
          binding_layoutTitle, rvEvaluate, tabService, tvPlaceAnOrder, tvServiceDetail,
          tvServiceName, tvServiceSale, tvServiceShare, view1);
    }
    // Example: if every view but tv_service_sale is present, the checks pass through
    // tv_service_name, id stays R.id.tv_service_sale, and its resource name ends the message;
    // tv_service_share and view1 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
