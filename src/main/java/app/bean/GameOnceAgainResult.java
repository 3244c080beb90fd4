/*
 * Holds one user's game result values: a guard-card flag kept as text, three long counters, a
 * state string and the user's id and name. The four strings are non-null, and the constructor,
 * copy and string setters each check them before storing. Constructor, component1 to component7,
 * copy, copy$default, toString and hashCode all use one order, which differs from the field order:
 * remainingData comes second, before keepGuard and keepState. Equality and hashing cover all seven
 * fields, so changing any field through a setter changes the hash of an object already held in a
 * hash-based collection.
 */
package app.bean;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class GameOnceAgainResult implements Serializable {
    @NotNull
    private String hasGuardCard;
    private long keepGuard;
    private long keepState;
    private long remainingData;
    @NotNull
    private String state;
    @NotNull
    private String userId;
    @NotNull
    private String userName;

    public final void setHasGuardCard(@NotNull String hasGuardCard) {
        Intrinsics.checkParameterIsNotNull(hasGuardCard, "<set-?>");
        this.hasGuardCard = hasGuardCard;
    }

    /**
     * Unlike the string setters, the long setters accept any value, negative ones included.
     */
    public final void setKeepState(long keepState) {
        this.keepState = keepState;
    }

    public final void setRemainingData(long remainingData) {
        this.remainingData = remainingData;
    }

    public final void setUserName(@NotNull String userName) {
        Intrinsics.checkParameterIsNotNull(userName, "<set-?>");
        this.userName = userName;
    }

    @NotNull
    public final String getHasGuardCard() {
        return this.hasGuardCard;
    }

    public final long getKeepGuard() {
        return this.keepGuard;
    }

    public final long getKeepState() {
        return this.keepState;
    }

    public final long getRemainingData() {
        return this.remainingData;
    }

    @NotNull
    public final String getState() {
        return this.state;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    @NotNull
    public final String getUserName() {
        return this.userName;
    }


    public final void setKeepGuard(long keepGuard) {
        this.keepGuard = keepGuard;
    }

    public final void setState(@NotNull String state) {
        Intrinsics.checkParameterIsNotNull(state, "<set-?>");
        this.state = state;
    }

    public final void setUserId(@NotNull String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "<set-?>");
        this.userId = userId;
    }


    /**
     * Arguments follow component order, and nothing catches keepGuard and keepState passed in
     * swapped order, since both are long.
     */
    public GameOnceAgainResult(@NotNull String hasGuardCard, long remainingData, long keepGuard, long keepState, @NotNull String state, @NotNull String userId, @NotNull String userName) {
        // Each string is checked before any assignment, and a null one fails with its parameter
        // name.
        Intrinsics.checkParameterIsNotNull(hasGuardCard, "hasGuardCard");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        this.hasGuardCard = hasGuardCard;
        this.remainingData = remainingData;
        this.keepGuard = keepGuard;
        this.keepState = keepState;
        this.state = state;
        this.userId = userId;
        this.userName = userName;
    }



    @NotNull
    public final String component1() {
        return this.hasGuardCard;
    }

    /**
     * component2 is remainingData, not keepGuard, matching constructor order.
     */
    public final long component2() {
        return this.remainingData;
    }

    public final long component3() {
        return this.keepGuard;
    }

    public final long component4() {
        return this.keepState;
    }

    @NotNull
    public final String component5() {
        return this.state;
    }

    @NotNull
    public final String component6() {
        return this.userId;
    }

    @NotNull
    public final String component7() {
        return this.userName;
    }

    @NotNull
    public final GameOnceAgainResult copy(@NotNull String hasGuardCard, long remainingData, long keepGuard, long keepState, @NotNull String state, @NotNull String userId, @NotNull String userName) {
        Intrinsics.checkParameterIsNotNull(hasGuardCard, "hasGuardCard");
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        return new GameOnceAgainResult(hasGuardCard, remainingData, keepGuard, keepState, state, userId, userName);
    }

    // Takes this object's value for each argument whose bit is set in mask.
    public static GameOnceAgainResult copy$default(GameOnceAgainResult result, String hasGuardCard, long remainingData, long keepGuard, long keepState, String state, String userId, String userName, int mask, Object marker) {
        // Bits by argument: 1 hasGuardCard, 2 remainingData, 4 keepGuard, 8 keepState, 16 state,
        // 32 userId, 64 userName. A mask of 66 (2 + 64) keeps remainingData and userName from
        // result and takes the other five as passed.
        if ((mask & 1) != 0) {
            hasGuardCard = result.hasGuardCard;
        }

        if ((mask & 2) != 0) {
            remainingData = result.remainingData;
        }

        if ((mask & 4) != 0) {
            keepGuard = result.keepGuard;
        }

        if ((mask & 8) != 0) {
            keepState = result.keepState;
        }

        if ((mask & 16) != 0) {
            state = result.state;
        }

        if ((mask & 32) != 0) {
            userId = result.userId;
        }

        if ((mask & 64) != 0) {
            userName = result.userName;
        }

        // The string checks in copy still apply, so a null string is allowed only where its bit is
        // set.
        return result.copy(hasGuardCard, remainingData, keepGuard, keepState, state, userId, userName);
    }

    public String toString() {
        // Printed as GameOnceAgainResult, with fields in constructor order.
        return "GameOnceAgainResult(hasGuardCard=" + this.hasGuardCard + ", remainingData=" + this.remainingData + ", keepGuard=" + this.keepGuard + ", keepState=" + this.keepState + ", state=" + this.state + ", userId=" + this.userId + ", userName=" + this.userName + ")";
    }

    public int hashCode() {
        // Builds ((((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6)*31+h7) over the fields in constructor
        // order, and int overflow wraps silently.
        String text = this.hasGuardCard;
        int result = (text != null ? text.hashCode() : 0) * 31;
        long bits = this.remainingData;
        // Each long folds its high half into its low half: 5 hashes to 5, and 1L<<32 gives
        // (int)(0x100000000 ^ 1) = 1.
        int partial = (int)(bits ^ bits >>> 32);
        bits = this.keepGuard;
        int keepGuardHash = (int)(bits ^ bits >>> 32);
        bits = this.keepState;
        int keepStateHash = (int)(bits ^ bits >>> 32);
        // The three long hashes are computed first and merged only here, so the terms still enter
        // in constructor order.
        partial = (result + partial) * 31 + keepGuardHash;
        result = partial * 31 + keepStateHash;
        text = this.state;
        partial = result * 31 + (text != null ? text.hashCode() : 0);
        result = partial * 31;
        text = this.userId;
        partial = result + (text != null ? text.hashCode() : 0);
        result = partial * 31;
        text = this.userName;
        return result + (text != null ? text.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            // instanceof is false for null and for any other class, so equals(null) returns false.
            if (other instanceof GameOnceAgainResult) {
                GameOnceAgainResult that = (GameOnceAgainResult)other;
                // Long fields compare with ==. Strings go through areEqual, which treats two nulls
                // as equal and never calls equals on a null.
                if (Intrinsics.areEqual(this.hasGuardCard, that.hasGuardCard) && this.remainingData == that.remainingData && this.keepGuard == that.keepGuard && this.keepState == that.keepState && Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.userName, that.userName)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
