/*
 * Command that asks a JmcSecurityDLL for the key matching a seed fixed at construction and returns
 * the key bytes.
 */
package com.melbevan.otx.services.security.command;

import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.services.security.dll.JmcSecurityDLL;
import com.melbevan.otx.services.security.exception.SecurityServiceException;

public class RequestKeyFromJmcSecurityModule extends AbstractCommand {

    private final String seed;
	
    public RequestKeyFromJmcSecurityModule(String seed) {
        this.seed = seed;
    }

    @Override
    public Object execute(Object input) throws Exception {
        // Casting routes generic calls to the typed overload; input that is not a JmcSecurityDLL
        // fails here with ClassCastException.
        return execute((JmcSecurityDLL) input);
    }

    public byte[] execute(JmcSecurityDLL dll) throws SecurityServiceException {
        return dll.getKeyFromSeed(seed);
    }
}
