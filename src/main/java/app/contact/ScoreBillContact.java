package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.ScoreBillResult;
import app.bean.ScoreResult;
import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.BaseRequestResultBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScoreBillContact {

    public interface Model extends IModel {
        @NotNull
        MutableLiveData<BaseRequestResultBean<ScoreBillResult>> fetchScoreBills(@NotNull String categoryJson, int assetType, int viewType, @NotNull Object lifecycleOwner);

        @NotNull
        MutableLiveData<BaseRequestResultBean<ScoreResult>> fetchScoreSummary(@NotNull Object lifecycleOwner);
    }

    public interface Presenter extends IPresenter<View> {
        void loadScoreBills(@NotNull String categoryJson, int assetType, int pageSize, @NotNull Object lifecycleOwner);

        void loadScoreSummary(@NotNull Object lifecycleOwner);
    }

    public interface View extends IView {
        void showScoreBills(@Nullable BaseRequestResultBean<ScoreBillResult> result);

        void showScoreSummary(@Nullable BaseRequestResultBean<ScoreResult> result);
    }
}
