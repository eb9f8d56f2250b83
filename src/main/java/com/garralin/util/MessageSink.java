package com.garralin.util;

/**
 * Takes the address a call-to-action message leads to.
 */
public interface MessageSink {
    void send(String text);
}
