/*
 * Backs the settings screen: it measures and clears the cache directories on background AsyncTasks
 * and passes setting-toggle responses to the view. getCacheSize and clearCache each cancel any
 * running task of their kind before starting a new one. A finished clear starts a fresh size
 * query, so the view ends up showing the new size. detachView cancels both tasks.
 */
package doll.com.cn.main.presenter

import android.annotation.SuppressLint
import android.os.AsyncTask
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import doll.com.cn.base.architecture.BasePresenter
import doll.com.cn.common.base.BaseRequestResultBean
import app.config.AppConstants
import app.util.CacheCleaner
import app.util.ToastUtils
import app.contact.SettingContact
import doll.com.cn.main.model.SettingModel
import java.util.concurrent.Executors

class SettingPresenter : BasePresenter<SettingContact.Model, SettingContact.View>(),
    SettingContact.Presenter {

    private var mGetCacheSizeTask: GetCacheSizeTask? = null
    private var mClearCacheSizeTask: ClearCacheSizeTask? = null
    /**
     * Both tasks work on these directories, passed to CacheCleaner as varargs, so adding an entry
     * here widens both the size query and the clear.
     */
    private val mCacheDirectories = arrayOf(
        AppConstants.videosDir
    )

    override fun createModel(): SettingContact.Model? {
        return SettingModel()
    }

    override fun detachView() {
        super.detachView()
        // A cancelled AsyncTask skips onPostExecute, so after detach neither task calls the view
        // or starts another size query.
        mClearCacheSizeTask?.cancel(true)
        mClearCacheSizeTask = null
        mGetCacheSizeTask?.cancel(true)
        mGetCacheSizeTask = null
    }

    override fun clearCache() {
        mClearCacheSizeTask?.cancel(true)
        mClearCacheSizeTask = null
        mClearCacheSizeTask = ClearCacheSizeTask()
        // Cancelling first keeps an earlier clear's callback from also firing; each call builds a
        // new cached thread pool for its single task.
        mClearCacheSizeTask?.executeOnExecutor(Executors.newCachedThreadPool())
    }

    override fun toggleSetting(tag: Any) {
        // The view must be a LifecycleOwner or this cast throws; the response reaches the view
        // through onLogoutResult.
        mModel?.updateSetting(tag)?.observe(mView as LifecycleOwner, mHaveBindPhoneObserver)
    }

    private val mHaveBindPhoneObserver = object : Observer<BaseRequestResultBean<Boolean>> {
        override fun onChanged(response: BaseRequestResultBean<Boolean>?) {
            mView?.onLogoutResult(response)
        }
    }

    override fun getCacheSize() {
        mGetCacheSizeTask?.cancel(true)
        mGetCacheSizeTask = null
        mGetCacheSizeTask = GetCacheSizeTask()
        mGetCacheSizeTask?.executeOnExecutor(Executors.newCachedThreadPool())

    }

    @SuppressLint("StaticFieldLeak")
    inner class GetCacheSizeTask : AsyncTask<Any, Any, Any>() {

        override fun doInBackground(vararg objects: Any?): Any? {
            return CacheCleaner.INSTANCE.getCacheSize(*mCacheDirectories)
        }

        override fun onPostExecute(result: Any?) {
            super.onPostExecute(result)
            // This cast requires CacheCleaner.getCacheSize to return a String or null; any other
            // type throws here on the main thread.
            val cacheSize = result as String?
            mView?.showSettingMessage(cacheSize)
        }

    }

    @SuppressLint("StaticFieldLeak")
    inner class ClearCacheSizeTask : AsyncTask<Any, Any, Any>() {

        override fun doInBackground(vararg objects: Any?): Any? {
            CacheCleaner.INSTANCE.clearDirectories(*mCacheDirectories)
            return null
        }

        override fun onPostExecute(result: Any?) {
            super.onPostExecute(result)
            ToastUtils.INSTANCE.show("清除完成！")
            // Refresh the displayed cache size after clearing
            getCacheSize()
        }

    }


}
