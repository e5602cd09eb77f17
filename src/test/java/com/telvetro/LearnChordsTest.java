package com.telvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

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

		sounds.clearPlayed();
		dialog.findViewById(R.id.playagain).performClick();
		assertTrue(sounds.wasResourcePlayed(R.raw.dm));

		Button cancel = (Button) dialog.findViewById(R.id.playnext);
		assertEquals("Cancel", cancel.getText().toString());
		cancel.performClick();
		assertFalse(dialog.isShowing());
	}
}
