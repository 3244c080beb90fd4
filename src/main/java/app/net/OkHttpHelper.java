/*
 * Hands out request builders from the OkHttpUtils library through one shared instance, without
 * executing anything, so callers still add a callback and run the request. postJsonObject turns an
 * object into a JSON body with the shared Gson from GsonHolder. postJsonString sends a ready JSON
 * string. postForm sends form fields. All three attach the same fixed set of three headers, and
 * the two JSON helpers also set a JSON media type.
 */
package app.net;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.MediaType;

import app.net.gson.GsonHolder;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OkHttpHelper {

    public static final OkHttpHelper instance = new OkHttpHelper();

    private OkHttpHelper() {
    }

    @NotNull
    public GetBuilder getBuilder() {
        GetBuilder builder = OkHttpUtils.get();
        return builder;
    }

    @NotNull
    public PostFormBuilder postBuilder() {
        PostFormBuilder builder = OkHttpUtils.post();
        return builder;
    }

    @NotNull
    public PostFormBuilder postBuilderWithContentType(@Nullable String type) {
        // The cast relies on addHeader returning the same PostFormBuilder it was called on. A null
        // type is passed straight to the library as the header value.
        OkHttpRequestBuilder builder = OkHttpUtils.post().addHeader("Content-Type", type);
        return (PostFormBuilder) builder;
    }

    @NotNull
    public PostStringBuilder postJsonObject(@Nullable String url, @Nullable Object obj) {
        // This default body is sent when obj is null, and also when toJson throws, because the
        // catch leaves json unchanged.
        String json = "{}";
        try {
            if (obj != null) {
                Gson gson = GsonHolder.INSTANCE.getGson();
                // If the holder yields no Gson, the body content becomes null rather than "{}".
                json = gson != null ? gson.toJson(obj) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These headers are repeated in postJsonString and postForm, so a change to one set must
        // be copied to the other two.
        HashMap<String, String> header = new HashMap<>();
        header.put("OSType", "Android");
        header.put("versionCode", "68");
        header.put("platform", "orange");

        OkHttpRequestBuilder builder = OkHttpUtils.postString().url(url).content(json).mediaType(JSON_MEDIA_TYPE).headers(header);
        return (PostStringBuilder) builder;
    }

    @NotNull
    public PostStringBuilder postJsonString(@Nullable String url, @NotNull String params) {

        HashMap<String, String> header = new HashMap();
        header.put("OSType", "Android");
        header.put("versionCode", "68");
        header.put("platform", "orange");
        // params is sent verbatim as the body, so the caller must pass text that is already JSON;
        // nothing here checks it.
        OkHttpRequestBuilder builder = OkHttpUtils.postString().url(url).content(params).mediaType(JSON_MEDIA_TYPE).headers(header);
        return (PostStringBuilder) builder;
    }

    @NotNull
    public PostFormBuilder postForm(@Nullable String url, @NotNull Map<String, String> params) {

        HashMap<String, String> header = new HashMap();
        header.put("OSType", "Android");
        header.put("versionCode", "68");
        header.put("platform", "orange");
        // Unlike getBuilder and postBuilder, the url and fields are already set here, and no JSON
        // media type is applied.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url).params(params).headers(header);

        return postFormBuilder;
    }

    /**
     * Static fields initialize in textual order. The constructor of instance never reads this
     * field, so it is set before any method uses it.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
}
