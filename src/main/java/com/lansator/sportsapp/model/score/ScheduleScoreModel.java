/*
 * Pairs one date's match list, given as shared MatchScoresItem rows, with a paging flag kept
 * beside data rather than inside it.
 */
package com.lansator.sportsapp.model.score;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import java.util.List;

public class ScheduleScoreModel extends ABaseModel {
    private DataEntity data;
    /**
     * Defaults to false, so an answer without this key reads as having no further page.
     */
    private boolean isHasNextPage;

    public DataEntity getData() {
        return data;
    }

    public boolean isIsHasNextPage() {
        return isHasNextPage;
    }

    public static class DataEntity {
        private List<MatchScoresItem> matchList;
        private String date;

        public List<MatchScoresItem> getMatchList() {
            return matchList;
        }

        public String getDate() {
            return date;
        }
    }
}
