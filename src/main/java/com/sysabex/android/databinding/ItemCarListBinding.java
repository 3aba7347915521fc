/*
 * Holds typed references to the parts of one car list row under a LinearLayout root: the name and
 * address text views, the edit and delete text views, and two dividers. inflate builds the row
 * from item_car_list and hands it to bind, which finds all six views by id and throws if any is
 * absent, so a returned binding never has a null field.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ItemCarListBinding implements ViewBinding {

  /**
   * Unlike the ConstraintLayout rows, this root is a LinearLayout, and the cast in bind needs
   * exactly that type or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarAddress;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ItemCarListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarAddress,
      @NonNull TextView tvCarName, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvCarAddress = tvCarAddress;
    this.tvCarName = tvCarName;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_list, parent, false);
    // When attachToParent is true, parent has to be non-null because addView is called on it; the
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_car_address;
      TextView tvCarAddress = rootView.findViewById(id);
      if (tvCarAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Both dividers are required as well; a layout that lacks either one makes bind throw even
      // though all four text views were found.
      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The same view given to bind becomes the root, so getRoot returns that exact object.
      return new ItemCarListBinding((LinearLayout) rootView, tvCarAddress, tvCarName, tvDelete,
          tvEdit, viewLine1, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
