/*
 * Binds the item_my_team_list layout to eight children of a ConstraintLayout root: a
 * CircleImageView, an ImageView, a LinearLayout, a RecyclerView, two text views and two plain
 * views. Both inflate overloads produce a view and hand it to bind, which finds each id once, in
 * declaration order, and stores the results in the final fields. bind only finds views; the
 * RecyclerView comes back without an adapter or layout manager, so the caller must set those
 * before it shows rows. Any absent id makes bind throw with that id's resource name.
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
import com.chaopin.commoncore.widget.CircleImageView;

public final class ItemMyTeamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CircleImageView, so the view under civ_user must be that class or a subclass, or
   * the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivShowDown;

  @NonNull
  public final LinearLayout llTime;

  /**
   * A nested list inside this row; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvMyTeamDetailList;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so any view class under the id view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Also a plain View, so the lookup for view_line cannot fail on type, only on absence.
   */
  @NonNull
  public final View viewLine;

  private ItemMyTeamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView ivShowDown,
      @NonNull LinearLayout llTime, @NonNull RecyclerView rvMyTeamDetailList,
      @NonNull TextView tvJoinTime, @NonNull TextView tvUserName, @NonNull View view,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivShowDown = ivShowDown;
    this.llTime = llTime;
    this.rvMyTeamDetailList = rvMyTeamDetailList;
    this.tvJoinTime = tvJoinTime;
    this.tvUserName = tvUserName;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view explicitly lets the parent's layout params apply
    // without double attachment; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.civ_user;
      // The generic findViewById infers CircleImageView from the variable's type, so a mismatch
      // shows up here as a cast failure rather than a missing-view error.
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_show_down;
      ImageView ivShowDown = rootView.findViewById(id);
      if (ivShowDown == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_my_team_detail_list;
      RecyclerView rvMyTeamDetailList = rootView.findViewById(id);
      if (rvMyTeamDetailList == null) {
        break missingId;
      }

      id = R.id.tv_join_time;
      TextView tvJoinTime = rootView.findViewById(id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemMyTeamListBinding((ConstraintLayout) rootView, civUser, ivShowDown, llTime,
          rvMyTeamDetailList, tvJoinTime, tvUserName, view, viewLine);
    }
    // If both ll_time and view_line are absent, the break at ll_time leaves id on it, so the
    // message names ll_time and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
