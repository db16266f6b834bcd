/*
 * Carries a tag list and an odds id; the constructor keeps the given list reference, not a copy.
 */
package com.lansator.bst.model.home.match;

import java.util.ArrayList;
import java.util.List;

public class MatchTagFilterEvent {
    private List<MatchTagFilterInfo.TagListEntity> tagList;
    private String oddsId;

    public MatchTagFilterEvent(List<MatchTagFilterInfo.TagListEntity> tagList, String oddsId) {
        this.tagList = tagList;
        this.oddsId = oddsId;
    }

    public List<MatchTagFilterInfo.TagListEntity> getTagList() {
        // A null list passed in is swapped for a new empty list on the first read.
        if (tagList == null) {
            tagList = new ArrayList<>();
        }
        return tagList;
    }

    public String getOddsId() {
        return oddsId;
    }
}
