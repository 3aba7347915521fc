/*
 * Binds the root of the dialog_bottom_address layout and nine of its child views to final fields;
 * three of the children are RecyclerViews and one is a plain View. inflate builds the layout and
 * delegates to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when all nine are found; otherwise it throws NullPointerException naming the
 * first absent id. Callers then read the fields directly and reach the ConstraintLayout root
 * through getRoot.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class DialogBottomAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAddressTop;

  @NonNull
  public final RecyclerView rvAddressArea;

  @NonNull
  public final RecyclerView rvAddressCity;

  @NonNull
  public final RecyclerView rvAddressProvince;

  @NonNull
  public final TextView tvSelectArea;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectProvince;

  @NonNull
  public final TextView tvSelectSure;

  @NonNull
  public final View viewLine;

  private DialogBottomAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAddressTop, @NonNull RecyclerView rvAddressArea,
      @NonNull RecyclerView rvAddressCity, @NonNull RecyclerView rvAddressProvince,
      @NonNull TextView tvSelectArea, @NonNull TextView tvSelectCity,
      @NonNull TextView tvSelectProvince, @NonNull TextView tvSelectSure, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llAddressTop = llAddressTop;
    this.rvAddressArea = rvAddressArea;
    this.rvAddressCity = rvAddressCity;
    this.rvAddressProvince = rvAddressProvince;
    this.tvSelectArea = tvSelectArea;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectProvince = tvSelectProvince;
    this.tvSelectSure = tvSelectSure;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only shapes the root's layout params. Adding to
    // parent happens below, and it throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block gives failure a single exit: any null lookup breaks out with id still
    // holding that view's id. If both tv_select_city and view_line were missing, only
    // tv_select_city is reported, because it is checked first.
    missingId: {
      id = R.id.ll_address_top;
      LinearLayout llAddressTop = rootView.findViewById(id);
      if (llAddressTop == null) {
        break missingId;
      }

      id = R.id.rv_address_area;
      RecyclerView rvAddressArea = rootView.findViewById(id);
      if (rvAddressArea == null) {
        break missingId;
      }

      id = R.id.rv_address_city;
      RecyclerView rvAddressCity = rootView.findViewById(id);
      if (rvAddressCity == null) {
        break missingId;
      }

      id = R.id.rv_address_province;
      RecyclerView rvAddressProvince = rootView.findViewById(id);
      if (rvAddressProvince == null) {
        break missingId;
      }

      id = R.id.tv_select_area;
      TextView tvSelectArea = rootView.findViewById(id);
      if (tvSelectArea == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_select_province;
      TextView tvSelectProvince = rootView.findViewById(id);
      if (tvSelectProvince == null) {
        break missingId;
      }

      id = R.id.tv_select_sure;
      TextView tvSelectSure = rootView.findViewById(id);
      if (tvSelectSure == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This is typed as a plain View, so a view of any class with this id satisfies the lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even when
      // all nine children exist.
      return new DialogBottomAddressBinding((ConstraintLayout) rootView, llAddressTop,
          rvAddressArea, rvAddressCity, rvAddressProvince, tvSelectArea, tvSelectCity,
          tvSelectProvince, tvSelectSure, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
