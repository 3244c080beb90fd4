/*
 * Static screen that shows the about-us layout under a translucent status bar with a fixed title;
 * it loads no data, and the back control finishes the activity.
 */
package com.orange.doll.module.main.activity;

import android.os.Bundle;

import com.orange.doll.R;
import com.orange.doll.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTranslucentStatusBar();
        initStatusBar();
        setTitleText("关于我们");
    }

    @Override
    public void initListener() {
        setOnBackListener(v -> finish());
    }

    @Override
    public void loadData() {

    }
}
