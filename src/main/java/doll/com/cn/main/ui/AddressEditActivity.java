package doll.com.cn.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;
import cn.addapp.pickers.util.ConvertUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.CommonBean;
import app.net.gson.GsonHolder;
import app.util.KeyboardUtils;
import app.util.ToastUtils;
import doll.com.cn.common.widget.TitleBarView;
import app.bean.AddressListBean;
import app.contact.AddressEditContact;
import app.event.RoomPauseEvent;
import doll.com.cn.main.presenter.AddressEditPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.util.TypedValue;
import android.view.Gravity;

public final class AddressEditActivity extends BaseMvpActivity<AddressEditContact.View, AddressEditContact.Presenter> implements AddressEditContact.View, OnLinkageListener {
   private boolean mIsEdit;
   private AppCompatTextView mTvEdit;
   private AddressListBean mAddressInfo;
   private AddressPicker mPickAddressDialog;
   private String mSelectedProvince;
   private String mSelectedCity;
   private String mSelectedCounty;
   private ArrayList<Province> mAreaList;
   private AddressEditActivity.GetAreaListTask mGetAreaTask;
   private HashMap viewCache;
   @NotNull
   private static String TAG = "AddressEditActivity";
   @NotNull
   private static String KEY_IS_EDIT = "key_is_edit";
   @NotNull
   private static String KEY_ADDRESS_INFO = "key_address_info";
   public static final AddressEditActivity.Companion Companion = new AddressEditActivity.Companion();

   private final void startGetAreaListTask() {
      this.stopGetAreaListTak();
      this.mGetAreaTask = new AddressEditActivity.GetAreaListTask();
      if (this.mGetAreaTask != null) {
         this.mGetAreaTask.executeOnExecutor(Executors.newCachedThreadPool(), new Void[0]);
      }

   }

   private final void stopGetAreaListTak() {
      if (this.mGetAreaTask != null) {
         this.mGetAreaTask.cancel(true);
      }

      this.mGetAreaTask = null;
   }

   private final void updateAddress() {
      if (this.mAddressInfo != null) {
         final String name = String.valueOf(((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_name)).getText());
         if (TextUtils.isEmpty(name)) {
            ToastUtils.INSTANCE.show("请输入用户名");
         } else {
            final String phone = String.valueOf(((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_phone_num)).getText());
            if (TextUtils.isEmpty(phone)) {
               ToastUtils.INSTANCE.show("请输入手机号码");
            } else {
               CharSequence area = ((AppCompatTextView)this.findView(doll.com.cn.main.R.id.tv_area)).getText().toString();
               if (TextUtils.isEmpty(area)) {
                  ToastUtils.INSTANCE.show("请选择地区");
               } else {
                  final String detail = String.valueOf(((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_detail_address)).getText());
                  if (TextUtils.isEmpty(detail)) {
                     ToastUtils.INSTANCE.show("请输入详细地址");
                  } else {
                     final String address = this.mSelectedProvince + "//" + this.mSelectedCity + "//" + this.mSelectedCounty + "//" + detail;
                     AddressEditContact.Presenter presenter = this.getMPresenter();
                     if (presenter != null) {
                        presenter.saveAddress(String.valueOf(this.mAddressInfo.getAddressId()), "", name, phone, address, TAG);
                     }
                  }
               }
            }
         }
      }

   }

   private final void addAddress() {
      final String name = String.valueOf(((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_name)).getText());
      if (TextUtils.isEmpty(name)) {
         ToastUtils.INSTANCE.show("请输入用户名");
      } else {
         final String phone = String.valueOf(((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_phone_num)).getText());
         if (TextUtils.isEmpty(phone)) {
            ToastUtils.INSTANCE.show("请输入手机号码");
         } else {
            CharSequence area = ((AppCompatTextView)this.findView(doll.com.cn.main.R.id.tv_area)).getText().toString();
            if (TextUtils.isEmpty(area)) {
               ToastUtils.INSTANCE.show("请选择地区");
            } else {
               final String detail = String.valueOf(((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_detail_address)).getText());
               if (TextUtils.isEmpty(detail)) {
                  ToastUtils.INSTANCE.show("请输入详细地址");
               } else {
                  final String address = this.mSelectedProvince + "//" + this.mSelectedCity + "//" + this.mSelectedCounty + "//" + detail;
                  AddressEditContact.Presenter presenter = this.getMPresenter();
                  if (presenter != null) {
                     presenter.saveAddress("", name, phone, address, TAG);
                  }
               }
            }
         }
      }

   }

   private final void dismissPickAreaDialog() {
      if (this.mPickAddressDialog != null) {
         if (this.mPickAddressDialog.isShowing()) {
            this.mPickAddressDialog.dismiss();
         }
      }

      this.mPickAddressDialog = null;
   }

   private final void initAddressInfo() {
      if (this.mAddressInfo == null) {
         if (this.mTvEdit != null) {
            this.mTvEdit.setVisibility(View.GONE);
         }

         this.enableEdit(true, true);
      } else {
         if (this.mTvEdit != null) {
            this.mTvEdit.setVisibility(View.VISIBLE);
         }

         if (!TextUtils.isEmpty(this.mAddressInfo.getUserName())) {
            ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_name)).setText(this.mAddressInfo.getUserName());
         }

         if (!TextUtils.isEmpty(this.mAddressInfo.getPhoneNum())) {
            ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_phone_num)).setText(this.mAddressInfo.getPhoneNum());
         }

         this.enableEdit(false, false);

         try {
            // stored as province//city//county//detail
            String addressText = this.mAddressInfo.getAddressInfo();
            if (addressText == null) {
               return;
            }

            List<String> parts = StringsKt.split(addressText, new String[]{"//"}, false, 0);
            if (parts == null) {
               return;
            }

            if (parts.size() < 4) {
               return;
            }

            this.mSelectedProvince = parts.get(0);
            this.mSelectedCity = parts.get(1);
            this.mSelectedCounty = parts.get(2);
            if (!TextUtils.isEmpty(parts.get(3))) {
               ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_detail_address)).setText(parts.get(3));
            }

            if (!TextUtils.isEmpty(this.mSelectedProvince)) {
               ((AppCompatTextView)this.findView(doll.com.cn.main.R.id.tv_area)).setText(this.mSelectedProvince + this.mSelectedCity + this.mSelectedCounty);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   private final void initLeftView() {
      View leftView = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.common_ly_back, null);
      ((TitleBarView)this.findView(doll.com.cn.main.R.id.tb_title)).setLeftView(leftView);
      leftView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AddressEditActivity.this.finish();
         }
      });
   }

   private final void initRightView() {
      this.mTvEdit = new AppCompatTextView(this);
      if (this.mTvEdit != null) {
         this.mTvEdit.setTextColor(ContextCompat.getColor(this.getApplicationContext(), android.R.color.black));
      }

      if (this.mTvEdit != null) {
         this.mTvEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.dp_30));
      }

      if (this.mTvEdit != null) {
         this.mTvEdit.setGravity(Gravity.CENTER);
      }

      if (this.mTvEdit != null) {
         this.mTvEdit.setPadding((int)this.getResources().getDimension(R.dimen.dp_28), 0, (int)this.getResources().getDimension(R.dimen.dp_28), 0);
      }

      if (this.mTvEdit != null) {
         this.mTvEdit.setBackgroundResource(R.drawable.selector_rec_ripple_transparent);
      }

      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
      params.gravity = Gravity.CENTER_VERTICAL;
      if (this.mTvEdit != null) {
         this.mTvEdit.setLayoutParams(params);
      }

      if (this.mTvEdit != null) {
         this.mTvEdit.setText("编辑");
      }

      ((TitleBarView)this.findView(doll.com.cn.main.R.id.tb_title)).setRightView(this.mTvEdit);
      if (this.mTvEdit != null) {
         this.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               if (AddressEditActivity.this.mIsEdit) {
                  AddressEditActivity.this.updateAddress();
               } else {
                  AddressEditActivity.this.enableEdit(!AddressEditActivity.this.mIsEdit, false);
               }

            }
         });
      }

   }

   @Override
   public void onSaveResult(@Nullable CommonBean<Boolean> data) {
      if (data != null && data.isSuccess2()) {
         ToastUtils.INSTANCE.show("新增地址成功");
         EventBus.getDefault().post(new RoomPauseEvent());
         this.finish();
      } else {
         String msg = null;
         if (TextUtils.isEmpty(data != null ? data.getMsg2() : null)) {
            msg = "新增地址失败";
         } else if (data != null) {
            msg = data.getMsg2();
         }

         ToastUtils.INSTANCE.show(msg);
      }

   }

   @Override
   public void initData() {
      this.mIsEdit = this.getIntent().getBooleanExtra(KEY_IS_EDIT, false);
      this.mAddressInfo = (AddressListBean)this.getIntent().getSerializableExtra(KEY_ADDRESS_INFO);
   }

   @Override
   public void initEvent() {
      ((ConstraintLayout)this.findView(doll.com.cn.main.R.id.cl_root)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            KeyboardUtils.INSTANCE.hideKeyboard(AddressEditActivity.this);
         }
      });
      ((LinearLayout)this.findView(doll.com.cn.main.R.id.ll_area)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            if (AddressEditActivity.this.mAreaList != null) {
               if (!AddressEditActivity.this.mAreaList.isEmpty()) {
                  AddressEditActivity.this.showPickAreaDialog(AddressEditActivity.this.mAreaList);
                  return;
               }
            }

            AddressEditActivity.this.startGetAreaListTask();
         }
      });
      ((AppCompatTextView)this.findView(doll.com.cn.main.R.id.tv_btn_save)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            if (AddressEditActivity.this.mAddressInfo == null) {
               AddressEditActivity.this.addAddress();
            }

         }
      });
      this.startGetAreaListTask();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.stopGetAreaListTak();
      this.dismissPickAreaDialog();
      com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(TAG);
   }

   @Override
   public void initView() {
      this.enableImmersionBar(false);
      ImmersionBar immersionBar = ImmersionBar.with(this);
      immersionBar.statusBarDarkFont(true);
      immersionBar.keyboardEnable(true);
      immersionBar.keyboardMode(16);
      immersionBar.init();
      super.initView();
      this.initLeftView();
      ((TitleBarView)this.findView(doll.com.cn.main.R.id.tb_title)).setTitle("个人信息");
      this.initRightView();
      this.initAddressInfo();
   }

   @Override
   public void onAddressPicked(@Nullable Province province, @Nullable City city, @Nullable County county) {
      this.mSelectedProvince = province != null ? province.getAreaName() : null;
      this.mSelectedCity = city != null ? city.getAreaName() : null;
      this.mSelectedCounty = county != null ? county.getAreaName() : null;
      ((AppCompatTextView)this.findView(doll.com.cn.main.R.id.tv_area)).setText(this.mSelectedProvince + this.mSelectedCity + this.mSelectedCounty);
   }

   @Override
   @NotNull
   protected AddressEditContact.Presenter createPresenter() {
      return new AddressEditPresenter();
   }

   @Override
   public void onUpdateResult(@Nullable CommonBean<Boolean> data) {
      if (data != null && data.isSuccess2()) {
         ToastUtils.INSTANCE.show("更新地址成功");
         EventBus.getDefault().post(new RoomPauseEvent());
         this.finish();
      } else {
         String msg = null;
         if (TextUtils.isEmpty(data != null ? data.getMsg2() : null)) {
            msg = "更新地址失败";
         } else if (data != null) {
            msg = data.getMsg2();
         }

         ToastUtils.INSTANCE.show(msg);
      }

   }

   private final void enableEdit(boolean enable, boolean isAdd) {
      this.mIsEdit = enable;
      ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_name)).setFocusable(this.mIsEdit);
      ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_name)).setFocusableInTouchMode(this.mIsEdit);
      ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_name)).setClickable(this.mIsEdit);
      ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_phone_num)).setFocusable(this.mIsEdit);
      ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_phone_num)).setFocusableInTouchMode(this.mIsEdit);
      ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_phone_num)).setClickable(this.mIsEdit);
      ((LinearLayout)this.findView(doll.com.cn.main.R.id.ll_area)).setEnabled(this.mIsEdit);
      ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_detail_address)).setFocusable(this.mIsEdit);
      ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_detail_address)).setFocusableInTouchMode(this.mIsEdit);
      ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_detail_address)).setClickable(this.mIsEdit);
      if (!isAdd) {
         if (!this.mIsEdit) {
            KeyboardUtils.INSTANCE.hideKeyboard(this);
            ((AppCompatEditText)this.findView(doll.com.cn.main.R.id.et_name)).clearFocus();
            if (this.mTvEdit != null) {
               this.mTvEdit.setText("编辑");
            }

            ((AppCompatTextView)this.findView(doll.com.cn.main.R.id.tv_btn_save)).setVisibility(View.INVISIBLE);
         } else {
            if (this.mTvEdit != null) {
               this.mTvEdit.setText("保存");
            }
         }
      } else {
         ((AppCompatTextView)this.findView(doll.com.cn.main.R.id.tv_btn_save)).setVisibility(View.VISIBLE);
      }

   }

   private final void showPickAreaDialog(ArrayList<Province> areaList) {
      if (areaList != null && !areaList.isEmpty()) {
         this.dismissPickAreaDialog();
         AddressPicker picker = new AddressPicker(this, areaList);
         this.mPickAddressDialog = picker;
         picker.setCanLoop(false);
         picker.setHideProvince(false);
         picker.setColumnWeight(0.33333334F, 0.6666667F);
         try {
            if (!TextUtils.isEmpty(this.mSelectedProvince) && !TextUtils.isEmpty(this.mSelectedCity) && !TextUtils.isEmpty(this.mSelectedCounty)) {
               picker.setSelectedItem(this.mSelectedProvince, this.mSelectedCity, this.mSelectedCounty);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         Window window = picker.getWindow();
         window.getAttributes().gravity = Gravity.BOTTOM;
         picker.setOnLinkageListener(this);
         picker.show();
      }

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

   @Override
   protected int attachLayoutRes() {
      return R.layout.main_activity_address_edit;
   }

   final class GetAreaListTask extends AsyncTask<Void, Void, ArrayList<Province>> {
      public GetAreaListTask() {
      }

      @Override
      @NotNull
      protected ArrayList<Province> doInBackground(@NotNull Void... params) {
         ArrayList<Province> data;
         try {
            String text = ConvertUtils.toString(AddressEditActivity.this.getAssets().open("city.json"));
            Gson gson = GsonHolder.INSTANCE.getGson();
            data = gson.fromJson(text, new TypeToken<ArrayList<Province>>() {}.getType());
         } catch (Exception e) {
            e.printStackTrace();
            data = null;
         }

         return data == null ? new ArrayList<>() : data;
      }

      @Override
      protected void onPostExecute(@Nullable ArrayList<Province> result) {
         super.onPostExecute(result);
         AddressEditActivity.this.mAreaList = result;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final String getKEY_ADDRESS_INFO() {
         return AddressEditActivity.KEY_ADDRESS_INFO;
      }

      @NotNull
      public final String getKEY_IS_EDIT() {
         return AddressEditActivity.KEY_IS_EDIT;
      }

      @NotNull
      public final String getTAG() {
         return AddressEditActivity.TAG;
      }

      public final void start(@Nullable AddressListBean addressInfo, boolean isEdit, @NotNull Context context) {
         Intent intent = new Intent(context, AddressEditActivity.class);
         intent.putExtra(this.getKEY_ADDRESS_INFO(), addressInfo);
         intent.putExtra(this.getKEY_IS_EDIT(), isEdit);
         context.startActivity(intent);
      }
   }
}
