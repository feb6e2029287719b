package com.brivono.fs.trframework;

import java.util.ArrayList;
import java.util.HashMap;

class CredentialCache {

    private static final CredentialCache INSTANCE = new CredentialCache();

    private Boolean featureEnabled = null;
    private byte[] identityKey = null;
    private byte[] configKey = null;
    private byte[] moduleKey = null;
    private byte[] environmentKey = null;
    private NextGenCredential$KeyIdentityCredential keyIdentityCredential = null;
    private NextGenCredential$KeyConfigurationCredential keyConfigurationCredential = null;

    private final HashMap<Long, byte[]> payloadCache = new HashMap<>();
    private final HashMap<Long, ArrayList<TrCookieRecord>> authorizationCache = new HashMap<>();
    private final HashMap<Long, ArrayList<TrCookieRecord>> identityCache = new HashMap<>();
    private final HashMap<Long, ArrayList<TrCookieRecord>> environmentCache = new HashMap<>();
    private final HashMap<Long, ArrayList<TrCookieRecord>> remoteCache = new HashMap<>();

    public CredentialCache() {
    }

    public static synchronized CredentialCache getInstance() {
        return INSTANCE;
    }

    public void loadAll() {
        clearCache();
        this.isFeatureEnabled();
        this.getIdentityKey();
        this.getConfigKey();
        this.getModuleKey();
        this.getEnvironmentKey();
        this.getKeyIdentityCredential();
        this.getKeyConfigurationCredential();
    }

    public NextGenCredential$KeyConfigurationCredential getKeyConfigurationCredential() {
        if (this.keyConfigurationCredential == null) {
            final Object credential = ProtoMessageParser.parseCredentialData(DatabaseManager.getInstance().getProtobufCookieData(NextGenCredential$CredentialType.KeyConfiguration), 2);
            if (credential instanceof NextGenCredential$KeyConfigurationCredential) {
                this.keyConfigurationCredential = (NextGenCredential$KeyConfigurationCredential) credential;
            }
        }
        return this.keyConfigurationCredential;
    }

    public boolean isFeatureEnabled() {
        if (featureEnabled == null) {
            this.featureEnabled = DatabaseManager.getInstance().getAllowPinRelease();
        }
        return this.featureEnabled;
    }

    public byte[] getIdentityKey() {
        if (this.identityKey == null) {
            this.identityKey = DatabaseManager.getInstance().getIdentityKeyBytes();
        }
        return this.identityKey;
    }

    public byte[] getConfigKey() {
        if (this.configKey == null) {
            this.configKey = DatabaseManager.getInstance().getSyncIv();
        }
        return this.configKey;
    }

    public byte[] getEnvironmentKey() {
        if (this.environmentKey == null) {
            this.environmentKey = DatabaseManager.getInstance().getCookieDataByType(1);
        }
        return this.environmentKey;
    }

    public byte[] getModuleKey() {
        if (this.moduleKey == null) {
            this.moduleKey = DatabaseManager.getInstance().getCookieDataByType(0);
        }
        return this.moduleKey;
    }

    public NextGenCredential$KeyIdentityCredential getKeyIdentityCredential() {
        if (this.keyIdentityCredential == null) {
            final Object credential = ProtoMessageParser.parseCredentialData(DatabaseManager.getInstance().getProtobufCookieData(NextGenCredential$CredentialType.KeyIdentity), 1);
            if (credential instanceof NextGenCredential$KeyIdentityCredential) {
                this.keyIdentityCredential = (NextGenCredential$KeyIdentityCredential) credential;
            }
        }
        return this.keyIdentityCredential;
    }

    public void clearCache() {
        this.featureEnabled = null;
        this.identityKey = null;
        this.configKey = null;
        this.moduleKey = null;
        this.environmentKey = null;
        this.keyIdentityCredential = null;
        this.keyConfigurationCredential = null;
        this.payloadCache.clear();
        this.authorizationCache.clear();
        this.identityCache.clear();
        this.environmentCache.clear();
        this.remoteCache.clear();
    }

    public ArrayList<TrCookieRecord> getAuthorizationCredentials(long key) {
        ArrayList<TrCookieRecord> list = this.authorizationCache.get(key);
        if (list == null) {
            list = DatabaseManager.getInstance().getCookiesForSerial(key);
            this.authorizationCache.put(key, list);
        }
        return list;
    }

    public ArrayList<TrCookieRecord> getIdentityCredentials(long key) {
        ArrayList<TrCookieRecord> list = this.identityCache.get(key);
        if (list == null) {
            list = DatabaseManager.getInstance().getCookiesForSystemCode(key);
            this.identityCache.put(key, list);
        }
        return list;
    }

    public byte[] getPayload(long key) {
        byte[] payload = this.payloadCache.get(key);
        if (payload == null) {
            payload = DatabaseManager.getInstance().getSystemCookieBytes(key);
            this.payloadCache.put(key, payload);
        }
        return payload;
    }

    public ArrayList<TrCookieRecord> getEnvironmentCredentials(long key) {
        ArrayList<TrCookieRecord> list = this.environmentCache.get(key);
        if (list == null) {
            list = DatabaseManager.getInstance().getCookiesForSerialProtobuf(key);
            this.environmentCache.put(key, list);
        }
        return list;
    }

    public ArrayList<TrCookieRecord> getRemoteCredentials(long systemCode) {
        ArrayList<TrCookieRecord> list = remoteCache.get(systemCode);
        if (list == null) {
            list = DatabaseManager.getInstance().getCookiesForSystemCodeProtobuf(systemCode);
            remoteCache.put(systemCode, list);
        }
        return list;
    }
}
