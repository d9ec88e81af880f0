/*
 * Taps each menu button in turn and checks that it starts the mode at the same index in modes.
 */
package com.dorrono.princess.matching.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonStartsItsMode() {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		int[] buttons = { R.id.easyBtn, R.id.hardBtn, R.id.timedBtn };
		Class<?>[] modes = { Easy.class, Hard.class, Timed.class };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass of the loop sees
			// only the start caused by its own click.
			assertEquals(modes[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
