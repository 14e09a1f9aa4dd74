/*
 * Immutable holder of one response string, fixed at construction and returned unchanged.
 */
package com.melbevan.otx.services.security.command;

public class KeyFromSeedResponse {
    private final String base64Data;

    public KeyFromSeedResponse(String base64Data) {
        this.base64Data = base64Data;
    }

    public String getBase64Data() {
        return base64Data;
    }
}
