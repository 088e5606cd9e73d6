/*
 * Checks that deleteExpired drops rows more than a week old, and that a restored value with no
 * timestamp, such as "1", does not survive, while loadAll gives each kept row as its sent flag and
 * time joined by "|".
 */
package com.oppo.tunnel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MessageStatusStoreTest {

	@Test
	public void rowsOlderThanAWeekExpireAndMalformedSyncedRowsAreSkipped() {
		long now = System.currentTimeMillis();
		// One week in milliseconds, 604,800,000; the two unsent rows sit one minute on either side
		// of it.
		long week = 7L * 24 * 3600 * 1000;
		MessageStatusStore store = MessageStatusStore.getInstance().open();
		store.insertUnsent("old", now - week - 60000);
		store.insertUnsent("recent", now - week + 60000);
		store.markSent("recent");
		HashMap<String, String> synced = new HashMap<>();
		synced.put("synced", "1|" + now);
		synced.put("malformed", "1");
		store.restoreAll(synced);
		store.deleteExpired();

		HashMap<String, String> expected = new HashMap<>();
		expected.put("recent", "0|" + (now - week + 60000));
		expected.put("synced", "1|" + now);
		assertEquals(expected, store.loadAll());
	}
}
