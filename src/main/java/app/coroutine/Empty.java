package app.coroutine;

/**
 * The state of a job with no handlers yet: active or new.
 */
public final class Empty implements Incomplete {
    public final boolean active;

    public Empty(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public EmptyIncomplete getList() {
        return null;
    }
}
