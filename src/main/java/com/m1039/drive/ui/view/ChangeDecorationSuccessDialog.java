package com.m1039.drive.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.m1039.drive.R;

/**
 * Success notice with an "share to the community" check box and one OK button; the OK listener
 * reads the box through getCheckState() and closes the dialog.
 */
public class ChangeDecorationSuccessDialog extends Dialog {
    private final CheckBox check;

    public ChangeDecorationSuccessDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        setContentView(R.layout.view_dialog);
        setTitle("更换头像框成功");
        check = (CheckBox) findViewById(R.id.view_dialog_check);
        check.setText("分享到社区");
        check.setVisibility(View.VISIBLE);
        Button ok = (Button) findViewById(R.id.view_dialog_right);
        ok.setText("确定");
        ok.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.view_dialog_title)).setText(title);
    }

    public void hideCheck() {
        check.setChecked(false);
        check.setVisibility(View.GONE);
    }

    public boolean getCheckState() {
        return check.isChecked();
    }

    public void setOnOkListener(View.OnClickListener listener) {
        findViewById(R.id.view_dialog_right).setOnClickListener(listener);
    }
}
