package com.brivono.fs.trframework;

class EccConnectSession extends TRBrokerSession {
    public EccConnectSession(BluetoothScanResult scanResult) {
        super(scanResult);
    }

    private NextGenCredential$KeyAuthorizationCredentialWithSignature getAuthorizationCredential() {
        TRDevice device = getDevice();
        if (device == null) {
            return null;
        }
        TrCookieRecord authCookie = device.getAuthCookie();
        if (authCookie == null || authCookie.getProtobufType().intValue() != 5) {
            return null;
        }
        Object credential = ProtoMessageParser.parseCredentialData(authCookie.getData(), 5);
        return credential instanceof NextGenCredential$KeyAuthorizationCredentialWithSignature ? (NextGenCredential$KeyAuthorizationCredentialWithSignature) credential : null;
    }

    private byte[] deriveSessionKey() {
        byte[] key = new byte[16];
        ByteUtils.copyBytes(this.sessionState.phoneNonce, 0, key, 0, 16);
        byte[] second = new byte[16];
        ByteUtils.copyBytes(this.sessionState.deviceNonce, 0, second, 0, 16);
        return ByteUtils.xorBytes(key, second);
    }

    private void handleAuthorizeSendResult(ResultDelegate resultDelegate, int status, BrokerCommand command) {
        if (status != 0) {
            notifyResult(resultDelegate, status);
            return;
        }
        sendCommand(command, (BrokerMessageResponseDelegate) new BrokerSessionCallback(resultDelegate, 0));
    }

    private void prepareAuthorizeDeviceModule(PrepareCommandDelegate delegate) {
        NextGenCredential$KeyIdentityCredential identity = CredentialCache.getInstance().getKeyIdentityCredential();
        if (identity == null) {
            notifyPrepareResult(delegate, 39435, null);
            return;
        }
        NextGenCredential$KeyConfigurationCredential configuration = CredentialCache.getInstance().getKeyConfigurationCredential();
        if (configuration == null) {
            notifyPrepareResult(delegate, 39435, null);
            return;
        }
        NextGenCredential$KeyAuthorizationCredentialWithSignature authorization = getAuthorizationCredential();
        if (authorization == null) {
            notifyPrepareResult(delegate, 39443, null);
            return;
        }
        long serialValue = DatabaseManager.getInstance().getSerialNumberValue();
        this.sessionState.sharedSecret = CipherUtils.deriveSharedSecret(this.sessionState.phoneKey, serialValue, this.sessionState.sessionSalt);
        com.google.protobuf.MessageLite msg = NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode.newBuilder()
                .setIdentity(identity)
                .setConfiguration(configuration)
                .setAuthorization(authorization)
                .setEncryptedDeviceCodeByKUserDeviceSecretKeyMethodECB(ProtoMessageParser.wrapBytes(this.sessionState.sharedSecret))
                .setKeyDateTime(ProtoMessageParser.fromMillis(System.currentTimeMillis()))
                .build();
        BrokerCommand command = new BrokerCommand(
                NextGenProtocol$TypeMsg.AuthorizeWithDeviceModuleCodeCommandInEccModeTypeMsg,
                NextGenProtocol$TypeMsg.AuthorizeWithDeviceModuleCodeResponseInEccModeTypeMsg,
                NextGenProtocol$TypeMsg.AuthorizeWithDeviceModuleCodeCommandInEccModeTypeMsg.getNumber());
        command.writeBytes(msg.toByteArray());
        notifyPrepareResult(delegate, 0, command);
    }

    private void prepareAuthorizeUserPin(PrepareCommandDelegate delegate) {
        NextGenCredential$KeyIdentityCredential identity = CredentialCache.getInstance().getKeyIdentityCredential();
        if (identity == null) {
            notifyPrepareResult(delegate, 39435, null);
            return;
        }
        NextGenCredential$KeyConfigurationCredential configuration = CredentialCache.getInstance().getKeyConfigurationCredential();
        if (configuration == null) {
            notifyPrepareResult(delegate, 39435, null);
            return;
        }
        NextGenCredential$KeyAuthorizationCredentialWithSignature authorization = getAuthorizationCredential();
        if (authorization == null) {
            notifyPrepareResult(delegate, 39443, null);
            return;
        }
        long serialValue = DatabaseManager.getInstance().getSerialNumberValue();
        this.sessionState.sharedSecret = CipherUtils.deriveSharedSecret(this.sessionState.phoneKey, serialValue, this.sessionState.sessionSalt);
        com.google.protobuf.MessageLite msg = NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode.newBuilder()
                .setIdentity(identity)
                .setConfiguration(configuration)
                .setAuthorization(authorization)
                .setEncryptedPINByKUserDeviceSecretKeyMethodECB(ProtoMessageParser.wrapBytes(this.sessionState.sharedSecret))
                .setAccessCode(ParseUtils.parseIntOrDefault(this.sessionState.accessCodeText, 0))
                .setClockAjustment(this.sessionState.clockAdjustment)
                .build();
        BrokerCommand command = new BrokerCommand(
                NextGenProtocol$TypeMsg.AuthorizeWithUserPinCodeCommandInEccModeTypeMsg,
                NextGenProtocol$TypeMsg.AuthorizeWithUserPinCodeResponseInEccModeTypeMsg,
                NextGenProtocol$TypeMsg.AuthorizeWithUserPinCodeCommandInEccModeTypeMsg.getNumber());
        command.writeBytes(msg.toByteArray());
        notifyPrepareResult(delegate, 0, command);
    }

    private static void completeLegacyResult(FrameResponseDelegate frameDelegate, int status, Object response) {
        if (status != 0) {
            notifyFrameResult(frameDelegate, status, null);
            return;
        }
        if (!(response instanceof NextGenProtocol$ProcessLegacyDeviceResponseInEccMode)) {
            notifyFrameResult(frameDelegate, 39426, null);
        } else {
            notifyFrameResult(frameDelegate, 0, ((NextGenProtocol$ProcessLegacyDeviceResponseInEccMode) response).getLegacyResponse().toByteArray());
        }
    }

    private int verifyConnectSignature(NextGenProtocol$ConnectResponseInEccMode message) {
        byte[] environmentKey = DatabaseManager.getInstance().getEnvironmentKey(message.getCredentialSecretKeyVersionNumber());
        if (environmentKey == null) {
            return computeErrorCode(39459);
        }
        byte[] commPublicKey = message.getDeviceCommPublicKey().toByteArray();
        boolean verified = KeyDerivationUtil.verifySignature(environmentKey, message.getDeviceCommPublicKeySignature().toByteArray(), commPublicKey);
        return computeErrorCode(verified ? 0 : 39473);
    }

    private byte[] computeSessionKey(byte[] device_comm_public_key) {
        byte[] phonePrivateKey = DatabaseManager.getInstance().getPhonePrivateKey();
        return KeyDerivationUtil.deriveKey(phonePrivateKey, device_comm_public_key, this.sessionState.phoneNonce, this.sessionState.deviceNonce);
    }

    private void prepareConnectCommand(PrepareCommandDelegate delegate) {
        this.sessionState.phoneKey = DatabaseManager.getInstance().getPhonePrivateKey();
        if (this.sessionState.phoneKey == null) {
            notifyPrepareResult(delegate, 39431, null);
            return;
        }
        this.sessionState.ready = true;
        this.sessionState.phoneNonce = CipherUtils.randomBytes(32);
        byte[] phonePublicKey = DatabaseManager.getInstance().getPhonePublicKey();
        com.google.protobuf.MessageLite msg = NextGenProtocol$ConnectCommandInEccMode.newBuilder()
                .setConnectMode(NextGenProtocol$EccConnectMode.Key)
                .setCommPhoneOrBasePublicKey(com.google.protobuf.ByteString.copyFrom(phonePublicKey, 0, phonePublicKey.length))
                .setPhoneOrBaseRandomNonce(com.google.protobuf.ByteString.copyFrom(this.sessionState.phoneNonce, 0, this.sessionState.phoneNonce.length))
                .build();
        BrokerCommand command = new BrokerCommand(
                NextGenProtocol$TypeMsg.ConnectCommandInEccModeTypeMsg,
                NextGenProtocol$TypeMsg.ConnectResponseInEccModeTypeMsg,
                NextGenProtocol$TypeMsg.ConnectCommandInEccModeTypeMsg.getNumber());
        command.writeBytes(msg.toByteArray());
        notifyPrepareResult(delegate, 0, command);
    }

    public static void handleGenericSendResult(EccConnectSession session, ResultDelegate resultDelegate, int status, BrokerCommand preparedCommand) {
        session.handleAuthorizeSendResult(resultDelegate, status, preparedCommand);
    }

    private static void completeWithResult(ResultDelegate resultDelegate, int connectResult, Object connectResponse) {
        notifyResult(resultDelegate, connectResult);
    }

    public static void completeConnectStatic(ResultDelegate resultDelegate, int connectResult, Object connectResponse) {
        completeWithResult(resultDelegate, connectResult, connectResponse);
    }

    public static void completeLegacyStatic(FrameResponseDelegate frameDelegate, int status, Object response) {
        completeLegacyResult(frameDelegate, status, response);
    }

    private void handleConnectSendResult(ResultDelegate resultDelegate, int status, BrokerCommand preparedCommand) {
        if (status != 0) {
            notifyResult(resultDelegate, status);
        } else {
            sendCommand(preparedCommand, new BrokerMessageResponseDelegate() {
                public void onComplete(int connectResult, Object connectResponse) {
                    handleConnectResult(resultDelegate, connectResult, connectResponse);
                }
            });
        }
    }

    private int applyConnectResponse(NextGenProtocol$ConnectResponseInEccMode message) {
        this.sessionSummary.payload = message.toByteArray();
        this.sessionSummary.connectionMode = this.sessionState.connectionMode.value;
        this.sessionSummary.familyCode = (short) message.getFamilyCode();
        this.sessionSummary.productCode = (short) message.getProductCode();
        this.sessionSummary.firmwareVersion = (short) message.getFWVersion();
        this.sessionSummary.deviceSerialNumber = message.getSerialNumber();
        this.sessionSummary.deviceSystemCode = message.getSystemCode();
        this.sessionSummary.brokerTime = ProtoMessageParser.toMillis(message.getSessionTime());
        this.sessionSummary.batteryStatus = message.getBatteryStatus().toByteArray();
        this.sessionState.nonce = message.getDeviceRandomNonce().toByteArray();
        this.sessionSummary.hostTime = System.currentTimeMillis();
        this.sessionState.pendingBlob = null;
        this.sessionState.pendingCounter = 0L;
        calculateTicksToAdjust(this.sessionSummary.brokerTime);
        this.sessionState.ready = true;
        this.sessionState.deviceNonce = message.getDeviceRandomNonce().toByteArray();
        this.sessionState.sessionKey = deriveSessionKey();
        this.sessionState.cipherKey = computeSessionKey(message.getDeviceCommPublicKey().toByteArray());
        return verifyConnectSignature(message);
    }

    @Override
    public void startEccConnect(ResultDelegate resultDelegate) {
        this.sessionState.connectionMode = ConnectionMode.Ecc;
        prepareConnectCommand((status, command) -> handleConnectSendResult(resultDelegate, status, command));
    }

    @Override
    public byte[] encryptFrame(byte[] framePayload) {
        return CipherUtils.encryptFrame(this.sessionState, framePayload);
    }

    public static void handleEccSendResultStatic(EccConnectSession session, ResultDelegate resultDelegate, int status, BrokerCommand preparedCommand) {
        session.handleEccSendResult(resultDelegate, status, preparedCommand);
    }

    private void handleEccSendResult(ResultDelegate resultDelegate, int status, BrokerCommand command) {
        if (status != 0) {
            notifyResult(resultDelegate, status);
        } else {
            sendCommand(command, new BrokerMessageResponseDelegate() {
                @Override
                public void onComplete(int result, Object response) {
                    notifyResult(resultDelegate, result);
                }
            });
        }
    }

    public static void handleConnectResultStatic(EccConnectSession session, ResultDelegate resultDelegate, int connectResult, Object connectResponse) {
        session.handleConnectResult(resultDelegate, connectResult, connectResponse);
    }

    @Override
    public void authorizeDevice(ResultDelegate resultDelegate) {
        prepareAuthorizeDeviceModule((status, command) -> handleAuthorizeSendResult(resultDelegate, status, command));
    }

    private void handleConnectResult(ResultDelegate resultDelegate, int connectResult, Object connectResponse) {
        if (connectResult != 0) {
            notifyResult(resultDelegate, connectResult);
        } else if (connectResponse instanceof NextGenProtocol$ConnectResponseInEccMode) {
            notifyResult(resultDelegate, applyConnectResponse((NextGenProtocol$ConnectResponseInEccMode) connectResponse));
        } else {
            notifyResult(resultDelegate, 39426);
        }
    }

    @Override
    public void sendBrokerFrame(byte[] framePayload, FrameResponseDelegate frameDelegate) {
        CipherUtils.ParsedFrame parsedFrame = CipherUtils.decryptFrame(this.sessionState, framePayload);
        notifyFrameResult(frameDelegate, parsedFrame.status, parsedFrame.payload);
    }

    @Override
    public void authorizeUser(ResultDelegate resultDelegate) {
        prepareAuthorizeUserPin((status, command) -> handleAuthorizeSendResult(resultDelegate, status, command));
    }

    @Override
    public void sendCommand(BrokerCommand preparedCommand, final FrameResponseDelegate frameDelegate) {
        if (preparedCommand == null) {
            notifyFrameResult(frameDelegate, 39679, null);
            return;
        }
        com.google.protobuf.MessageLite msg = NextGenProtocol$ProcessLegacyDeviceCommandInEccMode.newBuilder()
                .setLegacyCommand(ProtoMessageParser.wrapBytes(encryptFrame(preparedCommand.getData())))
                .build();
        BrokerCommand envelope = new BrokerCommand(NextGenProtocol$TypeMsg.ProcessLegacyDeviceCommandTypeMsg, NextGenProtocol$TypeMsg.ProcessLegacyDeviceResponseTypeMsg, preparedCommand.commandId);
        envelope.writeBytes(msg.toByteArray());
        sendCommand(envelope, new BrokerMessageResponseDelegate() {
            public void onComplete(int status, Object response) {
                if (status == 0 && response instanceof NextGenProtocol$ProcessLegacyDeviceResponseInEccMode) {
                    sendBrokerFrame(((NextGenProtocol$ProcessLegacyDeviceResponseInEccMode) response).getLegacyResponse().toByteArray(), frameDelegate);
                    return;
                }
                completeLegacyStatic(frameDelegate, status, response);
            }
        });
    }

    public static void handleConnectSendResultStatic(EccConnectSession session, ResultDelegate resultDelegate, int status, BrokerCommand preparedCommand) {
        session.handleConnectSendResult(resultDelegate, status, preparedCommand);
    }

    @Override
    public void handleBrokerResponse(byte[] payload, BrokerMessageResponseDelegate messageResponseDelegate) {
        if (payload == null) {
            messageResponseDelegate.onComplete(computeErrorCode(39441), null);
            return;
        }
        if (payload.length >= 2 && payload[1] != 0) {
            messageResponseDelegate.onComplete(computeErrorCode(0x9000 | (payload[1] & 0xFF)), null);
            return;
        }
        byte[] responsePayload = new byte[payload.length - 2];
        ByteUtils.copyBytes(payload, 2, responsePayload, 0, responsePayload.length);
        messageResponseDelegate.onComplete(0, ProtoMessageParser.parseBrokerMessage(this.sessionState.currentCommand.ackErrorId, responsePayload));
    }

    @Override
    public void finishSession(ResultDelegate resultDelegate) {
        notifyResult(resultDelegate, 0);
    }
}
