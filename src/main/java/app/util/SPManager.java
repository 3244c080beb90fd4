/*
 * Keeps one process-wide wrapper around the private preferences file named by prefName. Callers
 * get it from Companion.getInstance, which reads instanceLazy; its initializer SingletonFactory
 * returns the object built in Holder, so every caller shares the same instance and the same
 * editor. init must run with a Context before any put or get, because until then mPreferences and
 * mEditor are null. Every put and remove commits at once and returns whether the write succeeded,
 * and the plain getters fall back to an empty string, 0 or false.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SPManager {

    private static String prefName = "sp_hotel";

    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final Lazy instanceLazy = LazyKt.lazy(SingletonFactory.INSTANCE);

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    private SPManager() {
    }

    /**
     * The marker is ignored, so Holder can pass null and still reach the private constructor.
     */
    public SPManager(DefaultConstructorMarker marker) {
        this();
    }

    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;

    public final void init(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Only the first call opens the file; later calls, even with another Context, keep the
        // existing preferences and editor.
        if (mPreferences == null) {
            mPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            mEditor = mPreferences.edit();
        }
    }

    public final boolean putString(@NotNull String key, @NotNull String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        mEditor.putString(key, value);
        // commit writes synchronously on the calling thread, and its result is returned to the
        // caller.
        return mEditor.commit();
    }

    @Nullable
    public final String getStringOrDefault(@NotNull String key, @NotNull String defValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(defValue, "defValue");
        // Returns defValue when the key is absent; a value stored under the key with another type
        // makes getString throw ClassCastException.
        return mPreferences.getString(key, defValue);
    }

    @Nullable
    public final String getString(@NotNull String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return mPreferences.getString(key, "");
    }

    public final boolean removeString(@NotNull String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        mEditor.remove(key);
        return mEditor.commit();
    }

    public final boolean putInt(@NotNull String key, int value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        mEditor.putInt(key, value);
        return mEditor.commit();
    }

    public final int getInt(@NotNull String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return mPreferences.getInt(key, 0);
    }

    public final int getIntOrDefault(@NotNull String key, int defValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return mPreferences.getInt(key, defValue);
    }

    public final boolean putBoolean(@NotNull String key, boolean value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        mEditor.putBoolean(key, value);
        return mEditor.commit();
    }

    public final boolean getBoolean(@NotNull String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return mPreferences.getBoolean(key, false);
    }

    public final boolean getBooleanOrDefault(@NotNull String key, boolean value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return mPreferences.getBoolean(key, value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final SPManager getInstance() {
            // Reading the lazy's value the first time runs SingletonFactory, which loads Holder
            // and returns its instance.
            Lazy lazy = SPManager.getInstanceLazy();
            Companion companion = SPManager.Companion;
            KProperty property = delegates[0];
            return (SPManager) lazy.getValue();
        }

        static final KProperty[] delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Ldoll/com/cn/common/utils/SPManager;"))};
    }

    static final class Holder {
        @NotNull
        private static final SPManager instance = new SPManager(null);
        public static final Holder INSTANCE = new Holder();
        private Holder() {
        }

        @NotNull
        public final SPManager getInstance() {
            return instance;
        }
    }
}
