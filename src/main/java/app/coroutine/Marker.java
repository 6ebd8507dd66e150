/*
 * Empty marker interface with no members, implemented by CancelHandler.
 */
package app.coroutine;

public interface Marker {
}
