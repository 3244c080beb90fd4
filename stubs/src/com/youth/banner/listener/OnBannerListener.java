/* Stand-in for youth banner 1.x, which no registry serves: only the click listener MainTopView takes. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
