// Stand-in written for this project for the AdMob banner wrapper: there is no ad service here, so
// the banner is a plain grey view that shows where an ad would be, and LoadAd fetches nothing.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";

	/**
	 * Ignores the unit id, size and event name, which the real wrapper uses to build its AdView.
	 */
	public void Initialize2(BA ba, String eventName, String adUnitId, String size) {
		TextView banner = new TextView(ba.context);
		banner.setText("Реклама");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.BLACK);
		banner.setBackgroundColor(Color.LTGRAY);
		setObject(banner);
	}

	public void LoadAd() {
	}
}
