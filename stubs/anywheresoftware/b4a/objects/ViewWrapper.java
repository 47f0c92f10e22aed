// Replacement written for this project: a view of a B4A layout, placed in pixels inside its
// BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends ObjectWrapper<T> {
	// Ids given to views that code adds to a layout; reset for each new activity layout.
	public static int lastId;

	// A click raises "<eventname>_click" when the module has that sub.
	void innerInitialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_click";
		if (ba.subExists(event)) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, event);
				}
			});
		}
	}

	private AbsoluteLayout.LayoutParams place() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return place().x;
	}

	public void setLeft(int left) {
		place().x = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return place().y;
	}

	public void setTop(int top) {
		place().y = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return place().width;
	}

	public void setWidth(int width) {
		place().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return place().height;
	}

	public void setHeight(int height) {
		place().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}
}
