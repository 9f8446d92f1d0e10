/*
 * Lists the screens that can be pushed, each carrying only its own arguments; because the class is
 * sealed, a when over PushedScreen can cover every case without an else branch.
 */
package com.rentavel.mobile

import com.rentavel.mobile.network.GridClient

sealed class PushedScreen {
    data class Detail(val type: String, val traktId: Int) : PushedScreen()
    /**
     * Only kind and title are required; the other fields take defaults when omitted.
     */
    data class Grid(
        val kind: GridClient.Kind,
        val title: String,
        val sortKey: String = "default",
        val typeFilter: String = "all",
        val filters: String = "",
        val fromSmartList: Boolean = false,
    ) : PushedScreen()
    data class ListView(val listId: Int, val title: String, val userSlug: String) : PushedScreen()
    /**
     * Screens with no arguments are singleton objects.
     */
    object SmartLists : PushedScreen()
    object MyLists : PushedScreen()
    object LikedLists : PushedScreen()
    object Ideas : PushedScreen()
    object Random : PushedScreen()
    object Stats : PushedScreen()
    object Notifications : PushedScreen()
    object Search : PushedScreen()
}
