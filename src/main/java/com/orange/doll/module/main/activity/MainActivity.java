/*
 * Main screen combining a side drawer, an image banner and a pager of three doll-list fragments
 * with matching custom tabs. initView finds views, sets up the banner with two local images and
 * sizes the left menu; initListener wires the drawer, the tabs, the pager and the menu buttons,
 * then builds the tabs and pages through initTabs. Tab taps and page swipes keep each other in
 * step through updateTabState and onPageSelected. The doll lists are asked to refresh by posting a
 * MessageEvent with action "refresh_doll_list", from the refresh button and on each resume after
 * the first. loadData restores the music icon and the user header from stored preferences, and
 * onDestroy clears the stored user id and open_id.
 */
package com.orange.doll.module.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.reflect.TypeToken;
import com.orange.doll.R;
import com.orange.doll.event.MessageEvent;
import com.orange.doll.base.BaseActivity;
import com.orange.doll.base.FragmentPagerAdapter;
import com.orange.doll.net.json.JsonUtil;
import com.orange.doll.module.login.UserManager;
import com.orange.doll.module.login.model.UserInfo;
import com.orange.doll.module.main.fragment.DollListFragment;
import com.orange.doll.module.web.activity.BrowserActivity;
import com.orange.doll.utils.activity.ActivityNavigator;
import com.orange.doll.utils.display.DisplayUtils;
import com.orange.doll.utils.prefs.AppHelper;
import com.orange.doll.utils.ui.StatusBarHelper;
import com.orange.doll.utils.image.imageloader.ImageLoader2;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:主页面
 */

public class MainActivity extends BaseActivity {

    private DrawerLayout drawerLayout;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;
    private TextView nameText;
    private TextView idText;
    private ImageView headerImage;
    private Banner banner;
    /**
     * Created in initView and used while the drawer slides to fade the status bar.
     */
    private StatusBarHelper statusBarHelper;
    private LinearLayout leftMenu;
    private ImageView musicButton;

    /**
     * 首次进入时不刷新，从别的页面返回时刷新一次列表
     */
    private boolean isFirstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Autoplay starts here and stops in onStop, so the banner only cycles while the screen is
        // in front.
        banner.startAutoPlay();
        if (!isFirstResume) {//非第一次，才会执行此操作
            MessageEvent event = new MessageEvent();
            event.setAction("refresh_doll_list");
            EventBus.getDefault().d(event);
        }
        // Cleared after the check, so only the very first resume skips the refresh event.
        isFirstResume = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        try {
            // Runs every time this activity is destroyed, not only on logout, so the user id and
            // open_id do not outlive the main screen.
            UserManager.setUserId(null);
            AppHelper.getInstance().putString("open_id", "");
        } catch (Exception e) {
            ThrowableExtension.b(e);
        }
        super.onDestroy();
    }

    @Override
    public void initExtras() {

    }

    @Override
    public void initView() {
        setTranslucentStatusBar();
        initStatusBar();
        drawerLayout = findView(R.id.dlLayout);
        leftMenu = findView(R.id.llLeftMenu);
        tabLayout = findView(R.id.tlTab);
        viewPager = findView(R.id.vpPager);
        nameText = findView(R.id.tvName);
        idText = findView(R.id.tvID);
        headerImage = findView(R.id.imgHeader);
        musicButton = findView(R.id.imgRing);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        banner = (Banner) findViewById(R.id.bannerView);
//设置banner样式
        banner.setBannerStyle(1);
//设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
//设置图片集合
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.bg_scroll_main1);
        images.add(R.mipmap.bg_scroll_main2);
        // One empty title for each of the two images, so the title and image counts match.
        List<String> bannerTitles = new ArrayList<>();
        bannerTitles.add("");
        bannerTitles.add("");
        banner.setBannerTitles(bannerTitles);
        banner.setImages(images);
//设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
//设置自动轮播
        banner.isAutoPlay(true);
//设置轮播时间
        banner.setDelayTime(3000);
//设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);

        int mScreenWidth = DisplayUtils.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = leftMenu.getLayoutParams();
        // The product is taken before dividing, e.g. a 1080 px screen gives 720 px and a 1000 px
        // screen gives 666 px.
        layoutParams.width = mScreenWidth * 2 / 3;
        leftMenu.setLayoutParams(layoutParams);
        statusBarHelper = new StatusBarHelper(this);
    }

    @Override
    public void initListener() {
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Only the drawer tagged "left" pushes the content; e.g. a 720 px drawer at offset
                // 0.5 shifts child 0 by 360 px.
                if (drawerView.getTag().equals("left")) {
                    drawerLayout.getChildAt(0).setTranslationX((int) (drawerView.getWidth() * slideOffset));
                }
                // Status bar alpha runs opposite to the slide: fully opaque when closed (offset 0)
                // and 0.5 when half open.
                statusBarHelper.setStatusBarAlpha(1 - slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On a tap this also moves the pager, and when a swipe selects a tab it restyles
                // that tab.
                updateTabState(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager and the tabs both have three entries, so getTabAt finds a tab.
                // Selecting a tab that is already selected goes to onTabReselected, which is
                // empty, so the tab and pager updates do not loop.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        findView(R.id.tvBtnLoginOut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing person_info means loadData skips the header next time; finishing then
                // triggers onDestroy, which clears the user id and open_id.
                AppHelper.getInstance().putString("person_info", "");
                finish();
            }
        });

        findView(R.id.lyBtnExchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.getInstance().startActivity(ExchangeActivity.class);
            }
        });

        findView(R.id.imgBuyGameCorn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.getInstance().startActivity(RechargeScoreActivity.class);
            }
        });

        findView(R.id.tvAboutUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.getInstance().startActivity(AboutUsActivity.class);
            }
        });

        findView(R.id.imgMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(3);
            }
        });

        findView(R.id.imgRefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same event that onResume posts; listeners for "refresh_doll_list" reload the
                // lists.
                MessageEvent event = new MessageEvent();
                event.setAction("refresh_doll_list");
                EventBus.getDefault().d(event);
            }
        });

        //设置点击事件
        findView(R.id.tvContact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowserActivity.open("联系我们", "http://203.0.113.10:4181/contactus.html");
            }
        });

        findView(R.id.tvAnnounce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowserActivity.open("公告", "http://203.0.113.10:4181/notice.html");
            }
        });
        findView(R.id.tvSecret).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowserActivity.open("用户协议", "http://203.0.113.10:4181/usercons.html");
            }
        });

        findView(R.id.tvCart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MyDollOrExchangeRecordActivity.class);
                intent.putExtra("type", 1);
                ActivityNavigator.getInstance().startActivity(intent);
            }
        });
        findView(R.id.tvOperationGuide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowserActivity.open("操作指南", "http://203.0.113.10:4181/opmanual.html");
            }
        });

        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The default of true means music counts as on until the user turns it off;
                // loadData reads it with the same default so the icon matches.
                boolean hasOpen = AppHelper.getInstance().getBoolean("play_background_music", true);
                if (hasOpen) {
                    AppHelper.getInstance().putBoolean("play_background_music", false);
                    musicButton.setImageResource(R.mipmap.info_white_calm);
                } else {
                    AppHelper.getInstance().putBoolean("play_background_music", true);
                    musicButton.setImageResource(R.mipmap.info_white);
                }
            }
        });

        // Runs after the tab listener is registered, so adding the first tab as selected already
        // sends it through updateTabState and gives it the selected look.
        initTabs();
    }

    @Override
    public void loadData() {
        //背景音乐
        boolean hasOpen = AppHelper.getInstance().getBoolean("play_background_music", true);
        if (hasOpen) {
            musicButton.setImageResource(R.mipmap.info_white);
        } else {
            musicButton.setImageResource(R.mipmap.info_white_calm);
        }
        //开始轮播
        banner.start();
        try {
            String personInfoStr = AppHelper.getInstance().getString("person_info");
            if (!TextUtils.isEmpty(personInfoStr)) {
                // person_info holds the user's JSON; any exception while parsing it or filling the
                // header is caught so the screen still opens.
                UserInfo info = JsonUtil.getInstance().fromJson(personInfoStr.toString(), new TypeToken<UserInfo>() {

                }.getType());
                ImageLoader2.getInstance().loadImage(activity, info.getAvatar(), headerImage);
                // A missing nickname or user id shows as empty text instead of "null".
                nameText.setText(info.getNickname() == null ? "" : info.getNickname());
                idText.setText(UserManager.getUserId() == null ? "" : UserManager.getUserId());
            }
        } catch (Exception e) {
            ThrowableExtension.b(e);
        }
    }

    @Override
    public void initStatusBar() {
        // Overrides the base version to size the placeholder view inside a RelativeLayout.
        statusBar = findView(R.id.statusBar);
        StatusBarHelper helper = new StatusBarHelper(activity);
        int statusBarHeight = helper.getConfig().getStatusBarHeight();

        // From KitKat on, the placeholder takes the system status bar's height so content starts
        // below the translucent bar; on older versions it is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            statusBar.setLayoutParams(params);
        } else {
            statusBar.setVisibility(View.GONE);
        }
    }

    /**
     * Tabs and pages are built in the same order, so tab position n shows page n.
     */
    private void initTabs() {
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setCustomView(createTabView(0));
        // Only the first tab is added as selected; the other two start with their normal icons
        // from createTabView.
        tabLayout.addTab(tab1, true);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setCustomView(createTabView(1));
        tabLayout.addTab(tab2, false);

        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setCustomView(createTabView(2));
        tabLayout.addTab(tab3, false);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Fragment arguments follow the order 0, 2, 1, so the middle tab (position 1) shows the
        // fragment made with 2 and the last tab shows the one made with 1.
        fragmentList.add(DollListFragment.newInstance(0));
        fragmentList.add(DollListFragment.newInstance(2));
        fragmentList.add(DollListFragment.newInstance(1));
        fragmentManager = getSupportFragmentManager();
        // A limit of 3 with three pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new FragmentPagerAdapter(fragmentManager, fragmentList);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 修改Tab状态
     */
    private void updateTabState(TabLayout.Tab tab, boolean isSelected) {
        // Works only on views built by createTabView, which hold the tvTab text view; positions
        // above 2 get a text color change but no background.
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
        int position = tab.getPosition();
        if (isSelected) {
            //选中状态，修改标题颜色，切换ViewPager页面
            textView.setTextColor(ContextCompat.getColor(this, R.color.white));
            // Selecting a tab moves the pager; the resulting onPageSelected selects the same tab
            // again, which lands in the empty reselect callback.
            viewPager.setCurrentItem(tab.getPosition());
            if (position == 0) {
                textView.setBackgroundResource(R.mipmap.icon_all_style_select);
            } else if (position == 1) {
                textView.setBackgroundResource(R.mipmap.icon_middle_style_select);
            } else if (position == 2) {
                textView.setBackgroundResource(R.mipmap.icon_large_style_select);
            }
        } else {
            //未选中状态
            textView.setTextColor(ContextCompat.getColor(this, R.color.black));
            if (position == 0) {
                textView.setBackgroundResource(R.mipmap.icon_all_normal);
            } else if (position == 1) {
                textView.setBackgroundResource(R.mipmap.icon_middle_style_normal);
            } else if (position == 2) {
                textView.setBackgroundResource(R.mipmap.icon_large_normal);
            }
        }
    }

    /**
     * 生成Tab的视图
     */
    private View createTabView(int position) {
        // Gives each tab the normal (unselected) background for its position; updateTabState
        // switches it to the selected form later.
        View view = LayoutInflater.from(this).inflate(R.layout.ly_item_main_tab, null);
        TextView textView = (TextView) view.findViewById(R.id.tvTab);
        if (position == 0) {
            textView.setBackgroundResource(R.mipmap.icon_all_normal);
        } else if (position == 1) {
            textView.setBackgroundResource(R.mipmap.icon_middle_style_normal);
        } else if (position == 2) {
            textView.setBackgroundResource(R.mipmap.icon_large_normal);
        }
        return view;
    }

    /**
     * Function:图片加载器
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, View view) {
            // The banner supplies each page as a View, which is cast to ImageView before loading.
            loadImage(context, path, (ImageView) view);
        }

        public void loadImage(Context context, Object o, ImageView iv) {
            Glide.c(context).a(o).a(iv);
        }
    }
}
