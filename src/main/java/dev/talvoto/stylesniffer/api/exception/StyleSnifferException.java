/*
 * Unchecked exception; every constructor funnels into the two-argument one, so message and cause
 * handling live in one place.
 */
package dev.talvoto.stylesniffer.api.exception;

public class StyleSnifferException extends RuntimeException {

    public StyleSnifferException() {
        this(null, null);
    }

    public StyleSnifferException(String message) {
        this(message, null);
    }

    public StyleSnifferException(Throwable cause) {
        // Reuses the cause's message, or null when no cause is given.
        this(cause != null ? cause.getMessage() : null, cause);
    }

    // The cause is only set when one is given.
    public StyleSnifferException(String message, Throwable cause) {
        super(message);
        // Skipping initCause for null leaves the cause unset, so callers can still call initCause
        // once later.
        if (cause != null) {
            super.initCause(cause);
        }
    }
}
