package com.lansator.sportsapp.model.financial;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class GoldFinancial extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DataBean.RetaliationBean personalTranscripts;
        private DataBean.RetaliationBean noBuyRetaliation;
        private List<DataBean.SchemesBean> newScheme;
        private List<DataBean.SchemesBean> hisSchemes;

        public DataBean.RetaliationBean getPersonalTranscripts() {
            return personalTranscripts;
        }

        public DataBean.RetaliationBean getNoBuyRetaliation() {
            return noBuyRetaliation;
        }

        public List<DataBean.SchemesBean> getNewScheme() {
            return newScheme;
        }

        public List<DataBean.SchemesBean> getHisSchemes() {
            return hisSchemes;
        }

        public static class RetaliationBean {
            private boolean buy;

            public void setBuy(boolean buy) {
                this.buy = buy;
            }
        }

        public static class SchemesBean {
            private List<DataBean.SchemesBean.MatchBean> match;
            private String lotteryUrl;

            public List<DataBean.SchemesBean.MatchBean> getMatch() {
                return match;
            }

            public String getLotteryUrl() {
                return lotteryUrl;
            }

            public static class MatchBean {
                private int itemPosition;

                public void setItemPosition(int itemPosition) {
                    this.itemPosition = itemPosition;
                }
            }
        }
    }

    /**
     * A lottery scheme row of the list: the page that shows the scheme.
     */
    public static class Lottery {
        private final String url;

        public Lottery(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Space {
    }

    /**
     * A section heading row of the list.
     */
    public static class Title {
        private final String title;

        public Title(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
