/*
 * Wraps a toggle lambda in a named () -> Unit that just calls it.
 */
package com.rentavel.mobile.settings

    internal class ToggleCallback(private val toggle: () -> Unit) : () -> Unit {
        override fun invoke() {
            toggle()
        }
    }
