/*
 * Serializable event wrapping a non-null Life value, checked in both the constructor and setLife,
 * that signals whether a room went to pause or resume.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NewRoomLifeEvent implements Serializable {
    @org.jetbrains.annotations.NotNull
    private Life life;

    public NewRoomLifeEvent(@org.jetbrains.annotations.NotNull Life life) {
        Intrinsics.checkParameterIsNotNull(life, "life");
        this.life = life;
    }

    @org.jetbrains.annotations.NotNull
    public final Life getLife() {
        return this.life;
    }

    public final void setLife(@org.jetbrains.annotations.NotNull Life life) {
        Intrinsics.checkParameterIsNotNull(life, "<set-?>");
        this.life = life;
    }

    /**
     * Constant names are lowercase, so name() and valueOf use exactly pause and resume.
     */
    public static enum Life {
        pause,
        resume;
    }
}
