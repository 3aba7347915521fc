/*
 * Binds the activity_partner_main layout: a ConstraintLayout root holding a bottom divider view, a
 * FrameLayout container, a FragmentTabHost and a home-select image. inflate builds the tree and
 * passes the root to bind. bind checks the four ids in field order and either builds the holder or
 * throws, naming the first absent id.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.sysabex.android.widget.FragmentTabHost;

public final class ActivityPartnerMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so bind applies no cast and any widget class under bottom_bar_line is accepted.
   */
  @NonNull
  public final View bottomBarLine;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentTabHost fragmentTabHost;

  @NonNull
  public final ImageView ivHomeSelect;

  private ActivityPartnerMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBarLine, @NonNull FrameLayout fragmentContainer,
      @NonNull FragmentTabHost fragmentTabHost, @NonNull ImageView ivHomeSelect) {
    this.rootView = rootView;
    this.bottomBarLine = bottomBarLine;
    this.fragmentContainer = fragmentContainer;
    this.fragmentTabHost = fragmentTabHost;
    this.ivHomeSelect = ivHomeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; addView below attaches it and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_partner_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_bar_line;
      View bottomBarLine = rootView.findViewById(id);
      if (bottomBarLine == null) {
        break missingId;
      }

      // A container of another class, such as a LinearLayout, under fragment_container fails this
      // cast with ClassCastException.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tab_host;
      // The view must be com.sysabex.android.widget.FragmentTabHost or a subclass; a tab host of
      // another class under this id fails the cast.
      FragmentTabHost fragmentTabHost = (FragmentTabHost) rootView.findViewById(id);
      if (fragmentTabHost == null) {
        break missingId;
      }

      id = R.id.iv_home_select;
      ImageView ivHomeSelect = (ImageView) rootView.findViewById(id);
      if (ivHomeSelect == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a ConstraintLayout still
      // throws ClassCastException here even when every id is present.
      return new ActivityPartnerMainBinding((ConstraintLayout) rootView, bottomBarLine,
          fragmentContainer, fragmentTabHost, ivHomeSelect);
    }
    // With fragment_tab_host and iv_home_select both missing, id still holds fragment_tab_host, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
