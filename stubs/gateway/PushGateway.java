// Stand-in for the push gateway, which can't be had here (see the class comment and README).
package gateway;

import com.oppo.messaging.bean.MessageBean;
import com.oppo.messaging.bean.MessageRegistry;
import com.oppo.messaging.bean.MessageRouting$Acknowledgement;
import com.oppo.messaging.bean.MessageRouting$Credential;
import com.oppo.messaging.bean.MessageRouting$HeartbeatResponse;
import com.oppo.messaging.bean.MessageRouting$Message;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;
import com.oppo.messaging.bean.MessageRouting$Response;
import com.oppo.messaging.bean.MessageRouting$ServiceBind;
import com.oppo.messaging.bean.MessageRouting$ServiceBind$Builder;
import com.oppo.tunnel.ByteString;
import com.oppo.tunnel.MessageLite;
import com.oppo.tunnel.PushUtils;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the push gateway, which can't be had here: a small TCP server that
 * speaks the client's framing (a 12-byte header of label, command and length, then
 * the body) with the project's own message classes. It issues device credentials,
 * binds apps to client ids, takes upstream messages and ACKs, answers heartbeats,
 * and pushes messages to bound apps from "push <appId> <text>" lines on its input.
 * Settings: -Dgateway.address (default 127.0.0.1), -Dgateway.port (default 443),
 * -Dgateway.delay, the heartbeat delay in seconds it answers with (default 240).
 */
public class PushGateway {

	/** the heartbeat delay, in seconds, of each HEARTBEAT_RESPONSE */
	public volatile int delay;

	/** every frame received, in order */
	public final List<MessageBean> received = new CopyOnWriteArrayList<>();

	/** issued device id -> key */
	public final Map<String, String> credentials = new ConcurrentHashMap<>();

	/** bound appId -> client id */
	public final Map<String, String> bindings = new ConcurrentHashMap<>();

	/** bound appId -> the device that bound it; kept across the device's logins */
	private final Map<String, String> boundDevices = new ConcurrentHashMap<>();

	/** device id -> the connection it is logged in on now */
	private final Map<String, Connection> loggedIn = new ConcurrentHashMap<>();

	private final List<Socket> sockets = new CopyOnWriteArrayList<>();

	private final ServerSocket server;

	private int issued = 0;

	public PushGateway(String address, int port, int delay) throws IOException {
		this.delay = delay;
		server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(InetAddress.getByName(address), port));
		Thread acceptor = new Thread(() -> {
			try {
				while (true) {
					Socket socket = server.accept();
					sockets.add(socket);
					new Thread(new Connection(socket)::serve, "gateway-connection").start();
				}
			} catch (IOException e) {
				// closed
			}
		}, "gateway-accept");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public void close() throws IOException {
		server.close();
		for (Socket socket : sockets) {
			socket.close();
		}
	}

	/** Pushes a MESSAGE with label 0 on the connection that the app's device is logged in on now; false if it is not bound. */
	public boolean push(String appId, String uid, String text) throws IOException {
		String clientId = bindings.get(appId);
		String deviceId = boundDevices.get(appId);
		Connection connection = deviceId == null ? null : loggedIn.get(deviceId);
		if (clientId == null || connection == null) {
			return false;
		}
		connection.send(0, MessageRouting$MessageCMD.MESSAGE, MessageRouting$Message.newBuilder().setUid(uid)
				.setTo(clientId + "." + appId + "@" + deviceId).setFrom(appId + "@gateway")
				.setContent(ByteString.copyFrom(text.getBytes(StandardCharsets.UTF_8)))
				.setDate(System.currentTimeMillis()).build());
		return true;
	}

	private synchronized String issue(String prefix) {
		return prefix + (++issued) + PushUtils.generateUuid().substring(0, 8);
	}

	private class Connection {
		final Socket socket;
		String deviceId;

		Connection(Socket socket) {
			this.socket = socket;
		}

		synchronized void send(int label, MessageRouting$MessageCMD command, MessageLite body) throws IOException {
			OutputStream out = socket.getOutputStream();
			out.write(new MessageBean(label, command, body).toBytes());
			out.flush();
		}

		void serve() {
			try {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				while (true) {
					int label = in.readInt();
					int command = in.readInt();
					byte[] body = new byte[in.readInt()];
					in.readFully(body);
					MessageBean frame = MessageRegistry.getInstance().parseMessage(label, command, body);
					received.add(frame);
					answer(frame);
				}
			} catch (Exception e) {
				// the client went away
			}
		}

		void answer(MessageBean frame) throws IOException {
			switch (frame.type) {
			case HEARTBEAT_INIT:
			case HEARTBEAT:
				send(frame.label, MessageRouting$MessageCMD.HEARTBEAT_RESPONSE,
						MessageRouting$HeartbeatResponse.newBuilder().setDelay(delay).build());
				break;
			case DEVICE_REGISTER:
				deviceId = issue("device");
				String key = issue("key");
				credentials.put(deviceId, key);
				loggedIn.put(deviceId, this);
				send(frame.label, MessageRouting$MessageCMD.CREDENTIAL,
						MessageRouting$Credential.newBuilder().setId(deviceId).setSecureKey(key).build());
				break;
			case AUTH:
				MessageRouting$Credential credential = (MessageRouting$Credential) frame.body;
				boolean issuedHere = credential.getSecureKey().equals(credentials.get(credential.getId()));
				if (issuedHere) {
					deviceId = credential.getId();
					loggedIn.put(deviceId, this);
				}
				send(frame.label, MessageRouting$MessageCMD.RESPONSE,
						MessageRouting$Response.newBuilder().setStatus(issuedHere ? "ok" : "denied").build());
				break;
			case SERVICE_BIND:
				MessageRouting$ServiceBind bind = (MessageRouting$ServiceBind) frame.body;
				String clientId = bind.hasClientId() ? bind.getClientId() : issue("client");
				bindings.put(bind.getApplicationId(), clientId);
				if (deviceId != null) { // a connection that has not logged in binds, as before, but gets no pushes
					boundDevices.put(bind.getApplicationId(), deviceId);
				}
				send(frame.label, MessageRouting$MessageCMD.SERVICE_BIND, MessageRouting$ServiceBind.newBuilder()
						.setApplicationId(bind.getApplicationId()).setClientId(clientId).build());
				break;
			case SERVICE_UNBIND:
				MessageRouting$ServiceBind unbind = (MessageRouting$ServiceBind) frame.body;
				bindings.remove(unbind.getApplicationId());
				boundDevices.remove(unbind.getApplicationId());
				send(frame.label, MessageRouting$MessageCMD.SERVICE_UNBIND, unbind);
				break;
			case MESSAGE:
				MessageRouting$Message message = (MessageRouting$Message) frame.body;
				System.out.println("message " + message.getUid() + " from " + message.getFrom() + " to "
						+ message.getTo() + ": " + new String(message.getContent().toByteArray(), StandardCharsets.UTF_8));
				send(frame.label, MessageRouting$MessageCMD.ACKNOWLEDGEMENT,
						MessageRouting$Acknowledgement.newBuilder().setUid(message.getUid()).setIsAppAck(false).build());
				break;
			case ACKNOWLEDGEMENT:
				MessageRouting$Acknowledgement ack = (MessageRouting$Acknowledgement) frame.body;
				System.out.println("ack " + ack.getUid() + (ack.getIsAppAck() ? " from the app" : " from the device"));
				send(frame.label, MessageRouting$MessageCMD.RESPONSE,
						MessageRouting$Response.newBuilder().setStatus("ok").build());
				break;
			default:
				System.out.println("ignored " + frame);
			}
		}
	}

	public static void main(String[] args) throws IOException {
		String address = System.getProperty("gateway.address", "127.0.0.1");
		int port = Integer.getInteger("gateway.port", 443);
		PushGateway gateway = new PushGateway(address, port, Integer.getInteger("gateway.delay", 240));
		System.out.println("gateway listening on " + address + ":" + port + "; type: push <appId> <text>");
		BufferedReader lines = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = lines.readLine()) != null) {
			String[] words = line.trim().split(" ", 3);
			if (words.length == 3 && words[0].equals("push")) {
				String uid = PushUtils.generateUuid();
				System.out.println(gateway.push(words[1], uid, words[2]) ? "pushed " + uid : words[1] + " is not bound");
			} else if (!line.isBlank()) {
				System.out.println("usage: push <appId> <text>");
			}
		}
		gateway.close();
	}
}
