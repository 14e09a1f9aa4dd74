/*
 * Checked exception that carries only a message string.
 */
package com.melbevan.otx.services.security.exception;

public class SecurityModuleException extends Exception {

    public SecurityModuleException(String message) {
        super(message);
    }
}
