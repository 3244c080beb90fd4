/*
 * Lazily builds one Gson and caches it in a static field shared through INSTANCE. That Gson writes
 * dates as "yyyy-MM-dd HH:mm:ss", converts Timestamp with TimestampAdapter, and keeps null fields.
 */
package app.net.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.sql.Timestamp;

import org.jetbrains.annotations.Nullable;

/**
 * @Description: 单例Gson
 */
public final class GsonHolder {

    public static final GsonHolder INSTANCE = new GsonHolder();

    private GsonHolder() {
    }

    @Nullable
    public final Gson getGson() {
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
            gsonBuilder.registerTypeAdapter(Timestamp.class, new TimestampAdapter());
            // serializeNulls makes null fields appear as JSON null instead of being left out.
            gson = gsonBuilder.serializeNulls().create();
        }
        return gson;
    }

    @Nullable
    private static Gson gson;
}
