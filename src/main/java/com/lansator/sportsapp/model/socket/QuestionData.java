/*
 * A chat question: its text, a list of answer strings, an id, a time string and an int display
 * time, all read-only. getItems returns the stored list itself.
 */
package com.lansator.sportsapp.model.socket;

import java.util.List;

public class QuestionData {
    private int displayTime;
    private String question;
    private List<String> items;
    private String time;
    private String qid;

    public int getDisplayTime() {
        return displayTime;
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getItems() {
        return items;
    }

    public String getTime() {
        return time;
    }

    public String getQid() {
        return qid;
    }
}
