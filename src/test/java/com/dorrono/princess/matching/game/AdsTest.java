/*
 * Checks that the Easy screen puts an AdView first in its banner layout. It also checks that
 * pressing back shows an interstitial, which is counted by log entries under the tag
 * "InterstitialAd", only once five seconds of looper time have passed.
 */
package com.dorrono.princess.matching.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void bannerShowsAndBackShowsTheInterstitialOnlyAfterFiveSeconds() {
		Easy early = Robolectric.setupActivity(Easy.class);
		LinearLayout banner = early.findViewById(R.id.bannerLayout);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		early.onBackPressed();
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

		Easy late = Robolectric.setupActivity(Easy.class);
		// Advancing the main looper 5000 ms lets anything this game posted with that delay run
		// before back is pressed.
		Cards.idle(5000);
		late.onBackPressed();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
