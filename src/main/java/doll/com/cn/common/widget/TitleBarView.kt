/*
 * A title bar that inflates its layout into itself, sizes a status-bar spacer to the device's
 * status bar height, and offers left, center and right slots whose content is replaced as a whole.
 * Construction runs initView, which sets up the spacer and then places a cached default title text
 * view in the center slot. setTitle writes only to that cached view, not to whatever view the
 * center slot currently holds.
 */
package doll.com.cn.common.widget

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.util.ScreenUtils
import app.common.R

class TitleBarView(private val mContext: Context, attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {

    private var mStatusBar: View? = null
    private var mTitleView: AppCompatTextView? = null
    /**
     * The cast runs at construction, so a Context that is not an Activity throws
     * ClassCastException.
     */
    private val mActivity: Activity = mContext as Activity

    init {
        initView()
    }

    private fun addLayoutView(layoutId: Int, view: View?) {
        // Errors from finding the slot or adding the view, such as adding a view that already has
        // a parent, are printed and swallowed.
        try {
            val frameLayout: FrameLayout? = findViewById(layoutId)
            frameLayout?.let { fl ->
                fl.removeAllViews()
                view?.let {
                    fl.addView(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        // Passing this as the root attaches the inflated children directly to this FrameLayout.
        LayoutInflater.from(mContext).inflate(R.layout.common_titile_bar, this)
        mStatusBar = findViewById(R.id.v_status_bar)

        // 显示或隐藏状态栏
        showStatusBar()

        // 设置默认标题
        setCenterView(defaultTitleView)
    }

    /**
     * 显示或隐藏状态栏
     */
    private fun showStatusBar() {
        // The spacer height follows the measured status bar height in pixels.
        val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(mActivity)
        // 判读版本 4.4之后才支持虚拟栏著色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarHeight
            )

            mStatusBar!!.layoutParams = layoutParams
            mStatusBar!!.visibility = View.VISIBLE

        } else {
            mStatusBar!!.visibility = View.GONE
            // 4.4 以下处理
        }
    }

    /**
     * 获取默认标题
     */
    private val defaultTitleView: AppCompatTextView
        get() {
            // Built once on first access and reused, so initView and setTitle share the same
            // instance.
            if (mTitleView == null) {
                mTitleView = AppCompatTextView(mContext)
                val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.gravity = Gravity.CENTER
                mTitleView!!.apply {
                    gravity = Gravity.CENTER
                    setTextColor(ContextCompat.getColor(context, R.color.color_gray_ff1a1a1a))
                    // getDimension returns pixels, hence the PX unit.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_36))
                    typeface = Typeface.DEFAULT_BOLD
                    // With one line and end ellipsizing, titles wider than about ten ems end in an
                    // ellipsis.
                    maxEms = 10
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    text = ""
                    setLayoutParams(layoutParams)
                }
            }
            return mTitleView!!
        }

    /**
     * 设置底部分隔线
     */
    fun setBottomDividerVisibility(visibility: Int) {
        findViewById<View>(R.id.v_bottom_divider).visibility = visibility
    }

    /**
     * 添加中心视图
     */
    fun setCenterView(view: View) {
        addLayoutView(R.id.fl_center, view)
    }

    /**
     * 添加左边视图
     */
    fun setLeftView(view: View) {
        addLayoutView(R.id.fl_left, view)
    }

    /**
     * 设置左边视图是否可见
     */
    fun setLeftVisibility(visibility: Int) {
        findViewById<View>(R.id.fl_left).visibility = visibility
    }

    /**
     * 添加右边视图
     */
    fun setRightView(view: View?) {
        view?.let {
            // A non-null view replaces the right slot's content; null only clears it.
            addLayoutView(R.id.fl_right, view)
        } ?: run {
            val flRight: FrameLayout? = findViewById(R.id.fl_right)
            flRight?.let {
                it.removeAllViews()
            }

        }
    }

    /**
     * 设置状态栏是否可见
     */
    fun setStatusBarVisibility(visibility: Int) {
        // Requires initView to have assigned mStatusBar, which the constructor guarantees.
        mStatusBar!!.visibility = visibility
    }

    /**
     * 设置标题
     */
    fun setTitle(content: String?) {
        // Returns silently if no default title view exists; a null content clears the text.
        val titleView = mTitleView ?: return
        titleView.text = content ?: ""
    }
}
