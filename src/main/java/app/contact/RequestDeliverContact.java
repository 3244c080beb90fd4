package app.contact;

import androidx.lifecycle.MutableLiveData;

import app.bean.AddressListResultBean;
import app.bean.DeliverPostageRuleResultBean;
import app.bean.RequestDeliverResult;
import doll.com.cn.base.architecture.IModel;
import doll.com.cn.base.architecture.IPresenter;
import doll.com.cn.base.architecture.IView;
import doll.com.cn.common.base.CommonBean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class RequestDeliverContact {

    public interface Model extends IModel {
        @NotNull
        MutableLiveData<CommonBean<AddressListResultBean>> fetchDeliveryItems(int pageNo, int pageSize, @NotNull Object lifecycleOwner);

        @NotNull
        MutableLiveData<CommonBean<RequestDeliverResult>> createDeliveryRequest(@NotNull String address, @Nullable String remark, @NotNull String orderDetailIds, @NotNull ArrayList<String> cargoPict, int freightType, int sendCount, @NotNull Object lifecycleOwner);

        @NotNull
        MutableLiveData<CommonBean<DeliverPostageRuleResultBean>> fetchDeliveryDetail(@NotNull Object lifecycleOwner);
    }

    public interface Presenter extends IPresenter<View> {
        void loadDeliveryItems(int pageNo, int pageSize, @NotNull Object lifecycleOwner);

        void submitDeliveryRequest(@NotNull String orderDetailIds, @Nullable String remark, @NotNull String address, @NotNull ArrayList<String> cargoPict, int freightType, int sendCount, @NotNull Object lifecycleOwner);

        void loadDeliveryDetail(@NotNull Object lifecycleOwner);
    }

    public interface View extends IView {
        void showDeliveryRequest(@Nullable CommonBean<AddressListResultBean> result);

        void showDeliveryInfo(@Nullable CommonBean<DeliverPostageRuleResultBean> result);

        void showDeliveryStatus(@Nullable CommonBean<RequestDeliverResult> result);
    }
}
