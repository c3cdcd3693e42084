/*
 * Serialises the account bean with the SDK's Gson and parses it back into a JSONObject so that it
 * nests as an object, not as a quoted string. It returns one JSON text holding accessToken,
 * tokenType and account.
 */
package com.ms.sdk.plugin.login.utils;

import com.ms.sdk.base.gson.custom.MSGson;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The login data handed to the host: the session token and the account, as JSON.
 */
public class LoginDataUtil {

    public static String generate(String accessToken, String tokenType, MsLoginResultBean msLoginResultBean) {
        JSONObject json = new JSONObject();
        try {
            // org.json's put with a null value removes the key, so a missing token or type simply
            // leaves that key out.
            json.put("accessToken", accessToken);
            json.put("tokenType", tokenType);
            json.put("account", new JSONObject(MSGson.newGson().toJson(msLoginResultBean)));
        } catch (JSONException e) {
            // Every JSONException, including one from parsing the serialised bean, becomes
            // unchecked, so callers need no try.
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
