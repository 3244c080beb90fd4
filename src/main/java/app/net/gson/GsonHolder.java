package app.net.gson;

import b.e.b.f_2;
import b.e.b.g_2;

import java.lang.reflect.Type;
import java.security.Timestamp;

import k.b.a.Nullable;

/**
 * @Description: 单例Gson
 */
public final class GsonHolder {

    public static final GsonHolder INSTANCE = new GsonHolder();

    private GsonHolder() {
    }

    /**
     * Built on the first call, then the same instance is returned every time.
     */
    @Nullable
    public final f_2 getGson() {
        if (gson == null) {
            g_2 gsonBuilder = new g_2();
            // This pattern matches the TimestampAdapter formatter, so both write dates the same
            // way.
            gsonBuilder.a("yyyy-MM-dd HH:mm:ss");
            gsonBuilder.a((Type) Timestamp.class, (Object) new TimestampAdapter());
            gson = gsonBuilder.b().a();
        }
        return gson;
    }

    @Nullable
    private static f_2 gson;
}
