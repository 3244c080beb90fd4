/*
 * Holds one process-wide Application in a static field. It can be set through onInit or through
 * the static setter, and the Companion methods forward to the same static methods, so all routes
 * read and write one shared value.
 */
package app.base.init;

import android.app.Application;

public class BaseModuleInit implements IModuleInit {
    private static Application application;
    public static final Companion Companion = new Companion();

    public static final Application getApplication() {
        return application;
    }

    public static final void setApplication(Application application) {
        BaseModuleInit.application = application;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Application getApplication() {
            return BaseModuleInit.getApplication();
        }

        public final void setApplication(Application application) {
            BaseModuleInit.setApplication(application);
        }
    }

    @Override
    public boolean onInit(Application application) {
        BaseModuleInit.application = application;
        // Stores the application, then returns false in every case.
        return false;
    }
}
