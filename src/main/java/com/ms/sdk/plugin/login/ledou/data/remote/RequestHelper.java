/*
 * Builds and sends the account requests, and every public form funnels into send. The POST forms
 * turn the parameter map into a JSON body, and the GET form appends it to the url as a query
 * string. When needToken is set, sign turns a token into OAuthUtils headers; otherwise no headers
 * go out. The only state is the lazily created singleton and a LocalDataImpl read at call time for
 * the session token.
 */
package com.ms.sdk.plugin.login.ledou.data.remote;

import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.net.ms.MsRequest;
import com.ms.sdk.base.net.ms.callback.MsRequestCallback;
import com.ms.sdk.base.net.ms.oauth.OAuthUtils;
import com.ms.sdk.base.utils.ApplicationCache;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.data.ILocalData;
import com.ms.sdk.plugin.login.ledou.data.local.LocalDataImpl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the account requests through MsRequest. A parameter map becomes the JSON body of a POST or
 * the query string of a GET. needToken signs the request with the current session's token; the
 * form that takes token and tokenType signs with those instead. The callback gets the server's data
 * as its own type argument (String: the JSON text, a bean: parsed by Gson, none: as parsed).
 *
 * printLog, the extra leading boolean of the five-argument forms: log the url and the parameter
 * names through MSLog (only the names: the values hold passwords and codes).
 */
public class RequestHelper {

    private static final String TAG = "RequestHelper";
    private static RequestHelper instance;

    /**
     * Read on every signed call, so a request always carries the token that is cached at the
     * moment it is sent.
     */
    private final ILocalData localData = new LocalDataImpl();

    public static synchronized RequestHelper getInstance() {
        if (instance == null) {
            instance = new RequestHelper();
        }
        return instance;
    }

    public void post(String url, Map<String, String> params, boolean needToken, MsAccountCallback callback) {
        // The four-argument form never logs.
        post(url, params, false, needToken, callback);
    }

    public void post(String url, Map<String, String> params, boolean printLog, boolean needToken,
                     MsAccountCallback callback) {
        log(printLog, url, params);
        String body = toJson(params);
        // The session token and type are read only when needToken is true; a null header map means
        // an unsigned request.
        send("POST", url, needToken ? sign(localData.getAccessToken(), localData.getTokenType(),
                OAuthUtils.RequestType.POST, params, body) : null, body, callback);
    }

    /**
     * The body is sent as given, and sign receives no parameter map for it.
     */
    public void post(String url, String body, boolean needToken, MsAccountCallback callback) {
        send("POST", url, needToken ? sign(localData.getAccessToken(), localData.getTokenType(),
                OAuthUtils.RequestType.POST, null, body) : null, body, callback);
    }

    /**
     * Nothing is logged here and the session cache is not read: the caller's token and type sign
     * the request.
     */
    public void post(String url, Map<String, String> params, boolean needToken, String token, String tokenType,
                     MsAccountCallback callback) {
        String body = toJson(params);
        send("POST", url, needToken ? sign(token, tokenType, OAuthUtils.RequestType.POST, params, body) : null,
                body, callback);
    }

    public void get(String url, Map<String, String> params, boolean needToken, MsAccountCallback callback) {
        get(url, params, false, needToken, callback);
    }

    public void get(String url, Map<String, String> params, boolean printLog, boolean needToken,
                    MsAccountCallback callback) {
        log(printLog, url, params);
        // A GET carries no body; sign gets the parameters and a null body, and the url that is
        // sent is the original with the query appended.
        send("GET", url + toQuery(url, params), needToken ? sign(localData.getAccessToken(),
                localData.getTokenType(), OAuthUtils.RequestType.GET, params, null) : null, null, callback);
    }

    private void send(String method, String url, Map<String, String> headers, String body,
                      final MsAccountCallback callback) {
        // 按回调自身声明的数据类型解析 data
        MsRequest.request(ApplicationCache.get(), method, url, headers, body,
                MsRequest.dataType(callback, MsAccountCallback.class), new MsRequestCallback() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        // Both outcomes go to the caller's callback unchanged; nothing is cached
                        // here.
                        callback.onSuccess(code, msg, data);
                    }

                    @Override
                    public void onFailure(int code, String msg, Object data) {
                        callback.onFailure(code, msg, data);
                    }
                });
    }

    private HashMap<String, String> sign(String token, String tokenType, OAuthUtils.RequestType type,
                                         Map<String, String> params, String body) {
        // The parameters are copied into a new HashMap, so OAuthUtils never receives the caller's
        // map; null params stay null.
        return OAuthUtils.getHeader(ApplicationCache.get(), token, tokenType, type,
                params == null ? null : new HashMap<>(params), body);
    }

    private static void log(boolean printLog, String url, Map<String, String> params) {
        if (printLog) {
            // Only the key set is printed, for example [phone, code], never the values.
            MSLog.d(TAG, url + " params: " + (params == null ? "[]" : params.keySet()));
        }
    }

    private static String toJson(Map<String, String> params) {
        // 空值不写入 body
        JSONObject json = new JSONObject();
        // Null params give the body "{}".
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    // putOpt is what drops a null entry: it stores a pair only when both the key
                    // and the value are non-null.
                    json.putOpt(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    MSLog.e(TAG, e.getMessage());
                }
            }
        }
        return json.toString();
    }

    /**
     * "?k=v&..." (or "&..." when the url has a query already), URL-encoded; null values are left
     * out, and no parameters give "".
     */
    private static String toQuery(String url, Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                // Worked example: url "/user/info" with entries a=1, b=null and c="x y" gives
                // "?a=1&c=x+y"; with url "/user/info?v=2" the first separator is "&" instead. The
                // order follows the map's iteration.
                query.append(query.length() == 0 ? (url.contains("?") ? "&" : "?") : "&");
                query.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            }
        }
        return query.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this wrapping of the checked exception is
            // not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
