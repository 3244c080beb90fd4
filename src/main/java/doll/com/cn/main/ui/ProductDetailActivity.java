package doll.com.cn.main.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.orange.doll.R;

import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.common.base.CommonBean;
import app.util.ToastUtils;
import doll.com.cn.common.widget.TitleBarView;

import app.bean.CatchSuccessMemberBean;
import app.bean.CatchSuccessResultBean;
import app.contact.ProductDetailContact;
import doll.com.cn.main.presenter.ProductDetailPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ProductDetailActivity extends BaseMvpActivity<ProductDetailContact.View, ProductDetailContact.Presenter> implements ProductDetailContact.View {
   private ArrayList<String> mProductUrl;
   private String mRoomId;
   private ProductDetailActivity.MemberListAdapter mAdapter;
   private HashMap viewCache;
   public static final ProductDetailActivity.Companion Companion;
   @NotNull
   private static String requestTag;
   @NotNull
   private static String roomIdKey;
   @NotNull
   private static String productUrlKey;

   @Override
   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public View findView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(requestTag);
   }

   @Override
   public void initView() {
      super.initView();
      this.initLeftView();
      ((TitleBarView)this.findView(R.id.tb_title)).setTitle("\u5a03\u5a03\u8be6\u60c5");
      LinearLayoutManager manager = new LinearLayoutManager(this);
      manager.setOrientation(0);
      RecyclerView rvList = (RecyclerView)this.findView(R.id.rv_list);
      Intrinsics.checkExpressionValueIsNotNull(rvList, "rv_list");
      rvList.setLayoutManager((RecyclerView.LayoutManager)manager);
      this.mAdapter = new ProductDetailActivity.MemberListAdapter();
      RecyclerView rvList2 = (RecyclerView)this.findView(R.id.rv_list);
      Intrinsics.checkExpressionValueIsNotNull(rvList2, "rv_list");
      rvList2.setAdapter(this.mAdapter);
      this.initProductImage();
   }

   @Override
   @NotNull
   protected ProductDetailContact.Presenter createPresenter() {
      return new ProductDetailPresenter();
   }

   @Override
   protected int attachLayoutRes() {
      return R.layout.main_activity_product_detail;
   }

   private final ImageView getImageView() {
      View layout = LayoutInflater.from(this).inflate(R.layout.common_my_image, null);
      ImageView img = (ImageView)layout.findViewById(R.id.miv_product_img);
      Intrinsics.checkExpressionValueIsNotNull(img, "img");
      return img;
   }

   @Override
   public void initData() {
      this.mRoomId = this.getIntent().getStringExtra(roomIdKey);
      this.mProductUrl = this.getIntent().getStringArrayListExtra(productUrlKey);
   }

   @Override
   public void initEvent() {
      if(!TextUtils.isEmpty((CharSequence)this.mRoomId)) {
         ProductDetailContact.Presenter presenter = this.getMPresenter();
         if(presenter != null) {
            String roomId = this.mRoomId;
            if(roomId == null) {
               Intrinsics.throwNpe();
            }

            presenter.loadProduct(roomId, 20, 1, requestTag);
         }
      }

   }

   private final void initLeftView() {
      View back = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.common_ly_back, null);
      Intrinsics.checkExpressionValueIsNotNull(back, "LayoutInflater.from(appl\u2026out.common_ly_back, null)");
      ((TitleBarView)this.findView(R.id.tb_title)).setLeftView(back);
      back.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ProductDetailActivity.this.finish();
         }
      });
   }

   private final void initProductImage() {
      if(this.mProductUrl != null) {
         ArrayList<String> urls = this.mProductUrl;
         if(urls == null) {
            Intrinsics.throwNpe();
         }

         if(urls.size() > 0) {
            int i = 0;
            ArrayList<String> urlList = this.mProductUrl;
            if(urlList == null) {
               Intrinsics.throwNpe();
            }

            int size = urlList.size();
            if(0 < size) {
               while(true) {
                  ArrayList<String> currentUrls = this.mProductUrl;
                  if(currentUrls == null) {
                     Intrinsics.throwNpe();
                  }

                  Object item = currentUrls.get(i);
                  Intrinsics.checkExpressionValueIsNotNull(item, "mProductUrl!!.get(index)");
                  String pUrl = (String)item;
                  ImageView view = this.getImageView();
                  BaseRequestOptions baseOptions = ((BaseRequestOptions)(new RequestOptions()).override(Integer.MIN_VALUE, Integer.MIN_VALUE));
                  Intrinsics.checkExpressionValueIsNotNull(baseOptions, "RequestOptions()\n       \u2026_ORIGINAL, SIZE_ORIGINAL)");
                  RequestOptions options = (RequestOptions)baseOptions;
                  Glide.with(this.getApplicationContext()).load(pUrl).apply((BaseRequestOptions)options).into(view);
                  ((LinearLayout)this.findView(R.id.ll_product_image)).addView((View)view);
                  if(i == size - 1) {
                     break;
                  }

                  ++i;
               }
            }
         }
      }

   }

   @Override
   public void showProduct(@Nullable CommonBean<CatchSuccessResultBean> data) {
      String msg = "";
      if(data != null && data.isSuccess2() && data.getData2() != null) {
         if(this.mAdapter != null) {
            ProductDetailActivity.MemberListAdapter adapter = this.mAdapter;
            if(adapter == null) {
               Intrinsics.throwNpe();
            }

            CatchSuccessResultBean resultBean = (CatchSuccessResultBean)data.getData2();
            adapter.setNewData(resultBean != null?resultBean.getRows():null);
         }
      } else {
         if(data == null) {
            msg = "\u7f51\u7edc\u8bf7\u6c42\u5f02\u5e38";
         } else {
            msg = data.getMsg2();
            if(TextUtils.isEmpty((CharSequence)msg)) {
               msg = "\u7f51\u7edc\u8bf7\u6c42\u5f02\u5e38";
            }
         }

         ToastUtils toastUtils = ToastUtils.INSTANCE;
         if(msg == null) {
            Intrinsics.throwNpe();
         }

         toastUtils.show(msg);
      }

   }

   private final String timeFormat(String time) {
      String diff;
      try {
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         Date epoch = format.parse(time);
         Intrinsics.checkExpressionValueIsNotNull(epoch, "epoch");
         long millisecond = epoch.getTime();
         int totalSeconds = (int)((System.currentTimeMillis() - millisecond) / (long)1000);
         int ss = totalSeconds % 60;
         int min = totalSeconds / 60;
         int minm = min % 60;
         int hour = min / 60;
         if(hour > 24) {
            int dd = hour / 24;
            hour %= 24;
            if(hour > 0) {
               diff = dd + "\u5929" + hour + "\u65f6" + minm + "\u5206\u524d";
            } else {
               diff = dd + "\u5929" + minm + "\u5206" + ss + "\u79d2\u524d";
            }
         } else if(hour > 0) {
            diff = hour + "\u65f6" + minm + "\u5206" + ss + "\u79d2\u524d";
         } else {
            diff = minm + "\u5206" + ss + "\u79d2\u524d";
         }
      } catch (Exception e) {
         e.printStackTrace();
         diff = "";
      }

      return diff;
   }

   static {
      requestTag = "ProductDetailActivity";
      roomIdKey = "key_room_id";
      productUrlKey = "key_product_url";
      Companion = new ProductDetailActivity.Companion((DefaultConstructorMarker)null);
   }

   public final class MemberListAdapter extends BaseQuickAdapter<CatchSuccessMemberBean, BaseViewHolder> {
      @Override
      protected void convert(@NotNull BaseViewHolder helper, @NotNull CatchSuccessMemberBean item) {
         Intrinsics.checkParameterIsNotNull(helper, "helper");
         Intrinsics.checkParameterIsNotNull(item, "item");
         final Ref.ObjectRef image = new Ref.ObjectRef();
         image.element = (AppCompatImageView)helper.getView(R.id.img_header);
         AppCompatTextView tvName = (AppCompatTextView)helper.getView(R.id.tv_name);
         AppCompatTextView tvTime = (AppCompatTextView)helper.getView(R.id.tv_time);
         ((RequestBuilder)Glide.with(ProductDetailActivity.this.getApplicationContext()).load(item.getHeadImg()).error(R.mipmap.main_border_default_header)).into((AppCompatImageView)image.element);
         String nickName = "";
         if(!TextUtils.isEmpty((CharSequence)item.getUserNickName())) {
            nickName = item.getUserNickName();
         }

         Intrinsics.checkExpressionValueIsNotNull(tvName, "tvName");
         tvName.setText((CharSequence)nickName);
         Intrinsics.checkExpressionValueIsNotNull(tvTime, "tvTime");
         tvTime.setText((CharSequence)ProductDetailActivity.this.timeFormat(item.getSuccTime()));
         int dimen = (int)ProductDetailActivity.this.getResources().getDimension(R.dimen.dp_120);
         View itemView = helper.itemView;
         Intrinsics.checkExpressionValueIsNotNull(itemView, "helper.itemView");
         ((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(itemView.getContext()).asBitmap().load(item.getHeadImg()).centerCrop()).override(dimen, dimen)).placeholder(R.mipmap.main_default_header)).into(new BitmapImageViewTarget((AppCompatImageView)image.element) {
            // Shows the loaded header bitmap as a circle
            @Override
            protected void setResource(@Nullable Bitmap resource) {
               super.setResource(resource);
               Application application = ProductDetailActivity.this.getApplication();
               Intrinsics.checkExpressionValueIsNotNull(application, "application");
               RoundedBitmapDrawable mRoundedBitmapDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(application.getResources(), resource);
               Intrinsics.checkExpressionValueIsNotNull(mRoundedBitmapDrawable, "RoundedBitmapDrawableFac\u2026tion.resources, resource)");
               mRoundedBitmapDrawable.setCircular(true);
               AppCompatImageView imageView = (AppCompatImageView)image.element;
               if(imageView != null) {
                  imageView.setImageDrawable(mRoundedBitmapDrawable);
               }

            }
         });
      }

      public MemberListAdapter() {
         super(R.layout.main_item_success_member);
      }
   }

   public static void start(@NotNull String roomId, @Nullable ArrayList<String> productUrl, @NotNull Activity a) {
      Companion.start(roomId, productUrl, a);
   }

   public static final class Companion {
      public final void start(@NotNull String roomId, @Nullable ArrayList<String> productUrl, @NotNull Activity a) {
         Intrinsics.checkParameterIsNotNull(roomId, "roomId");
         Intrinsics.checkParameterIsNotNull(a, "a");
         Intent intent = new Intent(a, ProductDetailActivity.class);
         intent.putExtra(getRoomIdKey(), roomId);
         intent.putExtra(getProductUrlKey(), productUrl);
         a.startActivity(intent);
      }

      @NotNull
      public final String getProductUrlKey() {
         return ProductDetailActivity.productUrlKey;
      }

      @NotNull
      public final String getRoomIdKey() {
         return ProductDetailActivity.roomIdKey;
      }

      @NotNull
      public final String getRequestTag() {
         return ProductDetailActivity.requestTag;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
