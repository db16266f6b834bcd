package com.lansator.sportsapp.model;

/**
 * The start-up activity the server announces (splash image, link, popup), plus the splash
 * countdown this app reads.
 */
public class BstActivity extends com.lansator.course.model.account.BstActivity {
    private String Countdown;

    public String getCountdown() {
        return Countdown;
    }
}
