/*
 * Saves the countdown's remaining seconds to UserPrefs on each tick, and zero when it finishes.
 */
package doll.com.cn.main.ui

import app.config.UserPrefs
import app.listener.ProgressListener

class MainActivityCallback : ProgressListener {

    override fun onProgress(second: Int) {
        UserPrefs.saveSurplusSec(second)
    }

    override fun onFinish() {
        UserPrefs.saveSurplusSec(0)
    }

}
