// Stand-in for the maker's shared library class com.minonix.lib.widget.timewheel.TimeWheelDialog
// (not served by any registry): a date picker dialog starting at today; "确定" tells the
// listener the chosen date as "yyyy-MM-dd" and closes it. The mode argument (1 = date) is
// the only mode the app uses.
package com.minonix.lib.widget.timewheel;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Locale;

public class TimeWheelDialog extends Dialog {

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    private final DatePicker picker;
    private OnDateSelectedListener listener;

    public TimeWheelDialog(Activity activity, int mode) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        picker = new DatePicker(activity);
        Calendar today = Calendar.getInstance();
        picker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), null);
        root.addView(picker);
        Button ok = new Button(activity);
        ok.setText("确定");
        root.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String date = String.format(Locale.US, "%04d-%02d-%02d",
                        picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
                if (listener != null) {
                    listener.onDateSelected(date);
                }
                dismiss();
            }
        });
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }
}
