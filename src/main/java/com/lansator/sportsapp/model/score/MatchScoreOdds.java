package com.lansator.sportsapp.model.score;

import com.lansator.course.model.score.MatchScoreOdds;
import java.util.List;

public class MatchScoreOdds extends com.lansator.course.model.score.MatchScoreOdds {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int position;
        private String name;
        private boolean selected;
        private int companyColor;
        private OddInfoEntity oddInfo;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getCompanyColor() {
            return companyColor;
        }

        public OddInfoEntity getOddInfo() {
            return oddInfo;
        }
    }
}
