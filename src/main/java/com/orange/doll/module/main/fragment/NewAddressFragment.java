/*
 * Form that creates or edits a shipping address from a name, a phone, a district picked on a
 * province/city/district wheel, and a detail line. An Address passed to newInstance switches it to
 * edit mode and pre-fills name and phone; without one it creates a new address. Save requires
 * every field to be non-empty, joins district and detail into one string, and calls
 * AddressApi.addAddress or editAddress. On code 0 it posts an "operation_address_success"
 * MessageEvent on the default EventBus. The back arrow only forwards to the listener given through
 * setOnBackListener, so the host decides how the form closes.
 */
package com.orange.doll.module.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.orange.doll.R;
import com.orange.doll.event.MessageEvent;
import com.orange.doll.base.BaseFragment;
import com.orange.doll.http.ResultCallback;
import com.orange.doll.http.api.AddressApi;
import com.orange.doll.module.login.UserManager;
import com.orange.doll.module.main.model.ActionResult;
import com.orange.doll.module.main.model.Address;
import com.orange.doll.utils.keyboard.KeyboardUtil;
import com.orange.doll.utils.common.ToastUtil;

import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

public class NewAddressFragment extends BaseFragment {

    /**
     * Set by the host; while it is null the back arrow does nothing.
     */
    private View.OnClickListener backListener;
    private TextView titleView;
    private TextView saveButton;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText districtEdit;
    private EditText detailEdit;
    /**
     * Set in initListeners from whether an Address argument exists; submit uses it to choose
     * editAddress or addAddress.
     */
    private boolean isEdit;
    /**
     * The address being edited, or null for a new one; editAddress reads its id.
     */
    private Address address;

    /**
     * address may be null. The "data" key then reads back as null, and initListeners treats the
     * form as new.
     */
    public static NewAddressFragment newInstance(Address address) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",address);
        NewAddressFragment fragment = new NewAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_new_address);
        // The flag goes on the host activity's window, so it affects the whole activity.
        // getActivity() must be non-null at this point.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void initViews() {

        // The picker is a shared singleton. It is bound to this activity here, and showCityPicker2
        // later configures and shows it.
        CityPickerView.getInstance().init(getActivity());
        titleView = (TextView) findView(R.id.tvTitle);
        saveButton = (TextView) findView(R.id.tvRight);
        saveButton.setText("保存");
        saveButton.setVisibility(View.VISIBLE);
        nameEdit = (EditText) findView(R.id.etReceiveName);
        phoneEdit = (EditText) findView(R.id.etPhoneNum);
        districtEdit = (EditText) findView(R.id.etDistrict);
        detailEdit = (EditText) findView(R.id.etDetailAddress);
    }

    @Override
    protected void initData() {
        // backListener is read on every click, so setOnBackListener works whether it is called
        // before or after the views exist.
        findView(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(backListener!=null){
                    backListener.onClick(v);
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        }); 
        // The soft keyboard is hidden before the wheel opens.
        districtEdit.setOnClickListener(v->{
            KeyboardUtil.hideSoftInput(districtEdit,getActivity());
            showCityPicker2();
        });
    }

    @Override
    protected void initListeners() {
        try {
            // Any failure while reading the argument, such as a null Bundle, is logged and leaves
            // address null, so the form falls back to create mode.
            address = (Address) getArguments().getSerializable("data");
        }catch (Exception e){
            e.printStackTrace();
        }
        if (address == null) {
            isEdit = false;
            titleView.setText("新增地址");
        } else {
            isEdit = true;
            titleView.setText("编辑地址");
            // Only name and phone are pre-filled. District and detail start empty and must be
            // filled again before submit accepts the form.
            nameEdit.setText(address.getName() == null ? "" : address.getName());
            phoneEdit.setText(address.getPhone() == null ? "" : address.getPhone());
        }
    }

    public void setOnBackListener(View.OnClickListener listener){
        backListener = listener;
    }

    /**
     * Subscribers on the default EventBus learn that an address was saved. The form does not close
     * itself here.
     */
    private void notifySuccess(){
        MessageEvent event = new MessageEvent();
        event.setType("operation_address_success");//新增或编辑地址成功
        EventBus.getDefault().post(event);
    }

    /**
     * Fields are checked in the order name, phone, district, detail, and the first empty one stops
     * the save with its own toast. Only emptiness is tested, so whitespace or any phone format
     * gets through.
     */
    private void submit(){
        String name = nameEdit.getText().toString();
        if(TextUtils.isEmpty(name)){
            ToastUtil.show("请填写收货人");
            return;
        }
        String phone = phoneEdit.getText().toString();
        if(TextUtils.isEmpty(phone)){
            ToastUtil.show("请填写联系人");
            return;
        }
        String district = districtEdit.getText().toString();
        if(TextUtils.isEmpty(district)){
            ToastUtil.show("请填写所在区");
            return;
        }
        String detailAddress = detailEdit.getText().toString();
        if(TextUtils.isEmpty(detailAddress)){
            ToastUtil.show("请填写详细地址");
            return;
        }

        // The two parts are joined with no separator, e.g. district "AB" plus detail "C1" gives
        // "ABC1". This local shadows the address field, and the field is left unchanged.
        String address = district + detailAddress;
        if(isEdit){//修改地址
            editAddress(name, phone, address);
        }else{//新增地址
            addAddress(name, phone, address);
        }
    }

    private void addAddress(String uname,String uphone,String raddr){
        showLoading();
        // The user id comes from UserManager; the joined address, the phone and the name follow in
        // that order.
        AddressApi.addAddress(getActivity(), "ZY1111", "test-token","", UserManager.getUserId(),"", raddr, uphone,uname, new ResultCallback<Integer, ActionResult>() {
            @Override
            public void onResult(Integer result, ActionResult actionResult) {
                // The response is dropped if the fragment is no longer attached.
                if(getActivity()==null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if(actionResult!=null){
                            // Code 0 means success and notifies subscribers; any other code shows
                            // the server message, and a null ActionResult shows the generic
                            // failure.
                            if(actionResult.getCode()==0){
                                ToastUtil.show("新增地址成功");
                                notifySuccess();
                            }else{
                                try{
                                    // The server message is URL-decoded as UTF-8. A null or
                                    // invalid message falls into the catch, which shows the generic failure toast.
                                    ToastUtil.show(URLDecoder.decode(actionResult.getMessage(),"utf-8"));
                                }catch (Exception e){
                                    e.printStackTrace();
                                    ToastUtil.show("新增地址失败");
                                }
                            }
                        }else{
                            ToastUtil.show("新增地址失败");
                        }
                    }
                });
            }
        });
    }

    private void editAddress(String uname,String uphone,String raddr){
        showLoading();
        // Only reached when isEdit is true, since address.getId() reads the field set in
        // initListeners.
        AddressApi.editAddress(getActivity(), "ZY1111", "test-token","",UserManager.getUserId(),"",address.getId(), raddr, uphone,uname, new ResultCallback<Integer, ActionResult>() {
            @Override
            public void onResult(Integer result, ActionResult actionResult) {
                if(getActivity()==null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if(actionResult!=null){
                            if(actionResult.getCode()==0){
                                ToastUtil.show("编辑地址成功");
                                notifySuccess();
                            }else{
                                try{
                                    // The server message is decoded the same way as in addAddress;
                                    // a null or malformed message falls through to the generic
                                    // edit-failure toast.
                                    ToastUtil.show(URLDecoder.decode(actionResult.getMessage(),"utf-8"));
                                }catch (Exception e){
                                    e.printStackTrace();
                                    ToastUtil.show("编辑地址失败");
                                }
                            }
                        }else{
                            ToastUtil.show("编辑地址失败");
                        }
                    }
                });
            }
        });
    }

    private void showCityPicker2(){
        // Three wheels (province, city, district), four visible rows each, all cyclic, starting on
        // the given province, city and district, with rows drawn from item_city.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(18)
                .titleTextColor("#333333")
                .titleBackgroundColor("#ffffff")
                .confirTextColor("#333333")
                .confirmText("确定")
                .confirmTextSize(16)
                .cancelTextColor("#aaaaaa")
                .cancelText("取消")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(4)
                .province("广东省")
                .city("广州市")
                .district("天河区")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .drawShadows(false)
                .setLineColor("#eeeeee")
                .setLineHeigh(1)
                .build();
        CityPickerView.getInstance().setConfig(cityConfig);

        // A new listener is set on every open, replacing any left by an earlier call on the shared
        // picker.
        CityPickerView.getInstance().setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Non-null names are concatenated with no separator, e.g. province "P", city "C",
                // district "D" gives "PCD". A null level is simply skipped.
                StringBuilder sb = new StringBuilder();
                if (province != null) {
                    sb.append(province.getName());
                }
                if(city!=null){
                    sb.append(city.getName());
                }
                if(district!=null){
                    sb.append(district.getName());
                }
                districtEdit.setText(sb.toString());
            }

            // Cancelling leaves the district field as it was.
            @Override
            public void onCancel() {

            }
        });
        CityPickerView.getInstance().showCityPicker();
    }

}
