/*
 * Holds Trakt's configured and connected flags plus a client ID preview.
 */
package com.rentavel.mobile.settings

data class TraktStatus(val configured: Boolean, val connected: Boolean, val clientIdPreview: String)
