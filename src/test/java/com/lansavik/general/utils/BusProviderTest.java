/*
 * Checks that an event posted on the shared bus reaches a subscriber only while it is registered.
 * Flag 7 is posted after register and flag 8 after unregister, so only 7 may be recorded.
 */
package com.lansavik.general.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusProviderTest {

	/** A subscriber marked as the app's screens mark theirs. */
	public static class Screen {
		final List<Integer> flags = new ArrayList<Integer>();

		@com.squareup.otto.Subscribe
		public void onEvent(BusProvider.BaseEvent event) {
			flags.add(event.getFlag());
		}
	}

	@Test
	public void postedEventReachesRegisteredSubscriberUntilUnregistered() {
		Screen screen = new Screen();
		BusProvider.register(screen);
		BusProvider.getInstance().post(BusProvider.getBaseEvent(7));
		BusProvider.unregister(screen);
		// A delivery here would raise the list size to 2.
		BusProvider.getInstance().post(BusProvider.getBaseEvent(8));
		assertEquals(1, screen.flags.size());
		assertEquals(7, (int) screen.flags.get(0));
	}
}
