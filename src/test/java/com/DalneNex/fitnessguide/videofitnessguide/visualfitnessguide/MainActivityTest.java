/*
 * Robolectric tests of the workout player MainActivity, each opened through MainTest.openWorkout
 * by tapping a row of Main's list, so the player always gets the intent that Main built. The tests
 * tap play, previous, next and back, then read what the VideoView shadow was told to play, the
 * clip counter, the button art and the stopwatch text. The stopwatch reposts itself while running,
 * so the tests move the shadow clock and run single main-looper tasks through stopwatchAfter
 * instead of idling the looper.
 */
package com.DalneNex.fitnessguide.videofitnessguide.visualfitnessguide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Bundle;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Builds the URI that the player is expected to hand the VideoView; the package name is fixed
	 * in the string, so it must match the app's package for any comparison to pass.
	 */
	static String clipUri(int id) {
		return "android.resource://com.DalneNex.fitnessguide.videofitnessguide.visualfitnessguide/" + id;
	}

	/**
	 * Moves the clock on and runs tasks until the stopwatch shows a new time, or a few tasks when
	 * it is stopped. It reposts itself with no delay, so idle() would never return while it runs,
	 * and each later frame moves the clock on.
	 */
	private static String stopwatchAfter(MainActivity player, long millis) {
		ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
		String shown = player.text.getText().toString();
		// Stops at the first change of the text or after ten tasks, so a paused or stopped
		// stopwatch ends the loop with its text unchanged.
		for (int i = 0; i < 10 && shown.equals(player.text.getText().toString()); i++) {
			shadowOf(getMainLooper()).runOneTask();
		}
		return player.text.getText().toString();
	}

	private static int playButtonArt(MainActivity player) {
		return shadowOf(player.play.getBackground()).getCreatedFromResId();
	}

	@Test
	public void playStartsTheClipAndTheStopwatch() {
		MainActivity player = MainTest.openWorkout(2);
		player.play.performClick();
		ShadowVideoView video = shadowOf(player.mVideoView);
		assertEquals(clipUri(R.raw.ab1), video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertEquals("1", player.tvc.getText().toString());
		assertTrue(player.preve.isEnabled() && player.next.isEnabled());
		// The play button shows the run art while playing and the play art while paused.
		assertEquals(R.drawable.run, playButtonArt(player));
		// 75250 ms is 1 min, 15 s and 250 ms, shown as "1:15:250".
		assertEquals("1:15:250", stopwatchAfter(player, 75250));

		MediaPlayer mediaPlayer = new MediaPlayer();
		// The test calls the prepared callback itself and checks that the activity's listener
		// turns looping on.
		video.getOnPreparedListener().onPrepared(mediaPlayer);
		assertTrue(mediaPlayer.isLooping());
	}

	@Test
	public void pauseKeepsTheTimeAndPlayContinuesIt() {
		MainActivity player = MainTest.openWorkout(0);
		player.play.performClick();
		stopwatchAfter(player, 75250);
		player.play.performClick();
		assertEquals(ShadowVideoView.STOP, shadowOf(player.mVideoView).getCurrentVideoState());
		assertFalse(player.preve.isEnabled() || player.next.isEnabled());
		assertEquals(R.drawable.play, playButtonArt(player));
		// While paused, five more seconds of clock leave the shown time at 1:15:250.
		assertEquals("1:15:250", stopwatchAfter(player, 5000));

		player.play.performClick();
		// Resuming adds only the new second, 1:15:250 plus 1000 ms giving 1:16:250, so the paused
		// five seconds are not counted.
		assertEquals("1:16:250", stopwatchAfter(player, 1000));
	}

	@Test
	public void previousAndNextWrapAtBothEnds() {
		MainActivity player = MainTest.openWorkout(2);
		player.play.performClick();
		// The abs workout starts at ab1 as clip 1; previous from the first clip wraps to the last,
		// ab3 as clip 4, and next from there wraps back to ab1, then goes on to ab4 as clip 2.
		player.preve.performClick();
		assertEquals(clipUri(R.raw.ab3), shadowOf(player.mVideoView).getVideoURIString());
		assertEquals("4", player.tvc.getText().toString());
		player.next.performClick();
		assertEquals(clipUri(R.raw.ab1), shadowOf(player.mVideoView).getVideoURIString());
		player.next.performClick();
		assertEquals(clipUri(R.raw.ab4), shadowOf(player.mVideoView).getVideoURIString());
		assertEquals("2", player.tvc.getText().toString());
	}

	@Test
	public void backStopsPlaybackAndClosesThePlayer() {
		MainActivity player = MainTest.openWorkout(1);
		player.play.performClick();
		stopwatchAfter(player, 1000);
		player.onBackPressed();
		assertEquals(ShadowVideoView.STOP, shadowOf(player.mVideoView).getCurrentVideoState());
		assertTrue(player.isFinishing());
		// The stopwatch stays at the one second counted before back.
		assertEquals("0:01:000", stopwatchAfter(player, 5000));
	}

	@Test
	public void destroyingThePlayerWhilePlayingStopsTheStopwatch() {
		// A second player is built from the intent of one opened through the list, so this
		// controller can drive its destroy step.
		ActivityController<MainActivity> controller = Robolectric
				.buildActivity(MainActivity.class, MainTest.openWorkout(0).getIntent()).setup();
		MainActivity player = controller.get();
		player.play.performClick();
		stopwatchAfter(player, 1000);
		controller.destroy();
		assertEquals("0:01:000", stopwatchAfter(player, 5000));
	}

	@Test
	public void restoredAfterProcessDeathThePlayerPlaysItsWorkout() {
		MainActivity first = MainTest.openWorkout(2);
		Bundle saved = new Bundle();
		// The state is saved from a separately built player, standing in for the instance that the
		// system killed.
		Robolectric.buildActivity(MainActivity.class, first.getIntent()).setup().saveInstanceState(saved);
		// A new process starts with the static workout code unset.
		Main.isWhatActivity = 0;
		MainActivity player = Robolectric.buildActivity(MainActivity.class, first.getIntent()).setup(saved).get();
		player.play.performClick();
		// The abs workout's first clip shows that the workout was recovered without the static
		// code.
		assertEquals(clipUri(R.raw.ab1), shadowOf(player.mVideoView).getVideoURIString());
	}

	@Test
	public void bannerLoadsAndInterstitialLoads() {
		MainActivity player = MainTest.openWorkout(3);
		assertTrue(player.findViewById(R.id.adView) instanceof AdView);
		// The interstitial reports loaded only after its posted load has run on the main looper,
		// so this also shows that the player asked for a load during setup.
		assertTrue(player.interstitialAd.isLoaded());
	}
}
