/*
 * An ExpandableListView whose two constructors pass straight to the platform list.
 */
package org.dorreto.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class MyExpandableListView extends ExpandableListView {

	public MyExpandableListView(Context context) {
		super(context);
	}

	/**
	 * Layout XML inflation uses this constructor.
	 */
	public MyExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
