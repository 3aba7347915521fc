/*
 * Base view holder that only hands the item view to RecyclerView.ViewHolder and adds nothing of
 * its own.
 */
package com.sysabex.android.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
