/*
 * Tests the frame format shared by MessageBean.toBytes and MessageRegistry.parseMessage. A frame
 * is a 12-byte header (label, command number and body length, four bytes each) followed by the
 * encoded body. parseMessage picks the body type from the command number and decodes the bytes
 * after the header. The first test round-trips a body for each command it lists, covering enum,
 * 64-bit, repeated, non-ASCII and absent optional fields. The second test checks that parseMessage
 * rejects a body missing a required field or cut short.
 */
package com.oppo.messaging.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.oppo.tunnel.ByteString;
import com.oppo.tunnel.MessageLite;
import com.oppo.tunnel.PushUtils;
import com.oppo.tunnel.UninitializedMessageException;

import org.junit.Test;

import java.io.UncheckedIOException;
import java.util.Arrays;

public class MessageRegistryTest {

	/** Writes the frame, reads its header and body back as MessageSender does. */
	private static MessageBean roundTrip(MessageRouting$MessageCMD command, MessageLite body) {
		// Label 42 is any distinct value; it only has to come back unchanged on read.
		byte[] frame = new MessageBean(42, command, body).toBytes();
		// The header bytes are 0–3 for the label, 4–7 for the command number and 8–11 for the body
		// length. For example, a 10-byte body makes a 22-byte frame with 10 in the length field.
		int label = PushUtils.bytesToInt(Arrays.copyOfRange(frame, 0, 4));
		int number = PushUtils.bytesToInt(Arrays.copyOfRange(frame, 4, 8));
		int length = PushUtils.bytesToInt(Arrays.copyOfRange(frame, 8, 12));
		// The length field counts only the body, never the 12 header bytes.
		assertEquals(frame.length - 12, length);
		// Only the body bytes are passed, with the label and command number read from the header.
		MessageBean read = MessageRegistry.getInstance().parseMessage(label, number, Arrays.copyOfRange(frame, 12, frame.length));
		assertEquals(42, read.label);
		assertEquals(command, read.type);
		// Comparing the re-encoded bodies byte for byte catches any field lost or changed in the
		// round trip.
		assertArrayEquals(body.toByteArray(), read.body.toByteArray());
		return read;
	}

	@Test
	public void everyCommandsMessageSurvivesToBytesAndParseMessage() {
		MessageRouting$HeartbeatInit init = (MessageRouting$HeartbeatInit) roundTrip(MessageRouting$MessageCMD.HEARTBEAT_INIT,
				MessageRouting$HeartbeatInit.newBuilder().setLastException(MessageRouting$HeartbeatInit$HeartbeatException.choke)
						.setLastTimeout(240).setCause("choke").build()).body;
		assertEquals(MessageRouting$HeartbeatInit$HeartbeatException.choke, init.getLastException());
		assertEquals(240, init.getLastTimeout());
		assertEquals("choke", init.getCause());

		// A negative delay such as -5 must come back unchanged.
		assertEquals(-5, ((MessageRouting$Heartbeat) roundTrip(MessageRouting$MessageCMD.HEARTBEAT,
				MessageRouting$Heartbeat.newBuilder().setLastDelay(-5).build()).body).getLastDelay());
		// A HEARTBEAT_RESPONSE delay of 180 also survives the round trip.
		assertEquals(180, ((MessageRouting$HeartbeatResponse) roundTrip(MessageRouting$MessageCMD.HEARTBEAT_RESPONSE,
				MessageRouting$HeartbeatResponse.newBuilder().setDelay(180).build()).body).getDelay());

		// This body sets every field checked below, including non-ASCII content bytes, a date of
		// 1234567890123 that does not fit in an int, two via entries kept in order, an enum type
		// and a boolean flag.
		MessageRouting$Message message = (MessageRouting$Message) roundTrip(MessageRouting$MessageCMD.MESSAGE,
				MessageRouting$Message.newBuilder().setUid("u1").setTo("c1.app1@d1").setFrom("app1@gw")
						.setContent(ByteString.copyFrom("h\u00e9llo".getBytes())).setDate(1234567890123L).setReplyFor("u0")
						.addVia("relay1").addVia("relay2").setExpire(60).setMessageType(MessageRouting$MessageType.JSON)
						.setParentId("p1").setBroadcast(true).build()).body;
		assertEquals("c1.app1@d1", message.getTo());
		assertArrayEquals("h\u00e9llo".getBytes(), message.getContent().toByteArray());
		assertEquals(1234567890123L, message.getDate());
		assertEquals(Arrays.asList("relay1", "relay2"), message.getViaList());
		assertEquals(MessageRouting$MessageType.JSON, message.getMessageType());
		assertEquals(true, message.getBroadcast());

		MessageRouting$Acknowledgement ack = (MessageRouting$Acknowledgement) roundTrip(MessageRouting$MessageCMD.ACKNOWLEDGEMENT,
				MessageRouting$Acknowledgement.newBuilder().setUid("u1").setIsAppAck(true).setCid("c1").build()).body;
		assertEquals("u1", ack.getUid());
		assertEquals(true, ack.getIsAppAck());
		assertEquals("c1", ack.getCid());

		MessageRouting$DeviceRegister device = (MessageRouting$DeviceRegister) roundTrip(MessageRouting$MessageCMD.DEVICE_REGISTER,
				MessageRouting$DeviceRegister.newBuilder().setImei("860000").setWifiMac("aa:bb").setScreenWidth(1080)
						.setScreenHeight(2400).setScreenColorDepth(32).setPhoneModel("model").setOsName("Android")
						.setOsVersion("15").setClientVersion("1.0").setCharset("UTF-8").setEtc("etc").setApp("app").build()).body;
		assertEquals(2400, device.getScreenHeight());
		assertEquals("model", device.getPhoneModel());
		assertEquals("app", device.getApp());

		// CREDENTIAL and AUTH share the Credential body, so both command numbers must map to it.
		for (MessageRouting$MessageCMD command : new MessageRouting$MessageCMD[] { MessageRouting$MessageCMD.CREDENTIAL,
				MessageRouting$MessageCMD.AUTH }) {
			MessageRouting$Credential credential = (MessageRouting$Credential) roundTrip(command,
					MessageRouting$Credential.newBuilder().setId("d1").setSecureKey("k1").build()).body;
			assertEquals("d1", credential.getId());
			assertEquals("k1", credential.getSecureKey());
		}
		// SERVICE_BIND, SERVICE_UNBIND and SERVICE_BIND_UPDATE all map to the ServiceBind body.
		for (MessageRouting$MessageCMD command : new MessageRouting$MessageCMD[] { MessageRouting$MessageCMD.SERVICE_BIND,
				MessageRouting$MessageCMD.SERVICE_UNBIND, MessageRouting$MessageCMD.SERVICE_BIND_UPDATE }) {
			MessageRouting$ServiceBind bind = (MessageRouting$ServiceBind) roundTrip(command,
					MessageRouting$ServiceBind.newBuilder().setApplicationId("app1").setClientId("c1").build()).body;
			assertEquals("app1", bind.getApplicationId());
			assertEquals("c1", bind.getClientId());
		}
		assertEquals("busy", ((MessageRouting$Response) roundTrip(MessageRouting$MessageCMD.RESPONSE,
				MessageRouting$Response.newBuilder().setStatus("busy").build()).body).getStatus());

		// A client id left unset must read back as absent, not as an empty string.
		MessageRouting$ServiceBind withoutClient = (MessageRouting$ServiceBind) roundTrip(MessageRouting$MessageCMD.SERVICE_BIND,
				MessageRouting$ServiceBind.newBuilder().setApplicationId("app1").build()).body;
		assertFalse(withoutClient.hasClientId());
	}

	@Test
	public void parseMessageRefusesABodyWithoutARequiredFieldOrCutShort() {
		// buildPartial lets the body be encoded without its required application id, which a full
		// build would refuse.
		byte[] bindWithoutApp = MessageRouting$ServiceBind.newBuilder().setClientId("c1").buildPartial().toByteArray();
		try {
			MessageRegistry.getInstance().parseMessage(7, MessageRouting$MessageCMD.SERVICE_BIND.getNumber(), bindWithoutApp);
			fail("a SERVICE_BIND without application_id was accepted");
		} catch (UninitializedMessageException expected) {
		}
		// Dropping the last two bytes cuts the final field short. parseMessage must then throw
		// UncheckedIOException rather than return a partly filled body.
		byte[] credential = MessageRouting$Credential.newBuilder().setId("device1").setSecureKey("key1").build().toByteArray();
		try {
			MessageRegistry.getInstance().parseMessage(7, MessageRouting$MessageCMD.CREDENTIAL.getNumber(),
					Arrays.copyOf(credential, credential.length - 2));
			fail("a cut CREDENTIAL was accepted");
		} catch (UncheckedIOException expected) {
		}
	}
}
