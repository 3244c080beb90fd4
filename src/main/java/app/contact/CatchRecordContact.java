/*
 * Declares the contract for loading catch records. The model returns a MutableLiveData of a
 * CommonBean holding a CatchRecordResult, and the view receives it in onRecordsLoaded.
 */
package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.CatchRecordResult;

import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.CommonBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatchRecordContact {
   public interface Model extends IModel {
      @NotNull
      MutableLiveData<CommonBean<CatchRecordResult>> requestCatchRecords(@NotNull String list, int catchType, int page, @NotNull Object context);
   }

   public interface Presenter extends IPresenter<View> {
      /**
       * The third int is named userId here, while the model's matching parameter is named page, so
       * an implementation has to decide how one maps to the other.
       */
      void loadCatchRecords(@NotNull String list, int catchType, int userId, @NotNull Object context);
   }

   public interface View extends IView {
      void onRecordsLoaded(@Nullable CommonBean<CatchRecordResult> result);
   }
}
