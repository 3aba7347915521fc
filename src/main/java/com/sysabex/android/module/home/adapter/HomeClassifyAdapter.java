/*
 * Shows class entries as a row of tiles in a RecyclerView, each with a title and a picture loaded
 * through ImageUtils. The adapter creates holders sized to a seventh of the parent's width. It
 * binds each position's bean through setContent, and it forwards taps to the base class's item
 * click listener with the position and the bean.
 */
package com.sysabex.android.module.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysabex.android.R;
import com.sysabex.android.base.AFinalRecyclerViewAdapter;
import com.sysabex.android.base.BaseRecyclerViewHolder;
import com.sysabex.android.module.home.Bean.HomeCenterClassBean;
import com.chaopin.commoncore.utils.ImageUtils;

public class HomeClassifyAdapter extends AFinalRecyclerViewAdapter<HomeCenterClassBean> {

    public HomeClassifyAdapter(Activity activity) {
        super(activity);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup p_ViewGroup, int position) {
        HomeClassifyViewHolder viewHolder = new HomeClassifyViewHolder(LayoutInflater.from(m_Context).inflate(R.layout.item_home_center_class, p_ViewGroup, false));
        // Width is read when the holder is created; a parent not yet laid out reports 0, which
        // gives tiles of width 0.
        int w = p_ViewGroup.getWidth();
        // Integer division drops the remainder, e.g. a 1080 px parent gives 154 px tiles.
        viewHolder.itemView.getLayoutParams().width = w / 7;
        return viewHolder;

    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, final int position) {
        HomeClassifyViewHolder holder = (HomeClassifyViewHolder) baseRecyclerViewHolder;
        holder.setContent(position, getItem(position));
    }


    public class HomeClassifyViewHolder extends BaseRecyclerViewHolder {
        private TextView tv_class_name;
        private ImageView iv_class_img;


        public HomeClassifyViewHolder(View itemView) {
            super(itemView);
            tv_class_name = itemView.findViewById(R.id.tv_class_name);
            iv_class_img = itemView.findViewById(R.id.iv_class_img);


        }

        public void setContent(final int position, final HomeCenterClassBean bean) {
            // Appending an empty string turns a null title into the text "null".
            tv_class_name.setText(bean.getTitle() + "");
            ImageUtils.getPic(bean.getCover(), iv_class_img, m_Context);

            // The listener is replaced on every bind, so it captures the current position and
            // bean. mOnItemClickListener is read at tap time and must be set by then.
            itemView.setOnClickListener(view -> {
                mOnItemClickListener.onItemClick(view, position, bean);

            });


        }


    }

}
