/*
 * One option of a Question, holding only its description text.
 */
package com.lansator.sportsapp.model;

public class QuestionOptionItem {
    private String FDESC;

    public String getFDESC() {
        return FDESC;
    }
}
