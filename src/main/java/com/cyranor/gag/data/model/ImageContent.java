package com.cyranor.gag.data.model;

import com.cyranor.gag.data.wrappers.Message;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the image uploads and of a new question, read without the BaseResponse envelope: the
 * content (the new item's id or address) and the status message.
 */
public class ImageContent {

    @SerializedName("content")
    private String content;
    @SerializedName("message")
    private Message message;

    public String getContent() {
        return content;
    }

    public Message getMessage() {
        return message;
    }
}
