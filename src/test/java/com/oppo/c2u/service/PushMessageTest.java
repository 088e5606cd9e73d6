/*
 * Follows one message uid, uid-1, through its life on the device. The first push is broadcast to
 * the app and recorded in the status store, and a repeat push is acknowledged but not broadcast.
 * The payload is handed out once through getMessages, which makes the device send an app-level
 * ACK. A push of the same uid after that fetch is acknowledged but neither broadcast nor offered
 * again.
 */
package com.oppo.c2u.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.database.Cursor;

import com.oppo.c2u.communication.AidlServiceImpl;
import com.oppo.messaging.bean.MessageRouting$Acknowledgement;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.tunnel.MessageStatusStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

	@Rule
	public final GatewayFixture fixture = new GatewayFixture();

	/**
	 * Lists the isAppAck flag of each ACKNOWLEDGEMENT the gateway received, in arrival order. The
	 * list size counts ACKs, and a later entry shows whether it came from the app's fetch.
	 */
	private List<Boolean> acks() {
		return fixture.frames(MessageRouting$MessageCMD.ACKNOWLEDGEMENT).stream()
				.map(frame -> ((MessageRouting$Acknowledgement) frame.body).getIsAppAck()).collect(Collectors.toList());
	}

	@Test
	public void aPushedMessageIsDeliveredOnceAndFetchedOnce() throws Exception {
		String clientId = fixture.register("app1", "com.example.one");

		fixture.gateway.push("app1", "uid-1", "hello");
		GatewayFixture.waitFor("the device's ACK", () -> acks().size() == 1);
		List<Intent> delivered = GatewayFixture.broadcasts("com.example.one.MESSAGE");
		assertEquals(1, delivered.size());
		assertEquals("uid-1", delivered.get(0).getStringExtra("msgId"));
		assertEquals("app1", delivered.get(0).getStringExtra("appId"));
		// The status store holds exactly one row for the uid after the first delivery.
		Cursor row = MessageStatusStore.getInstance().open().queryByUuid("uid-1");
		assertEquals(1, row.getCount());
		row.close();

		// Same uid again: the device still ACKs, but the broadcast count must stay at 1.
		fixture.gateway.push("app1", "uid-1", "hello");
		GatewayFixture.waitFor("the second ACK", () -> acks().size() == 2);
		assertEquals(1, GatewayFixture.broadcasts("com.example.one.MESSAGE").size());

		// Fetching by client id returns the stored payloads as byte arrays; here that is only
		// "hello".
		List messages = new AidlServiceImpl(null).getMessages(clientId);
		assertEquals(1, messages.size());
		assertArrayEquals("hello".getBytes(), (byte[]) messages.get(0));
		// The fetch makes the device send a third ACK, and its isAppAck flag is checked to be
		// true.
		GatewayFixture.waitFor("the app's ACK", () -> acks().size() == 3);
		assertEquals(true, acks().get(2));
		// A second fetch finds nothing left and returns null rather than an empty list.
		assertNull(new AidlServiceImpl(null).getMessages(clientId));

		// pushed again after the fetch (the gateway missed an ACK): not handed over a second time
		fixture.gateway.push("app1", "uid-1", "hello");
		GatewayFixture.waitFor("the repeat's ACK", () -> acks().size() == 4);
		assertEquals(1, GatewayFixture.broadcasts("com.example.one.MESSAGE").size());
		assertNull(new AidlServiceImpl(null).getMessages(clientId));
	}
}
