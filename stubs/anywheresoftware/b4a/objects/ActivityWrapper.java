// Replacement written for this project: the activity's layout (a BALayout) as B4A code sees it.
// LoadLayout inflates res/layout/<name>.xml, binds each view whose id is x to the module's field
// _x, raises x_click on a click and runs the layout's designer script.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

@SuppressWarnings("deprecation")
public class ActivityWrapper extends ViewWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	/**
	 * The eventName argument is ignored in this stub, so the activity raises none of its own
	 * events, unlike B4A, which raises them under that name.
	 */
	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	@SuppressWarnings("unchecked")
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		String name = layoutFile.toLowerCase(BA.cul);
		BALayout parent = getObject();
		int first = parent.getChildCount();
		// The layout is inflated from the app's res/layout resources in this stub, unlike B4A,
		// which loads a layout from a .bal file in the app's assets.
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", ba.packageName), parent, true);
		Class<?> module = Class.forName(ba.className);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++) {
			View view = parent.getChildAt(i);
			String id = ba.context.getResources().getResourceEntryName(view.getId());
			ViewWrapper<View> wrapper = new ViewWrapper<View>();
			try {
				Field field = module.getField("_" + id);
				wrapper = (ViewWrapper<View>) field.get(Modifier.isStatic(field.getModifiers()) ? null : ba.activity);
			} catch (NoSuchFieldException e) {
				// A view that no code names is only placed by the script.
			}
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, id);
			views.put(id, new LayoutBuilder.ViewWrapperAndAnchor(wrapper));
		}
		Class.forName(ba.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, parent.getWidth(), parent.getHeight(), Common.Density);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		if (view.getId() == View.NO_ID)
			view.setId(++lastId);
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
