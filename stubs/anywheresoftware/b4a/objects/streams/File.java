// Replacement written for this project: the folders that B4A code names.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

public class File {
	// A name for the app's assets, which are no folder on the device.
	public String getDirAssets() {
		return "AssetsDir";
	}

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}
}
