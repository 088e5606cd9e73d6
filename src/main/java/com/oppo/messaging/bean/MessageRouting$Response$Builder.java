/*
 * Assembles a Response by writing straight into one owned instance, result, and handing that
 * instance over on build. build and buildParsed both check the required status flag first.
 * buildPartial then gives up ownership by nulling result, so one builder produces only one
 * message. mergeFrom either copies a set status from another Response or reads it from a coded
 * stream.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.CodedInputStream;
import com.oppo.tunnel.ExtensionRegistryLite;
import com.oppo.tunnel.GeneratedMessageLite;
import com.oppo.tunnel.AbstractMessageLiteBuilder;
import com.oppo.tunnel.InvalidProtocolBufferException;

public final class MessageRouting$Response$Builder extends AbstractMessageLiteBuilder {
   /**
    * The message under construction. It is null once buildPartial has run, after which build and
    * clear both throw IllegalStateException.
    */
   private MessageRouting$Response result;


   private MessageRouting$Response$Builder() {}

   static MessageRouting$Response$Builder create() {
      MessageRouting$Response$Builder builder = new MessageRouting$Response$Builder();
      builder.result = new MessageRouting$Response();
      return builder;
   }

   @Override
   public MessageRouting$Response build() {
      // The null test comes first so that a repeated build reaches buildPartial's
      // IllegalStateException rather than a NullPointerException from isInitialized.
      if(this.result != null && !this.isInitialized()) {
         throw newUninitializedMessageException(this.result);
      } else {
         return this.buildPartial();
      }
   }

   final MessageRouting$Response buildParsed() throws InvalidProtocolBufferException {
      if(!this.isInitialized()) {
         throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
      } else {
         return this.buildPartial();
      }
   }

   public MessageRouting$Response buildPartial() {
      if(this.result == null) {
         throw new IllegalStateException("build() has already been called on this Builder.");
      } else {
         MessageRouting$Response built = this.result;
         this.result = null;
         return built;
      }
   }

   public MessageRouting$Response$Builder clear() {
      if(this.result == null) {
         throw new IllegalStateException("Cannot call clear() after build().");
      } else {
         this.result = new MessageRouting$Response();
         return this;
      }
   }

   public MessageRouting$Response$Builder clearStatus() {
      this.result.hasStatus = false;
      // Resets status to the default instance's value, an empty string. Clearing the flag means
      // the field is no longer written.
      this.result.status_ = MessageRouting$Response.getDefaultInstance().getStatus();
      return this;
   }

   @Override
   public MessageRouting$Response$Builder clone() {
      return create().mergeFrom(this.result);
   }

   @Override
   public MessageRouting$Response getDefaultInstanceForType() {
      return MessageRouting$Response.getDefaultInstance();
   }

   public String getStatus() {
      return this.result.getStatus();
   }

   public boolean hasStatus() {
      return this.result.hasStatus();
   }

   @Override
   protected MessageRouting$Response internalGetResult() {
      return this.result;
   }

   public boolean isInitialized() {
      return this.result.isInitialized();
   }

   public MessageRouting$Response$Builder mergeFrom(MessageRouting$Response other) {
      // Copies status only when other has it set, so a merge never clears a status already set
      // here. Merging the default instance changes nothing.
      if(other != MessageRouting$Response.getDefaultInstance() && other.hasStatus()) {
         this.setStatus(other.getStatus());
      }

      return this;
   }

   @Override
   public MessageRouting$Response$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      do {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            // end of input
            return this;
         // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2. If the field
         // repeats, the last value wins.
         case 10:
            this.setStatus(input.readString());
            break;
         default:
            // Stops reading as soon as parseUnknownField returns false.
            if(!this.parseUnknownField(input, extensionRegistry, tag)) {
               return this;
            }
         }
      } while(true);
   }

   @Override
   public AbstractMessageLiteBuilder mergeFrom(GeneratedMessageLite message) {
      return this.mergeFrom((MessageRouting$Response) message);
   }

   /**
    * Rejects null but accepts an empty string, which still marks status present and so satisfies
    * isInitialized.
    */
   public MessageRouting$Response$Builder setStatus(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.hasStatus = true;
         this.result.status_ = value;
         return this;
      }
   }
}
