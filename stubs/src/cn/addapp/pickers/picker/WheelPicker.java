/* Stand-in for android-pickers: the common settings of wheel pickers, built on NumberPicker. */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import cn.addapp.pickers.common.BaseDialog;

public abstract class WheelPicker extends BaseDialog {
    protected boolean canLoop = true;

    protected WheelPicker(Activity activity) {
        super(activity);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /**
     * This method and setLineColor do nothing in this stub; android-pickers uses them for the
     * column weights and the colour of the divider lines.
     */
    public void setWeightEnable(boolean weightEnable) {
    }

    public void setLineColor(int color) {
    }

    /** A wheel over the given names, starting at the given index. */
    protected NumberPicker wheel(String[] names, int selected) {
        NumberPicker wheel = new NumberPicker(activity);
        setNames(wheel, names, selected);
        return wheel;
    }

    protected void setNames(NumberPicker wheel, String[] names, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.length - 1));
        wheel.setDisplayedValues(names.length == 0 ? new String[]{""} : names);
        wheel.setValue(Math.max(0, Math.min(selected, names.length - 1)));
        wheel.setWrapSelectorWheel(canLoop);
    }
}
