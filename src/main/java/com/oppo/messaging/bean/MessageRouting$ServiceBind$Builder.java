/*
 * Assembles a ServiceBind carrying two strings, an application id as field 1 and a client id as
 * field 2, by writing straight into one owned instance, result. Setters, clear methods and both
 * forms of mergeFrom change result in place. build or buildParsed first checks result's
 * isInitialized, and buildPartial then hands result over and nulls the field, so one builder
 * yields only one message. The stream form of mergeFrom reads fields until it sees tag 0 or
 * parseUnknownField returns false.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.CodedInputStream;
import com.oppo.tunnel.ExtensionRegistryLite;
import com.oppo.tunnel.GeneratedMessageLite;
import com.oppo.tunnel.AbstractMessageLiteBuilder;
import com.oppo.tunnel.InvalidProtocolBufferException;

public final class MessageRouting$ServiceBind$Builder extends AbstractMessageLiteBuilder {
   /**
    * The message under construction. It is null once buildPartial has run, after which build and
    * clear throw IllegalStateException.
    */
   private MessageRouting$ServiceBind result;


   private MessageRouting$ServiceBind$Builder() {}

   static MessageRouting$ServiceBind$Builder create() {
      MessageRouting$ServiceBind$Builder builder = new MessageRouting$ServiceBind$Builder();
      builder.result = new MessageRouting$ServiceBind();
      return builder;
   }

   @Override
   public MessageRouting$ServiceBind build() {
      // Testing result for null first lets a second build reach buildPartial's
      // IllegalStateException instead of failing on a null result inside isInitialized.
      if(this.result != null && !this.isInitialized()) {
         throw newUninitializedMessageException(this.result);
      } else {
         return this.buildPartial();
      }
   }

   final MessageRouting$ServiceBind buildParsed() throws InvalidProtocolBufferException {
      // Turns a missing required field into an InvalidProtocolBufferException, the exception the
      // parse paths declare.
      if(!this.isInitialized()) {
         throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
      } else {
         return this.buildPartial();
      }
   }

   public MessageRouting$ServiceBind buildPartial() {
      if(this.result == null) {
         throw new IllegalStateException("build() has already been called on this Builder.");
      } else {
         MessageRouting$ServiceBind built = this.result;
         this.result = null;
         return built;
      }
   }

   public MessageRouting$ServiceBind$Builder clear() {
      if(this.result == null) {
         throw new IllegalStateException("Cannot call clear() after build().");
      } else {
         // Replaces result with a new, empty ServiceBind rather than resetting each flag in turn.
         this.result = new MessageRouting$ServiceBind();
         return this;
      }
   }

   public MessageRouting$ServiceBind$Builder clearApplicationId() {
      this.result.hasApplicationId = false;
      // Takes the value from the shared default instance and clears the flag, so the field no
      // longer counts as set.
      this.result.applicationId_ = MessageRouting$ServiceBind.getDefaultInstance().getApplicationId();
      return this;
   }

   public MessageRouting$ServiceBind$Builder clearClientId() {
      this.result.hasClientId = false;
      this.result.clientId_ = MessageRouting$ServiceBind.getDefaultInstance().getClientId();
      return this;
   }

   @Override
   public MessageRouting$ServiceBind$Builder clone() {
      return create().mergeFrom(this.result);
   }

   public String getApplicationId() {
      return this.result.getApplicationId();
   }

   public String getClientId() {
      return this.result.getClientId();
   }

   @Override
   public MessageRouting$ServiceBind getDefaultInstanceForType() {
      return MessageRouting$ServiceBind.getDefaultInstance();
   }

   public boolean hasApplicationId() {
      return this.result.hasApplicationId();
   }

   public boolean hasClientId() {
      return this.result.hasClientId();
   }

   @Override
   protected MessageRouting$ServiceBind internalGetResult() {
      return this.result;
   }

   public boolean isInitialized() {
      return this.result.isInitialized();
   }

   public MessageRouting$ServiceBind$Builder mergeFrom(MessageRouting$ServiceBind other) {
      // Skips the default instance and copies each field only when other has it set, so an unset
      // field in other never overwrites one already set here.
      if(other != MessageRouting$ServiceBind.getDefaultInstance()) {
         if(other.hasApplicationId()) {
            this.setApplicationId(other.getApplicationId());
         }

         if(other.hasClientId()) {
            this.setClientId(other.getClientId());
         }
      }

      return this;
   }

   @Override
   public MessageRouting$ServiceBind$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      do {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            // end of input
            return this;
         // Tag 10 is field 1 and tag 18 is field 2, each (number << 3) | 2 for a length-delimited
         // string. A repeated field overwrites the earlier value.
         case 10:
            this.setApplicationId(input.readString());
            break;
         case 18:
            this.setClientId(input.readString());
            break;
         default:
            // Any other tag is handed to parseUnknownField. A false result ends the merge and
            // returns the builder as it stands.
            if(!this.parseUnknownField(input, extensionRegistry, tag)) {
               return this;
            }
         }
      } while(true);
   }

   @Override
   public AbstractMessageLiteBuilder mergeFrom(GeneratedMessageLite message) {
      return this.mergeFrom((MessageRouting$ServiceBind) message);
   }

   /**
    * Null is rejected with NullPointerException before anything changes. An empty string is stored
    * and marks the field present.
    */
   public MessageRouting$ServiceBind$Builder setApplicationId(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.hasApplicationId = true;
         this.result.applicationId_ = value;
         return this;
      }
   }

   public MessageRouting$ServiceBind$Builder setClientId(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.hasClientId = true;
         this.result.clientId_ = value;
         return this;
      }
   }
}
