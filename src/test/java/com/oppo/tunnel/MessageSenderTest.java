package com.oppo.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.oppo.c2u.service.GatewayFixture;
import com.oppo.messaging.bean.MessageBean;
import com.oppo.messaging.bean.MessageRouting$HeartbeatResponse;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.EOFException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

@RunWith(RobolectricTestRunner.class)
public class MessageSenderTest {

	/**
	 * The sender is a singleton, so its socket is closed after each test.
	 */
	@After
	public void tearDown() {
		MessageSender.getInstance().close();
	}

	@Test
	public void framesArrivingInPiecesAreReadWholeAndACutOffBodyFailsTheRead() throws Exception {
		// Names under .invalid never resolve, so open fails before any connection is tried.
		GatewayFixture.pointAt("gateway.invalid");
		assertThrows(UnknownHostException.class, () -> MessageSender.getInstance().open(false));

		PreferenceStore.setHost("127.0.0.1");
		try (ServerSocket gateway = new ServerSocket(443, 1, InetAddress.getByName("127.0.0.1"))) {
			MessageSender.getInstance().open(false);
			Socket device = gateway.accept();
			OutputStream out = device.getOutputStream();
			byte[] frame = new MessageBean(7, MessageRouting$MessageCMD.HEARTBEAT_RESPONSE,
					MessageRouting$HeartbeatResponse.newBuilder().setDelay(240).build()).toBytes();
			Thread writer = new Thread(() -> {
				try {
					out.write(frame, 0, 2);
					out.flush();
					Thread.sleep(300);
					out.write(frame, 2, frame.length - 2);
					out.write(frame, 0, frame.length - 1); // the last byte of the body never comes
					device.close();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			writer.start();

			// This read has to wait out the 300 ms pause and join both writes into one frame.
			MessageBean read = MessageSender.getInstance().read();
			assertEquals(7, read.label);
			assertEquals(240, ((MessageRouting$HeartbeatResponse) read.body).getDelay());
			assertThrows(EOFException.class, () -> MessageSender.getInstance().read());
		}
	}
}
