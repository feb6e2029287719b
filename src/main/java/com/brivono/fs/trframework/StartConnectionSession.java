package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;

class StartConnectionSession extends TRBrokerSession {
    private byte[] characteristicValue;

    public StartConnectionSession(BluetoothScanResult bluetoothScanResult) {
        super(bluetoothScanResult);
        this.characteristicValue = null;
    }

    @Override
    public void authenticateConnection(ResultDelegate resultDelegate) {
        resultDelegate.onValue(0);
    }

    @Override
    public void prepareCommand(PrepareCommandDelegate prepareCommandDelegate) {
        BrokerSessionData brokerSessionData = this.sessionSummary;
        if (brokerSessionData == null || brokerSessionData.sessionKey == null) {
            this.initSession(new PrepareCallback(this, prepareCommandDelegate, 0));
        } else {
            super.prepareCommand(prepareCommandDelegate);
        }
    }

    @Override
    public void readInfoCharacteristic(UUPeripheral peripheral, VoidDelegate voidDelegate) {
        this.characteristicValue = null;
        if (this.infoCharacteristic == null) {
            voidDelegate.onSessionDone();
        } else {
            peripheral.readCharacteristic(this.infoCharacteristic, this.sessionSummary.connectionConfig.bleTimeout, (gattPeripheral, characteristic, operationResult) -> this.onCharacteristicRead(voidDelegate, gattPeripheral, characteristic, operationResult));
        }
    }

    @Override
    public void saveKeyAndComplete(ResultDelegate resultDelegate) {
        this.sessionState.savedKey = this.characteristicValue;
        resultDelegate.onValue(0);
    }

    @Override
    public BrokerCommand buildObtainKeyExecuteCommand() {
        BrokerCommand brokerCommand = new BrokerCommand(BrokerOperation.ObtainKeyExecute);
        brokerCommand.writeBytes(this.sessionState.obtainKeyData);
        return brokerCommand;
    }

    @Override
    public void prepareStartConnection(PrepareCommandDelegate prepareCommandDelegate) {
        this.initSession(new PrepareCallback(this, prepareCommandDelegate, 2));
    }

    @Override
    public byte[] encryptFrame(byte[] channelFrame) {
        DeviceSession activeSession = this.sessionState;
        if (activeSession.currentCommand.commandId == BrokerOperation.StartConnection.value) {
            return channelFrame;
        }
        return CipherUtils.encryptWithSession(activeSession, channelFrame);
    }

    @Override
    public void sendBrokerFrame(byte[] channelFrame, FrameResponseDelegate frameResponseDelegate) {
        CipherUtils.ParsedFrame parsedFrame = CipherUtils.parseFrame(this.sessionState, channelFrame);
        notifyFrameResult(frameResponseDelegate, parsedFrame.status, parsedFrame.payload);
    }

    @Override
    public int parseRawFrame(byte[] payload) {
        this.sessionSummary.tetheringIdBytes = null;
        int error = 0;
        if (payload.length >= 1) {
            int subCmd = ByteUtils.readUnsignedByte(payload, 0);
            logDebugMessage("parseStartConnectionSubCommand", "SubCommand Response: %X", subCmd);
            BrokerSessionData brokerSessionData = this.sessionSummary;
            if (brokerSessionData.connectionConfig.request.tetheringEnabled) {
                if (subCmd == 56 && payload.length >= 10) {
                    brokerSessionData.tetheringIdBytes = ByteArrays.copyRange(payload, 2, 8);
                    error = 39676;
                } else {
                    error = 0;
                }
                if (this.sessionSummary.tetheringIdBytes == null) {
                    String bum = Integer.toHexString(subCmd);
                    String hex = TextCodecUtils.bytesToHex(payload);
                    error = 39477;
                    TRFramework.logDebugWithFormat(StartConnectionSession.class, "parseStartConnectionSubCommand",
                            "Failed to obtain tethering ID! SubCommand: " + bum + ", frame: " + hex);
                }
            }
        }
        return this.computeErrorCode(error);
    }

    private void initSession(ResultDelegate resultDelegate) {
        DeviceSession deviceSession = this.sessionState;
        deviceSession.connectionMode = ConnectionMode.ReducedInstructionSet;
        deviceSession.encryptionEnabled = true;
        deviceSession.deviceChallenge = this.characteristicValue;
        deviceSession.randomNonce = CipherUtils.randomBytes(16);
        if (deviceSession.deviceChallenge == null) {
            resultDelegate.onValue(39425);
            return;
        }
        CredentialCache credentialCache = CredentialCache.getInstance();
        deviceSession.identityKey = credentialCache.getIdentityKey();
        if (deviceSession.identityKey == null) {
            resultDelegate.onValue(39431);
            return;
        }
        deviceSession.configKey = credentialCache.getConfigKey();
        if (deviceSession.configKey == null) {
            resultDelegate.onValue(39432);
            return;
        }
        deviceSession.payloadKey = credentialCache.getPayload(this.peripheral.getSystemCode());
        if (this.sessionState.payloadKey == null) {
            resultDelegate.onValue(39433);
        } else {
            resultDelegate.onValue(0);
        }
    }

    private byte[] buildSessionKey() {
        DeviceSession deviceSession = this.sessionState;
        byte[] identityXor = ByteUtils.xorBytes(deviceSession.identityKey, deviceSession.deviceChallenge);
        return ByteUtils.xorBytes(identityXor, this.sessionState.randomNonce);
    }

    private byte[] buildSharedSecret() {
        DeviceSession deviceSession = this.sessionState;
        return ByteUtils.xorBytes(deviceSession.deviceChallenge, deviceSession.randomNonce);
    }

    private void onCharacteristicRead(VoidDelegate voidDelegate, UUPeripheral peripheral, BluetoothGattCharacteristic bluetoothGattCharacteristic, OperationResult operationResult) {
        this.characteristicValue = bluetoothGattCharacteristic.getValue();
        voidDelegate.onSessionDone();
    }

    private static void logDebugMessage(String tag, String message, Object... args) {
    }

    private void buildStartConnectionFrame(PrepareCommandDelegate prepareCommandDelegate) {
        byte[] moduleKey = CredentialCache.getInstance().getModuleKey();
        if (moduleKey == null) {
            prepareCommandDelegate.onComplete(39435, null);
            return;
        }
        byte[] environmentKey = CredentialCache.getInstance().getEnvironmentKey();
        if (environmentKey == null) {
            prepareCommandDelegate.onComplete(39435, null);
            return;
        }
        DeviceSession deviceSession = this.sessionState;
        byte[] credential = deviceSession.credentialList.get(0);
        if (credential == null) {
            prepareCommandDelegate.onComplete(39443, null);
            return;
        }
        deviceSession.payloadBlock = CipherUtils.buildPayload(deviceSession.identityKey, deviceSession.deviceChallenge, deviceSession.sessionSalt);
        boolean tetheringEnabled = this.sessionSummary.connectionConfig.request.tetheringEnabled;
        TRDevice device = this.getDevice();
        if (device != null) {
            this.sessionSummary.connectionConfig.tetheringTimeout = device.getTetheringTimeout();
        }
        int length = moduleKey.length + 1 + environmentKey.length + deviceSession.payloadBlock.length + 4 + credential.length;
        byte[] frame = new byte[tetheringEnabled ? length + 2 : length];
        int writeUint8 = ByteUtils.writeUint8(frame, 0, tetheringEnabled ? 56 : 55);
        int bytesCopied = ByteUtils.copyBytes(moduleKey, 0, frame, writeUint8, moduleKey.length) + writeUint8;
        int environmentKeyEnd = bytesCopied + ByteUtils.copyBytes(environmentKey, 0, frame, bytesCopied, environmentKey.length);
        byte[] payloadBlock = deviceSession.payloadBlock;
        int payloadEnd = environmentKeyEnd + ByteUtils.copyBytes(payloadBlock, 0, frame, environmentKeyEnd, payloadBlock.length);
        byte[] packVersion = HexVersionCodec.packVersion(deviceSession.firmwareVersion);
        int versionEnd = payloadEnd + ByteUtils.copyBytes(packVersion, 0, frame, payloadEnd, packVersion.length);
        int credentialEnd = versionEnd + ByteUtils.copyBytes(credential, 0, frame, versionEnd, credential.length);
        if (tetheringEnabled) {
            ByteUtils.writeUint32(0, frame, credentialEnd, this.sessionSummary.connectionConfig.tetheringTimeout);
        }
        prepareCommandDelegate.onComplete(0, new BrokerCommand(frame));
    }

    private void finishResponse(PrepareCommandDelegate prepareCommandDelegate, int result, BrokerCommand brokerCommand) {
        if (result == 0) {
            this.buildStartConnectionResponse(prepareCommandDelegate, brokerCommand.getData());
        } else {
            prepareCommandDelegate.onComplete(result, null);
        }
    }

    private void finishPrepare(PrepareCommandDelegate prepareCommandDelegate, int result) {
        if (result == 0) {
            this.buildStartConnectionFrame(new PrepareCallback(this, prepareCommandDelegate, 1));
        } else {
            prepareCommandDelegate.onComplete(result, null);
        }
    }

    private void buildStartConnectionResponse(PrepareCommandDelegate prepareCommandDelegate, byte[] payload) {
        DeviceSession deviceSession = this.sessionState;
        BrokerCommand brokerCommand = new BrokerCommand(BrokerOperation.StartConnection);
        brokerCommand.writeUint8(deviceSession.connectionMode.value);
        brokerCommand.writeBytes(deviceSession.configKey);
        brokerCommand.writeBytes(deviceSession.payloadKey);
        brokerCommand.writeBytes(deviceSession.randomNonce);
        this.sessionState.frameCounter = 0;
        this.sessionState.sharedSecret = buildSharedSecret();
        this.sessionState.sessionKey = buildSessionKey();
        byte[] encryptedPayload = CipherUtils.encryptWithSession(this.sessionState, payload);
        brokerCommand.writeBytes(encryptedPayload);
        prepareCommandDelegate.onComplete(0, brokerCommand);
    }

    private void sendStartConnection(PrepareCommandDelegate prepareCommandDelegate, int result) {
        if (result == 0) {
            this.buildStartConnectionResponse(prepareCommandDelegate, this.sessionState.startConnectionBytes);
        } else {
            prepareCommandDelegate.onComplete(result, null);
        }
    }

    // Entry points used by PrepareCallback to reach the private steps above.
    public static void callFinishResponse(StartConnectionSession session, PrepareCommandDelegate prepareCommandDelegate, int result,
            BrokerCommand brokerCommand) {
        session.finishResponse(prepareCommandDelegate, result, brokerCommand);
    }

    public static void callFinishPrepare(StartConnectionSession session, PrepareCommandDelegate prepareCommandDelegate, int result) {
        session.finishPrepare(prepareCommandDelegate, result);
    }

    public static void callSendStartConnection(StartConnectionSession session, PrepareCommandDelegate prepareCommandDelegate, int result) {
        session.sendStartConnection(prepareCommandDelegate, result);
    }
}
