/*
 * Shared result codes for unknown and successful outcomes, plus a global debug switch.
 */
package com.lanlalio.oscvpush;

public final class PushConstants {
    public static int UNKNOWN_CODE = -100000001;
    public static int SUCCESS_CODE = 0;

    public static boolean DEBUG = false;
}
