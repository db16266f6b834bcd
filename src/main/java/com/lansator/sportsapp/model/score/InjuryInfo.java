package com.lansator.sportsapp.model.score;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class InjuryInfo extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InjuryPlayer> away;
        private List<InjuryPlayer> home;

        public List<InjuryPlayer> getAway() {
            return away;
        }

        public List<InjuryPlayer> getHome() {
            return home;
        }
    }

    public static class InjuryPlayer {
    }
}
