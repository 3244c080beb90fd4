/*
 * Declares the contract for appeals on a game record. It covers loading appeal details, submitting
 * appeal text, fetching a status bean and uploading an image by file path. Each model request
 * returns a MutableLiveData of a BaseRequestResultBean, which the presenter can observe and pass
 * to a view callback.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.AppealGameRecord;
import app.bean.AppealGameRecordItem;
import app.bean.OssBean;
import app.bean.OssInfoBean;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppealContact {
   public interface Model extends IModel {
      /**
       * The record is identified by a string id. The contract sets no range for orderType or
       * contentType.
       */
      @NotNull
      MutableLiveData<BaseRequestResultBean<AppealGameRecordItem>> requestAppeals(@NotNull String recordId, int orderType, int contentType, @NotNull Object context);

      /**
       * originContent may be null, which matches the presenter's nullable content argument.
       */
      @NotNull
      MutableLiveData<BaseRequestResultBean<Boolean>> requestSubmitAppeal(@Nullable String originContent, int orderType, @NotNull Object context);

      @NotNull
      MutableLiveData<BaseRequestResultBean<OssBean<OssInfoBean>>> requestAppealStatus(@NotNull Object context);

      /**
       * The upload takes a local file path. Its result is wrapped as an AppealGameRecord bean, the
       * same type that onAppealTypesLoaded accepts.
       */
      @NotNull
      MutableLiveData<BaseRequestResultBean<AppealGameRecord>> requestUploadAppealImage(@NotNull String filePath, @NotNull Object context);
   }

   public interface Presenter extends IPresenter<View> {
      void loadAppeals(@NotNull String recordId, int orderType, int contentType, @NotNull Object context);

      void submitAppeal(@Nullable String content, int orderType, @NotNull Object context);

      void loadAppealStatus(@NotNull Object context);

      void uploadAppealImage(@NotNull String filePath, @NotNull Object context);
   }

   public interface View extends IView {
      void onAppealTypesLoaded(@Nullable BaseRequestResultBean<AppealGameRecord> result);

      void onAppealDetailLoaded(@Nullable BaseRequestResultBean<AppealGameRecordItem> result);

      void onAppealSubmitted(@Nullable BaseRequestResultBean<Boolean> result);

      void onAppealStatusLoaded(@Nullable BaseRequestResultBean<OssBean<OssInfoBean>> result);
   }
}
