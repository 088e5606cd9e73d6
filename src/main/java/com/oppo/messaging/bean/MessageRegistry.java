/*
 * Maps each command type to a prototype message so incoming frames can be decoded by command
 * number. The singleton fills the map once when it is constructed. parseMessage looks up the
 * prototype, asks it for a fresh builder, merges the body bytes, and wraps the result with its
 * label in a message bean.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.MessageLite;

import java.util.HashMap;
import java.util.Map;

public class MessageRegistry {
    private static MessageRegistry instance = null;
    private Map commandMap = null;

    private MessageRegistry() {
        initMap();
    }

    /**
     * Creates the instance lazily on the first call, without locking.
     */
    public static MessageRegistry getInstance() {
        if (instance == null) {
            instance = new MessageRegistry();
        }
        return instance;
    }

    private void initMap() {
        // The guard keeps an existing map instead of rebuilding it on a repeated call.
        if (this.commandMap == null) {
            this.commandMap = new HashMap();
            register(MessageRouting$MessageCMD.HEARTBEAT_INIT, MessageRouting$HeartbeatInit.getDefaultInstance());
            register(MessageRouting$MessageCMD.HEARTBEAT, MessageRouting$Heartbeat.getDefaultInstance());
            register(MessageRouting$MessageCMD.HEARTBEAT_RESPONSE, MessageRouting$HeartbeatResponse.getDefaultInstance());
            register(MessageRouting$MessageCMD.MESSAGE, MessageRouting$Message.getDefaultInstance());
            register(MessageRouting$MessageCMD.ACKNOWLEDGEMENT, MessageRouting$Acknowledgement.getDefaultInstance());
            register(MessageRouting$MessageCMD.DEVICE_REGISTER, MessageRouting$DeviceRegister.getDefaultInstance());
            register(MessageRouting$MessageCMD.CREDENTIAL, MessageRouting$Credential.getDefaultInstance());
            // AUTH reuses the Credential prototype, and the three service-bind commands share
            // ServiceBind, so these commands decode to the same message types.
            register(MessageRouting$MessageCMD.AUTH, MessageRouting$Credential.getDefaultInstance());
            register(MessageRouting$MessageCMD.SERVICE_BIND, MessageRouting$ServiceBind.getDefaultInstance());
            register(MessageRouting$MessageCMD.SERVICE_UNBIND, MessageRouting$ServiceBind.getDefaultInstance());
            register(MessageRouting$MessageCMD.SERVICE_BIND_UPDATE, MessageRouting$ServiceBind.getDefaultInstance());
            register(MessageRouting$MessageCMD.RESPONSE, MessageRouting$Response.getDefaultInstance());
        }
    }

    public MessageBean parseMessage(int label, int command, byte[] data) {
        // A command with no registered prototype makes the map lookup below return null, and the
        // call on it then throws NullPointerException.
        MessageRouting$MessageCMD messageCMD = MessageRouting$MessageCMD.valueOf(command);
        MessageLite message = ((MessageLite) this.commandMap.get(messageCMD)).newBuilderForType().mergeFrom(data).build();
        return new MessageBean(label, messageCMD, message);
    }

    public void register(MessageRouting$MessageCMD messageCMD, MessageLite message) {
        // Registering a command again replaces its earlier prototype.
        this.commandMap.put(messageCMD, message);
    }
}
