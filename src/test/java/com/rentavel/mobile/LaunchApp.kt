package com.rentavel.mobile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.allowHardware
import com.rentavel.mobile.webapp.ServerPrefs
import com.rentavel.stubs.StubServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a user would, under Robolectric (its host here): the server replacement from
 * stubs/ with its demo data on a free loopback port, its address stored through the app's own
 * setting, then RentavelApp and MainActivity. Prints the texts of every window (the activity's,
 * then each open dialog's) and saves a PNG of them. Not a test: it asserts nothing. README gives
 * the command; system properties:
 *   -Dlaunch.user=demo   start signed in as that server user (a token stored as after a login)
 *   -Dlaunch.intro=true  with launch.user, start on the intro tour (as after a first login)
 *   -Dlaunch.click="A|B" click the first node showing each text (or with it as its description) in turn,
 *                        letting the screen settle
 *   -Dlaunch.png=name    the PNG's name under target/ (default launch.png)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LaunchApp {
    /**
     * The stub must be up and its address stored before MainActivity starts, which the RuleChain
     * below guarantees.
     */
    private val server = object : ExternalResource() {
        lateinit var stub: StubServer
        override fun before() {
            TestKit.workManager()
            stub = StubServer.start()
            stub.seedDemo()
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Robolectric's native graphics are not for two threads at once: images decode on the
            // main thread, into plain bitmaps.
            SingletonImageLoader.setUnsafe(
                ImageLoader.Builder(context).decoderCoroutineContext(Dispatchers.Main).allowHardware(false).build()
            )
            // This is stored before any activity starts, so the app's first requests already reach
            // the stub.
            ServerPrefs.setBaseUrl(context, stub.baseUrl())
            // A blank launch.user counts as unset and leaves the app signed out.
            System.getProperty("launch.user")?.takeIf { it.isNotBlank() }?.let { user ->
                ServerPrefs.setApiToken(context, stub.issueToken(user))
                // commit writes synchronously, so the intro flag is on disk before MainActivity
                // reads it.
                context.getSharedPreferences("rentavel_setup", Context.MODE_PRIVATE).edit()
                    .putBoolean(if (System.getProperty("launch.intro") == "true") "intro_pending" else "intro_done", true).commit()
            }
            println("server replacement at " + stub.baseUrl())
        }
        override fun after() = stub.stop()
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * server is the outer rule: the stub starts before the compose rule launches MainActivity and
     * stops after it finishes.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun launch() {
        settle(compose)
        System.getProperty("launch.click")?.split('|')?.filter { it.isNotBlank() }?.forEach { text ->
            println("click: $text")
            // Only the first match is clicked. A text matching no node fails the run here.
            compose.onAllNodes(hasText(text, substring = true) or hasContentDescription(text, substring = true))[0].performClick()
            settle(compose)
        }
        // One root per window: the activity's, then each open dialog's.
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEachIndexed { i, root ->
            println(if (i == 0) "texts on screen:" else "texts in window ${i + 1}:")
            printTexts(root, 1)
        }
        val root = compose.activity.window.decorView
        // With w411dp-h891dp at xhdpi, twice density, the bitmap is 822 by 1782 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Dialog windows over it, dimmed behind and centred as a dialog stands.
        for (window in windowViews().filter { it !== root && it.isShown }) {
            // Alpha 0x99 dims what is already drawn to about 60 percent black before each dialog.
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            // This centres the dialog; for example, a 700 px window over 822 px is shifted by 61
            // px.
            canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        // The output folder comes from rentavel.out, defaulting to target, and the file name from
        // launch.png.
        val out = File(System.getProperty("rentavel.out", "target"), System.getProperty("launch.png", "launch.png"))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + out.absolutePath)
    }

    /** The root views of all windows, in the order they were added. */
    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // This reads the framework's hidden mViews list by reflection, and toList copies it so
        // later window changes don't alter the iteration.
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    private fun settle(rule: AndroidComposeTestRule<*, *>) {
        // Lets network answers arrive and the screen recompose.
        repeat(6) {
            rule.waitForIdle()
            Thread.sleep(250)
        }
        rule.waitForIdle()
    }

    private fun printTexts(node: SemanticsNode, depth: Int) {
        // A node with both text and a description prints two lines. The description is bracketed,
        // and each depth level indents by two spaces.
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val label = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        listOfNotNull(texts, label?.let { "[$it]" }).forEach { println("  ".repeat(depth) + it) }
        node.children.forEach { printTexts(it, depth + 1) }
    }
}
