// Stand-in for the maker's shared library class com.minonix.lib.utils.DialogBinder
// (not served by any registry): makes a TextView open a list picker on tap and show the choice.
package com.minonix.lib.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.minonix.lib.dialog.SelectDialog;

public class DialogBinder {

    public static void bindItemPicker(final Context context, final TextView textView, final String[] items,
                                      final String title) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
}
