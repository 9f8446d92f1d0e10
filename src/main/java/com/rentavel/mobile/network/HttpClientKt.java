/*
 * Holds a log tag and a 25000 millisecond (25 second) timeout for the HTTP client.
 */
package com.rentavel.mobile.network;

public final class HttpClientKt {
    private static final String TAG = "HttpClient";
    private static final int TIMEOUT_MS = 25000;
}
