package com.brivono.fs.trframework;

class BaseConnectSession extends TRBrokerSession {
    public BaseConnectSession(BluetoothScanResult scanResult) {
        super(scanResult);
    }

    private void prepareEncryptedRequest(PrepareCommandDelegate delegate) {
        byte[] kMasterKey = new byte[16];
        ByteUtils.fill(kMasterKey, 0, 16, (byte) -1);
        byte[] salt = new byte[16];
        ByteUtils.fill(salt, 0, 16, (byte) 0);
        byte[] kSessionKey = CipherUtils.encryptBlock(kMasterKey, salt, this.sessionState.nonce);
        byte[] data = new byte[17];
        data[0] = 52;
        ByteUtils.copyBytes(kSessionKey, 0, data, 1, kSessionKey.length);
        notifyPrepareResult(delegate, 0, new BrokerCommand(data));
    }

    private void prepareRequest(ResultDelegate resultDelegate) {
        prepareEncryptedRequest(new SessionActionRunnable(16, this, resultDelegate));
    }

    private void sendAndComplete(final ResultDelegate resultDelegate, int status, BrokerCommand command) {
        if (status != 0) {
            notifyResult(resultDelegate, status);
        } else {
            sendCommand(command, (FrameResponseDelegate) new BrokerSessionCallback(resultDelegate, 0));
        }
    }

    @Override
    public boolean checkPermissions() {
        TRDevice device = getDevice();
        if (device != null) {
            byte[] permissionBits = new byte[32];
            ByteUtils.fill(permissionBits, 0, 32, (byte) -1);
            TrCookieRecord authCookie = new TrCookieRecord();
            authCookie.applyCredentialBytes(permissionBits);
            device.setAuthCookie(authCookie);
        }
        return false;
    }

    @Override
    public void authorizeDevice(ResultDelegate resultDelegate) {
        prepareRequest(resultDelegate);
    }

    @Override
    public void authorizeUser(ResultDelegate resultDelegate) {
        prepareRequest(resultDelegate);
    }

    @Override
    public void prepareStartConnection(PrepareCommandDelegate delegate) {
        this.sessionState.connectionMode = ConnectionMode.Base;
        BrokerCommand command = new BrokerCommand(BrokerOperation.StartConnection);
        command.writeUint8(this.sessionState.connectionMode.value);
        notifyPrepareResult(delegate, 0, command);
    }

    private static void completeWithStatus(ResultDelegate resultDelegate, int status, byte[] responseFrame) {
        notifyResult(resultDelegate, status);
    }

    @Override
    public void completeImmediately(ResultDelegate resultDelegate) {
        notifyResult(resultDelegate, 0);
    }

    public static void finishWithStatus(ResultDelegate resultDelegate, int status, byte[] responseFrame) {
        completeWithStatus(resultDelegate, status, responseFrame);
    }

    public static void handleSendResult(BaseConnectSession session, ResultDelegate resultDelegate, int status, BrokerCommand preparedCommand) {
        session.sendAndComplete(resultDelegate, status, preparedCommand);
    }
}
