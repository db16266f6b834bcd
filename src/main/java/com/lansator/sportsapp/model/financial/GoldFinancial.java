/*
 * Models a scheme page: data holds two RetaliationBean summaries (personalTranscripts and
 * noBuyRetaliation) and new and past lists of SchemesBean. Each SchemesBean lists its MatchBean
 * rows. Lottery, Space and Title are separate row types with their own constructors, so one list
 * can mix headings, spacers, scheme links and the nested beans. RetaliationBean.buy and
 * MatchBean.itemPosition are the only fields with setters; every other field is read-only through
 * its getter.
 */
package com.lansator.sportsapp.model.financial;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class GoldFinancial extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both summaries share the RetaliationBean type, so their title, content and buy flag are
         * handled the same way.
         */
        private DataBean.RetaliationBean personalTranscripts;
        private DataBean.RetaliationBean noBuyRetaliation;
        /**
         * newScheme and hisSchemes share SchemesBean, so each past or new scheme carries the same
         * match list, lottery link, title, publish time and result.
         */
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

        /** A results summary: its heading ("近10期 6中4") and its text, which shows once bought. */
        public static class RetaliationBean {
            private boolean buy;
            private String title;
            private String content;

            public void setBuy(boolean buy) {
                this.buy = buy;
            }

            public boolean isBuy() {
                return buy;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        public static class SchemesBean {
            private List<DataBean.SchemesBean.MatchBean> match;
            private String lotteryUrl;
            private String title;
            private String publishTime;
            private String result;

            public String getTitle() {
                return title;
            }

            public String getPublishTime() {
                return publishTime;
            }

            /** The scheme's outcome ("红" / "黑"), empty while its matches are unplayed. */
            public String getResult() {
                return result;
            }

            public List<DataBean.SchemesBean.MatchBean> getMatch() {
                return match;
            }

            public String getLotteryUrl() {
                return lotteryUrl;
            }

            public static class MatchBean {
                /**
                 * Starts at 0 until setItemPosition assigns 1 or 2, so a row that was never set
                 * matches neither documented value.
                 */
                private int itemPosition;
                private String leagueName;
                private String matchTime;
                private String homeTeam;
                private String awayTeam;
                private String recommend;

                public void setItemPosition(int itemPosition) {
                    this.itemPosition = itemPosition;
                }

                /** 2 for the last match of its scheme (the row closes the scheme), 1 for the others. */
                public int getItemPosition() {
                    return itemPosition;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public String getHomeTeam() {
                    return homeTeam;
                }

                public String getAwayTeam() {
                    return awayTeam;
                }

                /** The pick ("主胜", "让平" ...). */
                public String getRecommend() {
                    return recommend;
                }
            }
        }
    }

    /**
     * A lottery scheme row of the list: the page that shows the scheme.
     */
    public static class Lottery {
        /**
         * Final and set once in the constructor; this is the row's only state.
         */
        private final String url;

        public Lottery(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Holds no fields, so only its type tells this row apart from the others.
     */
    public static class Space {
    }

    /**
     * A section heading row of the list.
     */
    public static class Title {
        /**
         * Final and fixed by the constructor, so a heading row cannot be renamed after it is
         * built.
         */
        private final String title;

        public Title(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
