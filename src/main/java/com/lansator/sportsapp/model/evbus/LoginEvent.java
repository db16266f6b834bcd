/*
 * Carries a login flag in a public, reassignable field.
 */
package com.lansator.sportsapp.model.evbus;

public class LoginEvent {
    public boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
