/*
 * Every outgoing frame goes through send, which labels it with the static nextId counter and hands
 * its bytes to the MessageSender singleton, so labels rise across all instances. sendHeartbeat
 * opens a session and records the AUTH frame's label in authLabel. dispatch later matches a
 * successful RESPONSE against that label, or takes a CREDENTIAL, to run loggedIn. Bind and unbind
 * answers update RegistrationService's app tables and the stored unbinding list, then tell the
 * app's package the result. subscribe, unsubscribe and sendMessage log send failures, while
 * sendHeartbeat and reset let the IOException through.
 */
package com.oppo.tunnel;

import android.os.Build;
import android.util.DisplayMetrics;

import com.oppo.c2u.service.RegistrationService;
import com.oppo.c2u.service.SubscriptionService;
import com.oppo.messaging.bean.MessageBean;
import com.oppo.messaging.bean.MessageRouting$Credential;
import com.oppo.messaging.bean.MessageRouting$DeviceRegister;
import com.oppo.messaging.bean.MessageRouting$Heartbeat;
import com.oppo.messaging.bean.MessageRouting$HeartbeatInit;
import com.oppo.messaging.bean.MessageRouting$HeartbeatInit$HeartbeatException;
import com.oppo.messaging.bean.MessageRouting$Message;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.messaging.bean.MessageRouting$Response;
import com.oppo.messaging.bean.MessageRouting$ServiceBind;
import com.oppo.messaging.bean.MessageRouting$ServiceBind$Builder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The client side of the gateway protocol: labels and sends the requests, and
 * handles the gateway's answers that are neither pushes nor heartbeat responses.
 */
public class MessageIdCounter {

	/** the label of the next frame sent; 0 stays the gateway's, for pushes */
	public static int nextId = 1;

	/** the label of the last AUTH sent, whose RESPONSE logs the device in */
	private static int authLabel = -1;

	/** label of a sent ACK -> uid of the pushed message it acknowledges */
	public Map pendingAcks = new HashMap();

	/**
	 * The label is taken before the increment: with nextId at 5, this frame is labelled 5 and the
	 * next one 6.
	 */
	private static void send(MessageRouting$MessageCMD command, MessageLite body) throws IOException {
		MessageSender.getInstance().write(new MessageBean(nextId++, command, body).toBytes());
	}

	/** Opens the session: HEARTBEAT_INIT, then AUTH with a stored credential or DEVICE_REGISTER without one. */
	public void sendHeartbeat(MessageRouting$HeartbeatInit$HeartbeatException lastException, String cause) throws IOException {
		// The heartbeat interval is sent as the last timeout, together with the caller's exception
		// and cause.
		send(MessageRouting$MessageCMD.HEARTBEAT_INIT, MessageRouting$HeartbeatInit.newBuilder().setLastException(lastException)
				.setLastTimeout(MessageSender.heartbeatInterval).setCause(cause).build());
		String deviceId = PreferenceStore.getDeviceId();
		String deviceKey = PreferenceStore.getDeviceKey();
		// Both stored values are needed; if either is missing, the device registers anew instead
		// of authenticating.
		if (deviceId != null && deviceKey != null) {
			// send labels the AUTH frame with the current nextId, so this equals its label. For
			// example, after HEARTBEAT_INIT took label 1, authLabel and the AUTH label are both 2.
			authLabel = nextId;
			send(MessageRouting$MessageCMD.AUTH,
					MessageRouting$Credential.newBuilder().setId(deviceId).setSecureKey(deviceKey).build());
		} else {
			// The screen size is read through Application.context, so the application must have
			// been created before this runs.
			DisplayMetrics display = Application.context.getResources().getDisplayMetrics();
			send(MessageRouting$MessageCMD.DEVICE_REGISTER, MessageRouting$DeviceRegister.newBuilder()
					.setScreenWidth(display.widthPixels).setScreenHeight(display.heightPixels)
					.setPhoneModel(Build.MODEL).setOsName("Android").setOsVersion(Build.VERSION.RELEASE).build());
		}
	}

	/** Sends a heartbeat; the gateway answers with the next delay. */
	public void reset() throws IOException {
		// The current heartbeat interval is reported as the last delay.
		send(MessageRouting$MessageCMD.HEARTBEAT,
				MessageRouting$Heartbeat.newBuilder().setLastDelay(MessageSender.heartbeatInterval).build());
	}

	public void subscribe(String appId, String clientId) {
		sendBinding(MessageRouting$MessageCMD.SERVICE_BIND, appId, clientId);
	}

	public void unsubscribe(String appId, String clientId) {
		sendBinding(MessageRouting$MessageCMD.SERVICE_UNBIND, appId, clientId);
	}

	private void sendBinding(MessageRouting$MessageCMD command, String appId, String clientId) {
		MessageRouting$ServiceBind$Builder bind = MessageRouting$ServiceBind.newBuilder().setApplicationId(appId);
		// A null client id leaves the field unset rather than sending a value.
		if (clientId != null) {
			bind.setClientId(clientId);
		}
		// Failures are logged, not thrown, so callers of subscribe and unsubscribe never see them.
		try {
			send(command, bind.build());
		} catch (IOException e) {
			Logger.error("MessageIdCounter", command + " failed for " + appId, e);
		}
	}

	/** Sends an app's message upstream, from its client to its application. */
	public void sendMessage(String appKey, String clientId, byte[] content) {
		String address = clientId + "." + appKey + "@";
		MessageRouting$Message message = MessageRouting$Message.newBuilder().setUid(PushUtils.generateUuid())
				.setFrom(address + RegistrationService.deviceId).setTo(address + PreferenceStore.getHost())
				.setContent(ByteString.copyFrom(content)).setDate(System.currentTimeMillis()).build();
		try {
			send(MessageRouting$MessageCMD.MESSAGE, message);
		} catch (IOException e) {
			Logger.error("MessageIdCounter", "send message failed for " + appKey, e);
		}
	}

	/**
	 * Acts on one decoded frame according to its type. A busy RESPONSE is the only case that
	 * throws, and any other type is logged and dropped.
	 */
	public void dispatch(MessageBean msg) throws ServiceBusyException {
		switch (msg.type) {
		case CREDENTIAL:
			MessageRouting$Credential credential = (MessageRouting$Credential) msg.body;
			RegistrationService.setDeviceId(credential.getId());
			RegistrationService.setDeviceKey(credential.getSecureKey());
			loggedIn();
			break;
		case RESPONSE:
			String status = ((MessageRouting$Response) msg.body).getStatus();
			// Checked before any label matching, so a busy answer never clears a pending ACK and
			// never logs in.
			if ("busy".equals(status)) {
				throw new ServiceBusyException();
			}
			// remove runs on every non-busy RESPONSE, so the RESPONSE to a sent ACK clears that
			// entry and goes no further. Only an unmatched label equal to authLabel, with status
			// ok, logs in. Keys are the label as a decimal string.
			if (pendingAcks.remove("" + msg.label) == null && msg.label == authLabel && "ok".equals(status)) {
				loggedIn();
			}
			break;
		case SERVICE_BIND:
		case SERVICE_BIND_UPDATE:
			MessageRouting$ServiceBind bound = (MessageRouting$ServiceBind) msg.body;
			String appId = bound.getApplicationId();
			// Only an app still present in registeredApps is marked subscribed, with its
			// registered key and the bound client id.
			String key = registeredKey(appId);
			if (key != null) {
				RegistrationService.markSubscribed(appId, key, bound.getClientId());
			}
			// The result goes out separately, to whatever package is subscribed under the answered
			// client id, with false as the third argument.
			String pkg = RegistrationService.getSubscribedClient(appId, bound.getClientId());
			if (pkg != null) {
				RegistrationService.sendRegistrationResult(pkg, appId, false, null);
			}
			break;
		case SERVICE_UNBIND:
			String unboundId = ((MessageRouting$ServiceBind) msg.body).getApplicationId();
			// Looks up by app id with a null client id first, then falls back to the package
			// registered under the stored key.
			String unboundPkg = RegistrationService.getSubscribedClient(unboundId, null);
			if (unboundPkg == null) {
				unboundPkg = RegistrationService.getRegisteredPackage(unboundId, registeredKey(unboundId));
			}
			// Runs even when no package was found. The app is also dropped from the pending
			// unbinds, and that list is saved at once.
			RegistrationService.removeRegistration(unboundId, unboundPkg);
			SubscriptionService.unbindingApps.remove(unboundId);
			PreferenceStore.saveUnbindingApps(SubscriptionService.unbindingApps);
			if (unboundPkg != null) {
				RegistrationService.sendRegistrationResult(unboundPkg, unboundId, true, null);
			}
			break;
		default:
			Logger.info("MessageIdCounter", "ignored " + msg);
		}
	}

	/** The key before the colon in the app's registeredApps entry. */
	private static String registeredKey(String appId) {
		String entry = (String) RegistrationService.registeredApps.get(appId);
		// For example, "client1:com.example.one" gives client1, "null:com.example.one" gives the
		// text null, and an absent entry gives null.
		return entry == null ? null : entry.substring(0, entry.indexOf(':'));
	}

	/**
	 * Shared by the CREDENTIAL path and the successful AUTH path: it sets pushClosed and calls
	 * resubscribeAll.
	 */
	private static void loggedIn() {
		RegistrationService.pushClosed = true;
		SubscriptionService.resubscribeAll();
	}
}
