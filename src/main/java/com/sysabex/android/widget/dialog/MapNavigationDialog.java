/*
 * Shows a dialog at the bottom of the screen that starts navigation to a fixed location in one of
 * two map apps, or is cancelled. onCreate sets the layout and stretches the window across the
 * screen width. It then wires each button to dismiss the dialog first, and for the two map choices
 * passes the stored context and location to MapNavigationUtils.
 */
package com.sysabex.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sysabex.android.R;
import com.chaopin.commoncore.utils.MapNavigationUtils;
import com.chaopin.commoncore.utils.ScreenUtils;

public class MapNavigationDialog extends Dialog {

    private Context context;
    private double[] location;

    public MapNavigationDialog(Context context, double[] location) {
        super(context, R.style.TipsDialogStyle);
        this.context = context;
        // The coordinate array is stored as given and later passed unchanged to
        // MapNavigationUtils.
        this.location = location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map_navigation);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // A full screen width plus a zero y offset keeps the dialog flush against the bottom edge.
        params.width = ScreenUtils.getScreenWidth(context);
        params.y = 0;
        window.setAttributes(params);

        TextView tvGaoDe = findViewById(R.id.tv_gao_de);
        TextView tvBaiDu = findViewById(R.id.tv_bai_du);
        TextView tvCancle = findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(v -> {
            dismiss();
        });
        tvGaoDe.setOnClickListener(v -> {
            dismiss();
            MapNavigationUtils.gaodeGuide(context, location);
        });
        tvBaiDu.setOnClickListener(v -> {
            dismiss();
            MapNavigationUtils.baiduGuide(context, location);
        });
    }
}
