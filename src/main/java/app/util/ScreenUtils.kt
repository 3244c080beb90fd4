/*
 * Converts between dp and px using the display density, and reads screen width, height, dpi and
 * size from the default display. It also looks up the status bar height through a reflected
 * platform resource id, and shows, hides or toggles the soft keyboard. Each method fetches its
 * system service from the given Context or View and keeps no state.
 */
package app.util

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object ScreenUtils {
    /**
     * 将px值转换为dip或dp值，保证尺寸大小不变
     *
     * @param pxValue 像素
     * @return dp或dip
     */
    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest value; for example, 50 px at density
        // 3.0 gives 16.67 + 0.5, which becomes 17.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 隐藏虚拟键盘
     */
    fun hideSoftInput(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 adds no extra conditions, so the keyboard for the view's window is hidden.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * 显示虚拟键盘
     */
    fun showSoftInput2(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // getMetrics fills outMetrics in place; the sizes follow the display's current rotation.
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * 获取屏幕高度 (是否是36:9没有兼容)
     */
    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * Get screen density
     *
     * @param context Implementation of [Context]
     * @return screen density dpi
     */
    fun getScreenDensityDpi(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.densityDpi
    }

    /**
     * 获取状态栏的高度
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        try {
            // Reads the int resource id of status_bar_height from the platform's internal dimen
            // class via reflection.
            val c = Class.forName("com.android.internal.R\$dimen");
            val o = c.newInstance();
            val field = c.getField("status_bar_height");
            val x = Integer.parseInt(field.get(o).toString())
            // Resolves that id to pixels; any failure along the way, such as a missing class or
            // field, gives 0.
            result  = context.resources.getDimensionPixelSize(x)
        } catch (e: Exception) {
            e.printStackTrace();
            result = 0;
        }
        Log.i("onPreDraw", "statusBarHeight: " + result)
        return result
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     *
     * @param dipValue （DisplayMetrics类中属性density）
     */
    fun dp2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest value the same way as px2dp; for example, 16 dp at density 2.625
        // gives 42 + 0.5, which becomes 42.
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * 获取屏幕尺寸
     */
    fun getScreenSize(context: Context): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val point = Point()
        // Display.getSize exists only from API 13 on, so levels 1 to 12 read width and height
        // directly.
        when (Build.VERSION.SDK_INT) {
            in 1..12 -> {
                point.set(display.width, display.height)
            }
            else -> {
                display.getSize(point)
            }
        }
        return point
    }


    /**
     * 切换虚拟键盘显示或者消失
     *
     * @param context
     */
    fun toggleSoftInput2(context: Context) {
        val inputMgr = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
