// Stand-in for the SDK core host: the authorization header of a signed request.
package com.ms.sdk.base.net.ms.oauth;

import android.content.Context;

import java.util.HashMap;

public class OAuthUtils {

    public enum RequestType {
        GET, POST
    }

    /**
     * {"Authorization": tokenType + " " + token}, or an empty map when there is no token. The
     * stand-in server only reads the token, so the method, params and body do not change it.
     */
    public static HashMap<String, String> getHeader(Context context, String token, String tokenType,
            RequestType type, HashMap<String, String> params, String body) {
        HashMap<String, String> header = new HashMap<>();
        if (token != null && !token.isEmpty()) {
            header.put("Authorization", (tokenType == null ? "" : tokenType) + " " + token);
        }
        return header;
    }
}
