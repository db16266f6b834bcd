/*
 * One page of MatchScoresItem rows and whether a further page exists; there are no setters, so
 * fields are only read here.
 */
package com.lansator.sportsapp.model;

import java.util.List;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

public class MatchScoresModel extends ABaseModel {
    private List<MatchScoresItem> data;
    private boolean isHasNextPage;

    public List<MatchScoresItem> getData() {
        return data;
    }

    public boolean isIsHasNextPage() {
        return isHasNextPage;
    }
}
