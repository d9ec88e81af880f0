/*
 * Tests the Timed mode's score, clock and high score, which is kept under "highscore" in
 * preferences "KayitDosyasi2". The first two tests write that value before starting, so a score
 * stored by one run can't change the other's result.
 */
package com.dorrono.princess.matching.game;

import static com.dorrono.princess.matching.game.Cards.find;
import static com.dorrono.princess.matching.game.Cards.idle;
import static com.dorrono.princess.matching.game.Cards.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TimedTest {

	/**
	 * Read through the application context, this is the same store that Timed's high score
	 * assertions check.
	 */
	SharedPreferences highStorage = RuntimeEnvironment.getApplication().getSharedPreferences("KayitDosyasi2", 0);

	static String text(Timed game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString().trim();
	}

	static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void finishingAddsTheTimeBonusAndKeepsTheHighScore() {
		highStorage.edit().putInt("highscore", 0).commit();
		Timed game = Robolectric.setupActivity(Timed.class);
		// After the 5000 ms preview, the label reads "Time Left".
		idle(5000);
		assertEquals("Time Left", text(game, R.id.timetxt));
		idle(10000);
		tap(game.myArr, 1, find(game.myArr, game.myimagesArray, 1, true));
		// A miss costs 10 points, so the score goes from 0 to -10.
		assertEquals("-10", text(game, R.id.score));
		idle(500);
		Cards.finish(game.myArr, game.myimagesArray);
		// The score is 18 matches at 100 each (1800), less 10 for the miss, plus 20 per second
		// still shown. With 60 seconds left, for example: 1790 + 1200 = 2990.
		int score = 1800 - 10 + 20 * Integer.parseInt(text(game, R.id.time));
		// The whole dialog message is passed as the failure text, so a mismatch shows what was
		// actually written.
		assertTrue(message(), message().contains("Your Score: " + score + "\n"));
		assertEquals(score, highStorage.getInt("highscore", -1));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Another 90000 ms bring no new dialog and leave "Time Left" in place, so the clock
		// stopped when the board was cleared.
		idle(90000);
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Time Left", text(game, R.id.timetxt));
		// A freshly opened Timed shows the stored high score.
		assertEquals("" + score, text(Robolectric.setupActivity(Timed.class), R.id.highscore));
	}

	@Test
	public void timeOverDisablesTheCardsAndKeepsAHigherHighScore() {
		// 5000 is above the single match's 100 this game will score.
		highStorage.edit().putInt("highscore", 5000).commit();
		Timed game = Robolectric.setupActivity(Timed.class);
		idle(5000);
		tap(game.myArr, 1, find(game.myArr, game.myimagesArray, 1, false));
		assertEquals("100", text(game, R.id.score));
		idle(90000);
		for (int i = 1; i < game.myArr.length; i++)
			assertFalse(game.myArr[i].isEnabled());
		// The lower score leaves 5000 in the message and in storage alike.
		assertTrue(message(), message().contains("Your Score: 100\nHigh Score: 5000"));
		assertEquals("Time Over", text(game, R.id.timetxt));
		assertEquals(5000, highStorage.getInt("highscore", -1));
	}

	@Test
	public void leavingBeforeTheClockStartsNeverStartsIt() {
		// Pausing right after setup, inside the preview, keeps the clock from starting. 95000 ms
		// pass without a timer being set or any dialog appearing.
		Timed game = Robolectric.buildActivity(Timed.class).setup().pause().get();
		idle(95000);
		assertNull(game.myTimer);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
