package app.bean;

import java.io.Serializable;
import k.b.a.d_2;
import k.b.a.e_2;

/**
 * Equality and hash depend only on code. Changing it with setCode while the event sits in a hash
 * set or map key changes its hash.
 */
public final class InviteCodeEvent implements Serializable {
    @d_2
    private String code;

    public InviteCodeEvent(@d_2 String code) {
        g.o2.t.i0.f(code, "code");
        this.code = code;
    }

    @d_2
    public final String getCode() {
        return this.code;
    }

    public final void setCode(@d_2 String code) {
        g.o2.t.i0.f(code, "<set-?>");
        this.code = code;
    }

    @d_2
    public final String component1() {
        return this.code;
    }

    @d_2
    public final InviteCodeEvent copy(@d_2 String code) {
        g.o2.t.i0.f(code, "code");
        return new InviteCodeEvent(code);
    }

    /**
     * Bit 1 of mask makes the copy keep this event's code instead of the code argument.
     */
    public static InviteCodeEvent copy$default(InviteCodeEvent inviteCodeEvent, String code, int mask, Object marker) {
        if ((mask & 1) != 0) {
            code = inviteCodeEvent.code;
        }

        return inviteCodeEvent.copy(code);
    }

    @d_2
    public String toString() {
        return "InviteCodeEvent(code=" + this.code + ")";
    }

    /**
     * A null code hashes to 0.
     */
    public int hashCode() {
        String value = this.code;
        return value != null ? value.hashCode() : 0;
    }

    public boolean equals(@e_2 Object other) {
        if (this != other) {
            if (other instanceof InviteCodeEvent) {
                InviteCodeEvent that = (InviteCodeEvent)other;
                if (g.o2.t.i0.a(this.code, that.code)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
