/*
 * Carries four flags that Gson reads from JSON. Because they are primitive booleans, any key that
 * is missing leaves its flag false. Unlike the other models in this package, Close is not
 * Serializable.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Close {

    @SerializedName("canClose")
    @Expose
    private boolean canClose;
    @SerializedName("canDelete")
    @Expose
    private boolean canDelete;
    @SerializedName("canDisavow")
    @Expose
    private boolean canDisavow;
    @SerializedName("closed")
    @Expose
    private boolean closed;

    /**
     * Lists the flags in a different order from their declaration, with canDisavow before closed
     * and canDelete last, and quotes each value, e.g. "Close{canClose = 'true',canDisavow =
     * 'false',closed = 'false',canDelete = 'true'}"; nothing shown parses this text back.
     */
    @Override
    public String toString()
    {
        return "Close{" +
                "canClose = '" + canClose + '\'' +
                ",canDisavow = '" + canDisavow + '\'' +
                ",closed = '" + closed + '\'' +
                ",canDelete = '" + canDelete + '\'' +
                "}";
    }

    public boolean isCanClose() {
        return canClose;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isCanDisavow() {
        return canDisavow;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanDisavow(boolean canDisavow) {
        this.canDisavow = canDisavow;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }


}
