package org.dorreto.custom.twotop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** the view whose pages a FlowIndicator follows */
public class ViewFlow extends FrameLayout {

    public ViewFlow(Context context) {
        super(context);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** told when the flow switches to another page */
    public interface ViewSwitchListener {
    }
}
