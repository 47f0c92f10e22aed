// Replacement written for this project: holds the Android object behind a B4A type.
package anywheresoftware.b4a;

public class ObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
