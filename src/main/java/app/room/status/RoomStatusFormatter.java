/*
 * Singleton mapping an integer status to a display label and a drawable resource id.
 */
package app.room.status;

import com.orange.doll.R;

import com.orange.doll.R;

import org.jetbrains.annotations.NotNull;

public final class RoomStatusFormatter {
    /**
     * Created once in the static initializer; the constructor is private, so this is the only
     * instance.
     */
    public static final RoomStatusFormatter INSTANCE;

    @NotNull
    public final String getStatusText(int status) {
        // Starts empty so any status outside 0 to 3 returns an empty string rather than null.
        String text = "";
        switch (status) {
            case 0:
                text = "寄存中";
                break;
            case 1:
                text = "已申请";
                break;
            case 2:
                text = "已邮寄";
                break;
            case 3:
                text = "已兑换";
        }

        return text;
    }

    public final int getBackgroundRes(int status) {
        // every status uses the same background
        return R.drawable.main_shape_bottom_a_c3f9b6;
    }

    private RoomStatusFormatter() {
    }

    static {
        RoomStatusFormatter formatter = new RoomStatusFormatter();
        INSTANCE = formatter;
    }
}
