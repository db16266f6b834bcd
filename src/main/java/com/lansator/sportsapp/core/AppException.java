package com.lansator.sportsapp.core;

/**
 * A failure inside the app (e.g. encryption) reported to the caller.
 */
public class AppException extends Exception {

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
