/*
 * Base for result callbacks that carry a settable string tag and a finished flag, with onComplete
 * receiving a status and a result of the subclass's chosen types.
 */
package app.net;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 可设置tag的回调
 */
public abstract class TaggedCallback<Status, Result> {
    @NotNull
    private String tag = "";
    /**
     * Starts false and changes only through setFinished; nothing in this class sets it.
     */
    private boolean finished;

    public TaggedCallback() {
    }

    public TaggedCallback(@NotNull String tag) {
        this.tag = tag;
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }

    public final void setTag(@NotNull String tag) {
        this.tag = tag;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public abstract void onComplete(Status status, Result result);
}
