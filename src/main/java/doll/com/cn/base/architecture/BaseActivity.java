package doll.com.cn.base.architecture;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.Nullable;

/**
 * Base of every screen: sets the layout from attachLayoutRes, then runs initData, initView and
 * initEvent in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int attachLayoutRes();

    public abstract void initData();

    public abstract void initView();

    public abstract void initEvent();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(attachLayoutRes());
        initData();
        initView();
        initEvent();
    }

    public View findView(int viewId) {
        return findViewById(viewId);
    }

    public void clearViewCache() {
    }
}
