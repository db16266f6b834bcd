/*
 * Wraps GuessQuestion items. getData returns a stored empty list, never null, when no data was
 * set.
 */
package com.lansator.bst.model.ballking;

import java.util.ArrayList;
import java.util.List;

public class GuessQuestionResult {
    private List<GuessQuestion> data;

    public List<GuessQuestion> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }
}
