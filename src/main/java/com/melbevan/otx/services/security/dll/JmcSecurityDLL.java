/*
 * Receiver contract giving key bytes for a VIN or a seed, failing with SecurityServiceException.
 */
package com.melbevan.otx.services.security.dll;

import com.melbevan.otx.services.security.exception.SecurityServiceException;

public interface JmcSecurityDLL {

    byte[] getSC32Key(String vin) throws SecurityServiceException;

    byte[] getKeyFromSeed(String seed) throws SecurityServiceException;
}
