/*
 * Holds typed references to the views of the activity_master_see_service layout: six image views,
 * two text views, a linear layout and the nested title bar. A layout created by inflate, or any
 * root passed in, goes through bind, which looks up every required id under the root. The object
 * is built only when all of them are present; otherwise bind throws with the name of the first
 * missing id. The title bar is kept as its own ItemTitleBarBinding, made from the view found under
 * layout_title, rather than as a plain View.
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
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityMasterSeeServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEndFace;

  @NonNull
  public final ImageView ivEndInterior;

  @NonNull
  public final ImageView ivEndSide;

  @NonNull
  public final ImageView ivStartFace;

  @NonNull
  public final ImageView ivStartInterior;

  @NonNull
  public final ImageView ivStartSide;

  /**
   * Wraps the view found under layout_title; the title bar's children are reached through this
   * nested binding, not through fields of this class.
   */
  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvServiceEnd;

  @NonNull
  public final TextView tvServiceStart;

  private ActivityMasterSeeServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEndFace, @NonNull ImageView ivEndInterior, @NonNull ImageView ivEndSide,
      @NonNull ImageView ivStartFace, @NonNull ImageView ivStartInterior,
      @NonNull ImageView ivStartSide, @NonNull ItemTitleBarBinding layoutTitle,
      @NonNull LinearLayout llStart, @NonNull TextView tvServiceEnd,
      @NonNull TextView tvServiceStart) {
    this.rootView = rootView;
    this.ivEndFace = ivEndFace;
    this.ivEndInterior = ivEndInterior;
    this.ivEndSide = ivEndSide;
    this.ivStartFace = ivStartFace;
    this.ivStartInterior = ivStartInterior;
    this.ivStartSide = ivStartSide;
    this.layoutTitle = layoutTitle;
    this.llStart = llStart;
    this.tvServiceEnd = tvServiceEnd;
    this.tvServiceStart = tvServiceStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterSeeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterSeeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, since the parent only supplies layout params. addView
    // attaches afterward when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_master_see_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterSeeServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it naming the view that failed. The
    // lookups run in a fixed order, so if both iv_end_face and ll_start are absent, iv_end_face is
    // reported.
    missingId: {
      id = R.id.iv_end_face;
      // A view under this id that is not an ImageView makes the assignment throw
      // ClassCastException instead of breaking out.
      ImageView ivEndFace = rootView.findViewById(id);
      if (ivEndFace == null) {
        break missingId;
      }

      id = R.id.iv_end_interior;
      ImageView ivEndInterior = rootView.findViewById(id);
      if (ivEndInterior == null) {
        break missingId;
      }

      id = R.id.iv_end_side;
      ImageView ivEndSide = rootView.findViewById(id);
      if (ivEndSide == null) {
        break missingId;
      }

      id = R.id.iv_start_face;
      ImageView ivStartFace = rootView.findViewById(id);
      if (ivStartFace == null) {
        break missingId;
      }

      id = R.id.iv_start_interior;
      ImageView ivStartInterior = rootView.findViewById(id);
      if (ivStartInterior == null) {
        break missingId;
      }

      id = R.id.iv_start_side;
      ImageView ivStartSide = rootView.findViewById(id);
      if (ivStartSide == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so an exception from it ends
      // bind before ll_start and the two text views are checked.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_start;
      LinearLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_service_end;
      TextView tvServiceEnd = rootView.findViewById(id);
      if (tvServiceEnd == null) {
        break missingId;
      }

      id = R.id.tv_service_start;
      TextView tvServiceStart = rootView.findViewById(id);
      if (tvServiceStart == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, or this cast throws.
      return new ActivityMasterSeeServiceBinding((ConstraintLayout) rootView, ivEndFace,
          ivEndInterior, ivEndSide, ivStartFace, ivStartInterior, ivStartSide, binding_layoutTitle,
          llStart, tvServiceEnd, tvServiceStart);
    }
    // Converts the saved numeric id into its resource name, so the message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
