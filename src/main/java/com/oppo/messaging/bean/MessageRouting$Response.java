/*
 * Wraps a single status string as protocol-buffer field 1 and converts it to and from the wire
 * format. Parsing goes through a fresh Response$Builder, whose buildParsed throws
 * InvalidProtocolBufferException when status is missing. writeTo emits the field only when its
 * flag is set. The serialized size is computed once and cached.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.ByteString;
import com.oppo.tunnel.CodedInputStream;
import com.oppo.tunnel.CodedOutputStream;
import com.oppo.tunnel.ExtensionRegistryLite;
import com.oppo.tunnel.GeneratedMessageLite;
import com.oppo.tunnel.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class MessageRouting$Response extends GeneratedMessageLite {
   public static final int STATUS_FIELD_NUMBER = 1;
   /**
    * Shared instance built without initFields. Its status is an empty string and its flag is
    * false, and the builder's clearStatus copies that empty status.
    */
   private static final MessageRouting$Response defaultInstance = new MessageRouting$Response(true);
   boolean hasStatus;
   private int memoizedSerializedSize;
   String status_;

   static {
      MessageRouting.internalForceInit();
      defaultInstance.initFields();
   }

   /**
    * Called by Response$Builder for each new or cleared message.
    */
   MessageRouting$Response() {
      this.status_ = "";
      this.memoizedSerializedSize = -1;
      this.initFields();
   }

   private MessageRouting$Response(boolean noInit) {
      this.status_ = "";
      this.memoizedSerializedSize = -1;
   }

   public static MessageRouting$Response getDefaultInstance() {
      return defaultInstance;
   }

   public MessageRouting$Response getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * Does nothing, so the two constructors leave an instance in the same state.
    */
   private void initFields() {}

   public static MessageRouting$Response$Builder newBuilder() {
      return MessageRouting$Response$Builder.create();
   }

   public static MessageRouting$Response$Builder newBuilder(MessageRouting$Response prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   /**
    * Returns null when mergeDelimitedFrom returns false. A message that lacks status makes
    * buildParsed throw instead.
    */
   public static MessageRouting$Response parseDelimitedFrom(InputStream input) throws IOException {
      MessageRouting$Response$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input)?builder.buildParsed():null;
   }

   public static MessageRouting$Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      MessageRouting$Response$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry)?builder.buildParsed():null;
   }

   public static MessageRouting$Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return ((MessageRouting$Response$Builder)newBuilder().mergeFrom(data)).buildParsed();
   }

   public static MessageRouting$Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((MessageRouting$Response$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
   }

   public static MessageRouting$Response parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return ((MessageRouting$Response$Builder)newBuilder().mergeFrom(input)).buildParsed();
   }

   public static MessageRouting$Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // No cast is needed here because the builder overrides this mergeFrom overload to return its
      // own type.
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   public static MessageRouting$Response parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return ((MessageRouting$Response$Builder)newBuilder().mergeFrom(input)).buildParsed();
   }

   public static MessageRouting$Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((MessageRouting$Response$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
   }

   public static MessageRouting$Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return ((MessageRouting$Response$Builder)newBuilder().mergeFrom(data)).buildParsed();
   }

   public static MessageRouting$Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((MessageRouting$Response$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;
         if(this.hasStatus()) {
            // Example: status "OK" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
            // With no status set, the size is 0.
            size = 0 + CodedOutputStream.computeStringSize(1, this.getStatus());
         }

         // The cache is never reset, so the size must be read only after status is final.
         // Response$Builder writes into this same object.
         this.memoizedSerializedSize = size;
      }

      return size;
   }

   public String getStatus() {
      return this.status_;
   }

   public boolean hasStatus() {
      return this.hasStatus;
   }

   /**
    * Status is the only required field, and its flag, not its content, decides the result.
    */
   public final boolean isInitialized() {
      return this.hasStatus;
   }

   @Override
   public MessageRouting$Response$Builder newBuilderForType() {
      return newBuilder();
   }

   public MessageRouting$Response$Builder toBuilder() {
      return newBuilder(this);
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fills the size cache before writing. The value itself isn't used here.
      this.getSerializedSize();
      if(this.hasStatus()) {
         output.writeString(1, this.getStatus());
      }

   }
}
