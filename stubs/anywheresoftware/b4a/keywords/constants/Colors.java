// Replacement written for this project: the colours that B4A code names.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Green = Color.GREEN;
	public static final int Red = Color.RED;
}
