package unnamed

import java.nio.charset.Charset

/** Bridge for the decompiled Java: kotlin.text.Charsets. */
object TextCharsets {
    @JvmField val UTF8: Charset = Charsets.UTF_8
    /**
     * DEFAULT is UTF-8 as well, whatever the platform default is.
     */
    @JvmField val DEFAULT: Charset = Charsets.UTF_8
}
