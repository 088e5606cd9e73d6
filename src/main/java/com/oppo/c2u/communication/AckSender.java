/*
 * Builds an app-level acknowledgement for one message uid, frames it with the next shared message
 * id and writes the bytes through the sender singleton; a failed write is logged, not thrown, so
 * callers never see it.
 */
package com.oppo.c2u.communication;

import com.oppo.tunnel.Logger;
import com.oppo.tunnel.MessageIdCounter;
import com.oppo.tunnel.MessageSender;
import com.oppo.messaging.bean.MessageBean;
import com.oppo.messaging.bean.MessageRouting$Acknowledgement;
import com.oppo.messaging.bean.MessageRouting$MessageCMD;

import java.io.IOException;

public class AckSender {
    public static void sendAck(String uid) {
        MessageRouting$Acknowledgement ack = MessageRouting$Acknowledgement.newBuilder().setUid(uid).setIsAppAck(true).build();
        // Post-increment uses the current counter value as this frame's label and then advances
        // the shared counter.
        MessageBean mb = new MessageBean(MessageIdCounter.nextId++, MessageRouting$MessageCMD.ACKNOWLEDGEMENT, ack);
        try {
            MessageSender.getInstance().write(mb.toBytes());
            Logger.warning("ThirdAppAck", "Second send ACK for msgId :[" + uid + "]");
        } catch (IOException e) {
            Logger.error("ThirdAppAck", "Error second send ACK msgId ->>" + uid + " cause: " + e.toString());
        }
    }
}
