package unnamed

import java.io.OutputStream
import java.nio.charset.Charset

/** Bridge for the decompiled Java: kotlin.io's text writing to a stream. */
object StreamText {
    /** Writes [text] to [stream] in [charset] (the stream stays open). */
    @JvmStatic fun writeText(stream: OutputStream, text: String, charset: Charset) = stream.write(text.toByteArray(charset))
}
