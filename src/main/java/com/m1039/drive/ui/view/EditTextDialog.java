/*
 * Shows a dialog anchored to the bottom of the screen, with a title, one text field and two text
 * views used as buttons. The constructor inflates the layout once and installs it through
 * super.setContentView. The public setContentView overloads are empty, so callers can't swap the
 * layout out. Callers set the title, text, hint, button labels and click handlers, then read the
 * trimmed input with getCommentText.
 */
package com.m1039.drive.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.m1039.drive.R;

@SuppressWarnings({ "deprecation", "ResourceType" })
public class EditTextDialog extends Dialog {

    private TextView positiveButton, negativeButton;
    private EditText comment;
    private TextView dialog_title;

    @SuppressWarnings("deprecation")
    public EditTextDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);

        // Has to run before any setter, because it assigns every view field the setters use.
        setPartnerOrderCommentDialog();

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Width and height are written into the attributes object that getAttributes returns.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

    }

    public void setDialogTitle(String str) {
        dialog_title.setText(str);
    }

    public void setDialogText(String str) {
        comment.setText(str);
    }

    public void setEditHint(String hint) { comment.setHint(hint); }

    private void setPartnerOrderCommentDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.partner_comment_dialog, null);
        comment = (EditText) view.findViewById(R.id.et_comment);
        negativeButton = (TextView) view.findViewById(R.id.cancel);
        positiveButton = (TextView) view.findViewById(R.id.commit);
        dialog_title = (TextView) view.findViewById(R.id.title);
        // Calls the superclass directly, because this class's own setContentView overloads do
        // nothing.
        super.setContentView(view);
    }

    public String getCommentText() {
        // Input made only of spaces comes back as an empty string.
        return comment.getText().toString().trim();
    }

    // Empty on purpose, so the layout installed in the constructor stays in place.
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
    }

    @Override
    public void setContentView(View view) {
    }

    @Override
    public void setContentView(int layoutResID) {
    }

    // Sets the label and the click handler together; the dialog is not dismissed here, so the
    // listener decides that.
    public void setOnPositiveListener(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
    }

    public void setOnNegativeListener(String text, View.OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener(listener);
    }

}
