/*
 * Binds one commission detail row from item_commission_details and gives typed access to its four
 * text views, tvBuyName, tvGetMoney, tvOrderMoney and tvOrderStatus. inflate produces the row and
 * delegates to bind. bind walks the four ids in order and either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ItemCommissionDetailsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyName;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderStatus;

  private ItemCommissionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuyName, @NonNull TextView tvGetMoney, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.tvBuyName = tvBuyName;
    this.tvGetMoney = tvGetMoney;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderStatus = tvOrderStatus;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view to add to a list or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params shape the row
    // while leaving its placement to the caller or to the addView below.
    View root = inflater.inflate(R.layout.item_commission_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_buy_name;
      TextView tvBuyName = rootView.findViewById(id);
      if (tvBuyName == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = rootView.findViewById(id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      // Checked last, so when several views are missing the message names the earliest one in this
      // order, not tv_order_status.
      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      return new ItemCommissionDetailsBinding((LinearLayout) rootView, tvBuyName, tvGetMoney,
          tvOrderMoney, tvOrderStatus);
    }
    // The exception text is "Missing required view with ID: " followed by the full resource name
    // of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
