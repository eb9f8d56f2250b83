/*
 * Plain status holder with a code, an error flag and a text, all boxed, so any value that is never
 * set stays null.
 */
package com.cyranor.gag.data.wrappers;

public class Message {


    private Integer code;
    private Boolean error;
    private String text;

    @Override
    public String toString() {
        // String concatenation prints a null code or text as "null" rather than throwing; the
        // error flag is not included in the result.
        return "Message Object: " + " code " + getCode() + " message " + getText();
    }

    public Integer getCode() {
        return code;
    }

    public Boolean getError() {
        return error;
    }

    public String getText() {
        return text;
    }
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setText(String text) {
        this.text = text;
    }
}
