/*
 * Checks that the sound button swaps its icon and stores "ses" in preferences "KayitDosyasi", and
 * that a mode opened afterwards reads that value. Easy stores "sessiz" and shows ses_k. Hard then
 * starts on ses_k, and a match there plays no correct sound. After one tap stores "sesli", a match
 * plays correct and a miss plays wrong.
 */
package com.dorrono.princess.matching.game;

import static com.dorrono.princess.matching.game.Cards.drawable;
import static com.dorrono.princess.matching.game.Cards.find;
import static com.dorrono.princess.matching.game.Cards.tap;
import static com.dorrono.princess.matching.game.Cards.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.SoundPool;
import android.widget.Button;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	@Test
	public void soundButtonIsStoredAndReadByTheNextMode() throws Exception {
		Easy easy = Robolectric.setupActivity(Easy.class);
		Button easySound = easy.findViewById(R.id.soundBtn);
		assertEquals(R.drawable.ses_a, drawable(easySound));
		easySound.performClick();
		assertEquals(R.drawable.ses_k, drawable(easySound));
		SharedPreferences prefs = easy.getSharedPreferences("KayitDosyasi", 0);
		assertEquals("sessiz", prefs.getString("ses", null));

		Hard hard = Robolectric.setupActivity(Hard.class);
		Button hardSound = hard.findViewById(R.id.soundBtn);
		assertEquals(R.drawable.ses_k, drawable(hardSound));
		// sounds is private in Hard, so reflection fetches its SoundPool, whose shadow records
		// which resources were played.
		Field field = Hard.class.getDeclaredField("sounds");
		field.setAccessible(true);
		ShadowSoundPool sounds = shadowOf((SoundPool) field.get(hard));
		// 5000 ms is Hard's preview, after which the cards accept taps.
		idle(5000);
		tap(hard.myArr, 1, find(hard.myArr, hard.myimagesArray, 1, false));
		idle(500);
		assertFalse(sounds.wasResourcePlayed(R.raw.correct));

		hardSound.performClick();
		assertEquals("sesli", prefs.getString("ses", null));
		assertEquals(R.drawable.ses_a, drawable(hardSound));
		// Card 1's pair is already hidden, so this gives the first visible card, and its partner
		// is looked up from it.
		int a = find(hard.myArr, hard.myimagesArray, 1, true);
		tap(hard.myArr, a, find(hard.myArr, hard.myimagesArray, a, false));
		assertTrue(sounds.wasResourcePlayed(R.raw.correct));
		assertFalse(sounds.wasResourcePlayed(R.raw.wrong));
		// Waits for the matched pair to hide, so find skips those cards.
		idle(500);
		a = find(hard.myArr, hard.myimagesArray, 1, true);
		// Two visible cards of different fruits make a miss.
		tap(hard.myArr, a, find(hard.myArr, hard.myimagesArray, a, true));
		assertTrue(sounds.wasResourcePlayed(R.raw.wrong));
	}
}
