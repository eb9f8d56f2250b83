package com.garralin.ui;

import com.garralin.internal.model.Message;

/**
 * Told when the reader confirms a message.
 */
public interface ViewListener {
    void onMessageConfirmed(Message message);
}
