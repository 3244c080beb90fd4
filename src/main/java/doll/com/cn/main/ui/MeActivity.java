package doll.com.cn.main.ui;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.RequestBuilder;

import app.config.UserPrefs;
import app.util.ToastUtils;

import app.bean.ScoreResult;
import app.bean.UserInfoResultBean;
import app.contact.MeContact;
import doll.com.cn.main.event.SaveBoxDataChangeEvent;

import com.orange.doll.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.CommonBean;
import doll.com.cn.common.widget.TitleBarView;
import doll.com.cn.main.presenter.MePresenter;


import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MeActivity extends BaseMvpActivity<MeContact.View, MeContact.Presenter> implements MeContact.View {

    public static final Companion Companion = new Companion();

    @NotNull
    private static String TAG;

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getTag() {
            return MeActivity.getTAG();
        }
    }

    private final void initLeftView() {
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.common_ly_back, null);
        ((TitleBarView) findCachedViewById(R.id.tb_title)).setLeftView(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MeActivity.this.finish();
            }
        });
    }

    @Override
    public void onUserInfoLoaded(@Nullable CommonBean<UserInfoResultBean> commonBean) {
        String avatarUrl;
        if (commonBean == null || !commonBean.isSuccess() || commonBean.getData() == null) {
            String message = "请求数据异常";
            if (!TextUtils.isEmpty(commonBean != null ? commonBean.getMsg() : null)) {
                message = commonBean.getMsg();
            }
            ToastUtils.INSTANCE.show(message);
            return;
        }
        UserInfoResultBean userInfo = commonBean.getData();
        if (!TextUtils.isEmpty(userInfo != null ? userInfo.getUserName2() : null)) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.tv_name);
            UserInfoResultBean nameInfo = commonBean.getData();
            appCompatTextView.setText(nameInfo != null ? nameInfo.getUserName2() : null);
        }
        String accountId = UserPrefs.INSTANCE.getAccountId();
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedViewById(R.id.tv_id);
        appCompatTextView2.setText("ID：" + accountId);
        UserInfoResultBean avatarInfo = commonBean.getData();
        String avatar = avatarInfo != null ? avatarInfo.getHeadPhoto2() : null;
        if (TextUtils.isEmpty(avatar)) {
            UserInfoResultBean headImgInfo = commonBean.getData();
            if (headImgInfo != null) {
                avatarUrl = headImgInfo.getUserPortraitUrl2();
            } else {
                avatarUrl = null;
            }
        } else {
            avatarUrl = avatar;
        }
        int dimension = (int) getResources().getDimension(R.dimen.dp_114);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this).asBitmap().load(avatarUrl).centerCrop()).override(dimension, dimension)).placeholder(R.mipmap.main_default_header))
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget((AppCompatImageView) findCachedViewById(R.id.img_header)) {
                    // Shows the loaded avatar cropped to a circle.
                    @Override
                    protected void setResource(@Nullable Bitmap bitmap) {
                        super.setResource(bitmap);
                        Application application = MeActivity.this.getApplication();
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(application.getResources(), bitmap);
                        drawable.setCircular(true);
                        AppCompatImageView imageView = (AppCompatImageView) MeActivity.this.findCachedViewById(R.id.img_header);
                        if (imageView != null) {
                            imageView.setImageDrawable(drawable);
                        }
                    }
                });
    }

    @Override
    public void onOrderCountLoaded(@Nullable CommonBean<ScoreResult> commonBean) {
        String score = null;
        if (commonBean == null || !commonBean.isSuccess() || commonBean.getData() == null) {
            return;
        }
        ScoreResult saveBoxInfo = commonBean.getData();
        Integer saveCount = saveBoxInfo != null ? saveBoxInfo.getDeposit() : null;
        if (saveCount == null) {
            saveCount = 0;
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.tv_save_num);
        appCompatTextView.setText(String.valueOf(saveCount.intValue()));
        ScoreResult scoreInfo = commonBean.getData();
        if (scoreInfo != null) {
            score = scoreInfo.getLavePoint();
        }
        if (score == null || "".equals(score)) {
            score = "0";
        }
        int parseInt = Integer.parseInt(score);
        if (parseInt >= 300) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedViewById(R.id.tv_ly_point);
            appCompatTextView2.setText(score + "分  (约价值" + parseInt / 30 + "元)");
            return;
        }
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) findCachedViewById(R.id.tv_ly_point);
        appCompatTextView3.setText(score + "分");
    }

    @Override
    public void initEvent() {
        ((LinearLayout) findCachedViewById(R.id.ll_game_card)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MeActivity.this, MyCardActivity.class);
                MeActivity.this.startActivity(intent);
            }
        });
        ((LinearLayout) findCachedViewById(R.id.ll_game_record)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MeActivity.this, CatchRecordActivity.class);
                MeActivity.this.startActivity(intent);
            }
        });
        ((LinearLayout) findCachedViewById(R.id.ll_save_box)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MeActivity.this, ProductSaveBoxActivity.class);
                MeActivity.this.startActivity(intent);
            }
        });
        ((LinearLayout) findCachedViewById(R.id.ll_market)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MeActivity.this, ProductStoreActivity.class);
                MeActivity.this.startActivity(intent);
            }
        });
        ((LinearLayout) findCachedViewById(R.id.ll_send)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MeActivity.this, ProductCaughtActivity.class);
                MeActivity.this.startActivity(intent);
            }
        });
        ((LinearLayout) findCachedViewById(R.id.ll_setting)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MeActivity.this, SettingActivity.class);
                MeActivity.this.startActivity(intent);
            }
        });
        ((LinearLayout) findCachedViewById(R.id.ll_customer_server)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MeActivity.this, CustomerServerActivity.class);
                MeActivity.this.startActivity(intent);
            }
        });
        ((LinearLayout) findCachedViewById(R.id.ll_wallet)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MeActivity.this, WalletActivity.class);
                MeActivity.this.startActivity(intent);
            }
        });
        ((LinearLayout) findCachedViewById(R.id.ll_invite)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MeActivity.this, InviteAwardActivity.class);
                MeActivity.this.startActivity(intent);
            }
        });
        ((AppCompatTextView) findCachedViewById(R.id.tv_ly_point)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MeActivity.this.sendWxLy();
            }
        });
        MeContact.Presenter presenter = getMPresenter();
        if (presenter != null) {
            presenter.loadUserInfo(TAG);
        }
        MeContact.Presenter presenter2 = getMPresenter();
        if (presenter2 != null) {
            presenter2.loadOrderCount(TAG);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull SaveBoxDataChangeEvent event) {
        MeContact.Presenter presenter = getMPresenter();
        if (presenter != null) {
            presenter.loadOrderCount(TAG);
        }
    }

    @Override
    public void initView() {
        super.initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initLeftView();
    }

    // Opens the WeChat mini program.
    public final void sendWxLy() {
        String str = "YOUR_WECHAT_APP_ID";
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, str);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "";
        req.miniprogramType = 0;
        createWXAPI.sendReq(req);
    }

    @Override
    @NotNull
    protected MeContact.Presenter createPresenter() {
        return new MePresenter();
    }

    private HashMap viewCache;

    public View findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.main_activity_me;
    }

    @Override
    public void initData() {
    }

    public static final String getTAG() {
        return TAG;
    }

    static {
        TAG = "MeActivity";
    }
}
