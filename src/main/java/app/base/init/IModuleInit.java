/*
 * Contract for a module start-up hook that receives the Application and returns a boolean.
 */
package app.base.init;

import android.app.Application;

public interface IModuleInit {
    boolean onInit(Application application);
}
