package app.event;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

@Metadata(
    bv = {1, 0, 3},
    d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0001\bB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004\u00a8\u0006\t"},
    d2 = {"Ldoll/com/cn/main/event/NewRoomLifeEvent;", "Ljava/io/Serializable;", "life", "Ldoll/com/cn/main/event/NewRoomLifeEvent$Life;", "(Ldoll/com/cn/main/event/NewRoomLifeEvent$Life;)V", "getLife", "()Ldoll/com/cn/main/event/NewRoomLifeEvent$Life;", "setLife", "Life", "module-main_release"},
    k = 1,
    mv = {1, 1, 16}
)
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

    public static enum Life {
        pause,
        resume;
    }
}
