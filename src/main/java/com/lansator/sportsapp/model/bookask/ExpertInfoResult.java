/*
 * Wraps a single AskExpert as data; getData returns it directly, or null if it is unset.
 */
package com.lansator.sportsapp.model.bookask;

import com.lansator.sportsapp.model.ABaseModel;

public class ExpertInfoResult extends ABaseModel {
    private AskExpert data;

    public AskExpert getData() {
        return data;
    }
}
