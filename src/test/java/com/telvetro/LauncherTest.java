/*
 * Resolves every activity that the manifest marks as a launcher entry for this package and starts
 * each one with that launching intent. Each screen must show the same 21-chord grid. Together the
 * screens must be exactly the three shown.
 */
package com.telvetro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts each launcher entry of the manifest, as a user does, and checks the chord grid it shows. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void launcherEntriesOpenTheThreeScreensWithTheChordGrid() throws Exception {
		// Restricting the query to this package keeps launchers of other installed apps out of the
		// result.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.telvetro");
		Set<String> started = new HashSet<String>();
		for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0)) {
			String name = entry.activityInfo.name;
			// Builds each screen by class name, so no screen is left out or added by hand.
			Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
					new Intent(launcher).setClassName("com.telvetro", name)).setup().get();
			GridView grid = (GridView) screen.findViewById(R.id.grid);
			// The first and last items fix both ends of the chord order.
			assertEquals(21, grid.getAdapter().getCount());
			assertEquals("A", grid.getAdapter().getItem(0));
			assertEquals("Gm", grid.getAdapter().getItem(20));
			started.add(name);
		}
		// Comparing sets catches both a missing screen and an unexpected extra one.
		assertEquals(new HashSet<String>(Arrays.asList("com.telvetro.ChordIdentifier", "com.telvetro.LearnChords",
				"com.telvetro.FreePlay")), started);
	}
}
