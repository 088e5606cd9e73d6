/*
 * Drives the service's binder through raw Parcel transactions, as a remote caller would. After
 * seeding a subscribed app and one pending message, code 1 turns an app id into its client id and
 * code 2 returns that client's pending message contents. The interface transaction returns the
 * descriptor.
 */
package com.oppo.c2u.communication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.oppo.c2u.service.RegistrationService;
import com.oppo.tunnel.PendingMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OppoAidlServiceTest {

	private static final String DESCRIPTOR = "com.oppo.c2u.communication.AidlService";

	/**
	 * Writes the interface token and one string, transacts synchronously with flags 0, and rewinds
	 * the reply so reading starts at its head. The caller reads, and owns, the reply.
	 */
	private static Parcel call(IBinder binder, int code, String argument) throws Exception {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		data.writeString(argument);
		binder.transact(code, data, reply, 0);
		reply.setDataPosition(0);
		data.recycle();
		return reply;
	}

	@Test
	public void theBinderAnswersAsTheServiceDoes() throws Exception {
		RegistrationService.subscribedApps.put("app1", "client1:com.example.one");
		PendingMessageQueue.getInstance().enqueue(new PendingMessage("uid-1", "app1", "client1", "hi".getBytes(), 0));

		IBinder binder = Robolectric.buildService(OppoAidlService.class).create().get().onBind(new Intent(DESCRIPTOR));
		// A binder in the same process returns itself as the local interface.
		assertSame(binder, binder.queryLocalInterface(DESCRIPTOR));

		Parcel reply = call(binder, 1, "app1");
		reply.readException();
		assertEquals("client1", reply.readString());

		reply = call(binder, 2, "client1");
		reply.readException();
		List messages = reply.readArrayList(getClass().getClassLoader());
		assertEquals(1, messages.size());
		assertArrayEquals("hi".getBytes(), (byte[]) messages.get(0));

		// The interface transaction writes the descriptor with no exception header, so the reply
		// is read without readException.
		reply = call(binder, IBinder.INTERFACE_TRANSACTION, null);
		assertEquals(DESCRIPTOR, reply.readString());
	}
}
