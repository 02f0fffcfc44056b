/*
 * Walks through all three screens under Robolectric, starting from the launcher. It starts the
 * launcher activity, clicks the second book and starts the intent that click produced. It then
 * clicks the second chapter and checks the resulting title and verse text against the bundled
 * database.
 */
package com.ixtarel.bibel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BibelTest {

	/**
	 * Always the most recently started activity; text() and shadowOf read it, so each start
	 * replaces the one they see.
	 */
	Activity activity;

	private ListView start(Intent i) throws Exception {
		// setup() runs the full lifecycle, so onCreate has filled the list before it is returned.
		activity = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
		return (ListView) activity.findViewById(R.id.list);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void readsAChapterFromTheLauncher() throws Exception {
		ListView list = start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ixtarel.bibel"));
		assertEquals("1. Mose", list.getItemAtPosition(0));
		assertEquals("Johannes", list.getItemAtPosition(1));
		// Clicking position 1 calls onItemClick, which records the started intent for
		// getNextStartedActivity to return.
		list.performItemClick(null, 1, 0);
		list = start(shadowOf(activity).getNextStartedActivity());
		assertEquals("Johannes", text(R.id.viewTitle));
		assertEquals("Kapitel 2", list.getItemAtPosition(1));
		list.performItemClick(null, 1, 0);
		start(shadowOf(activity).getNextStartedActivity());
		assertEquals("Johannes 2", text(R.id.chapterTitle));
		// Each verse must be one line of the form "number text" ending in a newline, verse 1
		// first, then verse 2.
		assertTrue(text(R.id.editText1).matches("1 Und am dritten Tage .*\n2 Jesus aber .*\n"));
		// The verse view must not act as a text editor.
		assertFalse(activity.findViewById(R.id.editText1).onCheckIsTextEditor());
	}
}
