package app.net;

import b.e.b.f_2;
import b.k.a.a.OkHttpUtils;
import b.k.a.a.d.a_2;
import b.k.a.a.d.d_2;
import b.k.a.a.d.g_2;
import b.k.a.a.d.h_2;

import i.x;

import app.net.gson.GsonHolder;

import java.util.HashMap;
import java.util.Map;

import k.b.a.NotNull;
import k.b.a.Nullable;

/**
 * Singleton that only prepares request builders; the caller still sets the rest and sends the
 * request.
 */
public final class OkHttpHelper {

    public static final OkHttpHelper instance = new OkHttpHelper();

    private OkHttpHelper() {
    }

    @NotNull
    public a_2 getBuilder() {
        a_2 builder = OkHttpUtils.get();
        return builder;
    }

    @NotNull
    public g_2 postBuilder() {
        g_2 builder = OkHttpUtils.post();
        return builder;
    }

    @NotNull
    public g_2 postBuilderWithContentType(@Nullable String type) {
        d_2 builder = OkHttpUtils.post().addHeader("Content-Type", type);
        return (g_2) builder;
    }

    @NotNull
    public h_2 postJsonObject(@Nullable String url, @Nullable Object obj) {
        // A null obj is sent as an empty JSON object. If serialization throws, the error is only
        // printed and "{}" is sent.
        String json = "{}";
        try {
            if (obj != null) {
                f_2 gson = GsonHolder.INSTANCE.getGson();
                json = gson != null ? gson.a(obj) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both JSON posts send these same three fixed headers, so change them together.
        HashMap<String, String> header = new HashMap<>();
        header.put("OSType", "Android");
        header.put("versionCode", "68");
        header.put("platform", "orange");

        d_2 builder = OkHttpUtils.postString().a(url).b(json).a(JSON_MEDIA_TYPE).headers(header);
        return (h_2) builder;
    }

    @NotNull
    public h_2 postJsonString(@Nullable String url, @NotNull String params) {

        HashMap<String, String> header = new HashMap();
        header.put("OSType", "Android");
        header.put("versionCode", "68");
        header.put("platform", "orange");
        d_2 builder = OkHttpUtils.postString().a(url).b(params).a(JSON_MEDIA_TYPE).headers(header);
        return (h_2) builder;
    }

    @NotNull
    public g_2 postForm(@Nullable String url, @NotNull Map<String, String> params) {

        g_2 postFormBuilder = OkHttpUtils.post().params(params);

        return postFormBuilder;
    }

    /**
     * One media type shared by both JSON posts, UTF-8 charset.
     */
    private static final x JSON_MEDIA_TYPE = x.b("application/json; charset=utf-8");
}
