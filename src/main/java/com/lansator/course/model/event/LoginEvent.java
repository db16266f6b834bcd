package com.lansator.course.model.event;

/**
 * Posted on the EventBus when the user signs in or out.
 */
public class LoginEvent {

    public final boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
