/*
 * Binds fragment_home_partner, a ConstraintLayout root with a Banner and two RecyclerViews, to
 * typed final fields. Both inflate overloads end in bind, which checks banner_home, rv_center_list
 * and rv_home_partner_bottom in order and throws if any is missing. The banner_home and
 * rv_center_list IDs also appear in FragmentHomeBinding. findViewById searches only the given root
 * and its descendants, so each binding resolves them within its own tree.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.to.aboomy.pager2banner.Banner;

public final class FragmentHomePartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner is the com.to.aboomy.pager2banner widget; the banner_home view must be that type or a
   * subclass.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final RecyclerView rvCenterList;

  /**
   * Both RecyclerView fields share one type, so only their IDs keep them apart; swapping the IDs
   * in the layout would swap the fields without any error.
   */
  @NonNull
  public final RecyclerView rvHomePartnerBottom;

  private FragmentHomePartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerHome, @NonNull RecyclerView rvCenterList,
      @NonNull RecyclerView rvHomePartnerBottom) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.rvCenterList = rvCenterList;
    this.rvHomePartnerBottom = rvHomePartnerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_home_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_center_list is missing, rv_home_partner_bottom is never looked up and the exception
    // names rv_center_list.
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.rv_center_list;
      RecyclerView rvCenterList = rootView.findViewById(id);
      if (rvCenterList == null) {
        break missingId;
      }

      id = R.id.rv_home_partner_bottom;
      RecyclerView rvHomePartnerBottom = rootView.findViewById(id);
      if (rvHomePartnerBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FragmentHomePartnerBinding((ConstraintLayout) rootView, bannerHome, rvCenterList,
          rvHomePartnerBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
