package com.lanyou.tcu.protocolservicelibrary.exception;

/**
 * Replacement for the TCU vendor library (not part of the SDK): thrown when ServiceProxy is set up twice.
 */
public class AlreadInitException extends Exception {
    public AlreadInitException(String message) {
        super(message);
    }
}
