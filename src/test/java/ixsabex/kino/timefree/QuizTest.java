/*
 * Drives main and game with Robolectric and checks the quiz's rules from outside: the menu and its
 * record row, how a question is drawn, scoring, lives and streaks, the countdown, the stored
 * record, bonuses, sound and the layout script's scaling. The tests reach the screens through each
 * module's static mostCurrent and query kino.db directly through main._sql1. newProcess runs
 * before each test, and startMain must come before startGame, because the helpers read fields that
 * exist only after each activity's first layout.
 */
package ixsabex.kino.timefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

// Each part of the quiz, run as a device would: main is started, its buttons are pressed, the
// activity that it asks for is started, and the main looper runs the layout poll and the timer.
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class QuizTest {
	/**
	 * The application whose shadow records which activity was asked for next.
	 */
	private Application app;
	private ActivityController<main> menu;
	/**
	 * Set only by startGame; the helpers that take the game back to the menu use it.
	 */
	private ActivityController<game> play;

	// What a new process would have: Robolectric keeps the app's statics between tests.
	@Before
	public void newProcess() {
		app = RuntimeEnvironment.getApplication();
		main.isFirst = true;
		main.processGlobalsRun = false;
		main.previousOne = null;
		game.isFirst = true;
		game.previousOne = null;
		// Cleared so that the next BA constructor takes the application of this test.
		BA.applicationContext = null;
		Msgbox.open.clear();
		Msgbox.isDismissing = false;
		// Every data source is reported as 300 ms long and prepares with no delay, so playback can
		// start without a real file.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// An asset is known by its offset in the package.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
	}

	/**
	 * Advances the main looper's clock and runs every message that falls due, such as the 5 ms
	 * layout poll and the one-second timer ticks.
	 */
	private void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void startMain(Intent intent) {
		// setup runs create, start and resume; the 10 ms that follow let the layout poll fire,
		// which raises activity_create and activity_resume.
		menu = Robolectric.buildActivity(main.class, intent).setup();
		run(10);
	}

	// Presses play and starts the game that main asked for, on top of the paused menu.
	private game startGame() {
		main.mostCurrent._play_btn.getObject().performClick();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(game.class.getName(), intent.getComponent().getClassName());
		// Pausing the menu clears main.mostCurrent and keeps the menu in previousOne.
		menu.pause().stop();
		play = Robolectric.buildActivity(game.class, intent).setup();
		run(10);
		return play.get();
	}

	// The game went back to the menu: it is finishing and main was started; the device then
	// closes the game and shows the new menu.
	private void assertBackToMenu() {
		assertTrue(play.get().isFinishing());
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(main.class.getName(), intent.getComponent().getClassName());
		play.pause().stop().destroy();
		// The new menu's onCreate sees isFirst false and finishes the menu kept in previousOne.
		startMain(intent);
	}

	private ButtonWrapper[] answers() {
		return new ButtonWrapper[] {game.mostCurrent._ba1, game.mostCurrent._ba2, game.mostCurrent._ba3, game.mostCurrent._ba4};
	}

	/**
	 * Returns the first button whose text equals (right) or differs from (wrong) game._true_ans,
	 * and fails if there is none.
	 */
	private ButtonWrapper answer(boolean right) {
		for (ButtonWrapper b : answers())
			if (b.getText().equals(game._true_ans) == right)
				return b;
		throw new AssertionError("no " + (right ? "right" : "wrong") + " answer shown");
	}

	private void click(boolean right, int times) {
		// The buttons are read again on every click, because an answer can bring up a new
		// question.
		for (int i = 0; i < times; i++)
			answer(right).getObject().performClick();
	}

	/**
	 * Reads the first column of the first row; the query must return at least one row.
	 */
	private int number(String sql) {
		Cursor c = main._sql1.getObject().rawQuery(sql, null);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}

	private String text(ViewWrapper<? extends TextView> label) {
		return label.getObject().getText().toString();
	}

	private boolean shown(ViewWrapper<?> view) {
		return view.getObject().getVisibility() == View.VISIBLE;
	}

	/**
	 * Counts the visible life images out of the five.
	 */
	private int lives() {
		int n = 0;
		for (ViewWrapper<?> life : new ViewWrapper<?>[] {game.mostCurrent._life1, game.mostCurrent._life2, game.mostCurrent._life3, game.mostCurrent._life4, game.mostCurrent._life5})
			n += shown(life) ? 1 : 0;
		return n;
	}

	private MediaPlayer player() {
		return game.mostCurrent._mp.getObject();
	}

	private void assertPlays(String sound) throws Exception {
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player()).getState());
		// The expected source is built from the asset's offset, just as the transform in
		// newProcess does, so this checks which sound file was loaded.
		assertEquals(DataSource.toDataSource("asset@" + app.getAssets().openFd(sound).getStartOffset()), shadowOf(player()).getDataSource());
	}

	private void assertMessage(String title, String message) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(d).getTitle().toString());
		assertEquals(message, shadowOf(d).getMessage().toString());
	}

	/**
	 * Searches every dialog shown, not just the latest, for games that end with two message boxes
	 * in a row.
	 */
	private boolean messageShown(String title, String message) {
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog && shadowOf((AlertDialog) d).getTitle().toString().equals(title)
					&& shadowOf((AlertDialog) d).getMessage().toString().equals(message))
				return true;
		return false;
	}

	@Test
	public void startOpensMenuAndKeepsOneRecordRow() {
		startMain(null);
		assertEquals("Играть", text(main.mostCurrent._play_btn));
		assertEquals("Звук: вкл", text(main.mostCurrent._sound_btn));
		assertEquals(1, number("SELECT COUNT(*) FROM `record`"));
		assertEquals(0, number("SELECT record_value FROM `record`"));
		assertTrue(main.mostCurrent._cursor1.getObject().isClosed());
		// A new process finds the row that is there and adds none.
		newProcess();
		startMain(null);
		assertEquals(1, number("SELECT COUNT(*) FROM `record`"));
	}

	@Test
	public void playShowsFirstQuestionAndEveryResumeStartsAFreshGame() throws Exception {
		startMain(null);
		game g = startGame();
		assertEquals(3, lives());
		assertEquals("15", text(game.mostCurrent._timer_txt));
		assertEquals("0", text(game.mostCurrent._answer_txt));
		assertFalse(shown(game.mostCurrent._plus_txt));
		HashSet<String> titles = new HashSet<String>();
		for (ButtonWrapper b : answers())
			titles.add(b.getText());
		assertEquals(4, titles.size());
		assertTrue(titles.contains(game._true_ans));
		// 129 of the 130 rows are left, because the question on screen has been taken out of the
		// table.
		assertEquals(129, number("SELECT COUNT(*) FROM `kino`"));
		// 8515 is the sum of the ids 1..130: less the ids left, it is the id asked.
		int asked = number("SELECT SUM(kino_id) FROM (SELECT 8515 AS kino_id UNION ALL SELECT -kino_id FROM `kino`)");
		BitmapDrawable picture = (BitmapDrawable) game.mostCurrent._ask_img.getObject().getDrawable();
		assertTrue(picture.getBitmap().sameAs(android.graphics.BitmapFactory.decodeStream(app.getAssets().open("level_" + asked + ".jpg"))));
		AbsoluteLayout.LayoutParams ad = (AbsoluteLayout.LayoutParams) game.mostCurrent._adview1.getObject().getLayoutParams();
		// The banner sits at 90% of the layout's height and spans its whole width.
		assertEquals((int) (g.layout.getHeight() * 0.9f), ad.y);
		assertEquals(g.layout.getWidth(), ad.width);

		click(true, 1);
		assertEquals(128, number("SELECT COUNT(*) FROM `kino`"));
		// Pausing and resuming the game puts the asked row back and resets the score; run(1) lets
		// the messages posted by onResume run.
		play.pause().resume();
		run(1);
		assertEquals(129, number("SELECT COUNT(*) FROM `kino`"));
		assertEquals("0", text(game.mostCurrent._answer_txt));
	}

	@Test
	public void rightAnswerAddsTimeAndScore() throws Exception {
		startMain(null);
		startGame();
		Cursor asked = game.mostCurrent._cursor1.getObject();
		click(true, 1);
		assertTrue(asked.isClosed());
		// 15 seconds plus 5 gives 20.
		assertEquals(20, game._gametimer);
		assertEquals("1", text(game.mostCurrent._answer_txt));
		assertEquals("+5", text(game.mostCurrent._plus_txt));
		assertEquals(Color.GREEN, game.mostCurrent._plus_txt.getObject().getCurrentTextColor());
		assertTrue(shown(game.mostCurrent._plus_txt));
		assertPlays("true.mp3");
		assertEquals(128, number("SELECT COUNT(*) FROM `kino`"));
		// The next tick hides the label again.
		run(1000);
		assertEquals("19", text(game.mostCurrent._timer_txt));
		assertFalse(shown(game.mostCurrent._plus_txt));
	}

	@Test
	public void wrongAnswerCostsTimeAndALifeAndTheLastLifeEndsTheGame() throws Exception {
		startMain(null);
		startGame();
		click(false, 1);
		// 15 seconds minus 3 gives 12, and the third life of three disappears.
		assertEquals(12, game._gametimer);
		assertEquals(2, lives());
		assertFalse(shown(game.mostCurrent._life3));
		assertEquals("-3", text(game.mostCurrent._plus_txt));
		assertEquals(Color.RED, game.mostCurrent._plus_txt.getObject().getCurrentTextColor());
		assertPlays("wrong.mp3");
		click(false, 2);
		assertEquals(0, lives());
		// Three wrong answers end the game with score 0.
		assertMessage("Игра окончена!", "Ваш результат: 0\nМожешь лучше ?");
		assertBackToMenu();
	}

	@Test
	public void fiveRightInARowGiveALife() throws Exception {
		startMain(null);
		startGame();
		// Four right answers, then a wrong one that resets the streak, then four right: lives stay
		// at 2 until the fifth right answer in a row brings them to 3.
		click(true, 4);
		click(false, 1);
		click(true, 4);
		assertEquals(2, lives());
		click(true, 1);
		assertEquals(3, lives());
		assertTrue(shown(game.mostCurrent._life3));
		assertPlays("rnd.mp3");
	}

	@Test
	public void countdownTicksAndEndsTheGame() {
		startMain(null);
		startGame();
		run(1000);
		assertEquals("14", text(game.mostCurrent._timer_txt));
		// After 15 s the clock reads 0, but the game only ends on the tick after that.
		run(14000);
		assertEquals("0", text(game.mostCurrent._timer_txt));
		assertFalse(play.get().isFinishing());
		run(1000);
		assertMessage("", "Время вышло!\nМожешь лучше ?");
		assertBackToMenu();
	}

	@Test
	public void aNewRecordIsStoredAndAnnouncedALowerScoreIsNot() throws Exception {
		startMain(null);
		startGame();
		// A score of 2 beats the stored 0, so it is written to the table; the second game scores 1
		// and leaves the 2 in place.
		click(true, 2);
		click(false, 3);
		assertEquals(2, number("SELECT record_value FROM `record`"));
		assertPlays("exc.mp3");
		assertMessage("Поздравляем!", "Новый рекорд: 2");
		assertTrue(game.mostCurrent._cursor1.getObject().isClosed());
		assertBackToMenu();
		startGame();
		click(true, 1);
		click(false, 3);
		assertEquals(2, number("SELECT record_value FROM `record`"));
		assertMessage("Игра окончена!", "Ваш результат: 1\nМожешь лучше ?");
	}

	@Test
	public void allQuestionsAskedEndTheGame() {
		startMain(null);
		startGame();
		// Answering all 130 questions shows "levels over" and then the record box, which is the
		// latest dialog.
		click(true, 130);
		assertTrue(messageShown("", "Уровни закончились!"));
		assertMessage("Поздравляем!", "Новый рекорд: 130");
		assertBackToMenu();
	}

	@Test
	public void menuButtonClearsBonusesAndGoesBack() {
		startMain(null);
		main.mostCurrent._fulllife_btn.getObject().performClick();
		main.mostCurrent._timestop_btn.getObject().performClick();
		startGame();
		MediaPlayer player = player();
		game.mostCurrent._menu_btn.getObject().performClick();
		assertFalse(main._bonus_fulllife);
		assertFalse(main._bonus_timestop);
		assertBackToMenu();
		// Leaving the game releases its player, and the new menu's resume turns both bonus buttons
		// back on.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(main.mostCurrent._fulllife_btn.getObject().isEnabled());
		assertTrue(main.mostCurrent._timestop_btn.getObject().isEnabled());
	}

	@Test
	public void backKeyKeepsTheGameOpen() {
		startMain(null);
		game g = startGame();
		// A full press and release of back, and no activity is asked for afterwards.
		g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(1);
		assertFalse(g.isFinishing());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void bonusesGiveFiveLivesAndStopTheClock() {
		startMain(null);
		main.mostCurrent._fulllife_btn.getObject().performClick();
		main.mostCurrent._timestop_btn.getObject().performClick();
		assertFalse(main.mostCurrent._fulllife_btn.getObject().isEnabled());
		assertFalse(main.mostCurrent._timestop_btn.getObject().isEnabled());
		startGame();
		assertEquals(5, lives());
		assertEquals("-", text(game.mostCurrent._timer_txt));
		// With the clock stopped, 30 s pass without the game ending.
		run(30000);
		assertFalse(play.get().isFinishing());
		assertEquals("-", text(game.mostCurrent._timer_txt));
		click(true, 1);
		// No time is added while the clock is stopped, so the right answer shows no +5 label.
		assertFalse(shown(game.mostCurrent._plus_txt));
		// Lives stay at five when a streak ends with a full stock.
		click(true, 4);
		assertEquals(5, game._lives);
	}

	@Test
	public void soundOffPlaysNothing() {
		startMain(null);
		main.mostCurrent._sound_btn.getObject().performClick();
		assertEquals("Звук: выкл", text(main.mostCurrent._sound_btn));
		startGame();
		click(true, 5);
		click(false, 3);
		// With sound off the player never gets a data source and stays idle.
		assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player()).getState());
		assertNull(shadowOf(player()).getDataSource());
	}

	// answer_txt is placed only by the layout and LS_game's scaling (rate 0.3 for 320 x 480 dip).
	@Test
	@Config(qualifiers = "w600dp-h1000dp-xhdpi")
	public void layoutScriptScalesTheScoreLabel() {
		startMain(null);
		game g = startGame();
		// At xhdpi, 800 dip is 1600 px; a full 1200 x 2000 px layout would give 1 + 0.3 × (3200 /
		// 1600 − 1) = 1.3. The layout's own size is used, which can be smaller, so the test
		// asserts only more than 1.2.
		double scale = 1 + 0.3 * ((g.layout.getWidth() + g.layout.getHeight()) / (800 * 2.0) - 1);
		assertTrue(scale > 1.2);
		AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) game.mostCurrent._answer_txt.getObject().getLayoutParams();
		assertEquals((int) (390 * scale), p.x);
		assertEquals((int) (10 * scale), p.y);
		assertEquals((int) (130 * scale), p.width);
		assertEquals((int) (86 * scale), p.height);
		assertEquals(48 * scale, game.mostCurrent._answer_txt.getObject().getTextSize(), 0.01);
	}
}
