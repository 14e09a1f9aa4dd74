/*
 * Command-line driver: picks a security command by the first argument, builds it from the other
 * arguments, runs it on the in-process receiver it needs and prints the result. Byte arrays print
 * as lowercase hex, GSevinResponse and RDUResponse print their Base64 payload, and anything else
 * prints through println. ModuleProtocolFromManifest needs no receiver and prints its protocol and
 * hex bytes at once. A SecurityServiceException ends the process with status 1, and an unknown or
 * missing command name ends it with status 2.
 */
package com.melbevan.otx.services.security.example;

import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.services.security.command.GSevinRequest;
import com.melbevan.otx.services.security.command.GSevinResponse;
import com.melbevan.otx.services.security.command.GetKeyCode;
import com.melbevan.otx.services.security.command.GetSecurityKey;
import com.melbevan.otx.services.security.command.ModuleProtocolFromManifest;
import com.melbevan.otx.services.security.command.RDURequest;
import com.melbevan.otx.services.security.command.RDUResponse;
import com.melbevan.otx.services.security.command.RequestJmcSC32Key;
import com.melbevan.otx.services.security.command.RequestKeyFromJmcSecurityModule;
import com.melbevan.otx.services.security.exception.SecurityServiceException;
import com.melbevan.otx.services.security.stub.Digests;
import com.melbevan.otx.services.security.stub.JmcSecurityDllStandIn;
import com.melbevan.otx.services.security.stub.SecurityModuleStandIn;
import com.melbevan.otx.services.security.stub.SecurityServerStandIn;

/**
 * Plays the caller's part: builds the command named by args[0] from the rest of the arguments,
 * runs it with the stand-in receiver it needs and prints the result.
 */
public class SecurityExample {

    public static void main(String[] args) throws Exception {
        AbstractCommand command;
        Object receiver;
        // No arguments maps to the empty string, so it reaches the usage branch instead of reading
        // args[0].
        switch (args.length == 0 ? "" : args[0]) {
            case "GSevinRequest":
                command = new GSevinRequest(args[1], args[2], Integer.parseInt(args[3]), args[4], args[5], args[6]);
                receiver = new SecurityServerStandIn();
                break;
            case "GetKeyCode":
                command = new GetKeyCode(args[1], args[2]);
                receiver = new SecurityServerStandIn();
                break;
            case "RDURequest":
                command = new RDURequest(args[1], args[2], args[3]);
                receiver = new SecurityServerStandIn();
                break;
            case "GetSecurityKey":
                command = new GetSecurityKey(args[1]);
                receiver = new SecurityModuleStandIn();
                break;
            case "RequestJmcSC32Key":
                command = new RequestJmcSC32Key(args[1]);
                receiver = new JmcSecurityDllStandIn();
                break;
            case "RequestKeyFromJmcSecurityModule":
                command = new RequestKeyFromJmcSecurityModule(args[1]);
                receiver = new JmcSecurityDllStandIn();
                break;
            case "ModuleProtocolFromManifest":
                // args[2] holds the security bytes as hex, e.g. "0a1f" becomes {10, 31}.
                ModuleProtocolFromManifest manifest = new ModuleProtocolFromManifest(args[1], fromHex(args[2]));
                System.out.println(manifest.getModuleProtocol() + " " + Digests.hex(manifest.getSecurityBytes()));
                return;
            default:
                System.err.println("usage: SecurityExample GSevinRequest|GetKeyCode|RDURequest|GetSecurityKey|RequestJmcSC32Key"
                    + "|RequestKeyFromJmcSecurityModule|ModuleProtocolFromManifest <arguments...>");
                System.exit(2);
                // This return never runs after System.exit, but without it command and receiver
                // would not be definitely assigned below and the code would not compile.
                return;
        }
        Object result;
        try {
            // Only SecurityServiceException is caught; any other exception propagates out of main.
            result = command.execute(receiver);
        } catch (SecurityServiceException e) {
            System.err.println(e.getMessage());
            System.exit(1);
            // Same reason: the return keeps result definitely assigned for the checks below.
            return;
        }
        if (result instanceof byte[]) {
            System.out.println(Digests.hex((byte[]) result));
        } else if (result instanceof GSevinResponse) {
            System.out.println(((GSevinResponse) result).getBase64Data());
        } else if (result instanceof RDUResponse) {
            System.out.println(((RDUResponse) result).getBase64Data());
        } else {
            System.out.println(result);
        }
    }

    /**
     * Reads two hex digits per byte, in either case; an odd last digit is dropped, e.g. "abc"
     * gives the single byte 0xab.
     */
    private static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low 8 bits, so "ff" (255) is stored as -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
