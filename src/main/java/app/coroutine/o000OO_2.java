package app.coroutine;

/**
 * The short names some callers use for Preconditions' checks.
 */
public abstract class o000OO_2 extends Preconditions {
    public static void OooO(Object object, String str) {
        checkNotNullParameter(object, str);
    }

    public static boolean OooO0Oo(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void OooO0oo(Object object, String str) {
        checkNotNullWithName(object, str);
    }

    public static void Oooo00O(String propertyName) {
        throwUninitializedProperty(propertyName);
    }
}
