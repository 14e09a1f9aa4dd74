/*
 * Checked exception carrying a message; SecurityExample prints it and exits with 1.
 */
package com.melbevan.otx.services.security.exception;

public class SecurityServiceException extends Exception {

    public SecurityServiceException(String message) {
        super(message);
    }
}
