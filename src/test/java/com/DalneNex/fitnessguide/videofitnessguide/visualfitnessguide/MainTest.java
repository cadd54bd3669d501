/*
 * Robolectric tests of the launcher list Main, plus the helpers that MainActivityTest shares:
 * startFromLauncher starts Main from the launch intent that the manifest yields, and openWorkout
 * taps a list row and builds the player from the intent that Main started. The tests check the
 * four rows' text and images, the code each row stores in Main.isWhatActivity and the first clip
 * each workout plays.
 */
package com.DalneNex.fitnessguide.videofitnessguide.visualfitnessguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/** Starts the activity that the manifest names as the launcher, as the home screen does. */
	static Main startFromLauncher() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest's launcher entry names any activity other than Main.
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Main.class, launch).setup().get();
	}

	/** Taps a row of the list and opens the player with the intent that Main started. */
	static MainActivity openWorkout(int row) {
		Main main = startFromLauncher();
		// The row index is passed as both position and id, so Main's click handler sees the same
		// number either way.
		main.list.performItemClick(main.list.getChildAt(row), row, row);
		// Takes the intent that Main started on the tap instead of building one, so the player is
		// tested with exactly what Main sends.
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, started).setup().get();
	}

	@Test
	public void startShowsTheFourWorkouts() {
		Main main = startFromLauncher();
		String[] titles = { "Warm Up", "Basic Exercises", "Abs Exercises", "Without Gym" };
		String[] descriptions = { "13 warm-up clips", "5 basic exercise clips", "4 clips for the abs",
				"8 clips to train without a gym" };
		int[] images = { R.drawable.warmup, R.drawable.basic, R.drawable.absexercises, R.drawable.hard };
		// The list must show exactly four rows, one per workout.
		assertEquals(4, main.list.getChildCount());
		for (int row = 0; row < 4; row++) {
			View view = main.list.getChildAt(row);
			assertEquals(titles[row], ((TextView) view.findViewById(R.id.textView1)).getText().toString());
			assertEquals(descriptions[row], ((TextView) view.findViewById(R.id.textView2)).getText().toString());
			ImageView image = view.findViewById(R.id.imageView1);
			assertEquals(images[row], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void tappingAWorkoutPlaysItsFirstClip() {
		int[] codes = { 10, 12, 13, 14 };
		int[] firstClips = { R.raw.w1, R.raw.ex1, R.raw.ab1, R.raw.withoutgym };
		for (int row = 0; row < 4; row++) {
			MainActivity player = openWorkout(row);
			// Rows 0 to 3 set the static code to 10, 12, 13 and 14.
			assertEquals(codes[row], Main.isWhatActivity);
			player.play.performClick();
			assertEquals(MainActivityTest.clipUri(firstClips[row]), shadowOf(player.mVideoView).getVideoURIString());
			// Back to the list, which stops the stopwatch before the next row opens.
			player.onBackPressed();
		}
	}
}
