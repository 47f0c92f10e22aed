// Replacement written for this project: the auto-scale of the designer scripts. A layout is drawn
// for 320 x 480 dip; on a screen of 100%x by 100%y the scale is 1 + rate * delta, where
// delta = (100%x + 100%y) / (320dip + 480dip) - 1.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	// Multiplies each view's left, top, width, height and text size by the scale of its parent's size.
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor va : views.values()) {
			ViewWrapper<?> w = va.vw;
			View parent = (View) w.getObject().getParent();
			double delta = (parent.getWidth() + parent.getHeight()) / ((320 + 480) * (double) Common.Density) - 1;
			double scale = 1 + scaleRate * delta;
			w.setLeft((int) (w.getLeft() * scale));
			w.setTop((int) (w.getTop() * scale));
			w.setWidth((int) (w.getWidth() * scale));
			w.setHeight((int) (w.getHeight() * scale));
			if (w.getObject() instanceof TextView) {
				TextView tv = (TextView) w.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * scale));
			}
		}
	}
}
