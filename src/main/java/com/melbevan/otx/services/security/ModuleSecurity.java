/*
 * Declares a security module's operations: an initialization that reports success as a boolean,
 * key derivation from a VIN and seed bytes, and byte-array encryption and decryption.
 */
package com.melbevan.otx.services.security;

import com.melbevan.otx.services.security.exception.SecurityModuleException;

public interface ModuleSecurity {

  boolean initSecModule();

  String getKeyFromSeed(String vin, byte seed[]) throws SecurityModuleException;

  byte[] generateSecurityKey(String seed);

  byte[] decrypt(byte[] encryptedData, byte[] key);

  byte[] encrypt(byte[] data, byte[] secretKey);
}
