package com.rentavel.mobile.lists

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.network.LikedListInfo
import com.rentavel.mobile.network.ListsClient
import com.rentavel.mobile.network.TraktListInfo
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.stubs.StubServer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Lists tab (J16), my lists (J17), liked and smart lists (J18) against the server replacement. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ListsScreensTest {
    /**
     * The host rule is order 0, so it wraps the compose rule.
     */
    @get:Rule(order = 0)
    val host = TestKit.composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule(StandardTestDispatcher())

    private lateinit var server: StubServer
    /**
     * The screen is held in Compose state, so show() swaps content without a second setContent.
     */
    private var screen by mutableStateOf<(@Composable () -> Unit)?>(null)

    @Before
    fun start() {
        server = TestKit.demoServer()
        // Content is set once here, and every test switches screens through `screen`.
        compose.setContent { RentavelTheme { screen?.invoke() } }
    }

    @After
    fun stop() = server.stop()

    private fun show(content: @Composable () -> Unit) {
        screen = content
        // Lets the new content compose before the test looks for its nodes.
        compose.waitForIdle()
    }

    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    private fun waitFor(text: String) = compose.waitUntil(10_000) { count(text) > 0 }

    private fun gone(text: String) = compose.waitUntil(10_000) { count(text) == 0 }

    private fun myLists() = runBlocking { ListsClient.fetchMyLists(server.baseUrl()) }

    // (Tall enough for the whole hub; the dialog tests keep the default screen, where a dialog gets idle.)
    @Test
    @Config(qualifiers = "w480dp-h2400dp")
    fun theHubShowsTheWatchlistMyListsAndLikedListsAndOpensThem() {
        val opened = mutableListOf<String>()
        show {
            ListsHubScreen(
                onOpenWatchlist = { opened += "watchlist" },
                onOpenSmartLists = { opened += "smart" },
                onSeeAllMine = { opened += "mine" },
                onSeeAllLiked = { opened += "liked" },
                onPosterClick = { type, id -> opened += "$type:$id" },
                onOpenListView = { id, name, slug -> opened += "list:$id:$name:$slug" },
            )
        }
        waitFor("Hafta sonu")
        waitFor("Kış klasikleri")
        waitFor("Paper Kingdoms")
        // The clicks go in the same order as the expected list below.
        compose.onAllNodesWithText("Hafta sonu")[0].performClick()
        compose.onAllNodesWithText("Kış klasikleri")[0].performClick()
        compose.onAllNodesWithText("Paper Kingdoms")[0].performClick()
        compose.onAllNodesWithText("Akıllı Listeler")[0].performClick()
        compose.waitForIdle()
        // Own lists open with the "me" slug, liked lists with their owner's slug, and posters as
        // type:id.
        assertEquals(
            listOf("list:${myLists().single().id}:Hafta sonu:me", "list:${likedId()}:Kış klasikleri:curator", "show:1008", "smart"),
            opened,
        )
    }

    private fun likedId() = runBlocking { ListsClient.fetchLikedLists(server.baseUrl()) }.single().id

    @Test
    fun myListsCreatesAListAndDeletesItAfterConfirming() {
        val selected = mutableListOf<TraktListInfo>()
        show { MyListsScreen(onBack = {}, onSelect = { selected += it }) }
        waitFor("Hafta sonu")
        // The label begins with a full-width plus sign and must be matched exactly as written.
        compose.onAllNodesWithText("＋ Yeni Liste")[0].performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Film gecesi")
        compose.onAllNodesWithText("Oluştur")[0].performClick()
        waitFor("Film gecesi")
        // A new list is private.
        assertTrue(myLists().any { it.name == "Film gecesi" && it.privacy == "private" })

        compose.onAllNodesWithText("Film gecesi")[0].performClick()
        compose.waitForIdle()
        assertEquals("Film gecesi", selected.single().name)

        // The second row's delete control, then the confirmation.
        compose.onAllNodesWithContentDescription("Sil")[1].performClick()
        // Waits for the confirmation dialog before tapping its button.
        waitFor("Listeyi sil")
        // The text match finds the dialog's button, while the row controls above were matched by
        // content description.
        compose.onAllNodesWithText("Sil")[0].performClick()
        gone("Film gecesi")
        // Only the seeded list remains.
        assertEquals(listOf("Hafta sonu"), myLists().map { it.name })
    }

    @Test
    fun likedListsShowTheirOwnerAndOpenWithTheOwnersSlug() {
        val clicked = mutableListOf<LikedListInfo>()
        show { LikedListsScreen(onBack = {}, onListClick = { clicked += it }) }
        // The row subtitle reads as an item count, then " öğe · @" and the owner's slug.
        waitFor("4 öğe · @curator")
        compose.onAllNodesWithText("Kış klasikleri")[0].performClick()
        compose.waitForIdle()
        assertEquals("curator", clicked.single().ownerSlug)
    }

    @Test
    fun smartListsShowTheSavedPresetsOpenAndDeleteThem() {
        // The preset is stored before the screen is shown, so the first load lists it.
        SmartListStore.add(TestKit.context, "Komedi gecesi", "trending", "rating", "movie")
        val selected = mutableListOf<SmartList>()
        show { SmartListsScreen(onBack = {}, onSelect = { selected += it }) }
        waitFor("Komedi gecesi")
        // The "trending" kind is shown as "Trendler".
        assertTrue(count("Trendler") > 0)
        compose.onAllNodesWithText("Komedi gecesi")[0].performClick()
        compose.waitForIdle()
        // The fields come back in the order they were passed to add.
        assertEquals(listOf("trending", "rating", "movie"), selected.single().let { listOf(it.kind, it.sortKey, it.typeFilter) })

        compose.onAllNodesWithContentDescription("Sil")[0].performClick()
        gone("Komedi gecesi")
        assertTrue(SmartListStore.list(TestKit.context).isEmpty())
        // With no presets left, the save hint appears.
        assertTrue(compose.onAllNodesWithText("Akıllı Liste Kaydet", substring = true).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun aUserWithoutListsSeesTheEmptyTexts() {
        server.createUser("ece", "ece@example.com", "secret123")
        TestKit.signIn(server, "ece")
        show {
            // Callbacks are given by position, in the same order as the named call above.
            ListsHubScreen({}, {}, {}, {}, { _, _ -> }, { _, _, _ -> })
        }
        waitFor("Henüz bir listen yok.")
        waitFor("Henüz beğendiğin bir liste yok.")
        waitFor("İzleme listen boş.")
        show { MyListsScreen(onBack = {}, onSelect = {}) }
        waitFor("Henüz bir listen yok.")
        show { LikedListsScreen(onBack = {}, onListClick = {}) }
        // The liked screen's empty text differs from the hub's.
        waitFor("Beğendiğin bir liste yok.")
    }
}
