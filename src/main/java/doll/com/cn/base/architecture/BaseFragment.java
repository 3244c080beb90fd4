/*
 * initView and initEvent run again whenever the view is recreated, whereas the flag that guards
 * lazyLoad lives with the fragment instance and survives a recreated view.
 */
package doll.com.cn.base.architecture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base of the fragments: inflates attachLayoutRes, runs initView then initEvent, and lazyLoad
 * the first time the fragment resumes.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set before lazyLoad runs and never cleared, so a later resume or a recreated view does not
     * load again.
     */
    private boolean loaded;

    protected abstract int attachLayoutRes();

    public abstract void initEvent();

    public abstract void lazyLoad();

    public void initView(@NotNull View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(attachLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }
}
