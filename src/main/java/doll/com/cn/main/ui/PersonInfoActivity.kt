/*
 * Edits the profile, with an avatar upload step in between. On start the presenter loads the
 * profile into the fields and avatarUrl. Picking a picture copies it into the cache, shows it, and
 * requests upload credentials. showList then starts the upload, and only onSuccess moves
 * pendingAvatarUrl into avatarUrl. Saving sends avatarUrl along with the name, sex and address, so
 * a save made before the upload finishes still carries the previous avatar.
 */
package doll.com.cn.main.ui

import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import app.bean.OssBean
import app.bean.OssInfoBean
import app.bean.UserInfoResultBean
import app.config.ApiPaths
import app.config.UserPrefs
import app.contact.PersonInfoContact
import app.upload.OssUploader
import app.upload.UploadListener
import app.util.ToastUtils
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.bumptech.glide.Glide
import com.orange.doll.R
import doll.com.cn.common.base.BaseMvpActivity
import doll.com.cn.common.base.BaseRequestResultBean
import doll.com.cn.main.presenter.PersonInfoPresenter
import java.io.File

/**
 * 个人信息: shows the profile and saves name, sex and address; a new avatar is uploaded with the
 * server's STS credentials through OssUploader, then saved with the profile.
 */
class PersonInfoActivity : BaseMvpActivity<PersonInfoContact.View, PersonInfoContact.Presenter>(), PersonInfoContact.View,
    UploadListener {

    /**
     * The avatar sent on save and written to UserPrefs after a successful save. It is set from the
     * loaded profile and replaced only when an upload reports success.
     */
    private var avatarUrl = ""
    /**
     * The cached copy of the picked picture. It stays null until a pick succeeds, and showList
     * refuses to upload while it is null.
     */
    private var avatarFile: File? = null
    /**
     * The address the upload will have. It is built before the upload starts and takes effect only
     * in onSuccess, so a failed upload leaves avatarUrl unchanged.
     */
    private var pendingAvatarUrl = ""

    override fun attachLayoutRes(): Int = R.layout.main_activity_person_info

    override fun createPresenter(): PersonInfoContact.Presenter = PersonInfoPresenter()

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        initBackTitle("个人信息")
    }

    override fun initEvent() {
        findViewById<ImageView>(R.id.img_header).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_AVATAR)
        }
        findViewById<android.view.View>(R.id.tv_btn_save).setOnClickListener { save() }
        // The profile request goes out when the listeners are wired; its answer is handled by
        // showPerson.
        mPresenter?.loadPerson(TAG)
    }

    private fun save() {
        val name = findViewById<EditText>(R.id.et_name).text.toString().trim()
        // The name is checked after trimming, so "   " counts as empty. Sex and address are not
        // checked.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.INSTANCE.show("请输入昵称")
            return
        }
        // A checked female button maps to "2"; anything else, including neither button checked,
        // maps to "1". This matches showPerson, which reads sex2 == 2 as female.
        val sex = if (findViewById<RadioButton>(R.id.rb_female).isChecked) "2" else "1"
        val address = findViewById<EditText>(R.id.et_address).text.toString().trim()
        showLoading("")
        mPresenter?.savePerson(avatarUrl, sex, address, name, TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, another request code, or a result without a URI returns here without
        // changing any state.
        if (requestCode != REQUEST_AVATAR || resultCode != RESULT_OK || uri == null) return
        // The fixed name means each pick overwrites the previous copy, so at most one pending
        // avatar file exists.
        val file = File(cacheDir, "avatar.png")
        // Both the input stream and the file stream are closed by use, even if the copy throws.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        avatarFile = file
        Glide.with(this).load(file).into(findViewById(R.id.img_header))
        showLoading("")
        // Asks for the upload credentials; the loading shown just before stays up until the upload
        // ends or showList fails.
        mPresenter?.loadList(TAG)
    }

    override fun showPerson(res: BaseRequestResultBean<UserInfoResultBean>?) {
        val user = res?.result
        // Code "0" means success. A missing result is also treated as a failure, and the server
        // message is shown when present, otherwise a generic network message.
        if (res == null || !TextUtils.equals("0", res.code) || user == null) {
            ToastUtils.INSTANCE.show(res?.msg ?: "网络异常，请重试！")
            return
        }
        avatarUrl = user.userPortraitUrl2 ?: ""
        findViewById<EditText>(R.id.et_name).setText(user.userName2)
        findViewById<EditText>(R.id.et_address).setText(user.address2)
        // A sex2 of 2 checks the female button; any other value, including a missing one, checks
        // the male button.
        findViewById<RadioButton>(if (user.sex2 == 2) R.id.rb_female else R.id.rb_male).isChecked = true
        Glide.with(this).load(avatarUrl).placeholder(R.mipmap.main_default_header).into(findViewById(R.id.img_header))
    }

    /** The STS credentials: the chosen picture is uploaded with them. */
    override fun showList(res: BaseRequestResultBean<OssBean<OssInfoBean>>?) {
        val credentials = res?.result?.credentials
        val file = avatarFile
        // Each failure case here ends the loading state started in onActivityResult.
        if (res == null || !TextUtils.equals("0", res.code) || credentials == null || file == null) {
            hideLoading()
            ToastUtils.INSTANCE.show("上传失败！")
            return
        }
        val provider = OSSStsTokenCredentialProvider(credentials.accessKeyId2, credentials.accessKeySecret2, credentials.securityToken2)
        val oss = OSSClient(applicationContext, ApiPaths.baseUrl, provider)
        // The timestamp makes keys distinct across uploads. For example, account "1001" at time
        // 5000 ms gives "avatar/1001_5000.png".
        val key = "avatar/" + UserPrefs.getAccountId() + "_" + System.currentTimeMillis() + ".png"
        // Both the bucket and the key prefix are "avatar", so the example key gives baseUrl +
        // "/avatar/avatar/1001_5000.png".
        pendingAvatarUrl = ApiPaths.baseUrl + "/" + BUCKET + "/" + key
        OssUploader(oss, BUCKET, this).uploadFile(key, file.absolutePath, false)
    }

    override fun showResult(res: BaseRequestResultBean<Boolean>?) {
        hideLoading()
        if (res != null && TextUtils.equals("0", res.code)) {
            // This stores the uploaded address only if the upload reported success before the
            // save; otherwise it stores the previous avatar.
            UserPrefs.saveAvatar(avatarUrl)
            ToastUtils.INSTANCE.show("保存成功")
        } else {
            ToastUtils.INSTANCE.show(res?.msg ?: "网络异常，请重试！")
        }
    }

    override fun onSuccess(fileName: String) {
        // The update runs through runOnUiThread before fields and views are touched, so the
        // callback may arrive on any thread.
        runOnUiThread {
            avatarUrl = pendingAvatarUrl
            hideLoading()
            ToastUtils.INSTANCE.show("头像上传成功")
        }
    }

    override fun onProgress(currentSize: Long, totalSize: Long, percent: Int) {
    }

    override fun onError(message: String) {
        runOnUiThread {
            hideLoading()
            ToastUtils.INSTANCE.show(message)
        }
    }

    override fun onFailure(message: String) {
        // The message passed in is replaced by a fixed text, and the handling goes through
        // onError, so both paths end the loading state the same way.
        onError("上传失败！")
    }

    companion object {
        private const val TAG = "PersonInfoActivity"
        /**
         * Matched in onActivityResult to recognise the picture pick.
         */
        private const val REQUEST_AVATAR = 1
        private const val BUCKET = "avatar"
    }
}
