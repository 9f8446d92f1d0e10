package unnamed;

/**
 * Holds one shared style, fixed once class initialization finishes.
 */
public abstract class DefaultValues {
    public static final StyleSpec defaultStyle;

    static {
        // Touches the source defaults before the style is read.
        DefaultsHolder sourceDefaults = DefaultsSource.DEFAULT;
        defaultStyle = StyleDefaults.DEFAULT;
    }
}
