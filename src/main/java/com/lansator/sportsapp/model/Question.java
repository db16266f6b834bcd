/*
 * A question with a title and its list of options, each a QuestionOptionItem.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class Question {
    private List<QuestionOptionItem> option;
    private String FTITLE;

    public List<QuestionOptionItem> getOption() {
        return option;
    }

    public String getFTITLE() {
        return FTITLE;
    }
}
