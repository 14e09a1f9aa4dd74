package com.melbevan.otx.services.security.stub;

import com.melbevan.otx.services.security.dll.JmcSecurityDLL;

import java.util.Arrays;

/**
 * Stand-in for JMC's native security DLL: the SC32 key is the first 4 bytes (32 bits) of a
 * SHA-256 digest of the VIN, the key from a seed a digest of the seed; the two differ for the same text.
 */
public class JmcSecurityDllStandIn implements JmcSecurityDLL {

    public byte[] getSC32Key(String vin) {
        return Arrays.copyOf(Digests.sha256("SC32", vin), 4);
    }

    public byte[] getKeyFromSeed(String seed) {
        return Digests.sha256("seed", seed);
    }
}
