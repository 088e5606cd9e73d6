/*
 * Represents one device-registration record of twelve optional fields, nine strings and three
 * int32 values, each paired with a has-flag that decides whether it is counted and written.
 * Instances are filled through the builder, which writes the package-private fields directly.
 * Every static parse method creates a builder, merges the input into it and finishes with
 * buildParsed. Serialization runs in two passes that must agree: getSerializedSize sums the
 * encoded length of every set field and caches it, and writeTo emits the same fields in
 * field-number order. A shared default instance with nothing set stands for the empty message.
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

public final class MessageRouting$DeviceRegister
extends GeneratedMessageLite {
    /**
     * Field numbers on the wire, which match the tags the builder decodes; for example, CHARSET 10
     * gives tag (10<<3)|2 = 82.
     */
    public static final int APP_FIELD_NUMBER = 12;
    public static final int CHARSET_FIELD_NUMBER = 10;
    public static final int CLIENT_VERSION_FIELD_NUMBER = 9;
    private static final MessageRouting$DeviceRegister defaultInstance;
    public static final int ETC_FIELD_NUMBER = 11;
    public static final int IMEI_FIELD_NUMBER = 1;
    public static final int OS_NAME_FIELD_NUMBER = 7;
    public static final int OS_VERSION_FIELD_NUMBER = 8;
    public static final int PHONE_MODEL_FIELD_NUMBER = 6;
    public static final int SCREEN_COLOR_DEPTH_FIELD_NUMBER = 5;
    public static final int SCREEN_HEIGHT_FIELD_NUMBER = 4;
    public static final int SCREEN_WIDTH_FIELD_NUMBER = 3;
    public static final int WIFI_MAC_FIELD_NUMBER = 2;
    /**
     * These initializers run for every constructor, including the one used for the default
     * instance, so an unset field reads as an empty string or 0.
     */
    String app_ = "";
    String charset_ = "";
    String clientVersion_ = "";
    String etc_ = "";
    String imei_ = "";
    /**
     * Presence flags kept apart from the values: a field holding an empty string or 0 still counts
     * as present when its flag is true.
     */
    boolean hasImei;
    boolean hasWifiMac;
    boolean hasScreenWidth;
    boolean hasScreenHeight;
    boolean hasScreenColorDepth;
    boolean hasPhoneModel;
    boolean hasOsName;
    boolean hasOsVersion;
    boolean hasClientVersion;
    boolean hasCharset;
    boolean hasEtc;
    boolean hasApp;
    /**
     * Cached encoded size, where -1 means not yet computed. A message with no fields caches 0,
     * which differs from -1, so its size is also computed only once.
     */
    private int memoizedSerializedSize = -1;
    String osName_ = "";
    String osVersion_ = "";
    String phoneModel_ = "";
    int screenColorDepth_ = 0;
    int screenHeight_ = 0;
    int screenWidth_ = 0;
    String wifiMac_ = "";

    static {
        // Built with the constructor that skips initFields, and MessageRouting.internalForceInit()
        // runs before initFields is applied to it.
        defaultInstance = new MessageRouting$DeviceRegister(true);
        MessageRouting.internalForceInit();
        MessageRouting$DeviceRegister.defaultInstance.initFields();
    }

    MessageRouting$DeviceRegister() {
        this.initFields();
    }

    private MessageRouting$DeviceRegister(boolean noInit) {
    }

    /**
     * Used by the builder's clear methods as the source of default values, and by mergeFrom as a
     * no-op shortcut; none of its has-flags is set.
     */
    public static MessageRouting$DeviceRegister getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Empty body, so field values come solely from the declared initializers.
     */
    private void initFields() {
    }

    public static MessageRouting$DeviceRegister$Builder newBuilder() {
        return MessageRouting$DeviceRegister$Builder.create();
    }

    /**
     * Starts a builder pre-filled with the prototype's set fields. mergeFrom only reads the
     * prototype, so the prototype is not modified.
     */
    public static MessageRouting$DeviceRegister$Builder newBuilder(MessageRouting$DeviceRegister prototype) {
        return MessageRouting$DeviceRegister.newBuilder().mergeFrom(prototype);
    }

    /**
     * Returns null when mergeDelimitedFrom reports false, so a caller reading a series of
     * delimited messages must check for null rather than expect an exception.
     */
    public static MessageRouting$DeviceRegister parseDelimitedFrom(InputStream inputStream) throws IOException {
        MessageRouting$DeviceRegister$Builder builder = MessageRouting$DeviceRegister.newBuilder();
        if (builder.mergeDelimitedFrom(inputStream)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static MessageRouting$DeviceRegister parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensions) throws IOException {
        MessageRouting$DeviceRegister$Builder builder = MessageRouting$DeviceRegister.newBuilder();
        if (builder.mergeDelimitedFrom(inputStream, extensions)) {
            return builder.buildParsed();
        }
        return null;
    }

    /**
     * The casts are needed because these mergeFrom overloads come from the base builder and return
     * its type. Only the overload taking a CodedInputStream and registry is overridden with the
     * concrete return type, so only that parseFrom needs no cast.
     */
    public static MessageRouting$DeviceRegister parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((MessageRouting$DeviceRegister$Builder) MessageRouting$DeviceRegister.newBuilder().mergeFrom(data)).buildParsed();
    }

    public static MessageRouting$DeviceRegister parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$DeviceRegister$Builder) MessageRouting$DeviceRegister.newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$DeviceRegister parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ((MessageRouting$DeviceRegister$Builder) MessageRouting$DeviceRegister.newBuilder().mergeFrom(input)).buildParsed();
    }

    public static MessageRouting$DeviceRegister parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return MessageRouting$DeviceRegister.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static MessageRouting$DeviceRegister parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((MessageRouting$DeviceRegister$Builder) MessageRouting$DeviceRegister.newBuilder().mergeFrom(input)).buildParsed();
    }

    public static MessageRouting$DeviceRegister parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$DeviceRegister$Builder) MessageRouting$DeviceRegister.newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static MessageRouting$DeviceRegister parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((MessageRouting$DeviceRegister$Builder) MessageRouting$DeviceRegister.newBuilder().mergeFrom(data)).buildParsed();
    }

    public static MessageRouting$DeviceRegister parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((MessageRouting$DeviceRegister$Builder) MessageRouting$DeviceRegister.newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public String getApp() {
        return this.app_;
    }

    public String getCharset() {
        return this.charset_;
    }

    public String getClientVersion() {
        return this.clientVersion_;
    }

    public MessageRouting$DeviceRegister getDefaultInstanceForType() {
        return defaultInstance;
    }

    public String getEtc() {
        return this.etc_;
    }

    public String getImei() {
        return this.imei_;
    }

    public String getOsName() {
        return this.osName_;
    }

    public String getOsVersion() {
        return this.osVersion_;
    }

    public String getPhoneModel() {
        return this.phoneModel_;
    }

    public int getScreenColorDepth() {
        return this.screenColorDepth_;
    }

    public int getScreenHeight() {
        return this.screenHeight_;
    }

    public int getScreenWidth() {
        return this.screenWidth_;
    }

    /**
     * Adds up, for each field whose has-flag is set, its tag size plus its encoded value size, in
     * the same order writeTo uses. The total is stored, and later calls return it unchanged.
     * Example: with only imei set to a 15-character ASCII string, the size is 1 tag byte + 1
     * length byte + 15 = 17.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.hasImei()) {
            size2 += CodedOutputStream.computeStringSize(1, this.getImei());
        }
        if (this.hasWifiMac()) {
            size2 += CodedOutputStream.computeStringSize(2, this.getWifiMac());
        }
        // Int32 fields use varint encoding, so a negative value takes ten bytes. A value of 0
        // still costs a tag byte plus one value byte, because the flag and not the value decides
        // inclusion.
        if (this.hasScreenWidth()) {
            size2 += CodedOutputStream.computeInt32Size(3, this.getScreenWidth());
        }
        if (this.hasScreenHeight()) {
            size2 += CodedOutputStream.computeInt32Size(4, this.getScreenHeight());
        }
        if (this.hasScreenColorDepth()) {
            size2 += CodedOutputStream.computeInt32Size(5, this.getScreenColorDepth());
        }
        if (this.hasPhoneModel()) {
            size2 += CodedOutputStream.computeStringSize(6, this.getPhoneModel());
        }
        if (this.hasOsName()) {
            size2 += CodedOutputStream.computeStringSize(7, this.getOsName());
        }
        if (this.hasOsVersion()) {
            size2 += CodedOutputStream.computeStringSize(8, this.getOsVersion());
        }
        if (this.hasClientVersion()) {
            size2 += CodedOutputStream.computeStringSize(9, this.getClientVersion());
        }
        if (this.hasCharset()) {
            size2 += CodedOutputStream.computeStringSize(10, this.getCharset());
        }
        if (this.hasEtc()) {
            size2 += CodedOutputStream.computeStringSize(11, this.getEtc());
        }
        if (this.hasApp()) {
            size2 += CodedOutputStream.computeStringSize(12, this.getApp());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public String getWifiMac() {
        return this.wifiMac_;
    }

    public boolean hasApp() {
        return this.hasApp;
    }

    public boolean hasCharset() {
        return this.hasCharset;
    }

    public boolean hasClientVersion() {
        return this.hasClientVersion;
    }

    public boolean hasEtc() {
        return this.hasEtc;
    }

    public boolean hasImei() {
        return this.hasImei;
    }

    public boolean hasOsName() {
        return this.hasOsName;
    }

    public boolean hasOsVersion() {
        return this.hasOsVersion;
    }

    public boolean hasPhoneModel() {
        return this.hasPhoneModel;
    }

    public boolean hasScreenColorDepth() {
        return this.hasScreenColorDepth;
    }

    public boolean hasScreenHeight() {
        return this.hasScreenHeight;
    }

    public boolean hasScreenWidth() {
        return this.hasScreenWidth;
    }

    public boolean hasWifiMac() {
        return this.hasWifiMac;
    }

    /**
     * Always true because no field is required, so build and buildParsed never reject a message of
     * this type.
     */
    public final boolean isInitialized() {
        return true;
    }

    public MessageRouting$DeviceRegister$Builder newBuilderForType() {
        return MessageRouting$DeviceRegister.newBuilder();
    }

    /**
     * Returns a new builder holding the set fields, whose own result is separate, so changing the
     * builder does not alter this message.
     */
    public MessageRouting$DeviceRegister$Builder toBuilder() {
        return MessageRouting$DeviceRegister.newBuilder(this);
    }

    /**
     * Calls getSerializedSize first and discards the value, so the cached size exists before any
     * bytes are written. Fields are then emitted in number order, 1 to 12, under the same has-flag
     * tests the size calculation uses.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        if (this.hasImei()) {
            output.writeString(1, this.getImei());
        }
        if (this.hasWifiMac()) {
            output.writeString(2, this.getWifiMac());
        }
        if (this.hasScreenWidth()) {
            output.writeInt32(3, this.getScreenWidth());
        }
        if (this.hasScreenHeight()) {
            output.writeInt32(4, this.getScreenHeight());
        }
        if (this.hasScreenColorDepth()) {
            output.writeInt32(5, this.getScreenColorDepth());
        }
        if (this.hasPhoneModel()) {
            output.writeString(6, this.getPhoneModel());
        }
        if (this.hasOsName()) {
            output.writeString(7, this.getOsName());
        }
        if (this.hasOsVersion()) {
            output.writeString(8, this.getOsVersion());
        }
        if (this.hasClientVersion()) {
            output.writeString(9, this.getClientVersion());
        }
        if (this.hasCharset()) {
            output.writeString(10, this.getCharset());
        }
        if (this.hasEtc()) {
            output.writeString(11, this.getEtc());
        }
        if (this.hasApp()) {
            output.writeString(12, this.getApp());
        }
    }
}
