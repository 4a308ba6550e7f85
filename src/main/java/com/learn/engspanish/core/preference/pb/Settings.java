package com.learn.engspanish.core.preference.pb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.q0_2;

import prefs.SettingsBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Settings extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final Settings DEFAULT_INSTANCE;

    public static final int NEW_LANGUAGES_ANNOUNCED_FIELD_NUMBER = 1;

    public static final int LANGUAGE_FROM_FIELD_NUMBER = 2;

    public static final int LANGUAGE_TO_FIELD_NUMBER = 3;

    private boolean newLanguagesAnnounced_;

    private String languageFrom_ = "";

    private String languageTo_ = "";

    private static volatile Parser PARSER;

    static {
        final Settings settings = new Settings();
        DEFAULT_INSTANCE = settings;
        GeneratedMessageLite.registerDefaultInstance(Settings.class, settings);
    }

    private Settings() {
    }

    private void clearLanguageFrom() {
        languageFrom_ = getDefaultInstance().getLanguageFrom();
    }

    private void clearLanguageTo() {
        languageTo_ = getDefaultInstance().getLanguageTo();
    }

    private void clearNewLanguagesAnnounced() {
        newLanguagesAnnounced_ = false;
    }

    // Static forms of the private setters.
    public static void updateLanguageFrom(final Settings settings, final String value) {
        settings.setLanguageFrom(value);
    }

    public static void updateLanguageTo(final Settings settings, final String value) {
        settings.setLanguageTo(value);
    }

    public static void markNewLanguagesAnnounced(final Settings settings) {
        settings.setNewLanguagesAnnounced(true);
    }

    public static Settings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder newBuilder() {
        return ((SettingsBuilder) DEFAULT_INSTANCE.createBuilder());
    }

    public static SettingsBuilder newBuilder(final Settings prototype) {
        return ((SettingsBuilder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static Settings parseDelimitedFrom(final InputStream in)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static Settings parseDelimitedFrom(
            final InputStream in,
            final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static Settings parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Settings parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Settings parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Settings parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Settings parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Settings parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Settings parseFrom(final InputStream in)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static Settings parseFrom(
            final InputStream in,
            final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLanguageFrom(final String value) {
        value.getClass();
        languageFrom_ = value;
    }

    private void setLanguageFromBytes(final ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        languageFrom_ = value.toStringUtf8();
    }

    private void setLanguageTo(final String value) {
        value.getClass();
        languageTo_ = value;
    }

    private void setLanguageToBytes(final ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        languageTo_ = value.toStringUtf8();
    }

    private void setNewLanguagesAnnounced(final boolean value) {
        newLanguagesAnnounced_ = value;
    }

    @Override
    public final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke method,
            final Object arg0,
            final Object arg1
    ) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0007\u0002\u0208\u0003\u0208",
                        new Object[] { "newLanguagesAnnounced_", "languageFrom_", "languageTo_" }
                );
            case 3:
                return new Settings();
            case 4:
                return new SettingsBuilder(defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (Settings.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new q0_2();
                            PARSER = p;
                        }
                    }
                }
                return p;
        }
        throw new UnsupportedOperationException();
    }

    public static Settings parseFrom(final CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Settings parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public String getLanguageFrom() {
        return languageFrom_;
    }

    public ByteString getLanguageFromBytes() {
        return ByteString.copyFromUtf8(languageFrom_);
    }

    public String getLanguageTo() {
        return languageTo_;
    }

    public ByteString getLanguageToBytes() {
        return ByteString.copyFromUtf8(languageTo_);
    }

    public boolean getNewLanguagesAnnounced() {
        return newLanguagesAnnounced_;
    }

}
