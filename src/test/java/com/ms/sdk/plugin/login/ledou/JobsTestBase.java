/*
 * Builds on LoginTestBase so each job test can make its own account or phone, log in and read
 * server-side codes back without fixed fixtures. Names and phones are made per call, so tests
 * sharing one AccountServer do not collide.
 */
package com.ms.sdk.plugin.login.ledou;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.OneTimeResultCallbackMap;
import com.ms.sdk.server.AccountServer;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/** Shared steps of the job tests: unique accounts and phones, a login, a sent code, automatic login. */
public abstract class JobsTestBase extends LoginTestBase {
    protected final Context ctx = RuntimeEnvironment.getApplication();

    protected static String unique(String prefix) {
        return prefix + System.nanoTime();
    }

    protected static String phone() {
        // Gives 139 followed by eight zero-padded digits. For example, nextInt 42 gives
        // 13900000042. Repeats are possible but rare among 10^8 values.
        return String.format("139%08d", ThreadLocalRandom.current().nextInt(100000000));
    }

    /** Adds an account and logs it in; answers the current player's bean. */
    protected MsLoginResultBean login(String name, String pwd) {
        AccountServer.addAccount(name, pwd);
        Answer<MsLoginResultBean> a = accountLogin(name, pwd);
        assertTrue(a.msg, a.success);
        return (MsLoginResultBean) a.data;
    }

    protected Answer<MsLoginResultBean> accountLogin(String name, String pwd) {
        Answer<MsLoginResultBean> a = new Answer<>();
        api.accountLogin(name, pwd, a);
        return a;
    }

    /** Has the server send a code to the phone and answers it. */
    protected String code(String phone) {
        api.sendVerificationCodeWithoutToken(phone, "login", new Answer<>());
        return AccountServer.lastCode(phone);
    }

    /** Runs autoLogin and answers the code the global handler got. */
    protected int autoLogin() {
        global.clear();
        // global is cleared so that this call's result lands at index 0, and the collecting
        // handler is put back under "login" so the result is captured at all.
        OneTimeResultCallbackMap.put("login", global::add);
        api.autoLogin();
        return global.get(0).getCode();
    }

    /**
     * Only for answers whose data is a Map, such as the code and bind queries.
     */
    protected static Object get(Answer<?> a, String key) {
        return ((Map<?, ?>) a.data).get(key);
    }
}
