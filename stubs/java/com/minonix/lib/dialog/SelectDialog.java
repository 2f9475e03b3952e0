// Stand-in for the maker's shared library class com.minonix.lib.dialog.SelectDialog
// (not served by any registry): a titled list of texts; tapping one tells the listener the
// text, then the dialog closes. The setters chain.
package com.minonix.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class SelectDialog extends Dialog {

    public interface OnItemSelectListener {
        void onSelect(String data);
    }

    private final TextView titleView;
    private final ListView listView;
    private OnItemSelectListener listener;

    public SelectDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setPadding(pad, pad, pad, pad / 2);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);
        listView = new ListView(context);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                if (listener != null) {
                    listener.onSelect(item);
                }
                dismiss();
            }
        });
    }

    public SelectDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public SelectDialog setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public SelectDialog setItems(String[] items) {
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                items == null ? new String[0] : items));
        return this;
    }
}
