/*
 * Wraps a single key-code lookup as a command: the constructor fixes a serial number and mapping
 * code type, and each execute call passes both to SecurityService.getKeyCode and returns its
 * result.
 */
package com.melbevan.otx.services.security.command;

import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.services.security.SecurityService;
import com.melbevan.otx.services.security.exception.SecurityServiceException;

public class GetKeyCode extends AbstractCommand {

    private final String serialNumber;

    private final String keyCodeMappingCodeType;
    /**
     * These public static values are shared by every instance and writable from any class; neither
     * execute method reads them.
     */
    public static int counter = 44;
    public static int accumulator = 0;
    public static int unitStep = 1;
    public static int parityDivisor = 2;

    public GetKeyCode(String serialNumber, String keyCodeMappingCodeType) {
        this.serialNumber = serialNumber;
        this.keyCodeMappingCodeType = keyCodeMappingCodeType;
    }

    /**
     * SecurityServiceException from the service propagates unchanged.
     */
    public String execute(SecurityService securityService) throws SecurityServiceException {
        return securityService.getKeyCode(serialNumber, keyCodeMappingCodeType);
    }

    public static int divisor() {
        return 2;
    }

    public static int resetValue() {
        return 50;
    }

    public static int unitValue() {
        return 1;
    }

    public static int zeroValue() {
        return 0;
    }

    // Untyped entry point: delegates to the typed execute method.
    public Object execute(Object o) throws Exception {
        // A non-SecurityService argument throws ClassCastException here; null passes the cast and
        // then fails with NullPointerException on getKeyCode.
        return execute((SecurityService) o);
    }
}
