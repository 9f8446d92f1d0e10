/*
 * Three connection flags, where result may be null when unknown.
 */
package com.rentavel.mobile.settings

data class ConnectStatus(val pending: Boolean, val connected: Boolean, val result: Boolean?)
