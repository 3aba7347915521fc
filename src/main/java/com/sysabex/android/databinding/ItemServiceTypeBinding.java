/*
 * Binds the item_service_type layout to one image view and three text views under a
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass it to bind, which can
 * also take a view inflated elsewhere. bind finds iv_service, tv_service_des, tv_service_name and
 * tv_service_sale in that order, storing each in a final field. At the first absent id it stops
 * and throws with that id's resource name, so a binding is never returned with a null field.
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

public final class ItemServiceTypeBinding implements ViewBinding {
  /**
   * Top view of the bound tree, held so getRoot can return it without another lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvServiceDes;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceSale;

  private ItemServiceTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivService,
      @NonNull TextView tvServiceDes, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceSale) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.tvServiceDes = tvServiceDes;
    this.tvServiceName = tvServiceName;
    this.tvServiceSale = tvServiceSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but passing false leaves attachment to the addView below, which
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_service;
      // The lookup result is typed ImageView, so a view of another class under iv_service throws
      // ClassCastException here instead of reaching the missing-view exception.
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.tv_service_des;
      TextView tvServiceDes = rootView.findViewById(id);
      if (tvServiceDes == null) {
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

      // All four lookups have succeeded when control reaches here; the cast still requires a
      // ConstraintLayout root.
      return new ItemServiceTypeBinding((ConstraintLayout) rootView, ivService, tvServiceDes,
          tvServiceName, tvServiceSale);
    }
    // If tv_service_name and tv_service_sale are both absent, id holds tv_service_name at the
    // break, the last lookup never runs, and the message names tv_service_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
