/*
 * Binds fragment_home_master, a ConstraintLayout root with a Banner, an ImageView and a
 * RecyclerView, to typed final fields. inflate builds the tree from the layout and passes it to
 * bind. bind looks up banner_home_master, iv_refresh and rv_order_list in that order and throws on
 * the first one missing.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.to.aboomy.pager2banner.Banner;

public final class FragmentHomeMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner is the com.to.aboomy.pager2banner widget; the banner_home_master view must be that type
   * or a subclass.
   */
  @NonNull
  public final Banner bannerHomeMaster;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView rvOrderList;

  private FragmentHomeMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerHomeMaster, @NonNull ImageView ivRefresh,
      @NonNull RecyclerView rvOrderList) {
    this.rootView = rootView;
    this.bannerHomeMaster = bannerHomeMaster;
    this.ivRefresh = ivRefresh;
    this.rvOrderList = rvOrderList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss at iv_refresh, for example, skips rv_order_list and leaves id at R.id.iv_refresh for
    // the exception message.
    missingId: {
      id = R.id.banner_home_master;
      Banner bannerHomeMaster = rootView.findViewById(id);
      if (bannerHomeMaster == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the three children are passed in lookup order.
      return new FragmentHomeMasterBinding((ConstraintLayout) rootView, bannerHomeMaster, ivRefresh,
          rvOrderList);
    }
    // Turns the failed numeric ID into its resource name through the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
