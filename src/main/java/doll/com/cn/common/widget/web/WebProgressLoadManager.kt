/*
 * Drives a web page's top loading bar: startProgress plays a short fake growth animation,
 * onProgressChange applies the page's real load progress, and errorOperation plays a slower fill
 * when loading fails. onProgressChange and errorOperation both end in finishOperation, which pins
 * the bar at 100 and fades it out before hiding it. The animator, running total and isContinue
 * flag persist between calls, so one manager keeps state across successive loads.
 */
package doll.com.cn.common.widget.web

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import app.util.NetworkUtils

/**
 * mTopProgress is the only view this manager changes, and every public method writes its progress
 * or visibility.
 */
class WebProgressLoadManager(private val activity: Activity, private val mTopProgress: HProgressBarLoading) {

    private var animator: ValueAnimator? = null
    /**
     * Running total built by the startProgress animator, not a fraction of its run; it is reset to
     * 0 on each start.
     */
    private var progressValues: Int = 0
    /**
     * True while the 100 ms finish animation from onProgressChange runs, so later reports above 80
     * do not restart it.
     */
    private var isContinue: Boolean = false

    private fun hideProgressWithAnim() {
        val animationSet = getDismissAnim(activity)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                mTopProgress.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        mTopProgress.startAnimation(animationSet)
    }

    fun startProgress() {
        progressValues = 0
        if (null == animator) {
            // Values run from 0 to 2 over 400 ms and each frame adds its value to the total, so
            // frames of 0, 1, 1, 2, 2 raise the bar to 6; the final amount depends on how many
            // frames run.
            animator = ValueAnimator.ofInt(0, 2)
            animator?.addUpdateListener {
                progressValues += it.getAnimatedValue() as Int
                mTopProgress.setNormalProgress(progressValues)
                if (mTopProgress.getCurProgress() >= 100) {
                    animator?.cancel()
                }
            }
            animator?.setDuration(400)
            animator?.setInterpolator(DecelerateInterpolator())
            animator?.repeatCount = 0
        }
        if (mTopProgress.visibility != View.VISIBLE) {
            mTopProgress.visibility = View.VISIBLE
        }
        // The animator is reused across loads unless errorOperation cleared it, in which case a
        // new one was built above.
        animator!!.start()
    }

    fun onProgressChange(newProgress: Int) {
        // While offline, reports are ignored and the bar stays where it was.
        if (!NetworkUtils.isNetworkAvailable(activity)) return
        if (mTopProgress.getVisibility() != View.VISIBLE) {
            mTopProgress.setVisibility(View.VISIBLE)
        }
        // Past 80 the reported value is not shown; the bar runs to 100 in 100 ms and then fades
        // out through finishOperation.
        if (newProgress > 80) {
            if (isContinue) return //已经延迟运行
            mTopProgress.animateProgressTo(100, 100, object : HProgressBarLoading.ProgressFinishListener {
                override fun onProgressFinish() {
                    finishOperation(true)
                    isContinue = false
                }
            })
            isContinue = true
        } else {
            mTopProgress.setNormalProgress(newProgress)
        }
    }

    fun errorOperation() {
        if (null != animator) {
            animator?.cancel()
            // Clearing it makes the next startProgress build a new animator.
            animator = null
            mTopProgress.setNormalProgress(50)
        }
        if (mTopProgress.getVisibility() != View.VISIBLE) {
            mTopProgress.setVisibility(View.VISIBLE)
        }
        // 加载失败时也做进度增长动画,速度与正常速度相比慢一些
        mTopProgress.animateProgressTo(80, 2500, object : HProgressBarLoading.ProgressFinishListener {
            override fun onProgressFinish() {
                mTopProgress.animateProgressTo(100, 2500, object : HProgressBarLoading.ProgressFinishListener {
                    override fun onProgressFinish() {
                        finishOperation(false)
                    }
                })
            }
        })
    }

    fun finishOperation(flag: Boolean) {
        mTopProgress.setNormalProgress(100)
        // The bar stays at 100 during the 1 s fade and is set to GONE only when the fade ends.
        hideProgressWithAnim()
    }

    private fun getDismissAnim(context: Context): AnimationSet {
        val animationSet = AnimationSet(context, null)
        val alphaAnim = AlphaAnimation(1f, 0f)
        alphaAnim.setDuration(1000)
        animationSet.addAnimation(alphaAnim)
        return animationSet
    }
}
