// Replacement written for this project: B4A's List on java.util.ArrayList.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.ObjectWrapper;

import java.util.ArrayList;

public class List extends ObjectWrapper<java.util.List<Object>> {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public void RemoveAt(int index) {
		getObject().remove(index);
	}

	public void Clear() {
		getObject().clear();
	}
}
