/*
 * Describes one question with its title, end time, count string and GuessAnswer options.
 * getAnswerList swaps a null list for a stored empty one, so callers can loop over it without a
 * null check.
 */
package com.lansator.bst.model.ballking;

import java.util.ArrayList;
import java.util.List;

public class GuessQuestion {
    private String title;
    private String endTime;
    private String count;
    private List<GuessAnswer> answerList;

    public String getTitle() {
        return title;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCount() {
        return count;
    }

    public List<GuessAnswer> getAnswerList() {
        // The empty list is kept in the field, so additions to it persist.
        if (answerList == null) {
            answerList = new ArrayList<>();
        }
        return answerList;
    }
}
