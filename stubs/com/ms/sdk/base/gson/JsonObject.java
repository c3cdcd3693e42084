// Stand-in for the SDK core host: the host's JSON object, handing on to Gson's JsonObject.
package com.ms.sdk.base.gson;

public class JsonObject {

    private final com.google.gson.JsonObject json = new com.google.gson.JsonObject();

    public void addProperty(String property, String value) {
        json.addProperty(property, value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
