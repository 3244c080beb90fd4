/*
 * Loads each class name listed in ChatModuleConfig by reflection, creates it through its
 * no-argument constructor and calls onInit with the application, in list order. Callers reach the
 * single shared object through the companion's instance property.
 */
package app.init

import android.app.Application
import app.base.init.ChatModuleConfig
import app.base.init.IModuleInit

class ModuleInitializer private constructor() {

    private object SingletonHolder {
        var instance: ModuleInitializer = ModuleInitializer()
    }

    /**
     * Instantiates every configured module init class and hands it the application.
     */
    fun initModule(application: Application) {
        for (className in ChatModuleConfig.INSTANCE.moduleInitClassNames) {
            try {
                val clazz = Class.forName(className)
                val `object` = clazz.newInstance()
                (`object` as IModuleInit).onInit(application)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }

        }
    }

    companion object {

        val instance: ModuleInitializer
            get() = SingletonHolder.instance
    }
}
