/*
 * Holds typed references to the views of the activity_system_setting layout: a LinearLayout root
 * with an included title bar, seven RelativeLayout rows and three TextViews. Both inflate
 * overloads build the view tree and hand it to bind. bind finds every required view by id and
 * fails on the first one that is absent. Only then does it call the private constructor, so every
 * instance holds all eleven references non-null, and getRoot returns the same root that bind
 * received.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included view found under R.id.layout_title in its own ItemTitleBarBinding rather
   * than exposing a bare View.
   */
  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlChangePassWorld;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlDeleteCancellation;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlYsxy;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvVersion;

  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlChangePassWorld, @NonNull RelativeLayout rlClearCache,
      @NonNull RelativeLayout rlDeleteCancellation, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlVersion, @NonNull RelativeLayout rlYsxy,
      @NonNull TextView tvCacheSize, @NonNull TextView tvLoginOut, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rlAboutUs = rlAboutUs;
    this.rlChangePassWorld = rlChangePassWorld;
    this.rlClearCache = rlClearCache;
    this.rlDeleteCancellation = rlDeleteCancellation;
    this.rlFeedback = rlFeedback;
    this.rlVersion = rlVersion;
    this.rlYsxy = rlYsxy;
    this.tvCacheSize = tvCacheSize;
    this.tvLoginOut = tvLoginOut;
    this.tvVersion = tvVersion;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // always receives the layout's own root rather than the parent. Passing parent still lets the
    // inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    // A non-null parent is needed when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left by break as soon as one lookup returns null; the code after it
    // runs only in that case, since success returns from inside.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before any later id is
      // checked.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = rootView.findViewById(id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_change_pass_world;
      RelativeLayout rlChangePassWorld = rootView.findViewById(id);
      if (rlChangePassWorld == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_delete_cancellation;
      RelativeLayout rlDeleteCancellation = rootView.findViewById(id);
      if (rlDeleteCancellation == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.rl_ysxy;
      RelativeLayout rlYsxy = rootView.findViewById(id);
      if (rlYsxy == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, binding_layoutTitle,
          rlAboutUs, rlChangePassWorld, rlClearCache, rlDeleteCancellation, rlFeedback, rlVersion,
          rlYsxy, tvCacheSize, tvLoginOut, tvVersion);
    }
    // id still holds the id of the lookup that failed. For example, if rl_feedback is absent, the
    // checks stop there and the message ends in id/rl_feedback, with later views such as
    // rl_version never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
