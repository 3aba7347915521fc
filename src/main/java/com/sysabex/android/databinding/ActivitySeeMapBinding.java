/*
 * Holds typed references to the views of the activity_see_map layout: an ImageView, the included
 * title bar and a MapView from the com.amap.api.maps2d package. bind looks them up in a fixed
 * order, wraps the title bar in an ItemTitleBarBinding and builds the holder; the first missing id
 * ends in a NullPointerException naming it. The binding only stores the MapView and calls none of
 * its methods.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.sysabex.android.R;

public final class ActivitySeeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final MapView mapView;

  private ActivitySeeMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGo,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.layoutTitle = layoutTitle;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root view rather than the parent; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_see_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_go;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      // This id is spelled mapView in camelCase, unlike the snake_case ids above.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // Casting requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivitySeeMapBinding((ConstraintLayout) rootView, ivGo, binding_layoutTitle,
          mapView);
    }
    // Reached only through a break. For example, a missing iv_go leaves id at R.id.iv_go before
    // the title bar or map are even looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
