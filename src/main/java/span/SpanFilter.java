package span;

import com.google.android.exoplayer2.text.span.LanguageFeatureSpan;

/**
 * Kind 0 matches every span that is not a language feature span (ruby, emphasis, ...).
 */
public final class SpanFilter {
    public SpanFilter(int kind) {
    }

    public boolean apply(Object span) {
        return !(span instanceof LanguageFeatureSpan);
    }
}
