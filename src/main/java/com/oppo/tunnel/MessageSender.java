/*
 * Keeps one process-wide socket to the push server and moves framed messages over it. open
 * connects directly to the resolved host on port 443, or on a WAP connection sends an HTTP CONNECT
 * through the fallback address on port 80, and then sends a heartbeat. write and read check the
 * connection first, closing everything and throwing if it is down. read decodes a label, type and
 * length header plus a body and hands them to the message registry.
 */
package com.oppo.tunnel;

import android.os.SystemClock;

import com.oppo.messaging.bean.MessageBean;
import com.oppo.messaging.bean.MessageRegistry;
import com.oppo.messaging.bean.MessageRouting$HeartbeatInit$HeartbeatException;
import com.oppo.c2u.service.RegistrationService;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class MessageSender {
	/**
	 * Read once from preferences when the class loads.
	 */
	public static int connectTimeout = PreferenceStore.getConnectTimeout();
	private static MessageSender instance = new MessageSender();
	/**
	 * Cleared by reconnect once its open attempt finishes, whether it succeeded or threw.
	 */
	public static boolean reopening = false;
	/** heartbeat interval in seconds, sent in the heartbeat frames */
	public static int heartbeatInterval = PreferenceStore.getHeartbeatInterval();
	/**
	 * Elapsed-realtime milliseconds of the last successful open, used for the eight-second gap.
	 */
	private long lastConnectTime = 0L;
	private boolean connected = false;
	private InputStream inputStream;
	private OutputStream outputStream;
	/**
	 * Created on the first open and kept across reconnects.
	 */
	private MessageIdCounter messageIdCounter = null;
	private Socket socket;

	private MessageSender() {
	}

	public static synchronized MessageSender getInstance() {
		return instance;
	}

	/**
	 * Closing before throwing resets the socket, streams and flag, so the next open starts fresh.
	 */
	private void ensureConnected() throws IOException {
		if (!isConnected()) {
			close();
			throw new IOException("not connected");
		}
	}

	private void openStreams() throws IOException {
		outputStream = socket.getOutputStream();
		inputStream = socket.getInputStream();
		if (messageIdCounter == null) {
			messageIdCounter = new MessageIdCounter();
		}
	}

	/**
	 * Returns at once if already connected; choke selects the heartbeat flag and text sent after
	 * connecting.
	 */
	public void open(boolean choke) throws IOException {
		if (isConnected()) {
			Logger.info("Tunnel", "Current status is connected don't need open.");
			return;
		}
		// ensure 8s interval
		long interval = SystemClock.elapsedRealtime() - lastConnectTime;
		// Example: a last open 3000 ms ago gives a 5000 ms sleep; an interrupt just ends the wait
		// early.
		if ((8 * 1000 - interval) > 0) {
			try {
				Thread.sleep(8 * 1000 - interval);
			} catch (InterruptedException e) {
			}
		}
		RegistrationService.pushClosed = false;

		InetAddress inetAddress = NetworkUtil.resolvePushHost();
		WapUtil wapUtil = new WapUtil();
		if (wapUtil.isWapConnection()) {
			socket = new Socket(NetworkUtil.fallbackAddress, 80);
			socket.setKeepAlive(true); // TCP keep-alive for the long-lived connection
			Logger.info("Tunnel", "now Connection is :"
					+ socket.getRemoteSocketAddress().toString());
			openStreams();
			String connectStr = "CONNECT "
							+ inetAddress.getHostAddress()
							+ ":443 HTTP/1.1\r\nUser-Agent: \r\n\r\n";
			// Asks the proxy to tunnel to the resolved host on port 443.
			outputStream.write(connectStr.getBytes());
			byte[] buff = new byte[1024];
			// One read of up to 1024 bytes consumes the proxy's reply so it is not later taken as
			// a frame header.
			int bytesRead = inputStream.read(buff, 0, buff.length);
			Logger.warning("Tunnel", "Wap Proxy Http response --> "
					+ new String(buff, 0, bytesRead));
		} else {
			socket = new Socket(inetAddress, 443);
			socket.setKeepAlive(true); // TCP keep-alive for the long-lived connection
			openStreams();
		}

		Logger.info("Tunnel",
				"now Connection is :" + socket.getRemoteSocketAddress().toString());

		// Set before the heartbeat is sent; lastConnectTime advances only after it, so a failed
		// open keeps the previous gap.
		connected = true;
		messageIdCounter.sendHeartbeat(
				choke ? MessageRouting$HeartbeatInit$HeartbeatException.choke : MessageRouting$HeartbeatInit$HeartbeatException.none, choke ? "choke" : "none");
		lastConnectTime = SystemClock.elapsedRealtime();
		Logger.warning("Tunnel", "Tunnel opened...");
	}

	public void write(byte[] data) throws IOException {
		ensureConnected();
		outputStream.write(data);
		outputStream.flush();
	}

	public void close() {
		Logger.debug("Tunnel", "Closing tunnel...");
		connected = false;
		RegistrationService.pushClosed = false;
		try {
			if (socket != null) {
				socket.close();
				socket = null;
			}
			Logger.debug("Tunnel", "Socket closed.");
			if (inputStream != null) {
				inputStream.close();
				inputStream = null;
			}
			Logger.debug("Tunnel", "input stream closed.");
			if (outputStream != null) {
				outputStream.close();
				outputStream = null;
			}
			Logger.debug("Tunnel", "out stream closed.& Tunnel closed.");

		} catch (Exception e) {
		}
	}

	/**
	 * Synchronized so concurrent reconnects on the singleton run one at a time.
	 */
	public synchronized void reconnect(boolean choke) throws IOException {
		close();
		try {
			open(choke);
		} finally {
			reopening = false;
		}
	}

	public MessageBean read() throws IOException {
		int readed = 0;
		ensureConnected();
		if (inputStream == null) {
			throw new IOException("socketIn is null.");
		}
		int label = PushUtils.readInt(inputStream);
		int type = PushUtils.readInt(inputStream);
		int length = PushUtils.readInt(inputStream);
		Logger.info("Tunnel", "read lable:type:length <--> " + label + ":" + type
				+ ":" + length);
		// An all-zero header is treated as a read error.
		if ((label == 0) && (type == 0) && (length == 0)) {
			throw new IOException("Error read.");
		}
		// Bodies over 16384 bytes are refused before any allocation.
		if ((length > 16384)) {
			throw new IOException("Error read buffer size!");
		}
		byte[] datas = null;
		try {
			datas = new byte[length];
		} catch (OutOfMemoryError e) {
			Logger.info("Tunnel", "Catch the 'array size too large' error! ["
					+ length + "]", e);
			datas = new byte[length];
		}
		int offset = 0;
		try {
			// Reads repeat until the body is full because one read may return fewer bytes; end of
			// stream mid-body throws EOFException.
			while (offset < datas.length) {
				readed = inputStream.read(datas, offset, datas.length - offset);
				if (readed < 0)
					throw new EOFException("stream ended in a message body");
				offset += readed;
			}
		} catch (SocketTimeoutException timeout) {
			// Logs progress so far, then rethrows the timeout.
			Logger.info("Tunnel", "Time Out ! offset:[" + offset + "] -- numRead :["
					+ readed + "] lable,type,length [" + label + "," + type + ","
					+ length + "]");
			throw timeout;
		}
		return MessageRegistry.getInstance().parseMessage(label, type, datas);
	}

	public boolean isConnected() {
		return connected && (socket != null && socket.isConnected());
	}
}
