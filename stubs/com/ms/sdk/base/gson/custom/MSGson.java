// Stand-in for the SDK core host: the host's Gson factory.
package com.ms.sdk.base.gson.custom;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class MSGson {

    public static Gson newGson() {
        return new GsonBuilder().disableHtmlEscaping().create();
    }
}
