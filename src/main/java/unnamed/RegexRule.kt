package unnamed

/** One translation rule of a language file: a pattern and what replaces its matches. */
class RegexRule(@JvmField val pattern: Any, @JvmField val replacement: Any)
