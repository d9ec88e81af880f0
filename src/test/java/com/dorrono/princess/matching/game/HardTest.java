/*
 * Plays a whole Hard game through Cards.playThrough: eighteen fruit pairs, a 5000 ms preview, and
 * Hard as the mode that Game Over restarts.
 */
package com.dorrono.princess.matching.game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HardTest {

	@Test
	public void allEighteenFruitsPlayThroughToGameOver() {
		Hard game = Robolectric.setupActivity(Hard.class);
		Cards.playThrough(game, game.myArr, game.myimagesArray, 18, 5000, Hard.class);
	}
}
