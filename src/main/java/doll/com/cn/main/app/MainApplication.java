/*
 * Sets up the process when it starts. It keeps a static reference to the Application, installs
 * multidex before anything else runs, and in onCreate initialises the app modules, shared
 * preferences, logging, toasts and the EZUIKit video SDK once. The static getter and the Companion
 * wrapper read the same field, which is null until onCreate or setApplication has run.
 */
package doll.com.cn.main.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.ezvizuikit.open.EZUIKit;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import app.config.AppConstants;
import app.init.ModuleInitializer;
import app.util.SPManager;
import app.util.ToastUtils;

public final class MainApplication extends Application {

    /**
     * Shared by the static accessors and the Companion; it is written in initApplication and in
     * setApplication.
     */
    private static Application application;
    public static final Companion Companion = new Companion();

    public static final Application getApplication() {
        return application;
    }

    @Override
    protected void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so multidex is installed before any class in a
        // secondary dex file is loaded.
        super.attachBaseContext(context);
        // 分包
        MultiDex.install(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initApplication(this);
    }

    private void initApplication(Application app) {
        // Stored before the initialisers run, so any of them that call getApplication already get
        // this instance.
        application = app;
        //初始化module
        ModuleInitializer.Companion.getInstance().initModule(app);
        //初始化SharedPreferences
        SPManager.Companion.getInstance().init(app);
        Logger.addLogAdapter(new AndroidLogAdapter());
        ToastUtils.INSTANCE.setContext(app);
        //萤石云
        EZUIKit.setDebug(false);
        EZUIKit.initWithAppKey(app, AppConstants.INSTANCE.getAppSecret());
    }

    public static final class Companion {
        private Companion() {
        }

        public final void setApplication(Application application) {
            MainApplication.setApplication(application);
        }

        public final Application getApplication() {
            return MainApplication.getApplication();
        }
    }

    /**
     * Overwrites the reference set in initApplication; the Companion's setter delegates here.
     */
    public static final void setApplication(Application app) {
        application = app;
    }
}
