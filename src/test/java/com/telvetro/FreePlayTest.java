/*
 * Checks the free play screen: a grid tap only plays that chord's sound, and destroying the screen
 * releases its sound pool. Unlike the other screens, no dialog opens.
 */
package com.telvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioPlaybackConfiguration;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FreePlayTest {

	@Test
	public void tapPlaysThatChordAndOpensNoDialog() {
		FreePlay activity = Robolectric.buildActivity(FreePlay.class).setup().get();
		((GridView) activity.findViewById(R.id.grid)).performItemClick(null, 3, 3);
		assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.b));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void closingReleasesTheSounds() {
		ActivityController<FreePlay> controller = Robolectric.buildActivity(FreePlay.class).setup();
		controller.destroy();
		// Reads the pool's private player state by reflection, as no public getter exposes it.
		assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED,
				(int) ReflectionHelpers.getField(controller.get().soundPool, "mState"));
	}
}
