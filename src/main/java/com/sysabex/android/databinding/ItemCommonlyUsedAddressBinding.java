/*
 * Binds one row of item_commonly_used_address, exposing the image ivSelect and the text tvAddress
 * under a ConstraintLayout root. bind checks both ids before calling the private constructor, so
 * callers only ever reach the views through a fully bound object.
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

public final class ItemCommonlyUsedAddressBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up only inside this row's subtree, so each row in a list holds its own ivSelect.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddress;

  private ItemCommonlyUsedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonlyUsedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that will place the row themselves; it passes a null parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonlyUsedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commonly_used_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonlyUsedAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ivSelect is looked up first, so if both views are missing the error names iv_select.
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; getRoot then returns it with that type.
      return new ItemCommonlyUsedAddressBinding((ConstraintLayout) rootView, ivSelect, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
