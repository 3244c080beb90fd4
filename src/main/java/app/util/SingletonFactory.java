/*
 * Serves as the zero-argument initializer for SPManager's lazy instance, returning the single
 * SPManager that SPManager.Holder creates.
 */
package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SingletonFactory extends Lambda<SPManager> implements Function0<SPManager> {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    @Override
    @NotNull
    public final SPManager invoke() {
        return SPManager.Holder.INSTANCE.getInstance();
    }

    SingletonFactory() {
        super(0);
    }
}
