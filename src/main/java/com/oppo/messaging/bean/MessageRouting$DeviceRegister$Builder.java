/*
 * Accumulates the field values of one device-registration message inside a single mutable result
 * instance, then hands that instance out when built. Setters, clear methods and both mergeFrom
 * paths write directly into result's package-private values and has-flags, and the getters and has
 * methods read them back through the message. buildPartial detaches result and nulls the field, so
 * each builder yields one message, and any later call that dereferences result fails. The stream
 * mergeFrom decodes wire tags into the same setters, so parsed values and hand-set values follow
 * identical rules.
 */
package com.oppo.messaging.bean;

import com.oppo.tunnel.CodedInputStream;
import com.oppo.tunnel.ExtensionRegistryLite;
import com.oppo.tunnel.GeneratedMessageLite;
import com.oppo.tunnel.AbstractMessageLiteBuilder;
import com.oppo.tunnel.InvalidProtocolBufferException;

public final class MessageRouting$DeviceRegister$Builder
extends AbstractMessageLiteBuilder {
    /**
     * The message under construction. It is null once buildPartial has handed it out, which is how
     * the builder detects reuse.
     */
    private MessageRouting$DeviceRegister result;

    /**
     * Private so that instances come only from create, which also allocates result; a bare
     * construction would leave result null.
     */
    private MessageRouting$DeviceRegister$Builder() {
    }

    /**
     * Used by the static parse methods after decoding. It reports an uninitialized message as the
     * checked InvalidProtocolBufferException rather than the unchecked exception build throws. The
     * message's isInitialized always returns true, so for this type the branch never fires and the
     * call reduces to buildPartial.
     */
    final MessageRouting$DeviceRegister buildParsed() throws InvalidProtocolBufferException {
        if (!(this.isInitialized())) {
            throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
        }
        return this.buildPartial();
    }

    /**
     * Creates the builder and a fresh empty message together, because every other entry point
     * relies on result being non-null.
     */
    static MessageRouting$DeviceRegister$Builder create() {
        MessageRouting$DeviceRegister$Builder messageRouting$DeviceRegister$Builder = new MessageRouting$DeviceRegister$Builder();
        messageRouting$DeviceRegister$Builder.result = new MessageRouting$DeviceRegister();
        return messageRouting$DeviceRegister$Builder;
    }

    @Override
    public MessageRouting$DeviceRegister build() {
        // The null test lets a second build fall through to buildPartial. That call throws
        // IllegalStateException with a clear message instead of a NullPointerException from
        // isInitialized.
        if (this.result != null && !(this.isInitialized())) {
            throw newUninitializedMessageException(this.result);
        }
        return this.buildPartial();
    }

    @Override
    public MessageRouting$DeviceRegister buildPartial() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        // Returns the very object the builder was mutating, not a copy. Dropping the builder's
        // reference means no later call on this builder can reach the returned message.
        MessageRouting$DeviceRegister messageRouting$DeviceRegister = this.result;
        this.result = null;
        return messageRouting$DeviceRegister;
    }

    /**
     * Replaces result with a new empty message instead of resetting the flags one by one. After
     * build it refuses, so a built builder stays unusable.
     */
    @Override
    public MessageRouting$DeviceRegister$Builder clear() {
        if (this.result == null) {
            throw new IllegalStateException("Cannot call clear() after build().");
        }
        this.result = new MessageRouting$DeviceRegister();
        return this;
    }

    /**
     * Each clear method drops the has-flag, so the field is left out of the size and the output.
     * It also restores the default instance's value, so the getter then returns the same as for a
     * never-set field. Like the setters, these dereference result and throw NullPointerException
     * once the builder has been built.
     */
    public MessageRouting$DeviceRegister$Builder clearApp() {
        this.result.hasApp = false;
        this.result.app_ = MessageRouting$DeviceRegister.getDefaultInstance().getApp();
        return this;
    }

    public MessageRouting$DeviceRegister$Builder clearCharset() {
        this.result.hasCharset = false;
        this.result.charset_ = MessageRouting$DeviceRegister.getDefaultInstance().getCharset();
        return this;
    }

    public MessageRouting$DeviceRegister$Builder clearClientVersion() {
        this.result.hasClientVersion = false;
        this.result.clientVersion_ = MessageRouting$DeviceRegister.getDefaultInstance().getClientVersion();
        return this;
    }

    public MessageRouting$DeviceRegister$Builder clearEtc() {
        this.result.hasEtc = false;
        this.result.etc_ = MessageRouting$DeviceRegister.getDefaultInstance().getEtc();
        return this;
    }

    public MessageRouting$DeviceRegister$Builder clearImei() {
        this.result.hasImei = false;
        this.result.imei_ = MessageRouting$DeviceRegister.getDefaultInstance().getImei();
        return this;
    }

    public MessageRouting$DeviceRegister$Builder clearOsName() {
        this.result.hasOsName = false;
        this.result.osName_ = MessageRouting$DeviceRegister.getDefaultInstance().getOsName();
        return this;
    }

    public MessageRouting$DeviceRegister$Builder clearOsVersion() {
        this.result.hasOsVersion = false;
        this.result.osVersion_ = MessageRouting$DeviceRegister.getDefaultInstance().getOsVersion();
        return this;
    }

    public MessageRouting$DeviceRegister$Builder clearPhoneModel() {
        this.result.hasPhoneModel = false;
        this.result.phoneModel_ = MessageRouting$DeviceRegister.getDefaultInstance().getPhoneModel();
        return this;
    }

    /**
     * Integer fields reset straight to 0, which matches their declared initializer in the message.
     */
    public MessageRouting$DeviceRegister$Builder clearScreenColorDepth() {
        this.result.hasScreenColorDepth = false;
        this.result.screenColorDepth_ = 0;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder clearScreenHeight() {
        this.result.hasScreenHeight = false;
        this.result.screenHeight_ = 0;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder clearScreenWidth() {
        this.result.hasScreenWidth = false;
        this.result.screenWidth_ = 0;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder clearWifiMac() {
        this.result.hasWifiMac = false;
        this.result.wifiMac_ = MessageRouting$DeviceRegister.getDefaultInstance().getWifiMac();
        return this;
    }

    /**
     * Copies only fields whose has-flag is set into a new builder. It must be called before build,
     * since afterwards mergeFrom would receive a null result.
     */
    @Override
    public MessageRouting$DeviceRegister$Builder clone() {
        return MessageRouting$DeviceRegister$Builder.create().mergeFrom(this.result);
    }

    /**
     * Getters and has methods read through to the message being built, so they reflect every
     * setter call and merge so far.
     */
    public String getApp() {
        return this.result.getApp();
    }

    public String getCharset() {
        return this.result.getCharset();
    }

    public String getClientVersion() {
        return this.result.getClientVersion();
    }

    /**
     * The shared default message, on which every has-flag is false.
     */
    @Override
    public MessageRouting$DeviceRegister getDefaultInstanceForType() {
        return MessageRouting$DeviceRegister.getDefaultInstance();
    }

    public String getEtc() {
        return this.result.getEtc();
    }

    public String getImei() {
        return this.result.getImei();
    }

    public String getOsName() {
        return this.result.getOsName();
    }

    public String getOsVersion() {
        return this.result.getOsVersion();
    }

    public String getPhoneModel() {
        return this.result.getPhoneModel();
    }

    public int getScreenColorDepth() {
        return this.result.getScreenColorDepth();
    }

    public int getScreenHeight() {
        return this.result.getScreenHeight();
    }

    public int getScreenWidth() {
        return this.result.getScreenWidth();
    }

    public String getWifiMac() {
        return this.result.getWifiMac();
    }

    public boolean hasApp() {
        return this.result.hasApp();
    }

    public boolean hasCharset() {
        return this.result.hasCharset();
    }

    public boolean hasClientVersion() {
        return this.result.hasClientVersion();
    }

    public boolean hasEtc() {
        return this.result.hasEtc();
    }

    public boolean hasImei() {
        return this.result.hasImei();
    }

    public boolean hasOsName() {
        return this.result.hasOsName();
    }

    public boolean hasOsVersion() {
        return this.result.hasOsVersion();
    }

    public boolean hasPhoneModel() {
        return this.result.hasPhoneModel();
    }

    public boolean hasScreenColorDepth() {
        return this.result.hasScreenColorDepth();
    }

    public boolean hasScreenHeight() {
        return this.result.hasScreenHeight();
    }

    public boolean hasScreenWidth() {
        return this.result.hasScreenWidth();
    }

    public boolean hasWifiMac() {
        return this.result.hasWifiMac();
    }

    /**
     * Exposes the live, mutable result rather than a copy, so changing it changes what build will
     * return.
     */
    protected MessageRouting$DeviceRegister internalGetResult() {
        return this.result;
    }

    /**
     * Delegates to the message, whose check always returns true.
     */
    @Override
    public boolean isInitialized() {
        return this.result.isInitialized();
    }

    /**
     * Overwrites this builder's value for each field that other has set and leaves the rest
     * untouched. For example, with imei "A" here and other carrying only wifiMac "B", the builder
     * ends with imei "A" and wifiMac "B". Values go through the public setters, so the has-flags
     * come out right. The identity check skips the default instance, which would change nothing
     * anyway because none of its flags are set.
     */
    public MessageRouting$DeviceRegister$Builder mergeFrom(MessageRouting$DeviceRegister other) {
        if (other == MessageRouting$DeviceRegister.getDefaultInstance()) {
            return this;
        }
        if (other.hasImei()) {
            this.setImei(other.getImei());
        }
        if (other.hasWifiMac()) {
            this.setWifiMac(other.getWifiMac());
        }
        if (other.hasScreenWidth()) {
            this.setScreenWidth(other.getScreenWidth());
        }
        if (other.hasScreenHeight()) {
            this.setScreenHeight(other.getScreenHeight());
        }
        if (other.hasScreenColorDepth()) {
            this.setScreenColorDepth(other.getScreenColorDepth());
        }
        if (other.hasPhoneModel()) {
            this.setPhoneModel(other.getPhoneModel());
        }
        if (other.hasOsName()) {
            this.setOsName(other.getOsName());
        }
        if (other.hasOsVersion()) {
            this.setOsVersion(other.getOsVersion());
        }
        if (other.hasClientVersion()) {
            this.setClientVersion(other.getClientVersion());
        }
        if (other.hasCharset()) {
            this.setCharset(other.getCharset());
        }
        if (other.hasEtc()) {
            this.setEtc(other.getEtc());
        }
        if (other.hasApp()) {
            this.setApp(other.getApp());
        }
        return this;
    }

    /**
     * Reads tags until a 0 tag and routes each known tag to the matching setter, so a repeated
     * field keeps its last value. Each tag is the field number shifted left three bits, plus the
     * wire type. For example, 10 = (1<<3)|2 is field 1 as a length-delimited string, and 24 =
     * (3<<3)|0 is field 3 as a varint int32.
     */
    @Override
    public MessageRouting$DeviceRegister$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input holds no more fields, which ends the message.
                case 0: {
                    return this;
                }
                case 10: {
                    this.setImei(input.readString());
                    continue;
                }
                case 18: {
                    this.setWifiMac(input.readString());
                    continue;
                }
                case 24: {
                    this.setScreenWidth(input.readInt32());
                    continue;
                }
                case 32: {
                    this.setScreenHeight(input.readInt32());
                    continue;
                }
                case 40: {
                    this.setScreenColorDepth(input.readInt32());
                    continue;
                }
                case 50: {
                    this.setPhoneModel(input.readString());
                    continue;
                }
                case 58: {
                    this.setOsName(input.readString());
                    continue;
                }
                case 66: {
                    this.setOsVersion(input.readString());
                    continue;
                }
                case 74: {
                    this.setClientVersion(input.readString());
                    continue;
                }
                case 82: {
                    this.setCharset(input.readString());
                    continue;
                }
                case 90: {
                    this.setEtc(input.readString());
                    continue;
                }
                case 98: {
                    this.setApp(input.readString());
                    continue;
                }
                // Unrecognised tags go to parseUnknownField; this includes a known field number
                // sent with another wire type, such as field 3 as tag 26. When parseUnknownField
                // returns false, parsing stops and the values read so far are kept.
                default: {
                    if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    /**
     * Bridges the generic base-class merge to the typed overload. A message of any other class
     * causes a ClassCastException.
     */
    @Override
    public AbstractMessageLiteBuilder mergeFrom(GeneratedMessageLite message) {
        return this.mergeFrom((MessageRouting$DeviceRegister) message);
    }

    /**
     * String setters reject null before touching result, so a failed call leaves both the value
     * and its has-flag unchanged.
     */
    public MessageRouting$DeviceRegister$Builder setApp(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasApp = true;
        this.result.app_ = value;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder setCharset(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasCharset = true;
        this.result.charset_ = value;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder setClientVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasClientVersion = true;
        this.result.clientVersion_ = value;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder setEtc(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasEtc = true;
        this.result.etc_ = value;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder setImei(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasImei = true;
        this.result.imei_ = value;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder setOsName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasOsName = true;
        this.result.osName_ = value;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder setOsVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasOsVersion = true;
        this.result.osVersion_ = value;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder setPhoneModel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasPhoneModel = true;
        this.result.phoneModel_ = value;
        return this;
    }

    /**
     * Integer setters accept any int, including 0 and negatives, and always set the has-flag. An
     * explicit 0 is therefore written to the wire, unlike a cleared field, which is omitted.
     */
    public MessageRouting$DeviceRegister$Builder setScreenColorDepth(int value) {
        this.result.hasScreenColorDepth = true;
        this.result.screenColorDepth_ = value;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder setScreenHeight(int value) {
        this.result.hasScreenHeight = true;
        this.result.screenHeight_ = value;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder setScreenWidth(int value) {
        this.result.hasScreenWidth = true;
        this.result.screenWidth_ = value;
        return this;
    }

    public MessageRouting$DeviceRegister$Builder setWifiMac(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasWifiMac = true;
        this.result.wifiMac_ = value;
        return this;
    }
}
