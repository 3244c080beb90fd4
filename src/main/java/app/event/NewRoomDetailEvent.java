/*
 * Serializable value type carrying a room id and an integer room status, with Kotlin data-class
 * style members: component accessors, copy, and equals and hashCode over both fields. The room id
 * is checked for null on construction, in setRoomId and in copy, so all three throw rather than
 * store null.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NewRoomDetailEvent implements Serializable {
    @org.jetbrains.annotations.NotNull
    private String roomId;
    private int roomStatus;

    public NewRoomDetailEvent(@org.jetbrains.annotations.NotNull String roomId, int roomStatus) {
        Intrinsics.checkParameterIsNotNull(roomId, "roomId");
        this.roomId = roomId;
        this.roomStatus = roomStatus;
    }

    public final void setRoomId(@org.jetbrains.annotations.NotNull String roomId) {
        Intrinsics.checkParameterIsNotNull(roomId, "<set-?>");
        this.roomId = roomId;
    }

    @org.jetbrains.annotations.NotNull
    public final String getRoomId() {
        return this.roomId;
    }

    public final int getRoomStatus() {
        return this.roomStatus;
    }

    public final void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    // bits of mask select which arguments are replaced by the event's own values
    public static NewRoomDetailEvent copy(NewRoomDetailEvent event, String roomId, int roomStatus, int mask, Object marker) {
        // Example: mask 1 keeps the event's roomId and the passed roomStatus; mask 3 yields an
        // exact duplicate. The marker argument is never read.
        if ((mask & 1) != 0) {
            roomId = event.roomId;
        }

        if ((mask & 2) != 0) {
            roomStatus = event.roomStatus;
        }

        // Delegates so the null check on roomId still runs.
        return event.copy(roomId, roomStatus);
    }

    @org.jetbrains.annotations.NotNull
    public final NewRoomDetailEvent copy(@org.jetbrains.annotations.NotNull String roomId, int roomStatus) {
        Intrinsics.checkParameterIsNotNull(roomId, "roomId");
        return new NewRoomDetailEvent(roomId, roomStatus);
    }

    @org.jetbrains.annotations.NotNull
    public final String component1() {
        return this.roomId;
    }

    public final int component2() {
        return this.roomStatus;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "NewRoomDetailEvent(roomId=" + this.roomId + ", roomStatus=" + this.roomStatus + ")";
    }

    @Override
    public int hashCode() {
        String roomId = this.roomId;
        // Combines both fields as 31*hash(roomId)+status; for roomId "a" (hash 97) and status 2
        // that is 97*31+2 = 3009, matching equals so equal events share a hash.
        return (roomId != null ? roomId.hashCode() : 0) * 31 + this.roomStatus;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        // The same reference returns true at once; otherwise both fields must match, with the room
        // ids compared null-safely by Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof NewRoomDetailEvent) {
                NewRoomDetailEvent event = (NewRoomDetailEvent)other;
                if (Intrinsics.areEqual(this.roomId, event.roomId) && this.roomStatus == event.roomStatus) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
