// Replacement written for this project: a label (TextView) of a B4A layout.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
