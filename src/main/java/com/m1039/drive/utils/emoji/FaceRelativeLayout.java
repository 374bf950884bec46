/*
 * Builds an eight-column grid of TextView cells from the emoji list in FaceConversionUtil, taken
 * once when the view is built. A tap puts that emoji into whichever EditText holds focus in the
 * window. showFaceView and hideFaceView only switch the grid's visibility.
 */
package com.m1039.drive.utils.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The face panel under a reply box: a grid of emoji, hidden until showFaceView(). A tapped emoji
 * goes into the text field that has the focus, at the cursor.
 */
public class FaceRelativeLayout extends RelativeLayout {

    private final GridView grid;

    public FaceRelativeLayout(Context context) {
        this(context, null);
    }

    public FaceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setVisibility(GONE);
        // Resource id 0 is harmless here because getView builds its own TextView cells and never
        // inflates a layout.
        grid.setAdapter(new ArrayAdapter<String>(context, 0, FaceConversionUtil.getInstace().getEmojis(context)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused, and every cell is a TextView, so the cast holds.
                TextView cell = convertView == null ? new TextView(getContext()) : (TextView) convertView;
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                cell.setText(getItem(position));
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // Looks up focus from the root view, so a field outside this layout still gets the
            // emoji. Without a focused EditText, the tap does nothing.
            View focus = getRootView().findFocus();
            if (focus instanceof EditText) {
                EditText edit = (EditText) focus;
                // getSelectionStart is -1 when there is no cursor, and max() turns that into 0,
                // the start of the text. Selected text is kept, and the emoji goes before it.
                edit.getText().insert(Math.max(edit.getSelectionStart(), 0), (String) parent.getItemAtPosition(position));
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void showFaceView() {
        grid.setVisibility(VISIBLE);
    }

    public void hideFaceView() {
        grid.setVisibility(GONE);
    }
}
