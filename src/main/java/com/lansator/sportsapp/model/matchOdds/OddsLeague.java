package com.lansator.sportsapp.model.matchOdds;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class OddsLeague extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean.TitleBean> title;
        private List<DataBean.LeagueBean> league;

        public List<DataBean.TitleBean> getTitle() {
            return title;
        }

        public List<DataBean.LeagueBean> getLeague() {
            return league;
        }

        public static class LeagueBean {
            private String id;
            private String name;
            private boolean select;
            private String typeId;

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public String getId() {
                return id;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getTypeId() {
                return typeId;
            }
        }

        public static class TitleBean {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
