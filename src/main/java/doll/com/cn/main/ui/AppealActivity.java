/*
 * Lets the user appeal one game record: it loads the record named by the launch intent, lets them
 * pick a coin or doll appeal in a dialog, uploads the record's video to OSS and submits the appeal
 * through the presenter. Control runs through presenter View callbacks, an EventBus AppealInfo
 * event and the UploadListener methods. The choice event asks for credentials,
 * onAppealStatusLoaded starts the upload, and the upload callbacks submit. onAppealSubmitted sends
 * the chosen type and reason, and onAppealDetailLoaded shows the result. The loaded record, the
 * uploaded flag and the chosen type and position are fields shared across these steps. A progress
 * panel stays up from the choice until a terminal callback hides it.
 */
package doll.com.cn.main.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.BaseRequestResultBean;
import app.config.ApiPaths;
import app.config.AppConstants;
import app.util.ToastUtils;
import doll.com.cn.common.widget.AlwaysMarqueeTextView;
import doll.com.cn.common.widget.TitleBarView;
import app.bean.AppealGameRecord;
import app.bean.AppealGameRecordItem;
import app.bean.OssBean;
import app.bean.OssInfoBean;
import app.contact.AppealContact;
import doll.com.cn.main.dialog.AppealDialogFragment;
import app.event.AppealInfo;
import doll.com.cn.main.presenter.AppealPresenter;
import app.upload.UploadListener;
import app.upload.OssUploader;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts both as the presenter's view and as the upload listener of its own OssUploader; every
 * upload callback moves onto the UI thread with runOnUiThread before it touches views or fields.
 */
public final class AppealActivity extends BaseMvpActivity<AppealContact.View, AppealContact.Presenter>
        implements AppealContact.View, UploadListener {
    /**
     * Static holder in the shape of a Kotlin companion object, giving callers the intent keys, the
     * tag and a launcher.
     */
    public static final Companion Companion = new Companion();
    @NotNull
    private static String TAG = "AppealActivity";
    @NotNull
    private static String KEY_RECORD_ID = "key_record_id";
    @NotNull
    private static String KEY_STATUS = "key_status";
    /**
     * Filled only by a successful onAppealTypesLoaded and null until then; both appeal buttons
     * refuse to open the dialog while it is null, and its fetch id names the video object and goes
     * with each submit.
     */
    private AppealGameRecord mAppealGameRecordResultData;
    /**
     * At most one dialog is tracked; showAppealDialog dismisses the previous one before it stores
     * a new one.
     */
    private AppealDialogFragment mAppealDialog;
    /**
     * Rebuilt from fresh credentials on every successful onAppealStatusLoaded; onDestroy cancels
     * whatever upload the latest instance is running.
     */
    private OssUploader mService;
    /**
     * Passed as the third argument of uploadFile; it becomes true when the loaded record has
     * status 1 or 2, or after an upload succeeds, and it is never reset.
     */
    private boolean uploaded;
    /**
     * 0 for COIN and 1 for DOLL, taken from the last AppealInfo; if an event carries no type, the
     * earlier value stays, which starts as 0.
     */
    private int type;
    /**
     * Copied from the event's status and sent as the third argument of loadAppeals.
     */
    private int position;
    /**
     * Cache behind findView, created on first use and emptied by clearViewCache.
     */
    private HashMap<Integer, View> _$_findViewCache;

    /**
     * Callers pass View.VISIBLE or View.GONE, and onKeyDown reads this same visibility to decide
     * whether Back works.
     */
    private void setProgressVisibility(int visibility) {
        LinearLayout layout = (LinearLayout) findView(doll.com.cn.main.R.id.ll_progress);
        layout.setVisibility(visibility);
    }

    private void setProgressMsg(String msg) {
        TextView view = (AppCompatTextView) findView(doll.com.cn.main.R.id.tv_progress);
        view.setText(msg);
    }

    /**
     * Dismisses only a dialog that is showing, but always drops the reference, so the next show
     * starts fresh and onDestroy holds no fragment.
     */
    private void dismissAppealDialog() {
        if (mAppealDialog != null && mAppealDialog.isVisible()) {
            mAppealDialog.dismiss();
        }
        mAppealDialog = null;
    }

    /**
     * Puts the shared back layout into the title bar's left slot; tapping it simply finishes the
     * activity.
     */
    private void initLeftView() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.common_ly_back, null);
        ((TitleBarView) findView(doll.com.cn.main.R.id.tb_title)).setLeftView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sets the progress text and then submits with the record's fetch id (null if no record
     * loaded) and a fixed 1. It is reached after both a successful and an erroring upload, so an
     * upload error still leads to a submit.
     */
    private void updateFetchRecord() {
        setProgressMsg("\u63d0\u4ea4\u4e2d...");
        AppealContact.Presenter presenter = getMPresenter();
        if (presenter != null) {
            presenter.submitAppeal(
                    mAppealGameRecordResultData != null ? mAppealGameRecordResultData.getFetchId() : null, 1, TAG);
        }
    }

    /**
     * Last step of the chain. On code "0" it sets the status text for status 0, 1 or 2 (any other
     * value leaves the text as it was) and shows a success toast. Otherwise it shows the server
     * message, or the network error text when data is null. The progress panel is hidden in every
     * case.
     */
    @Override
    public void onAppealDetailLoaded(@Nullable BaseRequestResultBean<AppealGameRecordItem> data) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                if (data.getResult().getAppealStatus() == 0) {
                    TextView view = (AppCompatTextView) findView(doll.com.cn.main.R.id.tv_status);
                    view.setText("\u672a\u7533\u8bc9");
                } else if (1 == data.getResult().getAppealStatus()) {
                    TextView view = (AppCompatTextView) findView(doll.com.cn.main.R.id.tv_status);
                    view.setText("\u7533\u8bc9\u4e2d");
                } else if (2 == data.getResult().getAppealStatus()) {
                    TextView view = (AppCompatTextView) findView(doll.com.cn.main.R.id.tv_status);
                    view.setText("\u7533\u8bc9\u5904\u7406\u5b8c\u6210");
                }
                ToastUtils.INSTANCE.show("\u64cd\u4f5c\u6210\u529f");
            } else {
                ToastUtils.INSTANCE.show(data.getMsg());
            }
        } else {
            ToastUtils.INSTANCE.show(AppConstants.INSTANCE.getNetworkErrorText());
        }
        setProgressVisibility(View.GONE);
    }

    /**
     * Wires the two appeal buttons, which differ only in the dialog type, and then asks the
     * presenter to load the record.
     */
    @Override
    public void initEvent() {
        ((AppCompatImageView) findView(doll.com.cn.main.R.id.img_btn_appeal_back_coin))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mAppealGameRecordResultData == null) {
                            ToastUtils.INSTANCE.show("\u4e0d\u53ef\u64cd\u4f5c");
                            return;
                        }
                        showAppealDialog(AppealDialogFragment.Type.COIN);
                    }
                });
        ((AppCompatImageView) findView(doll.com.cn.main.R.id.img_btn_appeal_doll))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mAppealGameRecordResultData == null) {
                            ToastUtils.INSTANCE.show("\u4e0d\u53ef\u64cd\u4f5c");
                            return;
                        }
                        showAppealDialog(AppealDialogFragment.Type.DOLL);
                    }
                });
        // The record id comes from the launch intent extra that Companion.start writes; it is null
        // if the activity was started without it.
        AppealContact.Presenter presenter = getMPresenter();
        if (presenter != null) {
            String recordId = getIntent().getStringExtra(KEY_RECORD_ID);
            presenter.uploadAppealImage(recordId, TAG);
        }
    }

    /**
     * Unregisters from EventBus so no AppealInfo reaches a destroyed activity, and cancels the
     * upload so its listener stops calling back. It runs before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mService != null) {
            mService.cancelUpload();
        }
        dismissAppealDialog();
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so views can be changed here without
     * runOnUiThread. COIN maps to type 0 and DOLL to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull AppealInfo event) {
        AppealDialogFragment.Type chosenType = event.getFragmentState();
        if (chosenType != null) {
            switch (chosenType) {
                case COIN:
                    type = 0;
                    break;
                case DOLL:
                    type = 1;
                    break;
                default:
                    break;
            }
        }
        // Stored for the final loadAppeals call; it is not checked here.
        position = event.getStatus();
        // The chosen reason starts the submit chain: credentials, the video upload, the record
        // update and the appeal.
        setProgressVisibility(View.VISIBLE);
        AppealContact.Presenter presenter = getMPresenter();
        if (presenter != null) {
            presenter.loadAppealStatus(TAG);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        // Back is swallowed while the upload progress is shown
        if (keyCode == 4) {
            // 4 is KeyEvent.KEYCODE_BACK and 8 is View.GONE, so Back works normally only when the
            // panel is fully gone; INVISIBLE blocks it as well.
            LinearLayout layout = (LinearLayout) findView(doll.com.cn.main.R.id.ll_progress);
            if (layout.getVisibility() == 8) {
                return super.onKeyDown(keyCode, event);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Marks the video as uploaded, so a later retry passes true to uploadFile, then goes on to the
     * submit step.
     */
    @Override
    public void onSuccess(@NotNull String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                uploaded = true;
                updateFetchRecord();
            }
        });
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice.
     */
    @Override
    public void initView() {
        super.initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initLeftView();
        ((TitleBarView) findView(doll.com.cn.main.R.id.tb_title)).setTitle("\u7533\u8bc9");
    }

    /**
     * On code "0" it builds a new uploader from the three STS credential values and uploads to the
     * key videoDir + "/" + fetchId + ".mp4". For example, dir "v" and fetch id "123" give
     * "v/123.mp4", and the fetch id is also the first argument. On success the panel stays up for
     * the upload callbacks; on a failure code or null data it is hidden.
     */
    @Override
    public void onAppealStatusLoaded(@Nullable BaseRequestResultBean<OssBean<OssInfoBean>> data) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                mService = initOSS(data.getResult().getCredentials().getAccessKeyId2(),
                        data.getResult().getCredentials().getAccessKeySecret2(),
                        data.getResult().getCredentials().getSecurityToken2());
                if (mService != null) {
                    String recordId = mAppealGameRecordResultData != null ? mAppealGameRecordResultData.getFetchId() : null;
                    StringBuilder builder = new StringBuilder().append(AppConstants.INSTANCE.getVideoDir()).append("/");
                    mService.uploadFile(recordId, builder
                            .append(mAppealGameRecordResultData != null ? mAppealGameRecordResultData.getFetchId() : null)
                            .append(".mp4").toString(), uploaded);
                }
            } else {
                ToastUtils.INSTANCE.show("\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
                setProgressVisibility(View.GONE);
            }
        } else {
            ToastUtils.INSTANCE.show(AppConstants.INSTANCE.getNetworkErrorText());
            setProgressVisibility(View.GONE);
        }
    }

    /**
     * On code "0" it sends the fetch id with the type and position chosen in onEvent, and keeps
     * the panel showing; a failure code or null data ends the chain with a toast.
     */
    @Override
    public void onAppealSubmitted(@Nullable BaseRequestResultBean<Boolean> data) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                AppealContact.Presenter presenter = getMPresenter();
                if (presenter != null) {
                    presenter.loadAppeals(mAppealGameRecordResultData.getFetchId(), type, position, TAG);
                }
            } else {
                ToastUtils.INSTANCE.show("\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
                setProgressVisibility(View.GONE);
            }
        } else {
            ToastUtils.INSTANCE.show(AppConstants.INSTANCE.getNetworkErrorText());
            setProgressVisibility(View.GONE);
        }
    }

    /**
     * Unlike onFailure, this keeps the panel visible and still submits, so the appeal goes ahead
     * without a finished upload.
     */
    @Override
    public void onError(@NotNull String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setProgressVisibility(View.VISIBLE);
                updateFetchRecord();
            }
        });
    }

    @Override
    @NotNull
    protected AppealContact.Presenter createPresenter() {
        return new AppealPresenter();
    }

    /**
     * On code "0" it stores the record and fills the header: fetch id label, product image
     * (center-cropped by Glide), name, status text and date. Status 1 or 2 also sets uploaded. For
     * status 2, dealType "0" or "1" picks the text, and any other value leaves it unchanged. The
     * status background turns gray for every successful load.
     */
    @Override
    public void onAppealTypesLoaded(@Nullable BaseRequestResultBean<AppealGameRecord> data) {
        if (data != null) {
            if (TextUtils.equals("0", data.getCode())) {
                TextView catchCodeView = (AppCompatTextView) findView(doll.com.cn.main.R.id.tv_catch_code);
                catchCodeView.setText("\u6293\u53d6\u7f16\u53f7\uff1a" + data.getResult().getFetchId());
                mAppealGameRecordResultData = data.getResult();
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(data.getResult().getProductPicUrl()).centerCrop())
                        .into((AppCompatImageView) findView(doll.com.cn.main.R.id.img_product));
                TextView productNameView = (AlwaysMarqueeTextView) findView(doll.com.cn.main.R.id.tv_product_name);
                productNameView.setText(data.getResult().getProductName());
                if (data.getResult().getAppealStatus() == 0) {
                    TextView statusView = (AppCompatTextView) findView(doll.com.cn.main.R.id.tv_status);
                    statusView.setText("\u672a\u7533\u8bc9");
                } else if (1 == data.getResult().getAppealStatus()) {
                    uploaded = true;
                    TextView statusView = (AppCompatTextView) findView(doll.com.cn.main.R.id.tv_status);
                    statusView.setText("\u7533\u8bc9\u4e2d");
                } else if (2 == data.getResult().getAppealStatus()) {
                    uploaded = true;
                    if (TextUtils.equals("0", data.getResult().getDealType())) {
                        TextView statusView = (AppCompatTextView) findView(doll.com.cn.main.R.id.tv_status);
                        statusView.setText("\u7533\u8bc9\u5904\u7406\u5931\u8d25");
                    } else if (TextUtils.equals("1", data.getResult().getDealType())) {
                        TextView statusView = (AppCompatTextView) findView(doll.com.cn.main.R.id.tv_status);
                        statusView.setText("\u7533\u8bc9\u5904\u7406\u6210\u529f");
                    }
                }
                ((AppCompatTextView) findView(doll.com.cn.main.R.id.tv_status))
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray_ff999999));
                TextView dateView = (AppCompatTextView) findView(doll.com.cn.main.R.id.tv_data);
                dateView.setText(data.getResult().getFetchDateTime());
                // The icon comes from the KEY_STATUS extra. "1" or "2" gives the fail icon and "0"
                // the success icon; anything else, including null, keeps the layout's default
                // image.
                if (!TextUtils.equals("1", getIntent().getStringExtra(KEY_STATUS))
                        && !TextUtils.equals("2", getIntent().getStringExtra(KEY_STATUS))) {
                    if (TextUtils.equals("0", getIntent().getStringExtra(KEY_STATUS))) {
                        ((AppCompatImageView) findView(doll.com.cn.main.R.id.img_catch_fail))
                                .setImageResource(R.mipmap.main_ic_catch_success);
                    }
                } else {
                    ((AppCompatImageView) findView(doll.com.cn.main.R.id.img_catch_fail))
                            .setImageResource(R.mipmap.main_ic_catch_fail);
                }
            } else {
                ToastUtils.INSTANCE.show(data.getMsg());
            }
        } else {
            ToastUtils.INSTANCE.show(AppConstants.INSTANCE.getNetworkErrorText());
        }
    }

    /**
     * Closing the previous dialog first keeps a single dialog on screen; the chosen type travels
     * to the fragment through newInstance.
     */
    private void showAppealDialog(AppealDialogFragment.Type type) {
        dismissAppealDialog();
        mAppealDialog = AppealDialogFragment.Companion.newInstance(type);
        if (mAppealDialog != null) {
            mAppealDialog.show(getSupportFragmentManager(), "AppealDialogFragment");
        }
    }

    /**
     * Ends the chain with a toast and no submit, unlike onError.
     */
    @Override
    public void onFailure(@Nullable String failureInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.INSTANCE.show("\u89c6\u9891\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
                setProgressVisibility(View.GONE);
            }
        });
    }

    /**
     * Wraps the STS triple in a credential provider and sets 15000 ms connect and socket timeouts,
     * 5 concurrent requests and 2 retries. The endpoint is the app's base URL. This activity is
     * handed to the uploader, so its UploadListener methods receive the results.
     */
    private OssUploader initOSS(String accessKeyId, String accessKeySecret, String securityToken) {
        OSSStsTokenCredentialProvider provider =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(15000);
        configuration.setSocketTimeout(15000);
        configuration.setMaxConcurrentRequest(5);
        configuration.setMaxErrorRetry(2);
        OSSClient client = new OSSClient(this, ApiPaths.INSTANCE.getBaseUrl(), provider, configuration);
        // The room's recordings bucket: OSS refuses upper case and "_" in a bucket name.
        return new OssUploader(client, "your-bucket-name", this);
    }

    /**
     * Shows the panel again on each tick and appends the percent to the text; progress 42, for
     * example, makes the text end in "42%".
     */
    @Override
    public void onProgress(long currentSize, long totalSize, final int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setProgressVisibility(View.VISIBLE);
                setProgressMsg("\u7533\u8bc9\u89c6\u9891\u6b63\u5728\u4e0a\u4f20\u4e2d" + progress + "%");
            }
        });
    }

    /**
     * Looks each id up once and then serves it from the map. A null result is stored too, but get
     * returns null for it, so that id is looked up again on the next call.
     */
    @Override
    public View findView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Empties the cache so later findView calls look views up again instead of returning stored
     * references.
     */
    @Override
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_activity_appeal;
    }

    @Override
    public void initData() {
    }

    /**
     * The private constructor leaves the static Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getKeyRecordId() {
            return KEY_RECORD_ID;
        }

        @NotNull
        public final String getKeyStatus() {
            return KEY_STATUS;
        }

        @NotNull
        public final String getTAG() {
            return TAG;
        }

        /**
         * Starts this activity with the record id and status as extras; onAppealTypesLoaded reads
         * the status as "0", "1" or "2".
         */
        public final void start(@NotNull Context context, @Nullable String recordId, @Nullable String status) {
            Intent intent = new Intent(context, AppealActivity.class);
            intent.putExtra(getKeyRecordId(), recordId);
            intent.putExtra(getKeyStatus(), status);
            context.startActivity(intent);
        }
    }
}
