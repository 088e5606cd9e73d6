/*
 * Enumerates the two content encodings of a message, BINARY with wire number 0 and JSON with wire
 * number 1, and maps a wire number back to its constant.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.EnumLiteMap;

public enum MessageRouting$MessageType {
   BINARY(0, 0),
   JSON(1, 1);
   private static EnumLiteMap internalValueMap = new MessageTypeValueMap();
   private final int index;
   private final int value;


   private MessageRouting$MessageType(int index, int value) {
      this.index = index;
      this.value = value;
   }

   public static EnumLiteMap internalGetValueMap() {
      return internalValueMap;
   }

   public static MessageRouting$MessageType valueOf(int number) {
      MessageRouting$MessageType type;
      // Any number other than 0 or 1 gives null, so callers must check the result.
      switch(number) {
      case 0:
         type = BINARY;
         break;
      case 1:
         type = JSON;
         break;
      default:
         type = null;
      }

      return type;
   }

   public final int getNumber() {
      return this.value;
   }
}
