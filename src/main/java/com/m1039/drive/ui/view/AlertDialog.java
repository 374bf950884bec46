package com.m1039.drive.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.m1039.drive.R;

/**
 * Title, message and up to two buttons; a button closes the dialog, then runs its listener.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        dialog.setContentView(R.layout.view_dialog);
        return this;
    }

    public AlertDialog setTitle(String title) {
        ((TextView) dialog.findViewById(R.id.view_dialog_title)).setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        TextView msgView = (TextView) dialog.findViewById(R.id.view_dialog_msg);
        msgView.setText(msg);
        msgView.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(R.id.view_dialog_right, text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(R.id.view_dialog_left, text, listener);
        return this;
    }

    private void setButton(int id, String text, View.OnClickListener listener) {
        Button button = (Button) dialog.findViewById(id);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onClick(v);
        });
    }

    public void show() {
        dialog.show();
    }
}
