/*
 * Supplies the BaseQuickAdapter load-more footer with its own layout, common_loading_more, and the
 * ids of the views inside it that the library switches between for the loading, failed and
 * no-more-data states.
 */
package doll.com.cn.common.widget;

import doll.com.cn.common.R;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

public final class CommonLoadMoreView extends LoadMoreView {
    
    @Override // com.chad.library.adapter.base.loadmore.LoadMoreView
    public int getLayoutId() {
        return R.layout.common_loading_more;
    }
    
    @Override // com.chad.library.adapter.base.loadmore.LoadMoreView
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }
    
    @Override // com.chad.library.adapter.base.loadmore.LoadMoreView
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }
    
    @Override // com.chad.library.adapter.base.loadmore.LoadMoreView
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
