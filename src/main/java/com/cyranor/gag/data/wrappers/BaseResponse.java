/*
 * Generic envelope pairing a payload of type T, which Gson maps from the JSON key "content", with
 * a status Message from the key "message"; both stay null when their key is absent.
 */
package com.cyranor.gag.data.wrappers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    @Expose
    @SerializedName("content")
    private T t;

    @Expose
    @SerializedName("message")
    private Message message;

    public T get() {
        return t;
    }

    public Message getMessage() {
        return message;
    }
    public void set(T t) {
        this.t = t;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
