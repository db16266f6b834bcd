/*
 * One rolling message of the activity page: its text and its id, both read-only strings.
 */
package com.lansator.sportsapp.model.dklive;

public class DKActRollMessage {
    private String roll_message;
    private String id;

    public String getRoll_message() {
        return roll_message;
    }

    public String getId() {
        return id;
    }
}
