package doll.com.cn.main.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.config.AppConstants;
import app.config.PrefKeys;
import app.config.UserPrefs;
import app.util.ActivityStack;
import app.util.SPManager;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import app.contact.SettingContact;
import doll.com.cn.main.event.BindPhoneSuccessEvent;

import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.widget.TitleBarView;
import doll.com.cn.main.presenter.SettingPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.view.Gravity;

public final class SettingActivity extends BaseMvpActivity<SettingContact.View, SettingContact.Presenter> implements SettingContact.View {
   private HashMap viewCache;
   @NotNull
   private static String tag;
   private boolean mHaveBindPhone = true;
   private Dialog mClearCacheTipDialog;
   public static final SettingActivity.Companion Companion = new SettingActivity.Companion();

   private final void initCenterView() {
      final AppCompatImageView logo = new AppCompatImageView(this.getApplicationContext());
      final int logoWidth = (int)this.getResources().getDimension(R.dimen.dp_125);
      FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(logoWidth, -1);
      logoParams.gravity = Gravity.CENTER;
      logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
      logo.setImageResource(R.mipmap.main_ic_login_logo);
      logo.setLayoutParams((android.view.ViewGroup.LayoutParams)logoParams);
      ((TitleBarView)this.findView(R.id.tb_title)).setCenterView(logo);
   }

   private final void initLeftView() {
      View backView = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.common_ly_back, (ViewGroup)null);
      Intrinsics.checkExpressionValueIsNotNull(backView, "LayoutInflater.from(appl\u2026out.common_ly_back, null)");
      ((TitleBarView)this.findView(R.id.tb_title)).setLeftView(backView);
      backView.setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            SettingActivity.this.finish();
         }
      }));
   }

   private final void openCloseBackgroundMusic() {
      boolean isMusicOn = SPManager.Companion.getInstance().getBooleanOrDefault(PrefKeys.INSTANCE.getRoomBgMusicEnableKey(), true);
      SPManager.Companion.getInstance().putBoolean(PrefKeys.INSTANCE.getRoomBgMusicEnableKey(), !isMusicOn);
      Switch musicSwitch = (Switch)this.findView(R.id.s_background_music);
      Intrinsics.checkExpressionValueIsNotNull(musicSwitch, "s_background_music");
      musicSwitch.setChecked(!isMusicOn);
   }

   private final void showClearCacheTipDialog() {
      if (this.mClearCacheTipDialog == null) {
         View dialogView = LayoutInflater.from((Context)this).inflate(R.layout.common_dialog_tip, (ViewGroup)null);
         Intrinsics.checkExpressionValueIsNotNull(dialogView, "LayoutInflater.from(Sett\u2026.common_dialog_tip, null)");
         this.mClearCacheTipDialog = new Dialog((Context)this, R.style.CustomerDialog);
         Dialog dialog = this.mClearCacheTipDialog;
         if (dialog != null) {
            dialog.setContentView(dialogView);
         }

         dialog = this.mClearCacheTipDialog;
         if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
         }

         dialog = this.mClearCacheTipDialog;
         if (dialog == null) {
            Intrinsics.throwNpe();
         }

         View foundView = dialog.findViewById(R.id.tv_content);
         Intrinsics.checkExpressionValueIsNotNull(foundView, "mClearCacheTipDialog!!.f\u2026ViewById(R.id.tv_content)");
         ((AppCompatTextView)foundView).setText((CharSequence)"是否清空缓存？");
         foundView = dialogView.findViewById(R.id.btn_cancel);
         Intrinsics.checkExpressionValueIsNotNull(foundView, "dialogView.findViewById(R.id.btn_cancel)");
         TextView cancelTv = (AppCompatTextView)foundView;
         cancelTv.setVisibility(View.VISIBLE);
         cancelTv.setOnClickListener((OnClickListener)(new OnClickListener() {
            @Override
            public final void onClick(View v) {
               Dialog tipDialog = SettingActivity.this.mClearCacheTipDialog;
               if (tipDialog == null) {
                  Intrinsics.throwNpe();
               }

               tipDialog.dismiss();
            }
         }));
         foundView = dialogView.findViewById(R.id.btn_confirm);
         Intrinsics.checkExpressionValueIsNotNull(foundView, "dialogView.findViewById(R.id.btn_confirm)");
         ((AppCompatTextView)foundView).setOnClickListener((OnClickListener)(new OnClickListener() {
            @Override
            public final void onClick(View v) {
               Dialog tipDialog = SettingActivity.this.mClearCacheTipDialog;
               if (tipDialog == null) {
                  Intrinsics.throwNpe();
               }

               tipDialog.dismiss();
               SettingContact.Presenter presenter = SettingActivity.this.getMPresenter();
               if (presenter != null) {
                  presenter.clearCache();
               }

            }
         }));
         dialog = this.mClearCacheTipDialog;
         if (dialog == null) {
            Intrinsics.throwNpe();
         }

         Window window = dialog.getWindow();
         if (window == null) {
            Intrinsics.throwNpe();
         }

         WindowManager.LayoutParams attributes = window.getAttributes();
         Intrinsics.checkExpressionValueIsNotNull(attributes, "window.getAttributes()");
         int screenWidth = ScreenUtils.INSTANCE.getScreenWidth(this.getApplicationContext());
         attributes.width = screenWidth * 2 / 3;
         window.setAttributes(attributes);
      }

      Dialog dialog = this.mClearCacheTipDialog;
      if (dialog == null) {
         Intrinsics.throwNpe();
      }

      if (!dialog.isShowing()) {
         dialog = this.mClearCacheTipDialog;
         if (dialog == null) {
            Intrinsics.throwNpe();
         }

         dialog.show();
      }

   }

   @Override
   public void initEvent() {
      ((LinearLayout)this.findView(R.id.ll_clear_cache)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            AppCompatTextView mTvCacheSize = (AppCompatTextView)SettingActivity.this.findView(R.id.tv_cache_size);
            Intrinsics.checkExpressionValueIsNotNull(mTvCacheSize, "tv_cache_size");
            if (!TextUtils.equals((CharSequence)"0.00KB", mTvCacheSize.getText())) {
               SettingActivity.this.showClearCacheTipDialog();
            }

         }
      }));
      ((FrameLayout)this.findView(R.id.fl_switch)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            SettingActivity.this.openCloseBackgroundMusic();
         }
      }));
      ((LinearLayout)this.findView(R.id.ll_personal_info)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            Intent intent = new Intent((Context)SettingActivity.this, PersonInfoActivity.class);
            SettingActivity.this.startActivity(intent);
         }
      }));
      ((LinearLayout)this.findView(R.id.ll_address_manager)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            Intent intent = new Intent((Context)SettingActivity.this, AddressListActivity.class);
            SettingActivity.this.startActivity(intent);
         }
      }));
      ((AppCompatTextView)this.findView(R.id.tv_btn_exit)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            UserPrefs.INSTANCE.saveAccountId("");
            UserPrefs.INSTANCE.saveToken("");
            ActivityStack.INSTANCE.finishAll();
            Intent intent = new Intent();
            intent.setClass((Context)SettingActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            SettingActivity.this.startActivity(intent);
         }
      }));
      ((LinearLayout)this.findView(R.id.ll_bind_telephone)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View v) {
            if (!SettingActivity.this.mHaveBindPhone) {
               SmsLoginActivity.Companion.start(true, SettingActivity.this);
            } else {
               AppCompatTextView bindStatusTv = (AppCompatTextView)SettingActivity.this.findView(R.id.tv_bind_status);
               Intrinsics.checkExpressionValueIsNotNull(bindStatusTv, "tv_bind_status");
               if (!TextUtils.isEmpty((CharSequence)bindStatusTv.getText())) {
                  ToastUtils.INSTANCE.show("手机已绑定");
               }
            }

         }
      }));
      TextView versionTv = (AppCompatTextView)this.findView(R.id.tv_version);
      Intrinsics.checkExpressionValueIsNotNull(versionTv, "tv_version");
      StringBuilder versionBuilder = new StringBuilder();
      char versionPrefix = 'v';
      versionBuilder.append(versionPrefix);
      versionBuilder.append("1.3.64");
      versionTv.setText((CharSequence)versionBuilder.toString());
      boolean isMusicOn = SPManager.Companion.getInstance().getBooleanOrDefault(PrefKeys.INSTANCE.getRoomBgMusicEnableKey(), true);
      Switch musicSwitch = (Switch)this.findView(R.id.s_background_music);
      Intrinsics.checkExpressionValueIsNotNull(musicSwitch, "s_background_music");
      musicSwitch.setChecked(isMusicOn);
      SettingContact.Presenter presenter = this.getMPresenter();
      if (presenter != null) {
         presenter.getCacheSize();
      }

      presenter = this.getMPresenter();
      if (presenter != null) {
         presenter.toggleSetting(tag);
      }

   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }

      Dialog dialog = this.mClearCacheTipDialog;
      if (dialog != null) {
         dialog = this.mClearCacheTipDialog;
         if (dialog == null) {
            Intrinsics.throwNpe();
         }

         if (dialog.isShowing()) {
            dialog = this.mClearCacheTipDialog;
            if (dialog == null) {
               Intrinsics.throwNpe();
            }

            dialog.dismiss();
         }
      }

      this.mClearCacheTipDialog = (Dialog)null;
      com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(tag);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(@NotNull BindPhoneSuccessEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      this.mHaveBindPhone = true;
      TextView bindStatusTv = (AppCompatTextView)this.findView(R.id.tv_bind_status);
      Intrinsics.checkExpressionValueIsNotNull(bindStatusTv, "tv_bind_status");
      bindStatusTv.setText((CharSequence)"已绑定");
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView() {
      super.initView();
      if (!EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }

      this.initLeftView();
      this.initCenterView();
   }

   @Override
   public void showSettingMessage(@Nullable String size) {
      if (!TextUtils.isEmpty((CharSequence)size)) {
         TextView cacheSizeTv = (AppCompatTextView)this.findView(R.id.tv_cache_size);
         Intrinsics.checkExpressionValueIsNotNull(cacheSizeTv, "tv_cache_size");
         cacheSizeTv.setText((CharSequence)size);
      }

   }

   @Override
   public void onLogoutResult(@Nullable BaseRequestResultBean<Boolean> data) {
      if (data != null) {
         if (TextUtils.equals((CharSequence)"0", (CharSequence)data.getCode())) {
            this.mHaveBindPhone = data.getResult().booleanValue();
            if (this.mHaveBindPhone) {
               AppCompatTextView bindStatusTv = (AppCompatTextView)this.findView(R.id.tv_bind_status);
               Intrinsics.checkExpressionValueIsNotNull(bindStatusTv, "tv_bind_status");
               bindStatusTv.setText((CharSequence)"已绑定");
            } else {
               AppCompatTextView bindStatusTv = (AppCompatTextView)this.findView(R.id.tv_bind_status);
               Intrinsics.checkExpressionValueIsNotNull(bindStatusTv, "tv_bind_status");
               bindStatusTv.setText((CharSequence)"未绑定");
            }
         } else {
            this.mHaveBindPhone = false;
            AppCompatTextView bindStatusTv = (AppCompatTextView)this.findView(R.id.tv_bind_status);
            Intrinsics.checkExpressionValueIsNotNull(bindStatusTv, "tv_bind_status");
            bindStatusTv.setText((CharSequence)"未绑定");
         }
      } else {
         ToastUtils toastUtils = ToastUtils.INSTANCE;
         toastUtils.show(AppConstants.INSTANCE.getNetworkErrorText());
      }

   }

   @Override
   @NotNull
   protected SettingContact.Presenter createPresenter() {
      return new SettingPresenter();
   }

   @Override
   protected int attachLayoutRes() {
      return R.layout.main_activity_setting;
   }

   public static final String getTag() {
      return tag;
   }

   static {
      tag = "SettingActivity";
   }

   @Override
   public View findView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   public static final class Companion {
      @NotNull
      public final String getTag() {
         return SettingActivity.getTag();
      }

      private Companion() {
      }
   }
}
