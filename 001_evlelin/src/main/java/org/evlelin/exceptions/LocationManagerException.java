/*
 * Checked exception carrying a message and, optionally, the exception behind it; the one-argument
 * constructor leaves getHiddenException returning null.
 */
package org.evlelin.exceptions;

public class LocationManagerException extends Exception {

    private Exception hiddenException_;

    public LocationManagerException(String message, Exception hiddenException_) {
        super(message);
        this.hiddenException_ = hiddenException_;
    }

    public LocationManagerException(String message) {
        super(message);
    }

    public Exception getHiddenException() {
        return this.hiddenException_;
    }

}
