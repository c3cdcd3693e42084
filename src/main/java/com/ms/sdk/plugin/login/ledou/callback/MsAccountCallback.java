/*
 * Two-way result contract. Success data is typed as T, while failure data stays an untyped Object.
 */
package com.ms.sdk.plugin.login.ledou.callback;

/**
 * The answer of an account call: onSuccess with data of type T, or onFailure with the code.
 */
public abstract class MsAccountCallback<T> {

    public abstract void onSuccess(int code, String msg, T object);

    public abstract void onFailure(int code, String msg, Object object);
}
