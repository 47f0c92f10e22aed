// Replacement written for this project: marks an activity module of the B4A runtime.
package anywheresoftware.b4a;

public interface B4AActivity {
}
