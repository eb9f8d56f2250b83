/*
 * Callback receiving a reason code as a short and its checked state.
 */
package com.cyranor.gag.util;

public interface OnReportReasonListener {
    void onClick(short reason, boolean checked);
}
