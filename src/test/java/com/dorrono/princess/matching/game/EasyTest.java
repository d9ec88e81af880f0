/*
 * Plays a whole Easy game through Cards.playThrough: eight fruit pairs, a 4000 ms preview, and
 * Easy as the mode that Game Over restarts.
 */
package com.dorrono.princess.matching.game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EasyTest {

	@Test
	public void eightFruitsPlayThroughToGameOver() {
		Easy game = Robolectric.setupActivity(Easy.class);
		Cards.playThrough(game, game.myArr, game.myimagesArray, 8, 4000, Easy.class);
	}
}
