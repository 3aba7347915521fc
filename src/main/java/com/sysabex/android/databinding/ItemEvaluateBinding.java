/*
 * Holds typed references to the views of the item_evaluate layout under a LinearLayout root: a
 * round user image, a custom rating bar, an image RecyclerView and three text views. Callers
 * either inflate the layout with one of the two inflate methods or pass an existing view to bind.
 * Both paths end in bind, which looks up each child by id and only then builds an instance, so
 * every public field is non-null once an object exists. getRoot returns the same root view that
 * was bound.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.chaopin.commoncore.widget.CircleImageView;
import com.chaopin.commoncore.widget.CustomRatingBar;

public final class ItemEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final CustomRatingBar customRatingBar;

  @NonNull
  public final RecyclerView rvEvaluateImg;

  @NonNull
  public final TextView tvEvaluateMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemEvaluateBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull CustomRatingBar customRatingBar, @NonNull RecyclerView rvEvaluateImg,
      @NonNull TextView tvEvaluateMsg, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.customRatingBar = customRatingBar;
    this.rvEvaluateImg = rvEvaluateImg;
    this.tvEvaluateMsg = tvEvaluateMsg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false, so LayoutInflater uses parent only to
    // build the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that was
    // not found; a missing tv_time, for example, exits after four successful lookups with id =
    // R.id.tv_time.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.customRatingBar;
      CustomRatingBar customRatingBar = rootView.findViewById(id);
      if (customRatingBar == null) {
        break missingId;
      }

      id = R.id.rv_evaluate_img;
      RecyclerView rvEvaluateImg = rootView.findViewById(id);
      if (rvEvaluateImg == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_msg;
      TextView tvEvaluateMsg = rootView.findViewById(id);
      if (tvEvaluateMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemEvaluateBinding((LinearLayout) rootView, civUser, customRatingBar,
          rvEvaluateImg, tvEvaluateMsg, tvTime, tvUserName);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
