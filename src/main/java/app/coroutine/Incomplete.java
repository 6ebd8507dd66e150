/*
 * State of an unfinished job: whether it is active, and its handler list, which JobNode reports as
 * null.
 */
package app.coroutine;

public interface Incomplete {
    boolean isActive();

    EmptyIncomplete getList();
}
