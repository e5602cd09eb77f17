/*
 * Drives the chord quiz screen through Robolectric by tapping grid cells, pressing buttons and
 * reading toasts, dialogs, stored preferences and the shadow sound pool. The helpers share one
 * pattern: a grid position doubles as the chord index into CHORDFILES and CHORDPICTURES. Each test
 * starts a fresh activity, so the game must be started with the chord button before taps count.
 */
package com.telvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioPlaybackConfiguration;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.ads.AdView;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChordIdentifierTest {

	/**
	 * Runs the full create, start, resume and visible sequence, so dialogs raised during start-up
	 * already exist when the test looks.
	 */
	private ChordIdentifier start() {
		return Robolectric.buildActivity(ChordIdentifier.class).setup().get();
	}

	/**
	 * Passes the position as both position and id, since only the index matters to the grid's
	 * listener.
	 */
	private void tap(ChordIdentifier activity, int position) {
		((GridView) activity.findViewById(R.id.grid)).performItemClick(null, position, position);
	}

	/**
	 * Checks the shadow pool's play record, which keeps every resource played since the last
	 * clearPlayed.
	 */
	private boolean played(ChordIdentifier activity, int chord) {
		return shadowOf(activity.soundPool).wasResourcePlayed(ChordIdentifier.CHORDFILES[chord]);
	}

	private void assertShowsPictureOf(Dialog dialog, int chord) {
		assertTrue(dialog.isShowing());
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		// Compares resource ids, because the drawable records the id it was created from.
		assertEquals(ChordIdentifier.CHORDPICTURES[chord], shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	private SharedPreferences prefs(ChordIdentifier activity) {
		return activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
	}

	@Test
	public void tutorialShowsOnTheFirstLaunchOnly() {
		ChordIdentifier activity = start();
		AlertDialog tutorial = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.tutorial), shadowOf(tutorial).getMessage().toString());
		tutorial.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dismissal is queued on the main looper, so it must run before isShowing turns false.
		ShadowLooper.idleMainLooper();
		assertFalse(tutorial.isShowing());
		assertTrue(prefs(activity).getBoolean("HaveShownPrefs", false));

		// A second launch in the same test sees the saved flag; if no new alert appears, the
		// latest dialog is still the first one.
		start();
		assertSame(tutorial, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void chordButtonStartsTheGameAndPlaysTheChord() {
		ChordIdentifier activity = start();
		// A tap before the game starts must neither score nor toast, even on the correct cell.
		tap(activity, activity.rand);
		assertEquals(0, activity.score);
		assertNull(ShadowToast.getTextOfLatestToast());

		Button chordButton = (Button) activity.findViewById(R.id.chordbutton);
		chordButton.performClick();
		assertTrue(played(activity, activity.rand));
		assertEquals("Play again", chordButton.getText().toString());
	}

	@Test
	public void rightAnswerScoresSavesTheHighScoreAndShowsTheChord() {
		ChordIdentifier activity = start();
		activity.findViewById(R.id.chordbutton).performClick();
		int chord = activity.rand;
		tap(activity, chord);
		assertEquals("Right! Score: 1", ShadowToast.getTextOfLatestToast());
		assertEquals(1, prefs(activity).getInt("HighScore", 0));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertShowsPictureOf(dialog, chord);

		// Clears the play record so the next check proves the replay, not the first play.
		shadowOf(activity.soundPool).clearPlayed();
		dialog.findViewById(R.id.playagain).performClick();
		assertTrue(played(activity, chord));

		// Seeding the activity's generator makes the next chord predictable: the expected value
		// comes from the same seed and the same bound of 21 chords.
		activity.r = new Random(7);
		dialog.findViewById(R.id.playnext).performClick();
		assertEquals(new Random(7).nextInt(21), activity.rand);
		assertTrue(played(activity, activity.rand));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void wrongAnswerResetsTheScore() {
		ChordIdentifier activity = start();
		activity.findViewById(R.id.chordbutton).performClick();
		tap(activity, activity.rand);
		// For any rand from 0 to 20 this gives a different cell; for example, 20 wraps to 0.
		tap(activity, (activity.rand + 1) % 21);
		assertEquals(activity.getString(R.string.scorereset), ShadowToast.getTextOfLatestToast());
		assertEquals(0, activity.score);
	}

	@Test
	public void highScoreButtonShowsTheStoredBestThatALowerRunKeeps() {
		ChordIdentifier activity = start();
		// With a stored best of 5, a run that reaches 1 must leave it unchanged.
		prefs(activity).edit().putInt("HighScore", 5).commit();
		activity.findViewById(R.id.chordbutton).performClick();
		tap(activity, activity.rand);
		activity.findViewById(R.id.highbutton).performClick();
		assertEquals("High score: 5", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void skipShowsTheAnswerWithoutScoring() {
		ChordIdentifier activity = start();
		// Skip works without first pressing the chord button and reveals the answer.
		activity.findViewById(R.id.skipbutton).performClick();
		assertTrue(played(activity, activity.rand));
		assertShowsPictureOf(ShadowDialog.getLatestDialog(), activity.rand);
		assertEquals(0, activity.score);
	}

	@Test
	public void adBannerGetsATestRequest() {
		AdView adView = (AdView) start().findViewById(R.id.adView);
		assertTrue(adView.getRequest().isTesting());
	}

	@Test
	public void closingReleasesTheSounds() {
		ActivityController<ChordIdentifier> controller = Robolectric.buildActivity(ChordIdentifier.class).setup();
		controller.destroy();
		// Reads the pool's private player state by reflection, as no public getter exposes it.
		assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED,
				(int) ReflectionHelpers.getField(controller.get().soundPool, "mState"));
	}
}
