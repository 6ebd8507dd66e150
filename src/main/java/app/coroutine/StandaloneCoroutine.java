/*
 * A coroutine with a Unit result that can also be handed to anything expecting a Runnable.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;

/**
 * A launched coroutine; run starts its block.
 */
public abstract class StandaloneCoroutine extends AbstractCoroutine<Unit> implements Runnable {
    public StandaloneCoroutine(CoroutineContext parentContext, boolean active) {
        // Passing true links the coroutine to the parent context's job at construction.
        super(parentContext, true, active);
    }
}
