/*
 * Checks the learning screen: a grid tap plays the chord and opens a dialog with its picture. In
 * that dialog, play again replays the sound, and the second button reads Cancel and closes the
 * dialog. Destroying the screen releases its sound pool.
 */
package com.telvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.AudioPlaybackConfiguration;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LearnChordsTest {

	@Test
	public void tapPlaysAndShowsTheChordPlayAgainReplaysItCancelCloses() {
		LearnChords activity = Robolectric.buildActivity(LearnChords.class).setup().get();
		ShadowSoundPool sounds = shadowOf(activity.soundPool);
		((GridView) activity.findViewById(R.id.grid)).performItemClick(null, 11, 11);
		assertTrue(sounds.wasResourcePlayed(R.raw.dm));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		assertEquals(R.drawable.dm, shadowOf(image.getDrawable()).getCreatedFromResId());

		// Clears the play record so the next check proves the replay, not the first tap.
		sounds.clearPlayed();
		dialog.findViewById(R.id.playagain).performClick();
		assertTrue(sounds.wasResourcePlayed(R.raw.dm));

		// The same button that moves to the next chord in the quiz is labelled Cancel here.
		Button cancel = (Button) dialog.findViewById(R.id.playnext);
		assertEquals("Cancel", cancel.getText().toString());
		cancel.performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void closingReleasesTheSounds() {
		ActivityController<LearnChords> controller = Robolectric.buildActivity(LearnChords.class).setup();
		controller.destroy();
		// Reads the pool's private player state by reflection, as no public getter exposes it.
		assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED,
				(int) ReflectionHelpers.getField(controller.get().soundPool, "mState"));
	}
}
