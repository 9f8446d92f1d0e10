package unnamed

/**
 * The app's R8 outline helpers that the decompiled Java calls. (LayoutHelper.java, the decompiled
 * outline class, names its members differently and stays out of the build.)
 */
object LayoutHelper {
    @JvmStatic fun join(first: String, second: String, third: String): String = first + second + third
}
