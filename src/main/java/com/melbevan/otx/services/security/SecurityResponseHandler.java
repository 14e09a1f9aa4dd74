/*
 * Declares conversions that turn a raw response of a caller-chosen type into a typed result. There
 * is one conversion for each request kind, and any of them may fail with a
 * SecurityServiceException.
 */
package com.melbevan.otx.services.security;

import com.melbevan.otx.services.security.command.FimcoResponse;
import com.melbevan.otx.services.security.command.GSevinResponse;
import com.melbevan.otx.services.security.command.KeyFromSeedResponse;
import com.melbevan.otx.services.security.command.RDUResponse;
import com.melbevan.otx.services.security.command.TRIDResponse;
import com.melbevan.otx.services.security.exception.SecurityServiceException;

/**
 * ResponseType is generic, so these five conversions can be implemented for any raw response
 * representation.
 */
public interface SecurityResponseHandler<ResponseType> {

  GSevinResponse gSevinResponse(ResponseType response) throws SecurityServiceException;

  FimcoResponse fimcoResponse(ResponseType response) throws SecurityServiceException;

  /**
   * The method name differs from its result type, which is KeyFromSeedResponse.
   */
  KeyFromSeedResponse etisResponse(ResponseType response) throws SecurityServiceException;

  TRIDResponse tridResponse(ResponseType response) throws SecurityServiceException;

  RDUResponse rduResponse(ResponseType response) throws SecurityServiceException;
}
