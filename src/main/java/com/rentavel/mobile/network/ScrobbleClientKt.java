/*
 * Holds a log tag and a 10000 millisecond (10 second) timeout for scrobble requests.
 */
package com.rentavel.mobile.network;

public final class ScrobbleClientKt {
    private static final String TAG = "ScrobbleClient";
    private static final int TIMEOUT_MS = 10000;
}
