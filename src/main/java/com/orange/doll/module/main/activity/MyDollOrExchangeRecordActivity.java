/*
 * Hosts one of two list fragments, chosen by the "type" extra: 1, or a missing extra, adds
 * MyDollListFragment titled 我的娃娃, and any other value adds ExchangeRecordListFragment titled 兑换记录.
 * MainActivity passes 1 and ExchangeActivity passes 2. initExtras writes to tvTitle, which
 * initView assigns, so initView has to run first.
 */
package com.orange.doll.module.main.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.orange.doll.R;
import com.orange.doll.base.BaseActivity;
import com.orange.doll.module.main.fragment.ExchangeRecordListFragment;
import com.orange.doll.module.main.fragment.MyDollListFragment;

/**
 * Function:我的娃娃或兑换记录
 */


public class MyDollOrExchangeRecordActivity extends BaseActivity {


    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_doll_or_exchange_record);
    }

    @Override
    public void initExtras() {
        int type = getIntent().getIntExtra("type", 1);
        FragmentManager manager = getSupportFragmentManager();

        if (type == 1) {
            tvTitle.setText("我的娃娃");
            MyDollListFragment fragment = MyDollListFragment.newInstance();
            // The fragment is added under a tag into flFragmentContainer; each call to initExtras
            // adds another one.
            manager.beginTransaction().add(R.id.flFragmentContainer, fragment, "MyDollListFragment").commit();
        } else {
            tvTitle.setText("兑换记录");
            ExchangeRecordListFragment fragment = ExchangeRecordListFragment.newInstance();
            manager.beginTransaction().add(R.id.flFragmentContainer, fragment, "ExchangeRecordListFragment").commit();

        }
    }

    @Override
    public void initView() {
        setTranslucentStatusBar();
        initStatusBar();
        tvTitle = findView(R.id.tvTitle);
    }

    @Override
    public void initListener() {
        findView(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadData() {

    }
}
