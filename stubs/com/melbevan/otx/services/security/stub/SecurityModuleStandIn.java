package com.melbevan.otx.services.security.stub;

import com.melbevan.otx.services.security.ModuleSecurity;

/**
 * Stand-in for the security module: a key is the SHA-256 digest of the token; an empty token
 * gives an empty key, as there is nothing to derive it from.
 */
public class SecurityModuleStandIn implements ModuleSecurity {

    public boolean initSecModule() {
        throw new UnsupportedOperationException("initSecModule");
    }

    public String getKeyFromSeed(String vin, byte[] seed) {
        throw new UnsupportedOperationException("getKeyFromSeed");
    }

    public byte[] generateSecurityKey(String seed) {
        return seed.isEmpty() ? new byte[0] : Digests.sha256(seed);
    }

    public byte[] decrypt(byte[] encryptedData, byte[] key) {
        throw new UnsupportedOperationException("decrypt");
    }

    public byte[] encrypt(byte[] data, byte[] secretKey) {
        throw new UnsupportedOperationException("encrypt");
    }
}
