// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves: a dialog
// with a wheel per shown field (year, month, day, hour, minute, second) kept inside the allowed range;
// "确定" hands the chosen date to the listener, "取消" closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder options;
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    /**
     * The stub shows platform NumberPicker wheels in a Dialog at the bottom of the window; the
     * library by default draws its own wheel views into the activity's decor view, and uses a
     * dialog only when asked to.
     */
    public void show() {
        Context context = options.context;
        current.setTimeInMillis((options.date != null ? options.date : Calendar.getInstance()).getTimeInMillis());
        clampToRange();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView(context));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private View createView(Context context) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button(context, "取消", pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = button(context, "确定", pad);
        submit.setOnClickListener(v -> {
            dismiss();
            if (options.listener != null) options.listener.onTimeSelect(current.getTime(), null);
        });
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                int value = field == Calendar.MONTH ? newVal - 1 : newVal;
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    // keep the day inside the new month
                    Calendar probe = (Calendar) current.clone();
                    probe.set(Calendar.DAY_OF_MONTH, 1);
                    probe.set(field, value);
                    current.set(Calendar.DAY_OF_MONTH, Math.min(current.get(Calendar.DAY_OF_MONTH),
                            probe.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                current.set(field, value);
                clampToRange();
                updateWheels();
            });
            wheels[i] = wheel;
            if (options.type != null && i < options.type.length && options.type[i]) {
                row.addView(wheel);
                TextView label = new TextView(context);
                label.setText(LABELS[i]);
                label.setPadding(0, 0, pad / 2, 0);
                row.addView(label);
            }
        }
        root.addView(row);
        updateWheels();
        return root;
    }

    private static TextView button(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(0xFF057DFF);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        return view;
    }

    private void clampToRange() {
        if (options.startDate != null && current.before(options.startDate)) current.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && current.after(options.endDate)) current.setTimeInMillis(options.endDate.getTimeInMillis());
    }

    /** Each wheel's bounds follow the range: a field reaches the range's end only when the fields above it do. */
    private void updateWheels() {
        boolean atStart = options.startDate != null, atEnd = options.endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min, max;
            if (field == Calendar.YEAR) {
                min = atStart ? options.startDate.get(field) : 1900;
                max = atEnd ? options.endDate.get(field) : 2100;
            } else {
                min = current.getActualMinimum(field);
                max = current.getActualMaximum(field);
                if (atStart) min = Math.max(min, options.startDate.get(field));
                if (atEnd) max = Math.min(max, options.endDate.get(field));
            }
            int value = current.get(field);
            int offset = field == Calendar.MONTH ? 1 : 0;
            NumberPicker wheel = wheels[i];
            wheel.setMinValue(0);
            wheel.setMaxValue(Math.max(max, min) + offset);
            wheel.setMinValue(min + offset);
            wheel.setValue(value + offset);
            atStart = atStart && value == options.startDate.get(field);
            atEnd = atEnd && value == options.endDate.get(field);
        }
    }
}
