/*
 * Wraps a list of DataBean groups, each a name with a list of LogsBean rows. Every row value, from
 * gameTime and color to hScore, aScore and the six other fields, is a String, so sorting or
 * arithmetic on them needs conversion first. Fields have no setters, so missing keys leave them
 * null.
 */
package com.lansator.sportsapp.model.score;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class MatchRunOddsLog extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean.LogsBean> logs;
        private String name;

        public List<DataBean.LogsBean> getLogs() {
            return logs;
        }

        public String getName() {
            return name;
        }

        public static class LogsBean {
            private String gameTime;
            private String color;
            /**
             * The getter names keep the field's lowercase first letter, as in gethScore and
             * getaScore, so search for them as written.
             */
            private String hScore;
            private String aScore;
            /**
             * hFirstp, cFirstp and aFirstp share their prefixes with hp, cp and ap below, but
             * nothing in the class links the pairs.
             */
            private String hFirstp;
            private String cFirstp;
            private String aFirstp;
            private String hp;
            private String cp;
            private String ap;

            public String getGameTime() {
                return gameTime;
            }

            public String getColor() {
                return color;
            }

            public String gethScore() {
                return hScore;
            }

            public String getaScore() {
                return aScore;
            }

            public String gethFirstp() {
                return hFirstp;
            }

            public String getcFirstp() {
                return cFirstp;
            }

            public String getaFirstp() {
                return aFirstp;
            }

            public String getHp() {
                return hp;
            }

            public String getCp() {
                return cp;
            }

            public String getAp() {
                return ap;
            }
        }
    }
}
