/*
 * Lets the user pick a shipping address to redeem a won item passed as the "data" extra. The
 * address list comes from AddressApi when the list refreshes. Tapping an address opens a reused
 * confirm dialog, and confirming calls exchangeSelected, which redeems by order with a quantity or
 * by address alone, depending on the "isExchangeDoll" extra. Adding or editing an address swaps
 * NewAddressFragment into an overlay container, and an "operation_address_success" event closes
 * the overlay and schedules the list call again. A success code shows a toast and finishes the
 * screen; a failure shows the decoded server message.
 */
package com.orange.doll.module.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.orange.doll.R;
import com.orange.doll.event.MessageEvent;
import com.orange.doll.base.BaseActivity;
import com.orange.doll.net.ResultCallback;
import com.orange.doll.net.api.AddressApi;
import com.orange.doll.net.api.DollApi;
import com.orange.doll.module.login.UserManager;
import com.orange.doll.module.main.adapter.AddressListAdapter;
import com.orange.doll.module.main.fragment.NewAddressFragment;
import com.orange.doll.module.main.model.ActionResult;
import com.orange.doll.module.main.model.Address;
import com.orange.doll.module.main.model.ExchangeItem;
import com.orange.doll.module.main.model.ExchangeResult;
import com.orange.doll.utils.dialog.DialogUtil;
import com.orange.doll.utils.common.LogUtil;
import com.orange.doll.utils.common.ToastUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseAddressActivity extends BaseActivity {

    private XRecyclerView recyclerView;
    private List<Address> addresses;
    private AddressListAdapter adapter;
    /**
     * Cached overlay fragment; non-null from its creation until hideNewAddressFragment removes it.
     */
    private NewAddressFragment addressFragment;
    private FrameLayout fragmentContainer;

    /**
     * Created on first use and shown again on later taps; its click handler reads selectedAddress
     * at click time.
     */
    private Dialog dialog;
    private Address selectedAddress;
    private EventBus eventBus;
    private FragmentManager fragmentManager;
    /**
     * Item to redeem, read from the "data" extra; exchangeSelected does nothing while it is null.
     */
    private ExchangeItem exchangeItem;
    /**
     * Read from "isExchangeDoll" (default false): true selects exchangeByAddress and false selects
     * exchangeByOrder.
     */
    private boolean exchangeDoll;
    /**
     * Quantity read from "num", defaulting to 1; only exchangeByOrder sends it.
     */
    private int count;
    private TextView titleView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }


    @Override
    public void initData() {
        exchangeItem = (ExchangeItem) getIntent().getSerializableExtra("data");
        count = getIntent().getIntExtra("num",1);
        exchangeDoll = getIntent().getBooleanExtra("isExchangeDoll",false);
    }

    @Override
    public void initView() {
        setTranslucentStatusBar();
        initStatusBar();
        titleView3 = (TextView) findView(R.id.tvTitle);
        titleView3.setText("选择地址");
        fragmentManager = getSupportFragmentManager();
        recyclerView = (XRecyclerView) findView(R.id.rvList);
        fragmentContainer = (FrameLayout) findView(R.id.flFragmentContainer);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        addresses = new ArrayList<>();
        adapter = new AddressListAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        findView(R.id.imgBack).setOnClickListener(v -> finish());
        findView(R.id.btnAddAddress).setOnClickListener(v -> {
            // Passing null opens the form for a new address, and onItemEdit below passes the
            // tapped address, but either takes effect only when no fragment is already cached.
            showNewAddressFragment(null);
        });

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadAddressList();
            }

            @Override
            public void onLoadMore() {

            }
        });

        adapter.setOnItemClickListener(new AddressListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Address address = adapter.getItem(position);
                showAddressDialog(address);
            }

            @Override
            public void onItemEdit(int position) {
                showNewAddressFragment(adapter.getItem(position));
            }
        });

    }

    private void showAddressDialog(Address address) {
        // the dialog is reused, so the confirm action reads the latest selection
        selectedAddress = address;
        if(dialog == null) {
            dialog = DialogUtil.createConfirmDialog(activity,new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping mRightBtn only closes the dialog; any other clickable view wired to
                    // this listener closes it and starts the exchange for the most recently chosen
                    // address.
                    if(v.getId() == R.id.mRightBtn){
                        dialog.dismiss();
                    }else{
                        dialog.dismiss();
                        exchangeSelected(selectedAddress);
                    }
                }
            });
        }
        dialog.show();
    }

    @Override
    public void loadData() {
        // No request is made here; the list call is deferred by 200 ms through stopRefreshLater,
        // and addresses are fetched only through the onRefresh listener.
        stopRefreshLater();
    }

    /**
     * MAIN mode delivers on the UI thread, where the fragment transaction in
     * hideNewAddressFragment runs. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if("operation_address_success".equals(messageEvent.getType())) {
            hideNewAddressFragment();
            stopRefreshLater();
        }
    }

    private void stopRefreshLater(){
        // postDelayed on the view runs the call on the main thread after 200 ms; the same delay is
        // used on first load and after an address is saved.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.b();
            }
        }, 200);
    }

    private void showNewAddressFragment(Address address){
        // Replaces whatever occupies the container, tagging the fragment "NewAddressFragment", and
        // then reveals the container; commit schedules the transaction rather than running it at
        // once.
        fragmentManager.beginTransaction().replace(R.id.flFragmentContainer, getAddressFragment(address), "NewAddressFragment").commit();
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    private void hideNewAddressFragment() {
        // Clearing the field after removal lets the next add or edit build a fresh fragment with
        // its own address; the container is hidden even when no fragment was shown.
        if(addressFragment != null) {
            fragmentManager.beginTransaction().remove(addressFragment).commit();
            addressFragment = null;
        }
        fragmentContainer.setVisibility(View.GONE);
    }

    private NewAddressFragment getAddressFragment(Address address) {
        // Only the first call after a hide creates the fragment and wires its back control to
        // hideNewAddressFragment; while the fragment is cached, later calls return it and ignore
        // the address argument.
        if (addressFragment == null) {
            addressFragment = NewAddressFragment.newInstance(address);
            addressFragment.setOnBackListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideNewAddressFragment();
                }
            });
        }
        return addressFragment;
    }

    private void exchangeSelected(Address address) {
        // Does nothing unless both an address and an item are present; showLoading is raised only
        // when a request is actually sent, and each branch hides it in its callback.
        if(address != null && exchangeItem != null) {
            showLoading();
            if(exchangeDoll){
                exchangeByAddress(address);
            }else {
                exchangeByOrder(address);
            }
        }
    }

    private void exchangeByOrder(Address address) {
        // Order-based redemption: sends the item's doll id, order number and the requested count,
        // together with the recipient's name, phone and address.
        DollApi.exchangeDollByOrder(activity,"ZY1111","test-token","", UserManager.getUserId(),"", exchangeItem.getDollId(),
                address.getName(), address.getPhone(), address.getAddress(), exchangeItem.getOrderNo(),count , new ResultCallback<Integer, ExchangeResult>() {
            @Override
            public void onResult(Integer code, ExchangeResult result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // Only the parsed result is checked and the transport code is not
                        // consulted, so a null result is the failure path.
                        if(result != null) {
                            if(result.getCode() == 0) {
                                ToastUtil.showMessage("兑换成功,请耐心等待快递");
                                finish();
                            }else{
                                try {
                                    // The server message is URL-decoded as UTF-8, so "a+b%21"
                                    // shows as "a b!"; if decoding throws, e.g. on a null message
                                    // or a malformed percent sequence, a generic failure toast is
                                    // shown instead.
                                    ToastUtil.showMessage(URLDecoder.decode(result.getMessage(),"utf-8"));
                                }catch (Exception e){
                                    e.printStackTrace();
                                    ToastUtil.showMessage("兑换失败");
                                }
                            }
                        }else{
                            ToastUtil.showMessage("兑换失败");
                        }
                    }
                });
            }
        });
    }

    private void exchangeByAddress(Address address) {
        // Address-only redemption: sends just the doll id with the recipient details, with no
        // order number or count.
        DollApi.exchangeDollByAddress(activity,"ZY1111","test-token","", UserManager.getUserId(),"",
                address.getName(), address.getPhone(), address.getAddress(), exchangeItem.getDollId(), new ResultCallback<Integer, ActionResult>() {
            @Override
            public void onResult(Integer code, ActionResult result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if(result != null) {
                            if(result.getCode() == 0) {
                                ToastUtil.showMessage("兑换成功,请耐心等待快递");
                                finish();
                            }else{
                                try {
                                    ToastUtil.showMessage(URLDecoder.decode(result.getMessage(),"utf-8"));
                                }catch (Exception e){
                                    e.printStackTrace();
                                    ToastUtil.showMessage("兑换失败");
                                }
                            }
                        }else{
                            ToastUtil.showMessage("兑换失败");
                        }
                    }
                });
            }
        });
    }

    private void loadAddressList() {

        AddressApi.getAddressList(activity,"ZY1111","test-token", UserManager.getUserId(),"", "", new ResultCallback<Integer, List<Address>>() {
            @Override
            public void onResult(Integer code, List<Address> data) {
                try {
                    // The posted block runs 50 ms later on the main thread. addresses is cleared
                    // before the code check, and the adapter receives the list only when the call
                    // succeeded with non-null data.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.d();
                            addresses.clear();
                            if (code == 0) {
                                if (data != null){
                                    addresses.addAll(data);
                                    LogUtil.e("Info","获取到的地址列表======="+addresses.toString());
                                    adapter.setItems(addresses);
                                }
                            }else{
                                ToastUtil.show("网络开小差，请重试");
                            }
                        }
                    },50);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
