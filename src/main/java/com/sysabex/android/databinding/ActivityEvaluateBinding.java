/*
 * Holds typed references to the views of the activity_evaluate layout, so callers do not need
 * their own findViewById calls. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an existing view tree to bind directly. bind looks
 * up seven ids in a fixed order and wraps the layout_title subtree in its own ItemTitleBarBinding.
 * Only after all of that does it build the immutable instance, and it throws rather than return a
 * partly filled binding.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.chaopin.commoncore.widget.CustomRatingBar;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditEvaluate;

  /**
   * This is not a View: the layout_title subtree is exposed through its own binding object, which
   * ItemTitleBarBinding.bind creates during bind.
   */
  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvEvaluateImg;

  @NonNull
  public final TextView tvEvaluateTitle;

  @NonNull
  public final TextView tvReleaseEvaluate;

  /**
   * Private, so instances come only from bind, which has already found every argument by the time
   * it calls this.
   */
  private ActivityEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditEvaluate, @NonNull ItemTitleBarBinding layoutTitle,
      @NonNull LinearLayout llEvaluate, @NonNull CustomRatingBar ratingBar,
      @NonNull RecyclerView rvEvaluateImg, @NonNull TextView tvEvaluateTitle,
      @NonNull TextView tvReleaseEvaluate) {
    this.rootView = rootView;
    this.etEditEvaluate = etEditEvaluate;
    this.layoutTitle = layoutTitle;
    this.llEvaluate = llEvaluate;
    this.ratingBar = ratingBar;
    this.rvEvaluateImg = rvEvaluateImg;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvReleaseEvaluate = tvReleaseEvaluate;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the layout root gets no LayoutParams built for a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built for it. Attaching is done
    // below instead, so inflate returns the layout root itself rather than the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. For example, if et_edit_evaluate and
    // rating_bar are both absent, the message names et_edit_evaluate.
    missingId: {
      id = R.id.et_edit_evaluate;
      EditText etEditEvaluate = rootView.findViewById(id);
      if (etEditEvaluate == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so any failure inside
      // ItemTitleBarBinding.bind happens before the later ids here are checked.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      CustomRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_evaluate_img;
      RecyclerView rvEvaluateImg = rootView.findViewById(id);
      if (rvEvaluateImg == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_title;
      TextView tvEvaluateTitle = rootView.findViewById(id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tv_release_evaluate;
      TextView tvReleaseEvaluate = rootView.findViewById(id);
      if (tvReleaseEvaluate == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // gives a ClassCastException, not the missing-view error.
      return new ActivityEvaluateBinding((ConstraintLayout) rootView, etEditEvaluate,
          binding_layoutTitle, llEvaluate, ratingBar, rvEvaluateImg, tvEvaluateTitle,
          tvReleaseEvaluate);
    }
    // Reached only through a break, with id still holding the resource id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
