/*
 * Receiver property kinds a command reports; a security implementation is the only one.
 */
package com.melbevan.otx.command;

public enum ReceiverPropertyType {
    SECURITY_IMPLEMENTATION
}
