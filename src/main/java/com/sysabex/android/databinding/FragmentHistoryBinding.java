/*
 * Binds fragment_history, a LinearLayout root holding an XTabLayout and a ViewPager, to typed
 * final fields. inflate defers to bind, which finds the tab layout before the pager and throws on
 * the first one missing. The binding only stores the references and does not link the tabs to the
 * pager.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sysabex.android.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * XTabLayout is the com.androidkun.xtablayout widget; the tab_order view must be of that type or
   * a subclass.
   */
  @NonNull
  public final XTabLayout tabOrder;

  @NonNull
  public final ViewPager vpOrder;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull XTabLayout tabOrder,
      @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.tabOrder = tabOrder;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tab_order is missing, vp_order is never looked up and the exception names tab_order.
    missingId: {
      id = R.id.tab_order;
      XTabLayout tabOrder = rootView.findViewById(id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = rootView.findViewById(id);
      if (vpOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the ConstraintLayout roots of most bindings
      // in this package.
      return new FragmentHistoryBinding((LinearLayout) rootView, tabOrder, vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
