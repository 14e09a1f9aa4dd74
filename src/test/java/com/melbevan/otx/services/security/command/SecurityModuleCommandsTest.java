package com.melbevan.otx.services.security.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.services.security.exception.SecurityServiceException;
import com.melbevan.otx.services.security.stub.SecurityModuleStandIn;

import org.junit.Test;

public class SecurityModuleCommandsTest {
    private final SecurityModuleStandIn module = new SecurityModuleStandIn();

    @Test
    public void getSecurityKeyReturnsTheModulesKeyForTheToken() throws Exception {
        AbstractCommand command = new GetSecurityKey("token-1");
        assertArrayEquals(module.generateSecurityKey("token-1"), (byte[]) command.execute(module));
    }

    @Test
    public void getSecurityKeyFailsOnAnEmptyKey() throws Exception {
        try {
            new GetSecurityKey("").execute((Object) module);
            fail("expected SecurityServiceException");
        } catch (SecurityServiceException e) {
            assertEquals("Unable to generate key", e.getMessage());
        }
    }
}
