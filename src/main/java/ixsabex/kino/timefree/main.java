/*
 * Runs the quiz's menu screen on the B4A runtime: Android lifecycle calls are turned into calls of
 * the static subs below, found by event name through a BA object. The first onCreate of a process
 * builds the process BA and loads main's subs into it. Each instance then waits for its root
 * layout to be measured before it builds its own BA, runs the globals and raises activity_create
 * and activity_resume. The subs share process-wide statics (the database, the sound and bonus
 * flags) and reach views through mostCurrent, so they rely on an instance being current.
 */
package ixsabex.kino.timefree;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it and onPause clears it, so it is null
	 * while no menu shows; the static subs read their views through it.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, so a poll still queued after that returns
	 * at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process; it goes to that sub as FirstTime and
	 * also decides whether onCreate builds the process BA.
	 */
	static boolean isFirst = true;
    static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built in the first onCreate of the process and then kept; every activityBA is built from it
	 * and shares its subs map and paused flag.
	 */
	public static BA processBA;
    /**
     * Null until afterFirstLayout runs, which lets onResume tell a fresh instance from one that
     * comes back.
     */
    BA activityBA;
    /**
     * Also null until afterFirstLayout, so onPause raises nothing for an instance that never got
     * that far.
     */
    ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * A menu that was paused without finishing, held weakly; the next onCreate finishes it so that
     * only one menu instance stays alive.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first onCreate of a process creates the process BA and loads main's own subs
		// into it; later instances reuse both.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ixsabex.kino.timefree", "ixsabex.kino.timefree.main");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A later instance finishes the one that onPause kept, unless that reference is gone
			// or points at this instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
       			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // The shared weak reference stops naming an earlier instance's BA; afterFirstLayout points
        // it at this one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset because the flag is static: an earlier instance may have set it, and without the
        // reset the poll would return without doing anything.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms on the main handler until the current layout has a width, then calls
	 * afterFirstLayout; it stops without effect once the flag is set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root's layout params to the pixel size it was measured at.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ixsabex.kino.timefree", "ixsabex.kino.timefree.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals run once per process and globals on every new instance, both before
        // activity_create, whose sub uses _sql1 and _cursor1.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Raised with allowDuringPause true because the shared paused flag can still be set at
        // this point, for example by the last onPause.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance stopped being current during activity_create, the resume is left to the
		// ResumeMessage that onResume posts.
		if (this != mostCurrent)
			return;
        // The flag is cleared first because raiseEvent does not allow events during pause; in the
        // other order activity_resume would be dropped.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing(): true when the menu closes, false when it is only covered,
        // as it is by the game.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // While paused there is no current instance, so ResumeMessage and the static subs find
        // none; a menu that is only covered is remembered for the next onCreate to finish.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first onResume after onCreate activityBA is still null, and afterFirstLayout
        // raises the resume, so the event is never raised twice.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	// Posted rather than raised here, so onResume returns first and the event runs on a
        	// later turn of the main looper.
        	BA.handler.post(rm);
        }
	}
    /**
     * Keeps the instance it was made for; if that instance was paused or replaced before the
     * message runs, nothing is raised.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Raised through processBA with allowDuringPause true, so _globals, one of main's loaded subs,
     * runs even while the flag says paused.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public static void initializeProcessGlobals() {
    // Runs once per process: the process globals of every module, game's _timer1 among them.
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
		        game._process_globals();
        } catch (Exception e) {
			// A failure is rethrown unchecked; processGlobalsRun is already true by then, so a
			// later call will not retry.
			throw new RuntimeException(e);
		}
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One connection for the whole process, created in _process_globals and opened in activity_create
 * only when FirstTime is true.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static boolean _soundon = false;
public static boolean _bonus_fulllife = false;
public static boolean _bonus_timestop = false;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _play_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sound_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fulllife_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _timestop_btn = null;
public ixsabex.kino.timefree.game _game = null;
public ixsabex.kino.timefree.starter _starter = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
// The database is opened once per process; the record table keeps one row, 0 until a game beats it.
if (_firsttime) { 
// The True argument creates kino.db in the internal folder if it is not there yet.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kino.db",anywheresoftware.b4a.keywords.Common.True);
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS `record` (record_value INT)");
mostCurrent._cursor1.setObject(_sql1.ExecQuery("SELECT * FROM `record`"));
if (mostCurrent._cursor1.getRowCount()==0) { 
_sql1.ExecNonQuery2("INSERT INTO `record` VALUES(?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(0)}));
 };
mostCurrent._cursor1.Close();
 };
// The layout is loaded on every create, including creates that find the database already open.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Back from a game the bonuses are cleared, so the buttons show the current state.
_showstate();
return "";
}
public static String  _fulllife_btn_click() throws Exception{
_bonus_fulllife = anywheresoftware.b4a.keywords.Common.True;
_showstate();
return "";
}
public static String  _globals() throws Exception{
// Each new instance gets fresh wrappers, so nothing from an earlier menu's views carries over.
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._play_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sound_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fulllife_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._timestop_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _play_btn_click() throws Exception{
// The game is started on top; the menu is paused without finishing, so onPause keeps it in
// previousOne.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._game.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
// Sound starts on in every new process: the setting lives only in this static and is never written
// to kino.db.
_soundon = anywheresoftware.b4a.keywords.Common.True;
_bonus_fulllife = anywheresoftware.b4a.keywords.Common.False;
_bonus_timestop = anywheresoftware.b4a.keywords.Common.False;
return "";
}
// A bonus that is taken shows as a disabled button until the game that uses it ends.
public static String  _showstate() throws Exception{
if (_soundon==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._sound_btn.setText(BA.ObjectToCharSequence("Звук: вкл"));
 }else {
mostCurrent._sound_btn.setText(BA.ObjectToCharSequence("Звук: выкл"));
 };
mostCurrent._fulllife_btn.setEnabled(_bonus_fulllife==anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timestop_btn.setEnabled(_bonus_timestop==anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _sound_btn_click() throws Exception{
// Flips the setting and shows the new label at once; the value lasts until the process ends.
if (_soundon==anywheresoftware.b4a.keywords.Common.True) { 
_soundon = anywheresoftware.b4a.keywords.Common.False;
 }else {
_soundon = anywheresoftware.b4a.keywords.Common.True;
 };
_showstate();
return "";
}
public static String  _timestop_btn_click() throws Exception{
_bonus_timestop = anywheresoftware.b4a.keywords.Common.True;
_showstate();
return "";
}
}
