package com.melbevan.otx.services.security.command;

import static org.junit.Assert.assertEquals;

import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.command.ReceiverPropertyType;
import com.melbevan.otx.services.security.stub.SecurityServerStandIn;

import java.util.Collections;

import org.junit.Test;

public class SecurityServerCommandsTest {
    private final SecurityServerStandIn server = new SecurityServerStandIn();

    @Test
    public void gSevinRequestPassesItsFieldsToTheServer() throws Exception {
        AbstractCommand command = new GSevinRequest("VIN123", "OUT9", 3, "PN-1", "SN-2", "EC-3");
        GSevinResponse response = (GSevinResponse) command.execute(server);
        assertEquals(server.gSevinRequest("VIN123", "OUT9", 3, "PN-1", "SN-2", "EC-3").getBase64Data(),
            response.getBase64Data());
    }

    @Test
    public void gSevinRequestNamesItsReceiverAndLogsVinAndReason() {
        GSevinRequest request = new GSevinRequest("VIN123", "OUT9", 3, "PN-1", "SN-2", "EC-3");
        // The request must name the security implementation as its only receiver property. Its log
        // line holds just the VIN and the reason number, here 3, and none of the other fields.
        assertEquals(Collections.singleton(ReceiverPropertyType.SECURITY_IMPLEMENTATION), request.getReceiverPropertyTypes());
        assertEquals("vin=VIN123, reasonForAccess=3", request.getLoggingDetails());
    }

    @Test
    public void rduRequestPassesItsFieldsToTheServer() throws Exception {
        AbstractCommand command = new RDURequest("data", "VIN123", "service");
        RDUResponse response = (RDUResponse) command.execute(server);
        assertEquals(server.rduRequest("data", "VIN123", "service").getBase64Data(), response.getBase64Data());
    }

    @Test
    public void getKeyCodePassesItsFieldsToTheServer() throws Exception {
        AbstractCommand command = new GetKeyCode("SN-2", "mapping");
        assertEquals(server.getKeyCode("SN-2", "mapping"), command.execute(server));
    }
}
