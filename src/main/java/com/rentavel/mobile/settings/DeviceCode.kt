/*
 * Carries a user code string together with its verification URL.
 */
package com.rentavel.mobile.settings

data class DeviceCode(val userCode: String, val verificationUrl: String)
