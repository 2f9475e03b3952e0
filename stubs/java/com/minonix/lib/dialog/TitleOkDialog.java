// Stand-in for the maker's shared library class com.minonix.lib.dialog.TitleOkDialog
// (not served by any registry): a title ("提示" when none is given), a message and one "确定"
// button; the button tells the listener (which = DialogInterface.BUTTON_POSITIVE), then the
// dialog closes itself.
package com.minonix.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleOkDialog extends Dialog {

    public interface OnTitleButtonClickListener {
        void onClick(Dialog dialog, int which);
    }

    private OnTitleButtonClickListener listener;

    public TitleOkDialog(Context context, String message) {
        this(context, "提示", message);
    }

    public TitleOkDialog(Context context, String title, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setPadding(0, 0, 0, pad / 2);
        root.addView(titleView);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextSize(16);
        text.setPadding(0, 0, 0, pad);
        root.addView(text);
        Button ok = new Button(context);
        ok.setText("确定");
        root.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(TitleOkDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
                dismiss();
            }
        });
    }

    public void setListener(OnTitleButtonClickListener listener) {
        this.listener = listener;
    }
}
