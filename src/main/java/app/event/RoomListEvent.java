/*
 * Serializable value type holding a non-null room id and an integer status, plus Kotlin data-class
 * members: componentN accessors, two copy forms, and equals and hashCode over both fields. Null
 * room ids are rejected by the constructor, setRoomId and copy, each through Intrinsics, which
 * throws before anything is stored.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RoomListEvent implements Serializable {
    @org.jetbrains.annotations.NotNull
    private String roomId;
    private int roomStatus;

    public RoomListEvent(@org.jetbrains.annotations.NotNull String roomId, int roomStatus) {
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
    public static RoomListEvent copy(RoomListEvent event, String roomId, int roomStatus, int mask, Object marker) {
        // Each set bit takes that field from the source event instead of the argument: mask 2
        // keeps the passed roomId but the event's status, mask 0 uses both arguments. marker is
        // ignored.
        if ((mask & 1) != 0) {
            roomId = event.roomId;
        }

        if ((mask & 2) != 0) {
            roomStatus = event.roomStatus;
        }

        // Goes through the instance copy, so a null roomId still fails its check.
        return event.copy(roomId, roomStatus);
    }

    @org.jetbrains.annotations.NotNull
    public final RoomListEvent copy(@org.jetbrains.annotations.NotNull String roomId, int roomStatus) {
        Intrinsics.checkParameterIsNotNull(roomId, "roomId");
        return new RoomListEvent(roomId, roomStatus);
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
        return "RoomListEvent(roomId=" + this.roomId + ", roomStatus=" + this.roomStatus + ")";
    }

    @Override
    public int hashCode() {
        String roomId = this.roomId;
        // Hash is 31 times the roomId hash plus the status, e.g. roomId "b" (98) with status 1
        // gives 98*31+1 = 3039; since the same two fields drive equals, equal events hash alike.
        return (roomId != null ? roomId.hashCode() : 0) * 31 + this.roomStatus;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        // Identity short-circuits to true; any other object must be a RoomListEvent with an equal
        // roomId and the same status.
        if (this != other) {
            if (other instanceof RoomListEvent) {
                RoomListEvent event = (RoomListEvent)other;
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
