/*
 * Holds weiboAuth's arguments so the report aspect can run the real body later; run ignores its
 * own args and casts each state entry by position, so the array order must match.
 */
package com.ms.sdk.plugin.login.ledou;

import android.content.Context;

import com.ms.sdk.base.router.sdk.SDKRouterCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs weiboAuth's body when the report aspect proceeds. The state is {this, context, callBack,
 * joinPoint}, as weiboAuth builds it.
 */
class MsLoginApiLogic$AjcClosure53 extends AroundClosure {

    MsLoginApiLogic$AjcClosure53(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MsLoginApiLogic.weiboAuth_aroundBody52((MsLoginApiLogic) state[0], (Context) state[1],
                (SDKRouterCallBack) state[2], (JoinPoint) state[3]);
        return null;
    }
}
