/*
 * Scales every view in the given layout map, using a scale rate of 0.3.
 */
package ixsabex.kino.timefree.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_game {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set first so that the scaleAll call below uses it.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
