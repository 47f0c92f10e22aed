// Replacement written for this project: the B4A keywords that the project's code calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.List;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final String CRLF = "\n";
	// The device's pixels per dip; BALayout.setDeviceScale sets it.
	public static float Density = 1;
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final Colors Colors = new Colors();
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	private static final Random random = new Random();

	public static ObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
		InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName));
		try {
			ObjectWrapper<Bitmap> bitmap = new ObjectWrapper<Bitmap>();
			bitmap.setObject(BitmapFactory.decodeStream(in));
			return bitmap;
		} finally {
			in.close();
		}
	}

	// Shows the message with an OK button and returns at once; Msgbox.dismiss closes it.
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		if (anywheresoftware.b4a.Msgbox.isDismissing)
			return;
		anywheresoftware.b4a.Msgbox.open.add(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show());
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	// A random integer from min up to max, max excluded.
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/**
	 * Accepts only a module class here, while B4A's own StartActivity also takes the activity's
	 * name as a string, or an Intent.
	 */
	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(Arrays.asList(array));
		return list;
	}
}
