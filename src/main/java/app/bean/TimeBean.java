/*
 * Holds one mutable time string. With no equals or hashCode overrides, two instances compare by
 * identity.
 */
package app.bean;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;

public final class TimeBean implements Serializable {
    @NotNull
    private String time;

    public TimeBean(@NotNull String time) {
        this.time = time;
    }

    @NotNull
    public final String getTime() {
        return time;
    }

    public final void setTime(@NotNull String time) {
        this.time = time;
    }
}
