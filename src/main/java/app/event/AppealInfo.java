/*
 * Mutable holder pairing an AppealDialogFragment.Type, a reason string and an integer status; the
 * dialog type may be null, while the constructor and setReason reject a null reason.
 */
package app.event;

import doll.com.cn.main.dialog.AppealDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppealInfo {
    private int status;
    @NotNull
    private String reason;
    @Nullable
    private AppealDialogFragment.Type fragmentState;

    public AppealInfo(@Nullable AppealDialogFragment.Type fragmentState, @NotNull String reason, int status) {
        // Kotlin's runtime check throws before any field is set, so a built instance never holds a
        // null reason.
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        this.fragmentState = fragmentState;
        this.reason = reason;
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }

    @NotNull
    public final String getReason() {
        return this.reason;
    }

    @Nullable
    public final AppealDialogFragment.Type getFragmentState() {
        return this.fragmentState;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setReason(@NotNull String reason) {
        // Same null check as the constructor; the label names the setter's implicit parameter.
        Intrinsics.checkParameterIsNotNull(reason, "<set-?>");
        this.reason = reason;
    }

    public final void setFragmentState(@Nullable AppealDialogFragment.Type fragmentState) {
        this.fragmentState = fragmentState;
    }
}
