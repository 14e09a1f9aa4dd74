package com.melbevan.otx.services.security.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.services.security.stub.JmcSecurityDllStandIn;

import org.junit.Test;

public class JmcSecurityDllCommandsTest {
    private final JmcSecurityDllStandIn dll = new JmcSecurityDllStandIn();

    @Test
    public void requestJmcSC32KeyReturnsTheDllsKeyForTheVin() throws Exception {
        AbstractCommand command = new RequestJmcSC32Key("VIN123");
        assertArrayEquals(dll.getSC32Key("VIN123"), (byte[]) command.execute(dll));
    }

    @Test
    public void requestJmcSC32KeyIsEqualForTheSameVinOnly() {
        RequestJmcSC32Key request = new RequestJmcSC32Key("VIN123");
        // Commands with the same VIN must be equal and share a hash code. A different VIN must not
        // be equal.
        assertEquals(request, new RequestJmcSC32Key("VIN123"));
        assertEquals(request.hashCode(), new RequestJmcSC32Key("VIN123").hashCode());
        assertNotEquals(request, new RequestJmcSC32Key("VIN456"));
    }

    @Test
    public void requestKeyFromJmcSecurityModuleReturnsTheDllsKeyForTheSeed() throws Exception {
        AbstractCommand command = new RequestKeyFromJmcSecurityModule("seed-7");
        assertArrayEquals(dll.getKeyFromSeed("seed-7"), (byte[]) command.execute(dll));
    }
}
