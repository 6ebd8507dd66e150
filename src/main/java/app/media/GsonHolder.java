/*
 * Holds one Gson instance with default settings, shared by all callers.
 */
package app.media;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson单例持有者
 */
public abstract class GsonHolder {
    public static final Gson gson = new GsonBuilder().create();
}
