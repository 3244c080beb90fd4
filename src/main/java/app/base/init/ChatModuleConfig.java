/*
 * Singleton holding the array of module-initialiser class names, which defaults to a single fully
 * qualified chat entry class name. The setter replaces the whole array, and the getter returns the
 * stored array itself.
 */
package app.base.init;

public final class ChatModuleConfig {
    public static final ChatModuleConfig INSTANCE;
    private static String chatModuleInitClassName;
    private static String[] moduleInitClassNames;

    public final String[] getModuleInitClassNames() {
        return moduleInitClassNames;
    }

    public final void setModuleInitClassNames(String[] moduleInitClassNames) {
        ChatModuleConfig.moduleInitClassNames = moduleInitClassNames;
    }

    static {
        INSTANCE = new ChatModuleConfig();
        chatModuleInitClassName = "czs.com.cn.chat.entry.ChatModuleInit";
        // Built from the field above, so the one-entry default exists as soon as the class loads.
        moduleInitClassNames = new String[]{chatModuleInitClassName};
    }

    private ChatModuleConfig() {
    }
}
