/*
 * Gives typed access to the service-evaluation layout: a title bar bound through
 * ItemTitleBarBinding, a SmartRefreshLayout and two RecyclerViews. Callers get an instance from
 * either inflate overload or by passing an already inflated root to bind. Both inflate overloads
 * end in bind. bind looks up every required child and builds the object only when all of them are
 * present. After construction the references are final, and getRoot hands back the LinearLayout
 * that bind received.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityServiceEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final RecyclerView rvEvaluateTitle;

  private ActivityServiceEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvEvaluate, @NonNull RecyclerView rvEvaluateTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvEvaluate = rvEvaluate;
    this.rvEvaluateTitle = rvEvaluateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so parent only supplies layout parameters and the
    // returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_service_evaluate, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so a break out of this labeled
    // block leaves id naming the first absent view; the label and the later local String share a
    // name but not a namespace.
    missingId: {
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

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = rootView.findViewById(id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_evaluate_title;
      RecyclerView rvEvaluateTitle = rootView.findViewById(id);
      if (rvEvaluateTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityServiceEvaluateBinding((LinearLayout) rootView, binding_layoutTitle,
          refreshLayout, rvEvaluate, rvEvaluateTitle);
    }
    // For example, if rv_evaluate is absent, id still holds R.id.rv_evaluate, and getResourceName
    // turns it into a package:id/rv_evaluate style name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
