package com.dorrono.princess.matching.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowAlertDialog;

/** Taps a mode's cards as a player would; the modes' tests share it. */
final class Cards {

	/**
	 * Advances the main looper's clock, running every posted task that falls due in that time.
	 */
	static void idle(int ms) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static int drawable(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	/** The other card of a's fruit, or with other = true the first card still shown with another fruit. */
	static int find(Button[] cards, int[] images, int a, boolean other) {
		// Card 0 is never used, so the search starts at 1. With no match on the table, b runs past
		// the end and the array access throws.
		for (int b = 1;; b++)
			if (b != a && cards[b].getVisibility() == View.VISIBLE && (images[b] == images[a]) != other)
				return b;
	}

	static void tap(Button[] cards, int a, int b) {
		// Unlike performClick, this throws on a hidden or disabled card, so a tap during the
		// preview or on a matched card fails the test.
		shadowOf(cards[a]).checkedPerformClick();
		shadowOf(cards[b]).checkedPerformClick();
	}

	/** Taps every pair still on the table, each after the last has hidden. */
	static void finish(Button[] cards, int[] images) {
		for (int a = 1; a < cards.length; a++)
			if (cards[a].getVisibility() == View.VISIBLE) {
				tap(cards, a, find(cards, images, a, false));
				// The 500 ms lets the pair hide, since find skips only invisible cards.
				idle(500);
			}
	}

	/** The Easy and Hard job: preview, a pair, a miss, all pairs, Game Over and its two buttons. */
	static void playThrough(Activity game, Button[] cards, int[] images, int fruits, int previewMs, Class<?> mode) {
		// Counts the cards that show each drawable during the face-up preview.
		Map<Integer, Integer> shown = new HashMap<Integer, Integer>();
		for (int i = 1; i < cards.length; i++) {
			assertFalse(cards[i].isEnabled());
			shown.merge(drawable(cards[i]), 1, Integer::sum);
		}
		// Each fruit must be dealt exactly twice, and no card may start face down.
		assertEquals(fruits, shown.size());
		assertFalse(shown.containsKey(R.drawable.defalt));
		for (int count : shown.values())
			assertEquals(2, count);
		// Cards stay disabled until the preview ends; at exactly previewMs all turn face down and
		// become tappable.
		idle(previewMs - 100);
		assertFalse(cards[1].isEnabled());
		idle(100);
		for (int i = 1; i < cards.length; i++) {
			assertEquals(R.drawable.defalt, drawable(cards[i]));
			assertTrue(cards[i].isEnabled());
		}

		int b = find(cards, images, 1, false);
		tap(cards, 1, b);
		assertEquals("1", ((TextView) game.findViewById(R.id.attempt)).getText().toString().trim());
		idle(500);
		assertEquals(View.INVISIBLE, cards[1].getVisibility());
		assertEquals(View.INVISIBLE, cards[b].getVisibility());

		// Card 1 is now hidden, so c is the first card still shown; d holds another fruit, making
		// this tap a miss.
		int c = find(cards, images, 1, true), d = find(cards, images, c, true);
		tap(cards, c, d);
		idle(500);
		assertEquals(R.drawable.defalt, drawable(cards[c]));
		assertEquals(R.drawable.defalt, drawable(cards[d]));

		finish(cards, images);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// One attempt per pair plus the one miss, so with 8 fruits the message reads "Attempt: 9".
		assertEquals("Attempt: " + (fruits + 1), shadowOf(dialog).getMessage().toString());
		// The positive button returns to the menu; the negative one restarts the same mode.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertEquals(mode.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
