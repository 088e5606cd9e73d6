/*
 * Checks the dispatcher's handling of RESPONSE frames: an "ok" answer removes the pending ACK
 * keyed by the frame's label as a string and leaves RegistrationService.pushClosed false, so it is
 * not handled as a login reply, while a "busy" status throws ServiceBusyException.
 */
package com.oppo.tunnel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.oppo.c2u.service.RegistrationService;
import com.oppo.messaging.bean.MessageBean;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.messaging.bean.MessageRouting$Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageIdCounterTest {

	/**
	 * Builds a RESPONSE frame whose label is the value the dispatcher matches against the
	 * pendingAcks keys, so label 7 pairs with the "7" entry.
	 */
	private static MessageBean response(int label, String status) {
		return new MessageBean(label, MessageRouting$MessageCMD.RESPONSE, MessageRouting$Response.newBuilder().setStatus(status).build());
	}

	@Test
	public void responsesClearPendingAcksOrReportABusyGateway() throws Exception {
		MessageIdCounter dispatcher = new MessageIdCounter();
		dispatcher.pendingAcks.put("7", "uid-7");
		dispatcher.dispatch(response(7, "ok"));
		assertTrue(dispatcher.pendingAcks.isEmpty());
		assertFalse("an ACK's answer taken as a login", RegistrationService.pushClosed);

		try {
			dispatcher.dispatch(response(8, "busy"));
			fail("a busy gateway was not reported");
		} catch (ServiceBusyException expected) {
		}
	}
}
