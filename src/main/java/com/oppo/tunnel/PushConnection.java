/*
 * Owns one push link. The MessageSender carries the bytes, a ListenThread feeds every frame into
 * handleMessage, and a PushListener hears about messages, heartbeats and disconnects. Push
 * messages are deduplicated through MessageStatusStore, queued, passed to the listener and
 * acknowledged. Heartbeat replies go to the listener, and other frames go to the MessageIdCounter.
 * start opens the link and starts a reader, stop tears both down, pause and resume only toggle the
 * reader, and the alarm-driven onWakeup reopens or probes the link.
 */
package com.oppo.tunnel;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.oppo.messaging.bean.MessageBean;
import com.oppo.messaging.bean.MessageRouting$Acknowledgement;
import com.oppo.messaging.bean.MessageRouting$HeartbeatResponse;
import com.oppo.messaging.bean.MessageRouting$Message;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.c2u.communication.PendingMessageQueue;
import com.oppo.c2u.receiver.ParametersSyncReceiver;

import java.io.IOException;

public class PushConnection {

	private ListenThread listenThread;

	/**
	 * Static, so the number in the logs counts across all connections in the process.
	 */
	private static int messageCount = 0;
	
	/* multiplier of the 150 s reopen delay, cycles between 1 and 2 */
	int reopenFactor = 1; 
	
	MessageSender connection = MessageSender.getInstance();

	private MessageIdCounter dispatcher = new MessageIdCounter();

	private PushListener listener;

	/* check the reopen flag */
	boolean needReconnect = false;

	/**
	 * Dispatch client message or response sent by server.
	 * @param msg
	 */
	void handleMessage(MessageBean msg) {
		// Only label-0 MESSAGE frames are push payloads; a MESSAGE frame with any other label
		// falls through to the dispatcher.
		if (msg.label == 0 && msg.type.equals(MessageRouting$MessageCMD.MESSAGE)) {
			MessageRouting$Message m = (MessageRouting$Message) msg.body;
			Logger.info("PushConnection", "readed msg is push message ![" + m.getContent().toByteArray().length + "] number :"+ (messageCount++));
			String uid = m.getUid();
			String to = m.getTo();
			// The to field is cut at '@' and must then be exactly client.app: "c1.a2@h" gives
			// clientId c1 and appId a2, while "c1" or "c1.a2.x" leave both null and processing
			// continues with nulls.
			int index = to.indexOf("@");
			if (index == -1) {
				index = to.length();
			}
			to = to.substring(0, index);
			String[] ss = to.split("\\.");
			String clientId = null, appId = null;
			if (ss.length != 2) {
				Logger.info("PushConnection", "Readed Message [TO] is Error Format!");
			} else {
				clientId = ss[0];
				appId = ss[1];
			}

			MessageRouting$Acknowledgement acknowledge = MessageRouting$Acknowledgement.newBuilder().setUid(m.getUid()).setIsAppAck(false).setCid(clientId).build();
			// The static nextId supplies this ack's label before being incremented; the label
			// later keys pendingAcks.
			MessageBean ackMessage = new MessageBean(MessageIdCounter.nextId++, MessageRouting$MessageCMD.ACKNOWLEDGEMENT, acknowledge);
			MessageStatusStore msgStatusStore = MessageStatusStore.getInstance();
			msgStatusStore.open();

			Cursor cursor = null;
			// A query failure is swallowed and cursor stays null, so the message is then treated
			// as new.
			try {
				cursor = msgStatusStore.queryByUuid(uid);
			} catch (SQLiteException ex) {
			}

			long timestamp = System.currentTimeMillis();
			PendingMessage pendingMessage = new PendingMessage(uid, appId, clientId, m.getContent().toByteArray(), timestamp);
			// On first sighting the row is stored with status 1 and the message's own date, then
			// set to 0 after onMessage returns; if onMessage throws, the row stays at 1 and a
			// repeat of this uuid is delivered again.
			if (cursor == null || !cursor.moveToFirst()) {
				msgStatusStore.insertUnsent(uid, m.getDate());
				PendingMessageQueue.getInstance().enqueue(pendingMessage);
				listener.onMessage(appId, clientId, uid, m.getContent().toByteArray());
				msgStatusStore.markSent(uid);
				Logger.info("PushConnection", "New Message!" + uid);
			} else {
				int status = cursor.getInt(cursor.getColumnIndex("msg_status"));
				Logger.info("PushConnection", "Repeat Message!" + uid);
				// A repeat whose status is 0 was already delivered and is only acknowledged again.
				if (status == 1) {
					Logger.info("PushConnection", "Repeat Message and send to 3rd error,resend!");
					PendingMessageQueue.getInstance().enqueue(pendingMessage);
					listener.onMessage(appId, clientId, uid, m.getContent().toByteArray());
				}
			}
			if (cursor != null) {
				cursor.close();
			}
			msgStatusStore.close();
			ParametersSyncReceiver.broadcastParameters();
			Logger.warning("PushConnection", "First send ACK for msg id :[" + uid + "]");
			try {
				// New and repeat messages are acknowledged alike; the ack label is recorded only
				// if the write succeeds.
				connection.write(ackMessage.toBytes());
				dispatcher.pendingAcks.put("" + ackMessage.label, uid);
			} catch (IOException e) {
				Logger.info("PushConnection", "error! sended message [" + uid + "] ", e);
			}
		} else if (msg.type.equals(MessageRouting$MessageCMD.HEARTBEAT_RESPONSE)) {
			Logger.info("PushConnection", "readed msg is heartbeat response !");
			MessageRouting$HeartbeatResponse response = (MessageRouting$HeartbeatResponse) msg.body;
			listener.onHeartbeat(response.getDelay());
		} else {
			try {
				dispatcher.dispatch(msg);
			} catch (ServiceBusyException e) {
				Logger.warning("PushConnection", "Service busy! enter retry mode!");
				resetConnection();
			}
		}
	}

	/**
	 * Any existing reader is shut down first, so a fresh ListenThread always replaces it.
	 */
	private void startListenThread() {
		this.stopListenThread();
		if (listenThread == null) {
			listenThread = new ListenThread(this);
			listenThread.start();
		}
	}

	private void stopListenThread() {
		if (listenThread != null) {
			listenThread.shutdown();
			listenThread = null;
		}
	}

	/**
	 * The reader is paused rather than stopped, so it stays alive in its idle nap for a later
	 * resume or onWakeup to reuse; the listener then schedules the retry.
	 */
	final void resetConnection() {
		connection.close();
		pause();
		listener.onDisconnected();
	}

	public synchronized void start() {
		Logger.info("PushConnection", "start push connection");

		try {
			// If open fails and no reader exists yet, as after stop, resetConnection has nothing
			// to pause; the new reader then finds the sender disconnected and naps, and
			// needReconnect stays set.
			connection.open(needReconnect);
			needReconnect = false;
		} catch (Exception e) {
			Logger.error("PushConnection", "", e);
			resetConnection();
		}
		startListenThread();
	}

	public void setListener(PushListener listener) {
		this.listener = listener;
	}

	/**
	 * The reader is shut down before the close, so the read failure caused by the close finds
	 * running false and skips the reopen path.
	 */
	public synchronized void stop() {
		Logger.info("PushConnection", "stop push connection");
		stopListenThread();
		connection.close();
	}

	public synchronized void pause() {
		if (listenThread != null)
			listenThread.pause();
	}

	public synchronized void resume() {
		if (listenThread != null)
			listenThread.unpause();
	}

	/**
	 * Initiate heartbeat check once service wakes up 
	 */
	public synchronized void onWakeup() {
		Logger.info("PushConnection", "on wakeup");
	
		try {
			// A closed link is reopened and the reader woken, with no heartbeat probe.
			if (!connection.isConnected()) {
				connection.open(needReconnect);
				resume();
				return;
			}

			try {
				pause();
				Logger.info("PushConnection", "try hb");
				// The reader is paused around dispatcher.reset, and an IOException from it is
				// taken to mean the live link has failed.
				dispatcher.reset();
				resume();
			} catch (IOException e) {
				Logger.warning("PushConnection", "hb failed", e);
				needReconnect = true;
				connection.close();

				try {
					// This short wait lets the reader hit the read failure and reach its paused
					// nap; if isSleeping confirms that, the link is reopened under the same
					// reader, otherwise stop and start replace it.
					Thread.sleep(100);
				} catch (InterruptedException e1) {
				}

				if (listenThread.isSleeping()) {
					connection.open(needReconnect);
					resume();
				} else {
					stop();
					this.start();
				}
			}
		} catch (Exception e) {
			// Any failure here, including a failed reopen, ends in resetConnection and an
			// alarm-driven retry.
			Logger.error("PushConnection", "error in wakeup", e);
			resetConnection();
		}
	}
}
