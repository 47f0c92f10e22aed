/*
 * Runs a timed film-quiz screen on the BA runtime. onCreate, WaitForLayout and afterFirstLayout
 * build a per-screen BA and raise named events ("globals", "activity_create", "activity_resume"
 * and others) that end up in the underscore-prefixed static methods. Each resume calls _newgame,
 * which refills the `kino` table in main's database, resets lives, score and the countdown, and
 * calls _nextlevel. _nextlevel draws a random row, shows its image, shuffles its four answers onto
 * the buttons and deletes the row. Answer clicks go through _ans, _timer1_tick counts down once
 * per second, and every ending runs _checkrecord then _tomenu. Game state lives in static fields
 * and in fields reached through mostCurrent.
 */
package ixsabex.kino.timefree;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class game extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it to drop work meant for an instance that is no longer in
	 * front. Every static game method reaches views and wrappers through it.
	 */
	public static game mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout has seen a measured layout. Once true, a second
	 * queued WaitForLayout returns at once, so setup runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in the process has raised activity_create. It decides
	 * whether onCreate builds processBA and is passed on as the firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that every event, hook and sub lookup in this class goes through. Only the
	 * first onCreate creates it, so later instances reuse the same one.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to layout, created in afterFirstLayout. onResume treats null as
     * "creation still waiting for layout".
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and created on first use. While it is null, onCreateOptionsMenu
     * returns false and no options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate to hide the title and go fullscreen before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later non-first onCreate
     * finishes it if it is still alive and is not the new instance. Being weak, it does not keep a
     * stale activity in memory.
     */
    public static WeakReference<Activity> previousOne;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA from the application context. It
		// loads the subs of this class and records the display density for BALayout scaling.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ixsabex.kino.timefree", "ixsabex.kino.timefree.game");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (game).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android only accepts requestFeature before setContentView, which is why this runs ahead
		// of the content view.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
       			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// This becomes the instance that WaitForLayout and the game methods act on. The shared
		// activityBA reference is cleared until afterFirstLayout supplies a new one.
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that the WaitForLayout created next performs the setup for this instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. Only when startFromActivity returns true is it also
        // posted here, with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then pins the layout params to the
	 * measured pixel size and runs afterFirstLayout on the current instance exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Setup already ran for this creation, so the poll stops.
			if (afterFirstLayout)
				return;
            // No instance is in front (onPause cleared it), so there is nothing to set up and the
            // poll stops.
            if (mostCurrent == null)
                return;
            
			// A width of zero means the layout has not been measured yet, so the check is
			// rescheduled.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params before the
			// activity_create event loads its layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA, raises "globals" and then "activity_create", and finally raises
	 * the first "activity_resume" that onResume skipped while activityBA was still null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; in that
        // case nothing is set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ixsabex.kino.timefree", "ixsabex.kino.timefree.game");
        
        // Shares the new activity BA weakly through processBA, so the process-level BA does not
        // keep this screen alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering from zero for the views created by this activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, "SHELL" is raised on the first run only, then "CREATE" with the runtime
        // objects, and the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ixsabex.kino.timefree.game", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals are initialized first. The "globals" event then runs _globals,
        // which creates the fresh view wrappers that _activity_create loads the layout into.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (game) Create, isFirst = " + isFirst + " **");
        // This reaches _activity_create, with isFirst as its firstTime argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may run long enough for a newer instance to become current; in that case
		// this one raises no resume.
		if (this != mostCurrent)
			return;
        // This is the first resume of a new instance: onResume skipped it because activityBA was
        // null, so it is raised here. In this class it calls _newgame.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (game) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11 the options menu is rebuilt through reflection, so items added during create
        // appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Collects menu items in call order. They become real MenuItems only when onCreateOptionsMenu
	 * runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true means it built the menu itself, so the collected items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called reflectively and only on API 11 or later. Any failure is
            // printed and the item stays in the overflow menu.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul. The listener then raises "<name>_click"
            // with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar's home button, enabled in onCreateOptionsMenu, raises its own event; every
    // other id goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to the matching hooks.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists, so screens without one pay no
       // event cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one lowercased event name per menu item. On click it raises "<name>_click" and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object, the form that StartActivity receives, as _tomenu passes main's
     * getObject().
     */
    public static Class<?> getObject() {
		return game.class;
	}
	/**
	 * Cached results of the sub-existence checks. null means not checked yet, and the first key
	 * event fills them in.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
        }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code for the deferred back-key case. runDirectly holds the decision used in
	 * both the deferred and the inline paths.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A result of null or true consumes the key. A false result on back finishes the activity.
		 * Any other false result returns false so the key goes on. For example, _activity_keypress
		 * here returns true for back, so back never closes the screen, while other keys get false
		 * and reach the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so getIntent returns it after a relaunch, then passes it to the
		// hook.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran for this instance, so there is no pause
        // to report.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (game) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs return without
        // acting.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroy clears previousOne, whichever instance it pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the target activity weakly. It raises activity_resume only if that activity is still
     * the current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Stops when the screen paused again, or when another instance became current, before
			// the message was handled.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (game) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // processBA gets the full result, while the hook receives only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    /**
     * Raises the "globals" event, which lands in _globals.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Calls main's static initializeProcessGlobals by reflection, using the package name plus ".main".
 * Any failure is rethrown unchecked, which aborts the current creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide countdown timer created in _process_globals. _activity_create initializes it with a
 * 1000 ms interval and the "Timer1" event, so _timer1_tick runs once per second while it is
 * enabled.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * Correct answers in the current game. It is shown in answer_txt and compared with the stored
 * record when a game ends.
 */
public static int _score = 0;
/**
 * Seconds left. A game starts at 15, a correct answer adds 5, a wrong one subtracts 3, and each
 * tick takes 1. It can go negative after a wrong answer.
 */
public static int _gametimer = 0;
/**
 * kino_ans1 of the question on screen. _ans compares the pressed button's text with it.
 */
public static String _true_ans = "";
/**
 * Cursor position of the question drawn by _nextlevel, in the range 0 to the remaining row count
 * minus one.
 */
public static int _question_row = 0;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
/**
 * Remaining lives. A game starts with 3, or 5 with the full-life bonus. Streak rewards never raise
 * it above 5, and the game ends when it reaches 0.
 */
public static int _lives = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
/**
 * One cursor wrapper shared by the `kino` and `record` queries. Each use closes it before the
 * wrapper is pointed at the next query.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
/**
 * Heart images. _newgame and _ans set them so that heart N is visible while _lives is at least N.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _life1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _life2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _life3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _life4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _life5 = null;
/**
 * Consecutive correct answers. It resets on any wrong answer and also on reaching 5, where it
 * grants a life.
 */
public static int _streak = 0;
/**
 * Answer buttons. Each click handler passes its own button text to _ans.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _ba1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ba2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ba3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ba4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menu_btn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _timer_img = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ask_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _timer_txt = null;
/**
 * Shows "+5" or "-3" after an answer. The next timer tick hides it again.
 */
public anywheresoftware.b4a.objects.LabelWrapper _plus_txt = null;
/**
 * Displays the current score.
 */
public anywheresoftware.b4a.objects.LabelWrapper _answer_txt = null;
/**
 * Main's database, sound switch and bonus flags are read and written through _main.
 */
public ixsabex.kino.timefree.main _main = null;
public ixsabex.kino.timefree.starter _starter = null;

/**
 * Runs on every creation, whatever the firstTime flag. It loads the "Game" layout, prepares the
 * media player and percent-based sizing, fills the hearts, and sets up the timer disabled.
 * _newgame, which runs on resume, is what starts it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Game",mostCurrent.activityBA);
mostCurrent._mp.Initialize();
// _formsize runs after LoadLayout, so its percent positions override those stored in the layout.
_formsize();
mostCurrent._life1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h.png").getObject()));
mostCurrent._life2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h.png").getObject()));
mostCurrent._life3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h.png").getObject()));
mostCurrent._life4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h.png").getObject()));
mostCurrent._life5.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"h.png").getObject()));
_timer1.Initialize(processBA,"Timer1",(long)(1000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000",mostCurrent._adview1.SIZE_SMART_BANNER);
// The banner is placed at x 0 and y 90% of the height, with full width and 10% height. It fills
// the band below the last answer button, which ends at 82% + 7% = 89%.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._adview1.LoadAd();
return "";
}
/**
 * Returning true for back makes HandleKeyDelayed consume the key without finishing, so back does
 * nothing on this screen; the menu button is the way out. Other keys return false and get the
 * default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// A closed game screen is not resumed again, so its player is released.
if (_userclosed) { 
mostCurrent._mp.Release();
 };
return "";
}
/**
 * Every resume starts a fresh game. Returning from the background therefore resets the score,
 * lives and question pool instead of continuing.
 */
public static String  _activity_resume() throws Exception{
_newgame();
return "";
}
// Scores the chosen answer: time bonus/penalty, lives, and the next question.
public static String  _ans(String _chosen) throws Exception{
// The match is by text. A decoy whose text equals kino_ans1 would score as correct too.
if ((mostCurrent._true_ans).equals(_chosen)) { 
if (mostCurrent._main._soundon==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"true.mp3");
mostCurrent._mp.Play();
 };
// A correct answer is worth 5 extra seconds and one point.
_gametimer = (int) (_gametimer+5);
_score = (int) (_score+1);
mostCurrent._plus_txt.setText(BA.ObjectToCharSequence("+5"));
mostCurrent._plus_txt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_streak = (int) (_streak+1);
// Every fifth correct answer in a row resets the streak. If lives are below 5 it adds one life; at
// 5 the bonus is lost but the streak still resets. Example: with 3 lives, the fifth correct answer
// brings lives to 4 and shows life4.
if (_streak==5) { 
if (mostCurrent._main._soundon==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rnd.mp3");
mostCurrent._mp.Play();
 };
_streak = (int) (0);
if (_lives!=5) { 
_lives = (int) (_lives+1);
// Shows the heart whose number equals the new life count.
if (_lives==5) { 
mostCurrent._life5.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if (_lives==4) { 
mostCurrent._life4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if (_lives==3) { 
mostCurrent._life3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if (_lives==2) { 
mostCurrent._life2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
{
if (_lives==1) { 
mostCurrent._life1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }}}}}};
 };
 }else {
// A wrong answer costs the streak, 3 seconds and one life. The heart numbered one above the new
// count is hidden; for example, going from 3 lives to 2 hides life3.
_streak = (int) (0);
if (mostCurrent._main._soundon==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wrong.mp3");
mostCurrent._mp.Play();
 };
_gametimer = (int) (_gametimer-3);
mostCurrent._plus_txt.setText(BA.ObjectToCharSequence("-3"));
mostCurrent._plus_txt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lives = (int) (_lives-1);
if (_lives==4) { 
mostCurrent._life5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else 
{
if (_lives==3) { 
mostCurrent._life4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else 
{
if (_lives==2) { 
mostCurrent._life3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else 
{
if (_lives==1) { 
mostCurrent._life2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._life1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }}}};
// On game over the score is shown, the record is checked and the menu opens. The early return
// skips _nextlevel, so no new question is drawn.
if (_lives<=0) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Ваш результат: "+BA.NumberToString(_score)+anywheresoftware.b4a.keywords.Common.CRLF+"Можешь лучше ?","Игра окончена!",mostCurrent.activityBA);
_checkrecord();
_tomenu();
return "";
 };
 };
// The delta label is shown only while the timer runs, because only _timer1_tick hides it again.
// With the time-stop bonus it stays hidden.
if (_timer1.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._plus_txt.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._answer_txt.setText(BA.ObjectToCharSequence(_score));
_nextlevel();
return "";
}
public static String  _ba1_click() throws Exception{
_ans(mostCurrent._ba1.getText());
return "";
}
public static String  _ba2_click() throws Exception{
_ans(mostCurrent._ba2.getText());
return "";
}
public static String  _ba3_click() throws Exception{
_ans(mostCurrent._ba3.getText());
return "";
}
public static String  _ba4_click() throws Exception{
_ans(mostCurrent._ba4.getText());
return "";
}
/**
 * Reads the first row of `record`, so it expects the table to hold at least one row. Only a
 * strictly higher score is saved, celebrated with a sound and announced. Example: with a stored
 * 12, a score of 12 changes nothing and 13 is written.
 */
public static String  _checkrecord() throws Exception{
mostCurrent._cursor1.setObject(mostCurrent._main._sql1.ExecQuery("SELECT * FROM `record`"));
mostCurrent._cursor1.setPosition((int) (0));
if (_score>mostCurrent._cursor1.GetInt("record_value")) { 
// Without a WHERE clause every row of `record` is set to the new score; only the first row is ever
// read back.
mostCurrent._main._sql1.ExecNonQuery("UPDATE `record` SET `record_value`="+BA.NumberToString(_score));
if (mostCurrent._main._soundon==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exc.mp3");
mostCurrent._mp.Play();
 };
anywheresoftware.b4a.keywords.Common.Msgbox("Новый рекорд: "+BA.NumberToString(_score),"Поздравляем!",mostCurrent.activityBA);
 };
// Closed here so _nextlevel can point the shared wrapper at its next query.
mostCurrent._cursor1.Close();
return "";
}
/**
 * Places every view in percent of the activity size through PerXToCurrent and PerYToCurrent. The
 * hearts are 8% wide at lefts 1, 10, 19, 28 and 37, which is a 9% step leaving a 1% gap. The top
 * row spans 1% to 10%, the question image 11% to 61%, and the four 7%-tall buttons start at 61,
 * 68, 75 and 82%.
 */
public static String  _formsize() throws Exception{
mostCurrent._life1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._life1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._life1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._life1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._life2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._life2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._life2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._life2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._life3.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._life3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA));
mostCurrent._life3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._life3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._life4.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._life4.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA));
mostCurrent._life4.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._life4.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._life5.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._life5.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),mostCurrent.activityBA));
mostCurrent._life5.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._life5.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._timer_img.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._timer_img.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._timer_img.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._timer_img.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA));
mostCurrent._timer_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"timer.png").getObject()));
mostCurrent._timer_txt.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._timer_txt.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._timer_txt.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._timer_txt.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
mostCurrent._plus_txt.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._plus_txt.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._plus_txt.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._plus_txt.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// The delta label starts hidden until the first answer.
mostCurrent._plus_txt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._menu_btn.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._menu_btn.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83),mostCurrent.activityBA));
mostCurrent._menu_btn.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._menu_btn.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16),mostCurrent.activityBA));
mostCurrent._ask_img.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._ask_img.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._ask_img.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._ask_img.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
mostCurrent._ba1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (61),mostCurrent.activityBA));
mostCurrent._ba1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._ba1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._ba1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
mostCurrent._ba2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68),mostCurrent.activityBA));
mostCurrent._ba2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._ba2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._ba2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
mostCurrent._ba3.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA));
mostCurrent._ba3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._ba3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._ba3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
mostCurrent._ba4.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82),mostCurrent.activityBA));
mostCurrent._ba4.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._ba4.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._ba4.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA));
return "";
}
/**
 * Runs on each creation before activity_create. It gives the instance new view wrappers, a media
 * player and a cursor, and zeroes the counters. _timer1 is a process global and is not recreated
 * here.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_score = (int) (0);
_gametimer = (int) (0);
mostCurrent._true_ans = "";
_question_row = (int) (0);
_lives = (int) (0);
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._life1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._life2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._life3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._life4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._life5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_streak = (int) (0);
mostCurrent._ba1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ba2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ba3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ba4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._menu_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._timer_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ask_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._timer_txt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._plus_txt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._answer_txt = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _menu_btn_click() throws Exception{
_tomenu();
return "";
}
// Refills the question table (correct title first, then three decoys) and resets lives and timer.
public static String  _newgame() throws Exception{
// Dropping and recreating the table gives every game the full pool of 130 rows, ids 1 to 130. Each
// id matches an asset named level_<id>.jpg, kino_ans1 is the correct title and the other three are
// decoys. _nextlevel deletes each row once it is asked, so no question repeats within a game.
mostCurrent._main._sql1.ExecNonQuery("DROP TABLE IF EXISTS `kino`");
mostCurrent._main._sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS `kino` (kino_id INT NOT NULL, kino_ans1 TEXT, kino_ans2 TEXT, kino_ans3 TEXT, kino_ans4 TEXT, PRIMARY KEY (kino_id))");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(1, 'Терминатор', 'Робот по имени Чаппи', 'Кибор"+
"г-полицейский', 'Хищник')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(2, 'Ниндзя убийца', 'Смертельная битва', 'Электр"+
"а', 'Мстители')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(3, 'Железный человек', 'Стальной гигант', 'Термин"+
"атор', 'Герой')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(4, 'Невероятный халк', 'Мстители', 'Тепло наших"+
" тел', 'Неудержимые')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(5, 'Тепло наших тел', 'Война', 'От заката до рас"+
"света', 'Дом мертвецов')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(6, 'Чарли и шоколадная фабрика', 'Алиса в стране"+
" чудес', 'Наблюдатель', 'На гребне волны')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(7, 'Американский пирог', 'Невеста с того свет"+
"а', 'Дюплекс', 'Дэдпул')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(8, 'Пила', 'Война', 'Звонок', 'Дом мертвецов')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(9, 'Меня зовут троица', 'Хороший, плохой, злой',"+
" 'Дикий, дикий Запад', 'Поезд на Юму')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(10, 'Малефисента', 'Особо опасен', 'Красный Драк"+
"он', 'Бёрдмэн')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(11, 'Герой', '7 самураев', 'Конан-варвар', 'Дюна"+
"')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(12, 'Конан-варвар', 'Викинги', 'Хеллбой', 'Ван"+
" Хельсинг')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(13, 'Ван Хельсинг', 'Дракула', 'Доктор Кто', '"+
"Слендер')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(14, 'Джон Картер', 'Марсианин', 'Хранители снов'"+
", 'Стартрек')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(15, 'Хранители снов', 'Корпорация монстров', 'Шр"+
"ек', 'Ходячий замок')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(16, 'Шрек', 'Варкрафт', 'Джек – покоритель вели"+
"канов', 'Годзилла')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(17, 'Годзилла', 'Тихоокеанский рубеж', 'Монстро"+
"', 'Воображариум доктора Парнаса')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(18, 'Воображариум доктора Парнаса', 'Превосходст"+
"во', 'Сахара', 'Одинокий рейнджер')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(19, 'Черная месса', 'Семь', 'Иллюзия обмана', 'Ма"+
"фия')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(20, 'Корпорация монстров', 'Вверх', 'Миньоны', '"+
"Doom')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(21, 'Бриллиантовая рука', '«Сто грамм» для храбр"+
"ости', '12 стульев', 'Женитьба Бальзаминова')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(22, 'Женитьба Бальзаминова', 'Бабья работа', 'Мос"+
"ква слезам не верит', 'Афоня')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(23, 'Деловые люди', '12 стульев', 'Аэропорт', 'А"+
"фоня')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(24, 'Берегись автомобиля', 'Деловые люди', 'Жиз"+
"нь одна', 'Бабья работа')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(25, 'Служебный роман', 'Москва слезам не верит',"+
" 'Карнавал', 'Девчата')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(26, 'Девчата', 'Бабья работа', 'Женитьба Бальза"+
"минова', '«Сто грамм» для храбрости')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(27, 'Брат', 'Война', 'Ко мне, Мухтар!', 'Сибирский"+
" цирюльник')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(28, 'Карнавал', '12 стульев', 'Жизнь одна', 'Чар"+
"одеи')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(29, 'Мусорщик', 'Ворошиловский стрелок', 'Упасть"+
" вверх', 'Белое солнце пустыни')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(30, 'Сестры', 'Брат', 'Девчата', 'О любви')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(31, 'Сверхъестественное', 'Кости', 'За гранью', '"+
"Убийство')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(32, 'Секретные материалы', 'Калифорникейшн', 'Ка"+
"сл', 'Кости')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(33, 'Спартак: Кровь и песок', 'Рим', 'Черные пар"+
"уса', '12 обезьян')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(34, 'Викинги', '12 обезьян', 'Череп и кости', 'Др"+
"узья')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(35, 'Волшебники', 'Супергёрл', 'Библиотекари', '"+
"Американская история ужасов')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(36, 'Друзья', 'Мгновения грядущего', 'Американск"+
"ая семейка', 'Город мечты')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(37, 'Черные паруса', 'Убийство', 'Череп и кости'"+
", 'Записки юного врача')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(38, 'Ходячие мертвецы', 'Агент Картер', 'Американ"+
"ская история ужасов', 'Верь')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(39, '12 обезьян', 'Мгновения грядущего', 'Амери"+
"канская история ужасов', 'Верь')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(40, 'Флэш', 'Викинги', 'Орлиное сердце', 'Ходячи"+
"е мертвецы')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(41, 'Супергёрл', 'Готэм', 'Доктор Хаус', 'Город "+
"мечты')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(42, 'Ад на колесах', 'Дракула', 'Клондайк', 'Верь"+
"')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(43, 'Барыги', 'Живая мишень', 'Быть человеком', '"+
"Верь')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(44, 'Библиотекари', 'За гранью', 'Восстание Теха"+
"са', 'Хроники Шаннары')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(45, 'Бульварные ужасы', 'Американская история уж"+
"асов', 'Доминион', 'И никого не стало')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(46, 'В пустыне смерти', 'Живая мишень', 'Америка"+
"нская история ужасов', 'Хроники Шаннары')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(47, 'Вечность', 'Мгновения грядущего', 'Доминион"+
"', 'Избранный')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(48, 'Визитеры', 'Мистер Робот', 'Быть человеком"+
"', 'И никого не стало')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(49, 'Записки юного врача', 'Ходячие мертвецы', '"+
"Хроники Шаннары', 'И никого не стало')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(50, 'За гранью', 'Дракула', 'Верь', 'Город меч"+
"ты')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(51, 'Живая мишень', 'Клондайк', 'Агент Картер', '"+
"Доминион')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(52, 'Дракула', 'Сонная лощина', 'Дневники вампи"+
"ра', 'Записки юного врача')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(53, 'Дневники вампира', 'Демоны да Винчи', 'Дра"+
"кула', 'От заката до рассвета')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(54, 'Доктор Хаус', 'Десница Божья', 'Записки юно"+
"го врача', 'Избранный')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(55, 'Десница Божья', 'Мгновения грядущего', 'Орл"+
"иное сердце', 'Клан Кеннеди')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(56, 'Демоны да Винчи', 'Алькатрас', 'Быть челов"+
"еком', 'Клан Кеннеди')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(57, 'Гримм', 'Мистер Робот', 'Агенты Щ.И.Т.', 'Х"+
"роники Шаннары')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(58, 'Гудини', 'Мистер Робот', 'Мгновения грядуще"+
"го', 'Город мечты')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(59, 'Декстер', 'От заката до рассвета', 'Американ"+
"ская история ужасов', 'Колония')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(60, 'Город хищниц', 'Десница Божья', 'Записки ю"+
"ного врача', 'Клан Кеннеди')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(61, 'Готэм', 'За гранью', 'Мгновения грядущего',"+
" 'Агенты Щ.И.Т.')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(62, 'Воздействие', 'Отчаянные домохозяйки', 'Жи"+
"вая мишень', 'Избранный')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(63, 'Герои', 'Отчаянные домохозяйки', 'Алькатрас"+
"', 'Хроники Шаннары')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(64, 'Мост', 'Убийство', 'От заката до рассвета',"+
" 'И никого не стало')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(65, 'Мистер Робот', 'Под куполом', 'Агент Карте"+
"р', 'Верь')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(66, 'Мгновения грядущего', 'Живая мишень', 'Гот"+
"эм', 'Американская история ужасов')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(67, 'Лучше звоните Солу', 'Готэм', 'Агенты Щ.И."+
"Т.', 'Верь')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(68, 'Легенды завтрашнего дня', 'Викинги', 'Ходячи"+
"е мертвецы', 'Город мечты')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(69, 'Культ', 'Дракула', 'Викинги', 'Герои')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(70, 'Коварные горничные', 'Отчаянные домохозяйк"+
"и', 'Записки юного врача', 'Доминион')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(71, 'Клондайк', 'Сонная лощина', 'Быть человеком"+
"', 'И никого не стало')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(72, 'Киллджойс', 'За гранью', 'Экспансия', 'Клан"+
" Кеннеди')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(73, 'Касл', 'Под куполом', 'Алькатрас', 'Избранны"+
"й')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(74, 'Каприка', 'Под куполом', 'Касл', 'Сонная ло"+
"щина')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(75, 'Калифорникейшн', 'Секретные материалы', 'Ве"+
"рь', 'Клан Кеннеди')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(76, 'Игра престолов', 'От заката до рассвета', '"+
"Хроники Шаннары', 'Колония')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(77, 'Звездные врата', 'Под куполом', 'Киллджойс'"+
", 'Клан Кеннеди')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(78, 'Мотель Бейтса', 'Убийство', 'Ходячие мертвец"+
"ы', 'Колония')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(79, 'Мушкетеры', 'Сонная лощина', 'Американская"+
" история ужасов', 'Восстание Техаса')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(80, 'Нация Z', 'Экспансия', 'Город мечты', 'Домин"+
"ион')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(81, 'Области тьмы', 'Орлиное сердце', 'Агент Кар"+
"тер', 'Континуум')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(82, 'Обмани меня', 'Орлиное сердце', 'Быть челов"+
"еком', 'Избранный')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(83, 'Орлиное сердце', 'Дракула', 'Верь', 'Конти"+
"нуум')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(84, 'Остаться в живых', 'Экспансия', 'Восстание "+
"Техаса', 'Клан Кеннеди')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(85, 'От заката до рассвета', 'Алькатрас', 'Хрони"+
"ки Шаннары', 'Континуум')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(86, 'Отчаянные домохозяйки', 'Мистер Робот', 'И "+
"никого не стало', 'Колония')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(87, 'Убийство', 'Последний корабль', 'Орлиное с"+
"ердце', 'Избранный')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(88, 'Сонная лощина', 'Десница Божья', 'Мушкете"+
"ры', 'И никого не стало')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(89, 'Последний корабль', 'Экспансия', 'Доминион"+
"', 'Избранный')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(90, 'Под куполом', 'Сонная лощина', 'Алькатрас"+
"', 'Быть человеком')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(91, 'Побег из Шоушенка', 'Зеленая миля', 'Остров"+
" проклятых', 'Побег')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(92, 'Зеленая миля', 'Побег из Шоушенка', 'Ограб"+
"ление по-итальянски', 'Голодные игры')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(93, 'Форрест Гамп', 'Голодные игры', 'Цирк', 'С"+
"тена')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(94, 'Список Шиндлера', 'Игра', 'Стрелок', 'Совер"+
"шенный мир')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(95, '1+1', 'Пока не сыграл в ящик', 'Схватка', '"+
"Трасса 60')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(96, 'Начало', 'Время', 'Игра', 'Форрест Гамп')"
);
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(97, 'Леон', 'Такси', 'Стрелок', 'Цирк')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(98, 'Бойцовский клуб', 'Голодные игры', 'Стена',"+
" 'Крупная рыба')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(99, 'Интерстеллар', 'Пандорум', 'Планета Ка-Пэкс"+
"', 'Трасса 60')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(100, 'Престиж', 'Иллюзионист', 'Пандорум', 'Седьм"+
"ая печать')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(101, 'Криминальное чтиво', 'Убить Билла', 'Макс "+
"Пэйн', 'Стрелок')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(102, 'Гладиатор', '300 спартанцев', 'Орел Девятого "+
"легиона', 'Железный рыцарь')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(103, 'Властелин колец', '12 лет рабства', 'Схватк"+
"а', 'Железный рыцарь')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(104, 'Назад в будущее', 'Планета Ка-Пэкс', 'Сове"+
"ршенный мир', 'Трасса 60')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(105, 'Матрица', 'Воин', 'Голодные игры', 'Цирк')"
);
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(106, 'Большой куш', 'Ограбление по-итальянски', "+
"'Поющие под дождем', 'Профессионал')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(107, 'Остров проклятых', '12 лет рабства', 'Посл"+
"едний самурай', 'Апокалипсис')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(108, 'Темный рыцарь', 'Пандорум', 'Железный рыцарь"+
"', 'Апокалипсис')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(109, 'Титаник', 'Адвокат дьявола', 'Стена', 'Апок"+
"алипсис')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(110, 'Хороший, плохой, злой', 'Ограбление по-итал"+
"ьянски', 'Профессионал', 'Меня зовут троица')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(111, 'Молчание ягнят', '12 лет рабства', 'На нес"+
"колько долларов больше', 'Профессионал')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(112, 'Семь', 'Последний легион', 'Макс Пэйн', 'Тр"+
"асса 60')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(113, 'Игра', 'Воин', 'Стрелок', 'Совершенный мир'"+
")");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(114, 'Храброе сердце', 'Последний легион', 'Желе"+
"зный рыцарь', 'Профессионал')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(115, 'Гран Торино', 'Планета Ка-Пэкс', 'Адвокат "+
"дьявола', 'Поющие под дождем')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(116, 'Человек дождя', 'Адвокат дьявола', 'Поющие"+
" под дождем', 'Профессионал')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(117, 'Спасти рядового Райана', 'Схватка', 'Поющи"+
"е под дождем', 'Профессионал')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(118, 'Адвокат дьявола', 'Титаник', 'Крупная рыб"+
"а', 'Седьмая печать')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(119, 'Хоббит', 'Властелин колец', 'Цирк', 'Совер"+
"шенный мир')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(120, 'Одиннадцать друзей Оушена', 'Ограбление по-"+
"итальянски', 'Профессионал', 'Перевозчик')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(121, 'На несколько долларов больше', 'Гран Тори"+
"но', 'Совершенный мир', 'Профессионал')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(122, 'Пятый элемент', 'Пандорум', 'Голодные игры"+
"', 'Седьмая печать')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(123, 'Семь самураев', 'Железный рыцарь', 'Послед"+
"ний самурай', 'Седьмая печать')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(124, 'Лицо со шрамом', 'На несколько долларов б"+
"ольше', 'Совершенный мир', 'Профессионал')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(125, 'Воин', 'Последний легион', 'Крид: Наследи"+
"е Рокки', 'Профессионал')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(126, 'Король говорит!', 'Лицо со шрамом', 'Желез"+
"ный рыцарь', 'Седьмая печать')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(127, 'Шерлок Холмс', '12 лет рабства', 'Стрелок"+
"', 'Седьмая печать')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(128, 'Планета Ка-Пэкс', 'Воин', 'Стена', 'Совер"+
"шенный мир')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(129, 'Пока не сыграл в ящик', 'Гран Торино', 'К"+
"рупная рыба', 'Совершенный мир')");
mostCurrent._main._sql1.ExecNonQuery("INSERT INTO `kino` VALUES(130, 'Иллюзионист', 'Титаник', 'Цирк', 'Схватка'"+
")");
// Every game starts with 15 seconds on the clock.
_gametimer = (int) (15);
// The full-life bonus starts a game with 5 hearts instead of 3. The visible hearts are set to
// match, so the heart rule holds from the first question.
if (mostCurrent._main._bonus_fulllife==anywheresoftware.b4a.keywords.Common.False) { 
_lives = (int) (3);
mostCurrent._life1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._life2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._life3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._life4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._life5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_lives = (int) (5);
mostCurrent._life1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._life2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._life3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._life4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._life5.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_streak = (int) (0);
_score = (int) (0);
mostCurrent._answer_txt.setText(BA.ObjectToCharSequence(0));
// With the time-stop bonus the timer is never enabled and the clock shows "-". _timer1_tick never
// runs, so only lost lives or an empty pool end the game.
if (mostCurrent._main._bonus_timestop==anywheresoftware.b4a.keywords.Common.False) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._timer_txt.setText(BA.ObjectToCharSequence("-"));
 };
// Draws the first question of the new game.
_nextlevel();
return "";
}
// Picks a random remaining question, shuffles its answers onto the buttons and removes it from the pool.
public static String  _nextlevel() throws Exception{
// Ends the game when the pool is empty. Otherwise it draws one remaining row, shows its image,
// shuffles its four answers onto the buttons and deletes the row.
anywheresoftware.b4a.objects.collections.List _li = null;
int _lvl = 0;
int _i = 0;
mostCurrent._cursor1.setObject(mostCurrent._main._sql1.ExecQuery("SELECT * FROM `kino`"));
// No rows are left, so all 130 questions were answered. The game ends with a message, a record
// check and a return to the menu.
if (mostCurrent._cursor1.getRowCount()==0) { 
mostCurrent._cursor1.Close();
anywheresoftware.b4a.keywords.Common.Msgbox("Уровни закончились!","",mostCurrent.activityBA);
_checkrecord();
_tomenu();
 }else {
// Example: with 130 rows left the index is in 0..129. With a single row, index 0 is used directly.
if (mostCurrent._cursor1.getRowCount()-1!=0) { 
// Rnd's upper bound is exclusive.
_question_row = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._cursor1.getRowCount());
 }else {
_question_row = (int) (0);
 };
mostCurrent._cursor1.setPosition(_question_row);
mostCurrent._true_ans = mostCurrent._cursor1.GetString("kino_ans1");
_lvl = mostCurrent._cursor1.GetInt("kino_id");
// The image is chosen by row id; for example, id 42 loads level_42.jpg from the assets.
mostCurrent._ask_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"level_"+BA.NumberToString(_lvl)+".jpg").getObject()));
// All four answers are read into a list before the cursor closes, because the row is deleted
// afterwards.
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_li.Add((Object)(mostCurrent._cursor1.GetString("kino_ans1")));
_li.Add((Object)(mostCurrent._cursor1.GetString("kino_ans2")));
_li.Add((Object)(mostCurrent._cursor1.GetString("kino_ans3")));
_li.Add((Object)(mostCurrent._cursor1.GetString("kino_ans4")));
mostCurrent._cursor1.Close();
// The shuffle draws from 4, then 3, then 2 remaining entries and gives the last one to ba4,
// removing each pick. Example: i=2 puts ans3 on ba1, leaving [ans1, ans2, ans4]; i=0 puts ans1 on
// ba2, leaving [ans2, ans4]; i=1 puts ans4 on ba3, and ba4 gets ans2.
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4));
mostCurrent._ba1.setText(BA.ObjectToCharSequence(_li.Get(_i)));
_li.RemoveAt(_i);
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (3));
mostCurrent._ba2.setText(BA.ObjectToCharSequence(_li.Get(_i)));
_li.RemoveAt(_i);
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2));
mostCurrent._ba3.setText(BA.ObjectToCharSequence(_li.Get(_i)));
_li.RemoveAt(_i);
mostCurrent._ba4.setText(BA.ObjectToCharSequence(_li.Get((int) (0))));
_li.Clear();
// Removing the asked row by id keeps it from being drawn again in this game and shrinks the pool
// toward the empty case.
mostCurrent._main._sql1.ExecNonQuery("DELETE FROM `kino` WHERE `kino_id`="+BA.NumberToString(_lvl));
 };
return "";
}
/**
 * Creates the process-wide timer wrapper that _activity_create initializes.
 */
public static String  _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * The end check runs before the decrement. With 1 second left, a tick shows 0 and the next tick
 * ends the game, so a fresh 15-second game ends on the 16th tick without answers. A wrong answer
 * that leaves the clock at or below 0 ends it on the next tick.
 */
public static String  _timer1_tick() throws Exception{
if (_gametimer<=0) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Время вышло!"+anywheresoftware.b4a.keywords.Common.CRLF+"Можешь лучше ?","",mostCurrent.activityBA);
_checkrecord();
_tomenu();
 }else {
_gametimer = (int) (_gametimer-1);
mostCurrent._timer_txt.setText(BA.ObjectToCharSequence(_gametimer));
// Hiding the delta label on each tick means "+5" or "-3" stays visible for at most one second.
mostCurrent._plus_txt.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Clears both bonus flags, so a bonus lasts one game only. It then finishes this screen and starts
 * main.
 */
public static String  _tomenu() throws Exception{
mostCurrent._main._bonus_fulllife = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._bonus_timestop = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
return "";
}
}
