/*
 * Builds a dialog with no window title from a layout that holds a title, a content frame and two
 * text buttons. Builder collects the title, the content view and each button's text and listener.
 * create() inflates the layout, hides the title when none was set, puts the content view in the
 * frame and wires each button through bindButton before setting the layout as the dialog's
 * content. A button click only forwards to its listener, so the dialog stays open unless the
 * listener dismisses it.
 */
package com.community.xinyi.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.community.xinyi.R;
import com.dodola.rocoo.Hack;

/**
 * 带标题、自定义内容和取消/确定按钮的对话框。按钮不会自动关闭对话框，由监听者决定是否 dismiss
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context) {
        super(context);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
        // The window feature has to be requested before any content is set, which is why it
        // happens here, ahead of create() calling setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private Context context;
        private String title;
        private View contentView;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call inflates a fresh layout and a fresh dialog but adds the same contentView; a
         * View can have only one parent, so a builder with a content view set can build one
         * dialog.
         */
        public ConfirmDialog create() {
            final ConfirmDialog dialog = new ConfirmDialog(context);
            View layout = View.inflate(context, R.layout.dialog_builder_confirm, null);
            TextView titleView = (TextView) layout.findViewById(R.id.tv_confirm_dialog_title);
            FrameLayout contentLayout = (FrameLayout) layout.findViewById(R.id.fl_confirm_dialog_content);
            TextView negativeView = (TextView) layout.findViewById(R.id.tv_confirm_dialog_negative);
            TextView positiveView = (TextView) layout.findViewById(R.id.tv_confirm_dialog_positive);

            if (title != null) {
                titleView.setText(title);
            } else {
                // Only a null title hides the title view, using GONE so the content moves up; an
                // empty string keeps the empty view in place.
                titleView.setVisibility(View.GONE);
            }
            if (contentView != null) {
                contentLayout.addView(contentView);
            }
            bindButton(dialog, negativeView, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            bindButton(dialog, positiveView, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * A null text hides the button with GONE and attaches no click handler, so a listener
         * given without text is never called. With text but a null listener, the button shows and
         * its clicks do nothing. Otherwise the listener receives the dialog and which, for example
         * BUTTON_NEGATIVE (-2) for the negative view.
         */
        private void bindButton(final ConfirmDialog dialog, TextView button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
        }
    }
}
