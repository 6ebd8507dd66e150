package compat;

import android.content.Intent;

/**
 * The typed getter of API 33 for the intent nested under "sub_intent_key".
 */
public final class IntentApi33 {
    public static Intent getSubIntent(Intent intent) {
        return intent.getParcelableExtra("sub_intent_key", Intent.class);
    }
}
