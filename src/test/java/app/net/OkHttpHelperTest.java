/*
 * Checks the request layer end to end against a real HTTP server on 127.0.0.1. Each test sets the
 * canned status and body, calls a model method that returns LiveData, and blocks in Wait.await
 * until the answer is delivered. It then inspects the rows the server recorded. The base URL
 * reaches the app through the api.base.url system property and the account id through UserPrefs,
 * and both are set before any model call.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bean.AddressListResultBean;
import app.bean.MainCoinsResultBean;
import app.config.UserPrefs;
import doll.com.cn.common.base.BaseRequestResultBean;
import doll.com.cn.common.base.CommonBean;
import doll.com.cn.main.model.AddressListModel;
import doll.com.cn.main.model.NewRoomDetailModel;
import doll.com.cn.main.model.WalletModel;

/** The request rules every job rests on: what OkHttpHelper sends, and where each answer goes. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpHelperTest {
    private HttpServer server;
    /**
     * Each row holds the path, the body, then the OSType, versionCode, platform, accountId and
     * Content-Type headers, in that order. The tests read rows by these positions, so a new field
     * must be appended, never inserted.
     */
    private final List<String[]> requests = new ArrayList<>();
    /**
     * Read by the handler thread on every request; a test sets status and answer before its first
     * call, so they apply to every request that test makes.
     */
    private int status = 200;
    private String answer = "";

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the base URL is built,
        // so runs never fight over a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The request body is drained before replying, so the recorded body holds the whole
            // JSON or form payload.
            in.transferTo(body);
            // The handler runs on the server's threads, not the test thread, so appends to the
            // shared list are locked.
            synchronized (requests) {
                requests.add(new String[]{exchange.getRequestURI().getPath(), body.toString("UTF-8"),
                        exchange.getRequestHeaders().getFirst("OSType"), exchange.getRequestHeaders().getFirst("versionCode"),
                        exchange.getRequestHeaders().getFirst("platform"), exchange.getRequestHeaders().getFirst("accountId"),
                        exchange.getRequestHeaders().getFirst("Content-Type")});
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort());
        // The saved id 42 is the value the accountId header must echo back.
        UserPrefs.INSTANCE.saveAccountId("42");
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("api.base.url");
    }


    @Test
    public void jsonPostCarriesBodyAndHeadersAndItsAnswerReachesTheLiveData() {
        // The balance 88 must come back unchanged through getResult().getBalance(), which shows
        // the JSON was parsed into MainCoinsResultBean.
        answer = "{\"code\":\"0\",\"msg\":\"\",\"result\":{\"balance\":\"88\"}}";
        BaseRequestResultBean<MainCoinsResultBean> result = Wait.await(new WalletModel().fetchWalletBalance("t"));
        assertEquals("88", result.getResult().getBalance());
        String[] request = requests.get(0);
        assertEquals("/api/userCoins", request[0]);
        // fetchWalletBalance sends an empty JSON object as its body.
        assertEquals("{}", request[1]);
        assertEquals("Android", request[2]);
        assertEquals("68", request[3]);
        assertEquals("orange", request[4]);
        assertEquals("42", request[5]);
        assertTrue(request[6].startsWith("application/json"));
    }

    @Test
    public void formPostCarriesFieldsAndHeaders() {
        answer = "{\"code\":\"0\",\"msg\":\"\",\"result\":true}";
        BaseRequestResultBean<Boolean> result = Wait.await(new NewRoomDetailModel().liveness("7", "3", "t"));
        assertTrue(result.getResult());
        String[] request = requests.get(0);
        assertEquals("/api/liveness", request[0]);
        // The order of the form fields is not pinned, so only the presence of each pair is
        // checked.
        assertTrue(request[1].contains("roomId=3") && request[1].contains("userId=7"));
        assertEquals("Android", request[2]);
        assertEquals("42", request[5]);
        assertTrue(request[6].startsWith("application/x-www-form-urlencoded"));
    }

    @Test
    public void errorAnswerTakesTheErrorPath() {
        // With status 500 and an empty body the two model kinds differ: the CommonBean call
        // delivers a failed bean that carries a fixed message, while the wallet call delivers
        // null.
        status = 500;
        CommonBean<AddressListResultBean> list = Wait.await(new AddressListModel().requestAddresses(8, 1, "t"));
        assertFalse(list.isSuccess());
        assertEquals("网络异常，请重试！", list.getMsg());
        assertNull(Wait.await(new WalletModel().fetchWalletBalance("t")));
    }
}
