/*
 * The banner is a single ImageView whose picture changes through showBanner, which also records
 * the index that clicks report. A main-thread Handler runs the turn task, which every BANNER_DELAY
 * ms moves current forward by one, wrapping to 0, and then reposts itself. resume starts this
 * cycle and pause stops it; neither happens on its own. The menu is a four-column grid filled by
 * setMenuData.
 */
package doll.com.cn.main.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orange.doll.R;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.bean.BannerBean;
import app.bean.MainMenuPartition;

/**
 * The home list's header: a banner that turns to the next picture every few seconds while
 * resumed, and the menu of machine categories.
 */
public class MainTopView extends LinearLayout {
    /**
     * 3000 ms between turns, and also before the first turn after resume.
     */
    private static final long BANNER_DELAY = 3000;

    private final ImageView bannerView;
    private final BaseQuickAdapter<MainMenuPartition, BaseViewHolder> menuAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With no banners, the task still reposts and checks again every 3 s until data
            // arrives.
            if (!banners.isEmpty()) {
                // For example, with 3 banners and current 2, the next index is 0.
                showBanner((current + 1) % banners.size());
            }
            handler.postDelayed(this, BANNER_DELAY);
        }
    };
    private List<BannerBean> banners = new ArrayList<>();
    private int current;
    /**
     * Null until set; banner clicks are ignored while it is null.
     */
    private OnBannerListener bannerListener;

    public MainTopView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.main_view_main_top, this);
        bannerView = findViewById(R.id.img_banner);
        bannerView.setOnClickListener(v -> {
            if (bannerListener != null && !banners.isEmpty()) {
                // Reports the index of the picture currently shown.
                bannerListener.OnBannerClick(current);
            }
        });
        menuAdapter = new BaseQuickAdapter<MainMenuPartition, BaseViewHolder>(R.layout.main_item_main_menu) {
            @Override
            protected void convert(BaseViewHolder helper, MainMenuPartition item) {
                ((TextView) helper.getView(R.id.tv_name)).setText(item.getPartitionName());
                Glide.with(helper.itemView.getContext()).load(item.getPartitionPicUrl()).into((ImageView) helper.getView(R.id.img_menu));
            }
        };
        RecyclerView menuList = findViewById(R.id.rv_menu);
        menuList.setLayoutManager(new GridLayoutManager(context, 4));
        menuList.setAdapter(menuAdapter);
    }

    public void setBannerData(List<BannerBean> list) {
        // A null list becomes an empty one. Any other list is stored as given.
        banners = list == null ? new ArrayList<>() : list;
        if (!banners.isEmpty()) {
            // A non-empty list restarts at the first picture. An empty list leaves current
            // unchanged, but both clicks and turns skip an empty list.
            showBanner(0);
        }
    }

    public void setMenuData(List<MainMenuPartition> list) {
        // Replaces the menu items with the given list.
        menuAdapter.setNewData(list);
    }

    public void setOnBannerClickListener(OnBannerListener listener) {
        bannerListener = listener;
    }

    public void setOnMenuItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        menuAdapter.setOnItemClickListener(listener);
    }

    public void pause() {
        handler.removeCallbacks(turn);
    }

    public void resume() {
        // Removing first means repeated resume calls leave a single pending turn instead of
        // stacking several.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, BANNER_DELAY);
    }

    private void showBanner(int index) {
        current = index;
        // The index must be within banners; the callers pass either 0 or the wrapped next index.
        Glide.with(getContext()).load(banners.get(index).getCoverImgUrl()).into(bannerView);
    }
}
