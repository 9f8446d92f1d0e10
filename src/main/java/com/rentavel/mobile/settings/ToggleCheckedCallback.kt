package com.rentavel.mobile.settings

    // The new checked value is ignored; the toggle itself decides the next state
    internal class ToggleCheckedCallback(private val toggle: () -> Unit) : (Boolean) -> Unit {
        /**
         * Repeated calls with the same checked value still toggle every time.
         */
        override fun invoke(checked: Boolean) {
            toggle()
        }
    }
