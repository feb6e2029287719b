/*
 * Holds per-connection protocol state: the message counter, sequence, keys, IV and the framing
 * pieces of the packet in flight. A new session starts with an IV and session key filled with 0xFF
 * and header version 3, and takes its secure flag and retry limit from the database manager when
 * one is given. nextMessageId advances the counter within 1 to 65535, and copyFrom moves one
 * session's state into another.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

/**
 * An internal class holding the state of a particular device session.
 */
class DeviceSession
{
    boolean ready;
    boolean authenticated;
    int messageId;
    int retryLimit = 0;
    Integer sequence;
    long timestamp;
    long sequenceTime;
    boolean closed;
    String deviceName;
    String endpointId;
    BrokerCommand currentCommand;
    ConnectionMode connectionMode = ConnectionMode.FullyEncrypted;
    byte[] sessionKey;
    byte[] request;
    byte[] response;
    byte[] digest;
    byte[] nonce;
    byte[] iv;
    byte[] cipherKey;
    byte[] macKey;
    boolean useSecure = true;

    int headerVersion;
    byte header[];
    byte trailer[];
    byte flags;
    byte packetPayload[];
    ArrayList<byte[]> fragments;

    // ECC connect: the phone's private key and nonce, the device's nonce, and what the
    // authorize step derives from them.
    byte[] phoneKey;
    byte[] phoneNonce;
    byte[] deviceNonce;
    byte[] sharedSecret;
    byte[] sessionSalt;
    String accessCodeText;
    int clockAdjustment;
    byte[] pendingBlob;
    long pendingCounter;

    // StartConnection (reduced instruction set): the device challenge, the credential keys and
    // the frame pieces built from them.
    boolean encryptionEnabled;
    byte[] deviceChallenge;
    byte[] randomNonce;
    byte[] identityKey;
    byte[] configKey;
    byte[] payloadKey;
    byte[] payloadBlock;
    byte[] savedKey;
    byte[] obtainKeyData;
    byte[] startConnectionBytes;
    String firmwareVersion;
    int frameCounter;
    ArrayList<byte[]> credentialList = new ArrayList<>();

    public DeviceSession()
    {
        this(DatabaseManager.getInstance());
    }

    public void nextMessageId()
    {
        // A seed is used only before the first id, while messageId is still 0, and only if it lies
        // in 1 to 65535; subtracting 1 lets the increment land on the seed. Seed 100 gives ids
        // 100, 101 and so on, and with no seed the first id is 1. After 65535 the id wraps to 1,
        // so 0 is never produced.
        Integer messageIdSeed = DKFrameworkConfig.getMessageIdSeed();
        if (messageIdSeed != null)
        {
            if (this.messageId == 0 && messageIdSeed > 0 && messageIdSeed <= 65535)
            {
                this.messageId = messageIdSeed - 1;
            }
        }
        this.messageId++;
        if (this.messageId > 65535)
        {
            this.messageId = 1;
        }

    }

    public DeviceSession(DatabaseManager databaseManager)
    {
        if (databaseManager != null)
        {
            // Without a manager, useSecure stays true and retryLimit stays 0.
            this.useSecure = databaseManager.getTrustKeyTime();
            this.retryLimit = databaseManager.getNumBackReads();
        }
        this.closed = false;
        this.messageId = 0;
        this.sequence = null;
        this.iv = new byte[16];
        ByteUtils.fill(this.iv, 0, this.iv.length, (byte) 0xFF);
        this.sessionKey = new byte[32];
        ByteUtils.fill(this.sessionKey, 0, this.sessionKey.length, (byte) 0xFF);
        this.headerVersion = 3;
    }

    public void setSequence(int sequence)
    {
        // 65535 is stored as 0, so that value itself is never kept; every other value is stored as
        // given.
        this.sequence = sequence == 65535 ? 0 : sequence;
    }

    /**
     * Copies every field by reference, so byte arrays and the fragments list end up shared with
     * the source session and changes to their contents show in both.
     */
    public void copyFrom(DeviceSession session)
    {
        this.nonce = session.nonce;
        this.cipherKey = session.cipherKey;
        this.macKey = session.macKey;
        this.timestamp = session.timestamp;
        this.authenticated = session.authenticated;
        this.connectionMode = session.connectionMode;
        this.deviceName = session.deviceName;
        this.currentCommand = session.currentCommand;
        this.packetPayload = session.packetPayload;
        this.fragments = session.fragments;
        this.header = session.header;
        this.trailer = session.trailer;
        this.sequenceTime = session.sequenceTime;
        this.useSecure = session.useSecure;
        this.flags = session.flags;
        this.closed = session.closed;
        this.ready = session.ready;
        this.response = session.response;
        this.endpointId = session.endpointId;
        this.retryLimit = session.retryLimit;
        this.request = session.request;
        this.digest = session.digest;
        this.messageId = session.messageId;
        this.sequence = session.sequence;
        this.iv = session.iv;
        this.sessionKey = session.sessionKey;
        this.headerVersion = session.headerVersion;
        this.phoneKey = session.phoneKey;
        this.phoneNonce = session.phoneNonce;
        this.deviceNonce = session.deviceNonce;
        this.sharedSecret = session.sharedSecret;
        this.sessionSalt = session.sessionSalt;
        this.accessCodeText = session.accessCodeText;
        this.clockAdjustment = session.clockAdjustment;
        this.pendingBlob = session.pendingBlob;
        this.pendingCounter = session.pendingCounter;
        this.encryptionEnabled = session.encryptionEnabled;
        this.deviceChallenge = session.deviceChallenge;
        this.randomNonce = session.randomNonce;
        this.identityKey = session.identityKey;
        this.configKey = session.configKey;
        this.payloadKey = session.payloadKey;
        this.payloadBlock = session.payloadBlock;
        this.savedKey = session.savedKey;
        this.obtainKeyData = session.obtainKeyData;
        this.startConnectionBytes = session.startConnectionBytes;
        this.firmwareVersion = session.firmwareVersion;
        this.frameCounter = session.frameCounter;
        this.credentialList = session.credentialList;
    }
}
