/*
 * Wraps InputMethodManager to show, hide or toggle the soft keyboard. Each call fetches the
 * service from the given Context, and the object keeps no state.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 〈键盘管理类〉
 * 键盘开启，关闭等操作处理类 <br></br>
 * showKeyboard：显示键盘<br></br>
 * hideKeyboard：隐藏键盘<br></br>
 * toggleKeyboard：切换键盘
 */
object KeyboardUtils {

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(mEditText: EditText, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides only while the manager reports it is active; the EditText's window token picks
        // which window to hide from.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
        }
    }

    /**
     * 开启软键盘
     *
     * @param textView 输入框
     */
    fun showKeyboard(textView: EditText?, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(textView, InputMethodManager.SHOW_FORCED)
        // Issues both a direct show request for textView and a forced toggle of the keyboard.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * 隐藏软键盘
     *
     * @param context 当前焦点所在的Activity
     */
    fun hideKeyboard(context: Activity) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = context.getCurrentFocus()
        // With no focused view, currentFocus is null and a null token is passed on.
        imm.hideSoftInputFromWindow(currentFocus?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
    }


    /**
     * 切换键盘显示与否状态
     *
     * @param context 应用程序的上下文
     */
    fun toggleKeyboard(context: Context) {
        val inputMgr = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Show flag 0 and hide flag HIDE_NOT_ALWAYS; the manager flips the keyboard's current
        // visibility.
        inputMgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
