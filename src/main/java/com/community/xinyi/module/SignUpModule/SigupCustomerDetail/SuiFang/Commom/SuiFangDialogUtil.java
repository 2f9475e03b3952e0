/*
 * Wires form TextViews to pop-up pickers and shows, hides or disables related sections according
 * to the picked value. showDateDialog fills a field with a date. Each initOnClick overload
 * installs a click listener that opens a SelectDialog with the given title and items, writes the
 * chosen text into the field, then applies its own visibility or enable rule.
 * yaoWuBuLiangFanYinginitOnClick stores in a static flag whether its answer was something other
 * than "无". The seven-argument initOnClick reads that flag at the moment a choice is made, so the
 * order in which the user answers the two pickers changes what is shown.
 */
package com.community.xinyi.module.SignUpModule.SigupCustomerDetail.SuiFang.Commom;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minonix.lib.dialog.SelectDialog;

import java.util.Calendar;

public class SuiFangDialogUtil {

    // Set by yaoWuBuLiangFanYinginitOnClick, read by the seven-argument initOnClick
    private static boolean flag_yaowubuliangfanyin = false;

    public static void showDateDialog(Context context, final TextView textView) {
        // The picker opens on today's date taken from the device calendar.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so a picked month of 2 becomes 3 and is padded
                // to "03"; day 5 becomes "05". Month and day are therefore always two digits,
                // joined to the year by hyphens.
                String month = String.valueOf(monthOfYear + 1);
                String day = String.valueOf(dayOfMonth);
                if (month.length() == 1) {
                    month = "0" + month;
                }
                if (day.length() == 1) {
                    day = "0" + day;
                }
                textView.setText(year + "-" + month + "-" + day);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void initOnClick(final Context context, final TextView textView,
                                   final String items[], final String title) {
        // A new SelectDialog is built on every tap, and setting this listener replaces any click
        // listener the view already had.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SelectDialog(context).setTitle(title).setOnItemSelectListener(
                        new SelectDialog.OnItemSelectListener() {
                            @Override
                            public void onSelect(String data) {
                                textView.setText(data);
                            }
                        }).setItems(items).show();
            }
        });
    }

    public static void initOnClick(final Context context, final TextView textView,
                                   final String items[], final String title, final TextView changeView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SelectDialog(context).setTitle(title).setOnItemSelectListener(
                        new SelectDialog.OnItemSelectListener() {
                            @Override
                            public void onSelect(String data) {
                                textView.setText(data);
                                // Picking "无" (none) disables the linked field and clears its
                                // text; any other value re-enables it and keeps whatever text it
                                // holds.
                                if ("无".equals(data)) {
                                    changeView.setEnabled(false);
                                    changeView.setText("");
                                } else {
                                    changeView.setEnabled(true);
                                }
                            }
                        }).setItems(items).show();
            }
        });
    }

    public static void initOnClick(final Context context, final TextView textView,
                                   final String items[], final String title, final LinearLayout layout) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SelectDialog(context).setTitle(title).setOnItemSelectListener(
                        new SelectDialog.OnItemSelectListener() {
                            @Override
                            public void onSelect(String data) {
                                textView.setText(data);
                                // "无" or "否" (no) removes the detail section from the layout with
                                // GONE; every other value shows it.
                                if ("无".equals(data) || "否".equals(data)) {
                                    layout.setVisibility(View.GONE);
                                } else {
                                    layout.setVisibility(View.VISIBLE);
                                }
                            }
                        }).setItems(items).show();
            }
        });
    }

    public static void initOnClick(final Context context, final TextView textView,
                                   final String items[], final String title, final LinearLayout layout, final LinearLayout second_layout) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SelectDialog(context).setTitle(title).setOnItemSelectListener(
                        new SelectDialog.OnItemSelectListener() {
                            @Override
                            public void onSelect(String data) {
                                textView.setText(data);
                                // The two sections are mutually exclusive: "无" or "否" shows the
                                // first and hides the second, and any other answer does the
                                // reverse.
                                if ("无".equals(data) || "否".equals(data)) {
                                    layout.setVisibility(View.VISIBLE);
                                    second_layout.setVisibility(View.GONE);
                                } else {
                                    layout.setVisibility(View.GONE);
                                    second_layout.setVisibility(View.VISIBLE);
                                }
                            }
                        }).setItems(items).show();
            }
        });
    }

    public static void initOnClick(final Context context, final TextView textView,
                                   final String items[], final String title,
                                   final LinearLayout layout, final LinearLayout second_layout
            , final LinearLayout three_layout) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SelectDialog(context).setTitle(title).setOnItemSelectListener(
                        new SelectDialog.OnItemSelectListener() {
                            @Override
                            public void onSelect(String data) {
                                textView.setText(data);
                                // "规律" hides the first section and shows the second, "间断" shows
                                // both, and "不服药" shows only the first. Any value outside these
                                // three leaves all three sections as they were.
                                if ("规律".equals(data)) {
                                    layout.setVisibility(View.GONE);
                                    second_layout.setVisibility(View.VISIBLE);
                                    // The third section follows the static flag as it stands right
                                    // now, so it reflects the other picker only if that one was
                                    // answered first. Answering the other picker later does not
                                    // change this section until a value is picked here again.
                                    if (flag_yaowubuliangfanyin) {
                                        three_layout.setVisibility(View.VISIBLE);
                                    } else {
                                        three_layout.setVisibility(View.GONE);
                                    }
                                } else if ("间断".equals(data)) {
                                    layout.setVisibility(View.VISIBLE);
                                    second_layout.setVisibility(View.VISIBLE);
                                    if (flag_yaowubuliangfanyin) {
                                        three_layout.setVisibility(View.VISIBLE);
                                    } else {
                                        three_layout.setVisibility(View.GONE);
                                    }
                                } else if ("不服药".equals(data)) {
                                    // This choice hides the third section whatever the flag holds.
                                    layout.setVisibility(View.VISIBLE);
                                    second_layout.setVisibility(View.GONE);
                                    three_layout.setVisibility(View.GONE);
                                }
                            }
                        }).setItems(items).show();
            }
        });
    }

    public static void yaoWuBuLiangFanYinginitOnClick(final Context context, final TextView textView,
                                                      final String items[], final String title, final LinearLayout layout) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SelectDialog(context).setTitle(title).setOnItemSelectListener(
                        new SelectDialog.OnItemSelectListener() {
                            @Override
                            public void onSelect(String data) {
                                textView.setText(data);
                                // Besides toggling its own section, this records the answer for
                                // the seven-argument initOnClick. The flag is static, so it is
                                // shared by every screen that uses this class and keeps its value
                                // after a screen closes; it starts as false.
                                if ("无".equals(data)) {
                                    layout.setVisibility(View.GONE);
                                    flag_yaowubuliangfanyin = false;
                                } else {
                                    layout.setVisibility(View.VISIBLE);
                                    flag_yaowubuliangfanyin = true;
                                }
                            }
                        }).setItems(items).show();
            }
        });
    }
}
