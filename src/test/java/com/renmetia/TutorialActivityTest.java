package com.renmetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
	private static TutorialActivity open(String id) {
		return Screens.start(TutorialActivity.class, Screens.intent(TutorialActivity.class,
				"SOFTWARES_ID", id, "SOFTWARES_NAME", "Vegas Pro Overview"));
	}

	@Test
	public void everyOpeningPacesTheInterstitial() {
		Global global = null;
		for (int i = 0; i < 3; i++)
			global = (Global) open("2").getApplicationContext();
		assertEquals(3, global.get_EndClickedCount());
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

		global.set_isHomeClicked(true);
		open("2");

		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertFalse(global.get_IsHomeClicked());
		assertEquals(0, global.get_EndClickedCount());
	}
}
