/*
 * Binds R.layout.activity_chose_address to typed final fields: a search box, a map view, a history
 * list, a nested title-bar binding, and several text and image views. Both inflate methods build
 * the tree and pass the root to bind. bind checks nine IDs in a fixed order, wraps the title view
 * in ItemTitleBarBinding, and only then calls the private constructor, so no field is ever null.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.sysabex.android.R;

public final class ActivityChoseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchAddress;

  @NonNull
  public final ImageView ivSelectAddress;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  /**
   * The map widget from the imported com.amap.api.maps2d package. This binding only finds it and
   * keeps no lifecycle state for it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlSelectAddress;

  @NonNull
  public final RecyclerView rvAddressHistory;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressHistoryName;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so only bind creates instances, after each of the nine views has been found.
   */
  private ActivityChoseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchAddress, @NonNull ImageView ivSelectAddress,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull MapView mapView,
      @NonNull RelativeLayout rlSelectAddress, @NonNull RecyclerView rvAddressHistory,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressHistoryName,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etSearchAddress = etSearchAddress;
    this.ivSelectAddress = ivSelectAddress;
    this.layoutTitle = layoutTitle;
    this.mapView = mapView;
    this.rlSelectAddress = rlSelectAddress;
    this.rvAddressHistory = rvAddressHistory;
    this.tvAddress = tvAddress;
    this.tvAddressHistoryName = tvAddressHistoryName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to derive layout parameters, and attaching is left to addView,
   * so the root is added at most once. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityChoseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before findViewById, so the first null result leaves exactly
   * that ID behind for the error. With both mapView and tv_sure missing, the error names mapView,
   * since it is checked first.
   */
  @NonNull
  public static ActivityChoseAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_search_address;
      EditText etSearchAddress = rootView.findViewById(id);
      if (etSearchAddress == null) {
        break missingId;
      }

      id = R.id.iv_select_address;
      ImageView ivSelectAddress = rootView.findViewById(id);
      if (ivSelectAddress == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs as soon as layout_title is found, before the six remaining lookups. The nested
      // binding is discarded if a later lookup fails.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_select_address;
      RelativeLayout rlSelectAddress = rootView.findViewById(id);
      if (rlSelectAddress == null) {
        break missingId;
      }

      id = R.id.rv_address_history;
      RecyclerView rvAddressHistory = rootView.findViewById(id);
      if (rvAddressHistory == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_history_name;
      TextView tvAddressHistoryName = rootView.findViewById(id);
      if (tvAddressHistoryName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout root is a LinearLayout.
      return new ActivityChoseAddressBinding((LinearLayout) rootView, etSearchAddress,
          ivSelectAddress, binding_layoutTitle, mapView, rlSelectAddress, rvAddressHistory,
          tvAddress, tvAddressHistoryName, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
