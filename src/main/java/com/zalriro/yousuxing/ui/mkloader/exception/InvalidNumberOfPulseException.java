/*
 * Checked exception with a fixed message giving the allowed pulse range; it carries no cause and
 * no custom text.
 */
package com.zalriro.yousuxing.ui.mkloader.exception;

public class InvalidNumberOfPulseException extends Exception {

    @Override
    public String getMessage() {

        return "The number of pulse must be between 2 and 6";

    }
}
