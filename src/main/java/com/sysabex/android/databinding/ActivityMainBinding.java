/*
 * Gives typed access to the views of the activity_main layout, so callers use fields instead of
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind; a caller
 * can also hand bind a root it already has. bind finds each required child by id and only then
 * calls the private constructor, so an instance never holds a missing view. getRoot returns the
 * ConstraintLayout that all the fields sit under.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.sysabex.android.widget.FragmentTabHost;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarLine;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentTabHost fragmentTabHost;

  @NonNull
  public final ImageView ivHomeSelect;

  @NonNull
  public final TextView tvGetService;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBarLine,
      @NonNull FrameLayout fragmentContainer, @NonNull FragmentTabHost fragmentTabHost,
      @NonNull ImageView ivHomeSelect, @NonNull TextView tvGetService) {
    this.rootView = rootView;
    this.bottomBarLine = bottomBarLine;
    this.fragmentContainer = fragmentContainer;
    this.fragmentTabHost = fragmentTabHost;
    this.ivHomeSelect = ivHomeSelect;
    this.tvGetService = tvGetService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and it is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root; attaching
    // happens in the addView below. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so a break leaves id naming the first view that
    // was not found, in the order checked below.
    missingId: {
      id = R.id.bottom_bar_line;
      // findViewById searches the root and its descendants; a view of the wrong class under this
      // id throws ClassCastException at the assignment instead of yielding null.
      View bottomBarLine = rootView.findViewById(id);
      if (bottomBarLine == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tab_host;
      FragmentTabHost fragmentTabHost = rootView.findViewById(id);
      if (fragmentTabHost == null) {
        break missingId;
      }

      id = R.id.iv_home_select;
      ImageView ivHomeSelect = rootView.findViewById(id);
      if (ivHomeSelect == null) {
        break missingId;
      }

      id = R.id.tv_get_service;
      TextView tvGetService = rootView.findViewById(id);
      if (tvGetService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBarLine, fragmentContainer,
          fragmentTabHost, ivHomeSelect, tvGetService);
    }
    // getResourceName turns the numeric id saved above into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
