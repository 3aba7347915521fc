/*
 * Shows a list of PoiItem results in a focusable popup just below an anchor view, and reports the
 * index of the tapped row through a callback. The constructor stores the activity, callback and
 * list, then init inflates the layout, puts a PopupLittleAdapter into a vertical RecyclerView and
 * configures the window. showPop must be called afterwards to display it.
 */
package com.sysabex.android.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.sysabex.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PopupSearchAddressList extends PopupWindow {

    private Activity mContext;
    private OnWornCallback mOnWornCallback;
    private RecyclerView rvList;
    private List<PoiItem> list;
    private View view;

    public PopupSearchAddressList(Activity mContext, OnWornCallback mOnWornCallback, List<PoiItem> list) {
        super(mContext);
        this.mContext = mContext;
        this.mOnWornCallback = mOnWornCallback;
        this.list = list;
        init();
    }

    private void init() {
        view = ((LayoutInflater) mContext.getSystemService("layout_inflater")).inflate(R.layout.popup_little_list, null);
        // Measuring with unspecified specs gives the content a size before it is attached to any
        // window.
        view.measure(0, 0);

        rvList = view.findViewById(R.id.rv_list);

        PopupLittleAdapter adapter= new PopupLittleAdapter(R.layout.adapter_test);
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        adapter.setNewData(list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup closes before the callback runs, and the callback gets only the
                // position, an index into the list passed to the constructor.
                dismiss();
                mOnWornCallback.clickItem(position);
            }
        });

        setContentView(view);
        setClippingEnabled(false);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void showPop(View view) {
        //anchor点的坐标点
        int[] locations = new int[2];
        //获取anchor点的坐标结果
        view.getLocationOnScreen(locations);
        // The popup's top-left corner goes to the anchor's screen x, and to its screen y plus its
        // measured height. For example, an anchor at (40, 300) that is 120 high puts the popup at
        // (40, 420).
        showAtLocation(view, Gravity.NO_GRAVITY, locations[0], locations[1] + view.getMeasuredHeight());
    }

    public interface OnWornCallback{
        void clickItem(int position);
    }
}
