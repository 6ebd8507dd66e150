/*
 * Immutable holder for a single int set at construction.
 */
package app.model;

public final class ValueHolder
{
    public final int value;

    public ValueHolder(int i)
    {
        value = i;
    }
}
