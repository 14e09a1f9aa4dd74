package com.melbevan.otx.services.security.stub;

import com.melbevan.otx.services.security.SecurityService;
import com.melbevan.otx.services.security.command.FimcoResponse;
import com.melbevan.otx.services.security.command.GSevinResponse;
import com.melbevan.otx.services.security.command.KeyFromSeedResponse;
import com.melbevan.otx.services.security.command.RDUResponse;
import com.melbevan.otx.services.security.command.TRIDResponse;

import java.util.Base64;

/**
 * Stand-in for the remote security server: answers the calls that the commands make with a
 * SHA-256 digest of all their arguments (Base64 in a response, hex for a key code).
 */
public class SecurityServerStandIn implements SecurityService {

    public GSevinResponse gSevinRequest(String callId, String vin, int type, String base64Data, String serviceId, String dataId) {
        return new GSevinResponse(base64(Digests.sha256(callId, vin, String.valueOf(type), base64Data, serviceId, dataId)));
    }

    public FimcoResponse fimcoRequest(String callId, String vin, String base64Data, String serviceId, String dataId) {
        throw new UnsupportedOperationException("fimcoRequest");
    }

    public KeyFromSeedResponse keyFromSeedRequest(String callId, String vin, String seedRString, String base64SecurityAccessLevel, String base64Seed) {
        throw new UnsupportedOperationException("keyFromSeedRequest");
    }

    public TRIDResponse tridRequest(String callId, String vin, String base64Seed) {
        throw new UnsupportedOperationException("tridRequest");
    }

    public RDUResponse rduRequest(String callId, String vin, String base64Seed) {
        return new RDUResponse(base64(Digests.sha256(callId, vin, base64Seed)));
    }

    public byte[] getSecurityBytes(long callID, String seed) {
        throw new UnsupportedOperationException("getSecurityBytes");
    }

    public String getKeyCode(String vin, String base64Seed) {
        return Digests.hex(Digests.sha256(vin, base64Seed));
    }

    private static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
