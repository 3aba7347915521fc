/*
 * Binds the activity_after_sale layout under a ConstraintLayout root: an after-sale text field, an
 * upload image, the title bar, a row with its title text, and a release text. inflate turns the
 * layout into views, and bind finds each one by id and stores it in a public final field. It uses
 * the same after-sale, upload and evaluate ids as the additional-costs binding, but has no pay
 * field and no cost row.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityAfterSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditAfterSale;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final TextView tvEvaluateTitle;

  @NonNull
  public final TextView tvRelease;

  private ActivityAfterSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditAfterSale, @NonNull ImageView ivUploadImg,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull LinearLayout llEvaluate,
      @NonNull TextView tvEvaluateTitle, @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.etEditAfterSale = etEditAfterSale;
    this.ivUploadImg = ivUploadImg;
    this.layoutTitle = layoutTitle;
    this.llEvaluate = llEvaluate;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView call below rather than by the inflater, so
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Six lookups follow in a fixed order, and the first null one ends the block with its id
      // reported.
      id = R.id.et_edit_after_sale;
      EditText etEditAfterSale = rootView.findViewById(id);
      if (etEditAfterSale == null) {
        break missingId;
      }

      id = R.id.iv_upload_img;
      ImageView ivUploadImg = rootView.findViewById(id);
      if (ivUploadImg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is an included layout, so it is wrapped in its own binding rather than
      // stored as a plain View.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_title;
      TextView tvEvaluateTitle = rootView.findViewById(id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      // All six views exist at this point, so the binding is complete.
      return new ActivityAfterSaleBinding((ConstraintLayout) rootView, etEditAfterSale, ivUploadImg,
          binding_layoutTitle, llEvaluate, tvEvaluateTitle, tvRelease);
    }
    // Turns the failed id into a name like com.sysabex.android:id/tv_release for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
