/*
 * Binds an indicator to a ViewFlow to follow scrolling and view switches.
 */
package org.dorreto.custom.twotop;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener{

    public void setViewFlow(ViewFlow view);
    public void onScrolled(int h, int w, int oldh, int oldw);

}
