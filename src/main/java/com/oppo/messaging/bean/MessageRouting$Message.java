/*
 * Holds one routed message as a fixed set of protocol-buffer fields and converts it to and from
 * the wire format. Static parse methods feed the input through a fresh builder and finish with
 * buildParsed. getSerializedSize and writeTo walk the same fields in the same field-number order.
 * Each field is guarded by its has flag, except the repeated via list, which is handled entry by
 * entry. The serialized size is computed once and cached in memoizedSerializedSize. A shared
 * default instance, with messageType set to BINARY, is what getDefaultInstance and
 * getDefaultInstanceForType return.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MessageRouting$Message extends GeneratedMessageLite {
   /**
    * Wire field numbers. getSerializedSize and writeTo use the same numbers as literals, so a
    * change here must be made in both of them too.
    */
   public static final int BROADCAST_FIELD_NUMBER = 11;
   public static final int CONTENT_FIELD_NUMBER = 4;
   public static final int DATE_FIELD_NUMBER = 5;
   public static final int EXPIRE_FIELD_NUMBER = 8;
   public static final int FROM_FIELD_NUMBER = 3;
   public static final int MESSAGETYPE_FIELD_NUMBER = 9;
   public static final int PARENTID_FIELD_NUMBER = 10;
   public static final int REPLY_FOR_FIELD_NUMBER = 6;
   public static final int TO_FIELD_NUMBER = 2;
   public static final int UID_FIELD_NUMBER = 1;
   public static final int VIA_FIELD_NUMBER = 7;
   /**
    * Built with the constructor that skips initFields. The static block below then runs initFields
    * on it. That works because static initializers run in textual order, so this instance already
    * exists by then.
    */
   private static final MessageRouting$Message defaultInstance = new MessageRouting$Message(true);
   /**
    * Presence flags. A field whose flag is false is neither sized nor written, whatever value it
    * holds.
    */
   boolean hasBroadcast;
   boolean hasContent;
   boolean hasDate;
   boolean hasExpire;
   boolean hasFrom;
   boolean hasMessageType;
   boolean hasParentId;
   boolean hasReplyFor;
   boolean hasTo;
   boolean hasUid;
   MessageRouting$MessageType messageType_;
   /**
    * Cached wire size, where -1 means not yet computed. Only the constructors and
    * getSerializedSize assign it, so once computed it is never refreshed.
    */
   private int memoizedSerializedSize;
   String uid_;
   String to_;
   String from_;
   ByteString content_;
   long date_;
   String replyFor_;
   /**
    * Repeated field 7. It starts as the immutable list from Collections.emptyList, so entries
    * can't be added to that list in place.
    */
   List via_;
   int expire_;
   String parentId_;
   boolean broadcast_;

   static {
      MessageRouting.internalForceInit();
      defaultInstance.initFields();
   }

   /**
    * Unlike the private constructor, this one also runs initFields, so messageType starts as
    * BINARY.
    */
   MessageRouting$Message() {
      this.uid_ = "";
      this.to_ = "";
      this.from_ = "";
      this.content_ = ByteString.EMPTY;
      this.date_ = 0L;
      this.replyFor_ = "";
      this.via_ = Collections.emptyList();
      this.expire_ = 0;
      this.parentId_ = "";
      this.broadcast_ = false;
      this.memoizedSerializedSize = -1;
      this.initFields();
   }

   /**
    * The flag parameter is never read and only selects this overload. initFields is left to the
    * static block, so messageType_ stays null until that block runs.
    */
   private MessageRouting$Message(boolean noInit) {
      this.uid_ = "";
      this.to_ = "";
      this.from_ = "";
      this.content_ = ByteString.EMPTY;
      this.date_ = 0L;
      this.replyFor_ = "";
      this.via_ = Collections.emptyList();
      this.expire_ = 0;
      this.parentId_ = "";
      this.broadcast_ = false;
      this.memoizedSerializedSize = -1;
   }

   public static MessageRouting$Message getDefaultInstance() {
      return defaultInstance;
   }

   public MessageRouting$Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * Sets the only field that neither constructor assigns.
    */
   private void initFields() {
      this.messageType_ = MessageRouting$MessageType.BINARY;
   }

   public static MessageRouting$Message$Builder newBuilder() {
      return MessageRouting$Message$Builder.create();
   }

   public static MessageRouting$Message$Builder newBuilder(MessageRouting$Message prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   /**
    * Returns null instead of a message when mergeDelimitedFrom returns false.
    */
   public static MessageRouting$Message parseDelimitedFrom(InputStream input) throws IOException {
      MessageRouting$Message$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input)?builder.buildParsed():null;
   }

   public static MessageRouting$Message parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      MessageRouting$Message$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry)?builder.buildParsed():null;
   }

   /**
    * Each parseFrom overload merges the input into a fresh builder and finishes with buildParsed.
    * The cast lets buildParsed, a builder method, be called on the merge result.
    */
   public static MessageRouting$Message parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return ((MessageRouting$Message$Builder)newBuilder().mergeFrom(data)).buildParsed();
   }

   public static MessageRouting$Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((MessageRouting$Message$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
   }

   public static MessageRouting$Message parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return ((MessageRouting$Message$Builder)newBuilder().mergeFrom(input)).buildParsed();
   }

   public static MessageRouting$Message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   public static MessageRouting$Message parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return ((MessageRouting$Message$Builder)newBuilder().mergeFrom(input)).buildParsed();
   }

   public static MessageRouting$Message parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((MessageRouting$Message$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
   }

   public static MessageRouting$Message parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return ((MessageRouting$Message$Builder)newBuilder().mergeFrom(data)).buildParsed();
   }

   public static MessageRouting$Message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((MessageRouting$Message$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
   }

   public boolean getBroadcast() {
      return this.broadcast_;
   }

   public ByteString getContent() {
      return this.content_;
   }

   public long getDate() {
      return this.date_;
   }

   public int getExpire() {
      return this.expire_;
   }

   public String getFrom() {
      return this.from_;
   }

   public MessageRouting$MessageType getMessageType() {
      return this.messageType_;
   }

   public String getParentId() {
      return this.parentId_;
   }

   public String getReplyFor() {
      return this.replyFor_;
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      // -1 marks an uncomputed size. A real size is never negative: a message with no fields set
      // gives 0, not -1.
      if(size == -1) {
         size = 0;
         if(this.hasUid()) {
            // Example: uid "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
            size = 0 + CodedOutputStream.computeStringSize(1, this.getUid());
         }

         if(this.hasTo()) {
            size += CodedOutputStream.computeStringSize(2, this.getTo());
         }

         if(this.hasFrom()) {
            size += CodedOutputStream.computeStringSize(3, this.getFrom());
         }

         if(this.hasContent()) {
            size += CodedOutputStream.computeBytesSize(4, this.getContent());
         }

         if(this.hasDate()) {
            // int64 is a varint of all 64 bits. A date of 0 costs 2 bytes with its tag, and any
            // negative date costs 11.
            size += CodedOutputStream.computeInt64Size(5, this.getDate());
         }

         if(this.hasReplyFor()) {
            size += CodedOutputStream.computeStringSize(6, this.getReplyFor());
         }

         // Example: via ["a", "bc"] sums 2 + 3 = 5 here, and adding one tag byte per entry gives 7
         // in total; an empty list adds 0. Field 7 as a string has tag (7 << 3) | 2 = 58, which is
         // under 128 and so takes one byte.
         int viaSize = 0;

         String via;
         // The loop body only fetches the next entry. The update clause then adds that entry's
         // length prefix plus its UTF-8 bytes, without a tag.
         for(Iterator iterator = this.getViaList().iterator(); iterator.hasNext(); viaSize += CodedOutputStream.computeStringSizeNoTag(via)) {
            via = (String)iterator.next();
         }

         // each repeated via entry carries a one-byte tag
         size = size + viaSize + this.getViaList().size() * 1;
         if(this.hasExpire()) {
            // A negative expire is sign-extended, so it also takes a 10-byte varint.
            size += CodedOutputStream.computeInt32Size(8, this.getExpire());
         }

         if(this.hasMessageType()) {
            // The enum is sized by its wire number (BINARY 0, JSON 1), not by its position.
            size += CodedOutputStream.computeEnumSize(9, this.getMessageType().getNumber());
         }

         if(this.hasParentId()) {
            size += CodedOutputStream.computeStringSize(10, this.getParentId());
         }

         if(this.hasBroadcast()) {
            size += CodedOutputStream.computeBoolSize(11, this.getBroadcast());
         }

         // The size is cached even when it is 0, so later calls skip the whole computation.
         this.memoizedSerializedSize = size;
      }

      return size;
   }

   public String getTo() {
      return this.to_;
   }

   public String getUid() {
      return this.uid_;
   }

   /**
    * Throws IndexOutOfBoundsException for any index outside 0 to getViaCount() - 1.
    */
   public String getVia(int index) {
      return (String)this.via_.get(index);
   }

   public int getViaCount() {
      return this.via_.size();
   }

   /**
    * Returns the stored list itself rather than a copy of it.
    */
   public List getViaList() {
      return this.via_;
   }

   public boolean hasBroadcast() {
      return this.hasBroadcast;
   }

   public boolean hasContent() {
      return this.hasContent;
   }

   public boolean hasDate() {
      return this.hasDate;
   }

   public boolean hasExpire() {
      return this.hasExpire;
   }

   public boolean hasFrom() {
      return this.hasFrom;
   }

   public boolean hasMessageType() {
      return this.hasMessageType;
   }

   public boolean hasParentId() {
      return this.hasParentId;
   }

   public boolean hasReplyFor() {
      return this.hasReplyFor;
   }

   public boolean hasTo() {
      return this.hasTo;
   }

   public boolean hasUid() {
      return this.hasUid;
   }

   /**
    * The required fields are uid, to, from, content and date; the other six may be absent. Only
    * the presence flags are checked, so an empty uid that is marked present still passes.
    */
   public final boolean isInitialized() {
      return this.hasUid && this.hasTo && this.hasFrom && this.hasContent && this.hasDate;
   }

   @Override
   public MessageRouting$Message$Builder newBuilderForType() {
      return newBuilder();
   }

   public MessageRouting$Message$Builder toBuilder() {
      return newBuilder(this);
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size first. The returned value isn't used here.
      this.getSerializedSize();
      if(this.hasUid()) {
         output.writeString(1, this.getUid());
      }

      if(this.hasTo()) {
         output.writeString(2, this.getTo());
      }

      if(this.hasFrom()) {
         output.writeString(3, this.getFrom());
      }

      if(this.hasContent()) {
         output.writeBytes(4, this.getContent());
      }

      if(this.hasDate()) {
         output.writeInt64(5, this.getDate());
      }

      if(this.hasReplyFor()) {
         output.writeString(6, this.getReplyFor());
      }

      // Via entries need no flag. Each entry is written under field 7 in list order, and an empty
      // list writes nothing.
      Iterator iterator = this.getViaList().iterator();

      while(iterator.hasNext()) {
         String via = (String)iterator.next();
         output.writeString(7, via);
      }

      if(this.hasExpire()) {
         output.writeInt32(8, this.getExpire());
      }

      if(this.hasMessageType()) {
         output.writeEnum(9, this.getMessageType().getNumber());
      }

      if(this.hasParentId()) {
         output.writeString(10, this.getParentId());
      }

      if(this.hasBroadcast()) {
         output.writeBool(11, this.getBroadcast());
      }

   }
}
