/*
 * Declares the request side of the security calls. Each request method takes a String call id and
 * a VIN plus encoded payload fields, and returns the same typed response classes that
 * SecurityResponseHandler produces. Two helper methods return raw security bytes or a key code.
 */
package com.melbevan.otx.services.security;

import com.melbevan.otx.services.security.command.FimcoResponse;
import com.melbevan.otx.services.security.command.GSevinResponse;
import com.melbevan.otx.services.security.command.KeyFromSeedResponse;
import com.melbevan.otx.services.security.command.RDUResponse;
import com.melbevan.otx.services.security.command.TRIDResponse;
import com.melbevan.otx.services.security.exception.SecurityServiceException;

public interface SecurityService {

  /**
   * This is the only request that carries an int type alongside the payload, service id and data
   * id.
   */
  GSevinResponse gSevinRequest(String callId, String vin, int type, String base64Data, String serviceId, String dataId) throws SecurityServiceException;

  FimcoResponse fimcoRequest(String callId, String vin, String base64Data, String serviceId, String dataId) throws SecurityServiceException;

  KeyFromSeedResponse keyFromSeedRequest(String callId, String vin, String seedRString, String base64SecurityAccessLevel, String base64Seed)
      throws SecurityServiceException;

  TRIDResponse tridRequest(String callId, String vin, String base64Seed) throws SecurityServiceException;

  RDUResponse rduRequest(String callId, String vin, String base64Seed) throws SecurityServiceException;

  /**
   * Unlike the request methods, this takes the call id as a long, and its seed parameter is not
   * named as Base64.
   */
  byte[] getSecurityBytes(long callID, String seed) throws SecurityServiceException;

  String getKeyCode(String vin, String base64Seed) throws SecurityServiceException;
}
