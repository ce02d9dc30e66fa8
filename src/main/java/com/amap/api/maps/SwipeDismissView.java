/*
 * Sets up a RelativeLayout whose constructors all install a SwipeTouchListener built from the
 * given view, a new Object and a DismissListener holding this layout, so touches on the layout go
 * to that listener.
 */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SwipeDismissView extends RelativeLayout{
	 /**
	  * Starts null and is set only through setCallback.
	  */
	 protected WearMapView.DismissCallback callback = null;
	 
	 public SwipeDismissView(Context context, View view) {
		    super(context);
		    setOnTouchListener(view);
		  }

		  public SwipeDismissView(Context context, AttributeSet attrs, View view) {
		    super(context, attrs);
		    setOnTouchListener(view);
		  }

		  public SwipeDismissView(Context context, AttributeSet attrs, int defStyle, View view) {
		    super(context, attrs, defStyle);
		    setOnTouchListener(view);
		  }

		  public void setCallback(WearMapView.DismissCallback callback) {
		    this.callback = callback;
		  }

		  protected void setOnTouchListener(View view) {
		    setOnTouchListener(new SwipeTouchListener(view, new Object(), new DismissListener(this)));
	  }
}
