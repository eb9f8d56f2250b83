/*
 * Stand-in for CWAC-Cam2 (published only in CommonsWare's own repository): how the user zooms.
 */
package com.commonsware.cwac.cam2;

public enum ZoomStyle {
    SEEKBAR
}
