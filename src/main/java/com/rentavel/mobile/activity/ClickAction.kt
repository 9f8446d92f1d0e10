/*
 * Click callback that passes its fixed number to onRate when invoked.
 */
package com.rentavel.mobile.activity

internal class ClickAction(
    private val onRate: (Int?) -> Unit,
    private val number: Int,
) : () -> Unit {
    override fun invoke() {
        onRate(number)
    }
}
