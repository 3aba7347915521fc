/*
 * Binds fragment_home, whose ConstraintLayout root holds a Banner, five ImageViews, two
 * LinearLayouts, a RecyclerView and a TextView, to ten public final fields. Both inflate overloads
 * build the tree and pass it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves the ten IDs in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Any binding it returns therefore has all fields set.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.to.aboomy.pager2banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner is the com.to.aboomy.pager2banner widget; the banner_home view must be that type or a
   * subclass.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final ImageView ivContactCustomer;

  @NonNull
  public final ImageView ivHomeAdvert1;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivNewPeople;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAdv2;

  @NonNull
  public final LinearLayout llAdv3;

  @NonNull
  public final RecyclerView rvCenterList;

  @NonNull
  public final TextView tvCity;

  /**
   * The arguments arrive in the same order bind looks them up, and each is stored once; the fields
   * never change afterwards.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHome,
      @NonNull ImageView ivContactCustomer, @NonNull ImageView ivHomeAdvert1,
      @NonNull ImageView ivInvite, @NonNull ImageView ivNewPeople, @NonNull ImageView ivShare,
      @NonNull LinearLayout llAdv2, @NonNull LinearLayout llAdv3, @NonNull RecyclerView rvCenterList,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.ivContactCustomer = ivContactCustomer;
    this.ivHomeAdvert1 = ivHomeAdvert1;
    this.ivInvite = ivInvite;
    this.ivNewPeople = ivNewPeople;
    this.ivShare = ivShare;
    this.llAdv2 = llAdv2;
    this.llAdv3 = llAdv3;
    this.rvCenterList = rvCenterList;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. For example, if iv_invite is absent, iv_new_people through
    // tv_city are skipped and the exception names iv_invite, so a second missing ID shows up only
    // once the first is present.
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.iv_contact_customer;
      ImageView ivContactCustomer = rootView.findViewById(id);
      if (ivContactCustomer == null) {
        break missingId;
      }

      id = R.id.iv_home_advert1;
      ImageView ivHomeAdvert1 = rootView.findViewById(id);
      if (ivHomeAdvert1 == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = rootView.findViewById(id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_new_people;
      ImageView ivNewPeople = rootView.findViewById(id);
      if (ivNewPeople == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_adv2;
      LinearLayout llAdv2 = rootView.findViewById(id);
      if (llAdv2 == null) {
        break missingId;
      }

      id = R.id.ll_adv3;
      LinearLayout llAdv3 = rootView.findViewById(id);
      if (llAdv3 == null) {
        break missingId;
      }

      id = R.id.rv_center_list;
      RecyclerView rvCenterList = rootView.findViewById(id);
      if (rvCenterList == null) {
        break missingId;
      }

      // tv_city is checked last, so it is reported only when the nine earlier IDs were all found.
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bannerHome, ivContactCustomer,
          ivHomeAdvert1, ivInvite, ivNewPeople, ivShare, llAdv2, llAdv3, rvCenterList, tvCity);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
