package app.net;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import app.config.UserPrefs;
import doll.server.Account;
import doll.server.DollServer;

/** Runs the backend replacement on 127.0.0.1 for one test and points the app at it, signed out. */
public class Backend extends ExternalResource {
    public DollServer server;

    @Override
    protected void before() throws Throwable {
        server = DollServer.start();
        System.setProperty("api.base.url", server.url());
        UserPrefs.INSTANCE.saveAccountId("");
        UserPrefs.INSTANCE.saveToken("");
    }

    /** Signs in as the seed's first account, as a finished sign-in leaves the app, and returns it. */
    public Account signIn() {
        Account account = server.state.accounts.get(0);
        account.token = "t0ken";
        UserPrefs.INSTANCE.saveAccountId(String.valueOf(account.id));
        UserPrefs.INSTANCE.saveToken(account.token);
        return account;
    }

    @Override
    protected void after() {
        // The screens of this test stop hearing events: the bus outlives each test's app.
        ReflectionHelpers.<Map<?, ?>>getField(EventBus.getDefault(), "subscriptionsByEventType").clear();
        ReflectionHelpers.<Map<?, ?>>getField(EventBus.getDefault(), "typesBySubscriber").clear();
        server.stop();
        System.clearProperty("api.base.url");
    }
}
