/*
 * Packages three strings as a command that, run against a SecurityService, passes them to
 * rduRequest and returns its RDUResponse. The generic execute(Object) casts its target and hands
 * off to the typed overload.
 */
package com.melbevan.otx.services.security.command;

import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.services.security.SecurityService;
import com.melbevan.otx.services.security.exception.SecurityServiceException;

public class RDURequest extends AbstractCommand {
  private final String requestData;
  private final String vin;
  private final String vehicleServiceType;

  public RDURequest(String requestData, String vin, String vehicleServiceType) {
    this.requestData = requestData;
    this.vin = vin;
    this.vehicleServiceType = vehicleServiceType;
  }

  /**
   * Any SecurityServiceException from the service reaches the caller unchanged.
   */
  public RDUResponse execute(SecurityService service) throws SecurityServiceException {
    return service.rduRequest(requestData, vin, vehicleServiceType);
  }

  /**
   * These are public and non-final, so any code can reassign them for every instance.
   */
  public static int baseValue = 91;
  public static int stepSize = 1;
  public static int modulus = 2;
  public static int expectedRemainder = 0;

  public static int getOffset() {
    return 67;
  }

  public static int getDivisor() {
    return 2;
  }

  @Override
  public Object execute(Object target) throws Exception {
    // A target that is not a SecurityService throws ClassCastException here, before the service is
    // reached.
    return execute((SecurityService) target);
  }

  public static int getStepSize() {
    return 1;
  }

  public static int getZero() {
    return 0;
  }

}
