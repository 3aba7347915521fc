/*
 * Binds the views of the activity_my_team layout: the title bar as a nested ItemTitleBarBinding, a
 * RecyclerView and two text views. inflate creates the layout and feeds its root to bind. bind
 * checks each required id in order and returns a binding only when all four are found; otherwise
 * it throws naming the first missing id. getRoot exposes the ConstraintLayout for callers that
 * attach the layout themselves.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvTeamList;

  @NonNull
  public final TextView tvFirstSecondSize;

  @NonNull
  public final TextView tvTeamNum;

  private ActivityMyTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull RecyclerView rvTeamList,
      @NonNull TextView tvFirstSecondSize, @NonNull TextView tvTeamNum) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvTeamList = rvTeamList;
    this.tvFirstSecondSize = tvFirstSecondSize;
    this.tvTeamNum = tvTeamNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root; the explicit addView attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so after a break id identifies the view that was not found,
    // checked from layout_title through tv_team_num.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar binding is built before the remaining lookups, so any exception from it ends
      // bind early.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_team_list;
      RecyclerView rvTeamList = rootView.findViewById(id);
      if (rvTeamList == null) {
        break missingId;
      }

      id = R.id.tv_first_second_size;
      TextView tvFirstSecondSize = rootView.findViewById(id);
      if (tvFirstSecondSize == null) {
        break missingId;
      }

      id = R.id.tv_team_num;
      TextView tvTeamNum = rootView.findViewById(id);
      if (tvTeamNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMyTeamBinding((ConstraintLayout) rootView, binding_layoutTitle, rvTeamList,
          tvFirstSecondSize, tvTeamNum);
    }
    // Maps the missing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
