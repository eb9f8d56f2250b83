/*
 * Checked exception that wraps a Message; getFullMessage returns the whole Message object.
 */
package com.cyranor.gag.data.cloud.exception;

import com.cyranor.gag.data.wrappers.Message;

public class CloudException extends Exception {
    private Message message;

    public CloudException(Message message) {
        // The Message text becomes the exception detail, so a null message throws
        // NullPointerException here.
        super(message.getText());
        this.message = message;
    }

    public Message getFullMessage() {
        return message;
    }
}
