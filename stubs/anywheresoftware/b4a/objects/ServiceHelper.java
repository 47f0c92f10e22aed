// Replacement written for this project: starts the package's starter service for an activity.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		// Returns whether the caller may post its layout poll now. The starter has no create sub
		// that the activity would have to wait for, so it may.
		public static boolean startFromActivity(BA ba, Runnable afterStarter, boolean waitForStarter) {
			try {
				ba.context.startService(new Intent(ba.context, Class.forName(ba.packageName + ".starter")));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			return true;
		}
	}
}
