/*
 * Lets the report aspect run jgLogin's real body on demand: the constructor keeps the state array,
 * and run ignores its own args, unboxes state[1] to a boolean and casts the other entries by
 * position.
 */
package com.ms.sdk.plugin.login.ledou;

import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs jgLogin's body when the report aspect proceeds. The state is {this, needGlobalCallback,
 * jgToken, callback, joinPoint}, as jgLogin builds it.
 */
class MsLoginApiLogic$AjcClosure11 extends AroundClosure {

    MsLoginApiLogic$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MsLoginApiLogic.jgLogin_aroundBody10((MsLoginApiLogic) state[0], Conversions.booleanValue(state[1]),
                (String) state[2], (MsAccountCallback) state[3], (JoinPoint) state[4]);
        // Returns null because the body returns nothing.
        return null;
    }
}
