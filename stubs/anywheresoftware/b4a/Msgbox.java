// Replacement written for this project: the message boxes that Common.Msgbox shows. Android has
// no blocking dialog, so a message box is an AlertDialog that stays open until OK or dismiss.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	public static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	// Closes the message boxes still open; no new one is shown until isDismissing is cleared.
	public static void dismiss(boolean closeOpen) {
		isDismissing = true;
		if (closeOpen) {
			for (Dialog d : open)
				d.dismiss();
			open.clear();
		}
	}
}
