// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves: told the
// date and time the user confirmed in a time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
