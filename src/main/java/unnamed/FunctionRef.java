package unnamed;

import com.rentavel.mobile.i18n.I18n;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * The translator's function references: 21 builds a key's phrase pattern, 20 replaces a phrase
 * match.
 */
public final class FunctionRef implements Function1<Object, CharSequence> {
    private final int id;

    public FunctionRef(int id, byte unused) {
        this.id = id;
    }

    @Override
    public CharSequence invoke(Object value) {
        // Only 21 is checked. Any other id, 20 included, goes to phraseReplacement and must be a
        // MatchResult.
        if (id == 21) {
            return I18n.boundedPattern((String) value);
        }
        return I18n.phraseReplacement((MatchResult) value);
    }
}
