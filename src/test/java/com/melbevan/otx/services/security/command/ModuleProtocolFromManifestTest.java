/*
 * Checks that the manifest copies its security bytes on construction and on read: writing to the
 * caller's array or to a returned array leaves the stored {1, 2, 3} unchanged.
 */
package com.melbevan.otx.services.security.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModuleProtocolFromManifestTest {

    @Test
    public void holdsItsProtocolAndACopyOfItsSecurityBytes() {
        byte[] bytes = {1, 2, 3};
        ModuleProtocolFromManifest manifest = new ModuleProtocolFromManifest("UDS", bytes);
        bytes[0] = 9;
        manifest.getSecurityBytes()[1] = 9;
        assertEquals("UDS", manifest.getModuleProtocol());
        assertArrayEquals(new byte[] {1, 2, 3}, manifest.getSecurityBytes());
    }
}
