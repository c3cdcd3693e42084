// Stand-in for the SDK core host: the host's HTTP client. It sends the request on the calling
// thread and answers the callback before it returns. The server answers
// {"code": int, "msg": String, "data": any}; code 0 is a success.
package com.ms.sdk.base.net.ms;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.net.ms.callback.MsRequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class MsRequest {

    private static final String TAG = "MsRequest";
    private static final Gson GSON = new Gson();

    public static void post(Context context, String url, String body, MsRequestCallback callback) {
        request(context, "POST", url, null, body, dataType(callback, MsRequestCallback.class), callback);
    }

    /**
     * Sends the request and answers the callback. POST sends body as JSON; GET sends none (the url
     * carries the query). data reaches onSuccess as dataType: String gives its JSON text (a JSON
     * string gives its plain text), null or Object what Gson makes of it (maps, lists, strings,
     * doubles), any other type Gson's object of that type.
     */
    public static void request(Context context, String method, String url, Map<String, String> headers,
            String body, Type dataType, MsRequestCallback callback) {
        int code;
        String msg;
        Object data;
        try {
            JsonObject answer = JsonParser.parseString(send(method, url, headers, body)).getAsJsonObject();
            code = answer.get("code").getAsInt();
            JsonElement msgJson = answer.get("msg");
            msg = msgJson == null || msgJson.isJsonNull() ? null : msgJson.getAsString();
            data = convert(answer.get("data"), code == 0 ? dataType : null);
        } catch (Exception e) {
            MSLog.e(TAG, method + " " + url + " failed: " + e);
            callback.onFailure(-1, e.getMessage() != null ? e.getMessage() : e.toString(), null);
            return;
        }
        if (code == 0) {
            callback.onSuccess(code, msg, data);
        } else {
            callback.onFailure(code, msg, data);
        }
    }

    /** The type argument that callback's class gives to base (resolved through its superclasses), null when raw. */
    public static Type dataType(Object callback, Class<?> base) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> type = callback == null ? null : callback.getClass();
        while (type != null && type != base) {
            Type parent = type.getGenericSuperclass();
            Class<?> parentClass = type.getSuperclass();
            if (parent instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) parent).getActualTypeArguments();
                TypeVariable<?>[] vars = parentClass.getTypeParameters();
                Map<TypeVariable<?>, Type> next = new HashMap<>();
                for (int i = 0; i < vars.length; i++) {
                    next.put(vars[i], bound.containsKey(args[i]) ? bound.get(args[i]) : args[i]);
                }
                bound = next;
            } else {
                bound = new HashMap<>();
            }
            type = parentClass;
        }
        if (type == null || base.getTypeParameters().length == 0) {
            return null;
        }
        Type found = bound.get(base.getTypeParameters()[0]);
        return found instanceof TypeVariable ? null : found;
    }

    private static Object convert(JsonElement data, Type dataType) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (dataType == String.class) {
            return data.isJsonPrimitive() && data.getAsJsonPrimitive().isString() ? data.getAsString() : data.toString();
        }
        return GSON.fromJson(data, dataType == null ? Object.class : dataType);
    }

    private static String send(String method, String url, Map<String, String> headers, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if ("POST".equals(method)) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                throw new java.io.IOException("HTTP " + status);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
