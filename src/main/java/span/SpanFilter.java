package span;

import com.google.android.exoplayer2.text.span.LanguageFeatureSpan;

/**
 * Kind 0 matches every span that is not a language feature span (ruby, emphasis, ...).
 */
public final class SpanFilter {
    public final int kind;

    public SpanFilter(int kind) {
        this.kind = kind;
    }

    public boolean apply(Object span) {
        return !(span instanceof LanguageFeatureSpan);
    }
}
