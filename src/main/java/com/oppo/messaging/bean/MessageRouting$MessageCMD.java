/*
 * Lists the command codes as enum constants, each carrying a position index and a separate wire
 * number, and maps a wire number back to its constant. The heartbeat commands use wire numbers 0
 * to 2, and the rest use 129 to 137.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.EnumLiteMap;

public enum MessageRouting$MessageCMD {
   HEARTBEAT_INIT(0, 0),
   HEARTBEAT(1, 1),
   HEARTBEAT_RESPONSE(2, 2),
   MESSAGE(3, 129),
   ACKNOWLEDGEMENT(4, 130),
   DEVICE_REGISTER(5, 131),
   AUTH(6, 132),
   SERVICE_BIND(7, 133),
   SERVICE_UNBIND(8, 134),
   RESPONSE(9, 135),
   CREDENTIAL(10, 136),
   SERVICE_BIND_UPDATE(11, 137);
   private static EnumLiteMap internalValueMap = new MessageCmdValueMap();
   private final int index;
   /**
    * This is the wire number that getNumber returns and valueOf matches. Unlike index, it is not
    * contiguous.
    */
   private final int value;


   private MessageRouting$MessageCMD(int index, int value) {
      this.index = index;
      this.value = value;
   }

   public static EnumLiteMap internalGetValueMap() {
      return internalValueMap;
   }

   public static MessageRouting$MessageCMD valueOf(int number) {
      MessageRouting$MessageCMD cmd;
      // The position of the default label among the cases doesn't matter. Any number without a
      // case, such as 3 or 128, yields null. The last case needs no break because nothing follows
      // it.
      switch(number) {
      case 0:
         cmd = HEARTBEAT_INIT;
         break;
      case 1:
         cmd = HEARTBEAT;
         break;
      case 2:
         cmd = HEARTBEAT_RESPONSE;
         break;
      default:
         cmd = null;
         break;
      case 129:
         cmd = MESSAGE;
         break;
      case 130:
         cmd = ACKNOWLEDGEMENT;
         break;
      case 131:
         cmd = DEVICE_REGISTER;
         break;
      case 132:
         cmd = AUTH;
         break;
      case 133:
         cmd = SERVICE_BIND;
         break;
      case 134:
         cmd = SERVICE_UNBIND;
         break;
      case 135:
         cmd = RESPONSE;
         break;
      case 136:
         cmd = CREDENTIAL;
         break;
      case 137:
         cmd = SERVICE_BIND_UPDATE;
      }

      return cmd;
   }

   public final int getNumber() {
      return this.value;
   }
}
