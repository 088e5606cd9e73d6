/*
 * Checks the shared queue's capacity, its handling of duplicates and how takeMessages hands each
 * client its own messages.
 */
package com.oppo.c2u.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.oppo.tunnel.PendingMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PendingMessageQueueTest {

	private static PendingMessage message(String id, String clientId) {
		return new PendingMessage(id, "app1", clientId, id.getBytes(), 0);
	}

	/**
	 * Turns each returned content back into its id, since the contents are the ids' bytes. A null
	 * result gives an empty list.
	 */
	private static ArrayList<String> take(String clientId) {
		ArrayList<String> ids = new ArrayList<>();
		ArrayList contents = PendingMessageQueue.getInstance().takeMessages(clientId);
		if (contents != null) {
			for (Object content : contents) {
				ids.add(new String((byte[]) content));
			}
		}
		return ids;
	}

	@Test
	public void theQueueKeepsTenMessagesOnceEachAndHandsEachClientItsOwn() {
		PendingMessageQueue queue = PendingMessageQueue.getInstance();
		// m0 is enqueued twice, then m1 to m10, making eleven distinct ids. With ten kept, m0 must
		// be the one dropped, and its duplicate must not count.
		queue.enqueue(message("m0", "client1"));
		queue.enqueue(message("m0", "client1"));
		for (int i = 1; i <= 10; i++) {
			queue.enqueue(message("m" + i, i == 10 ? "client2" : "client1"));
		}

		assertEquals(java.util.Arrays.asList("m10"), take("client2"));
		ArrayList<String> expected = new ArrayList<>();
		for (int i = 1; i <= 9; i++) {
			expected.add("m" + i);
		}
		assertEquals("the oldest is dropped when full", expected, take("client1"));
		// Taking empties the client's messages, and a client with none left gets null, not an
		// empty list.
		assertNull(queue.takeMessages("client1"));
	}
}
