/*
 * Checks that a MESSAGE whose to field is client id and appId with no @host part is still routed:
 * the subscribed entry for app1 supplies the package, and exactly one broadcast with that
 * package's MESSAGE action is sent.
 */
package com.oppo.tunnel;

import static org.junit.Assert.assertEquals;

import com.oppo.c2u.service.GatewayFixture;
import com.oppo.c2u.service.RegistrationService;
import com.oppo.messaging.bean.MessageBean;
import com.oppo.messaging.bean.MessageRouting$Message;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushConnectionTest {

	@Test
	public void aMessageToARecipientWithoutHostReachesItsApp() {
		// Maps app1 to client c1 and package com.example.one, which the recipient "c1.app1" has to
		// match.
		RegistrationService.subscribedApps.put("app1", "c1:com.example.one");
		PushConnection connection = new PushConnection();
		connection.setListener(new ConnectionListener(new PushManager()));
		connection.handleMessage(new MessageBean(0, MessageRouting$MessageCMD.MESSAGE, MessageRouting$Message.newBuilder()
				.setUid("uid-1").setTo("c1.app1").setFrom("app1@gateway").setContent(ByteString.copyFrom("hi".getBytes()))
				.setDate(1L).build()));
		assertEquals(1, GatewayFixture.broadcasts("com.example.one.MESSAGE").size());
	}
}
