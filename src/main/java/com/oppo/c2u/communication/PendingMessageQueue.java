/*
 * Process-wide singleton holding up to ten pending messages, which are looked up by client id.
 * Producers call enqueue, which skips ids already queued and evicts the oldest entry when full.
 * Consumers call takeMessages, which collects every entry for one client, sends each entry's ack
 * and removes it. Every public method locks the singleton, and each change wakes threads waiting
 * on that lock.
 */
package com.oppo.c2u.communication;

import com.oppo.tunnel.PendingMessage;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class PendingMessageQueue {
    private static PendingMessageQueue instance = null;
    private BlockingQueue queue = null;

    private PendingMessageQueue() {
        // With capacity ten, an eleventh distinct message evicts the first one queued.
        this.queue = new ArrayBlockingQueue(10);
    }

    public static synchronized PendingMessageQueue getInstance() {
        if (instance == null) {
            instance = new PendingMessageQueue();
        }
        return instance;
    }

    // Removes and returns the queued messages for the given client, acknowledging each one
    public synchronized ArrayList takeMessages(String clientId) {
        // Stays null when the queue is empty or nothing matches, so callers get null rather than
        // an empty list.
        ArrayList bytesList = null;
        if (!this.queue.isEmpty()) {
            ArrayList bytesList2 = new ArrayList();
            for (Object obj : this.queue) {
                PendingMessage tmp = (PendingMessage) obj;
                if (tmp.clientId.equals(clientId)) {
                    bytesList2.add(tmp.content);
                    AckSender.sendAck(tmp.messageId);
                    // Removing during iteration does not throw, because ArrayBlockingQueue
                    // iterators are weakly consistent.
                    removeMessage(tmp);
                }
            }
            if (bytesList2.size() > 0) {
                bytesList = bytesList2;
            }
        }
        return bytesList;
    }

    // Ignores duplicates by message id; drops the oldest entry when the queue is full
    public synchronized void enqueue(PendingMessage e) {
        // Linear scan by message id; a repeated id leaves the queue unchanged and wakes no one.
        if (!this.queue.isEmpty()) {
            for (Object obj : this.queue) {
                if (((PendingMessage) obj).messageId.equals(e.messageId)) {
                    return;
                }
            }
        }
        // The lock is held, so the poll and the offer cannot race. With ten entries queued, poll
        // drops the head and the offer then succeeds.
        if (this.queue.remainingCapacity() == 0) {
            this.queue.poll();
        }
        this.queue.offer(e);
        notifyAll();
    }

    public synchronized void removeMessage(PendingMessage e) {
        this.queue.remove(e);
        notifyAll();
    }
}
