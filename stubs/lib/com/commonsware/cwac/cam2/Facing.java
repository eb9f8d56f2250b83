/*
 * Stand-in for CWAC-Cam2 (published only in CommonsWare's own repository): which camera to use.
 */
package com.commonsware.cwac.cam2;

public enum Facing {
    BACK
}
