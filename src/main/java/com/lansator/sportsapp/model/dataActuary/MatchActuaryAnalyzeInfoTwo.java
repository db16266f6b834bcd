/*
 * Models an analysis response for one match. Under data it holds purchase flags and prices, a tj
 * block, an untyped aiTable and a DataBean with the odds rows and the tables of each tab. Each
 * TableInfoEntity has a title, three column names, DisplayTableEntity rows and LastWinEntity
 * counts. Only DataBean's two getters guard against nulls and bad indexes; every other getter
 * returns its field as is, so it may be null.
 */
package com.lansator.sportsapp.model.dataActuary;

import java.util.ArrayList;
import java.util.List;

public class MatchActuaryAnalyzeInfoTwo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * The payload under data. The flags hasTj, isBuy, hasAI and hasData read false when absent,
     * and every object or list getter may return null.
     */
    public static class DataEntity {
        private DataBean data;
        private boolean hasTj;
        private boolean isBuy;
        private TjEntity tj;
        /**
         * The element type is left open as a wildcard, so callers must cast each entry to use it.
         */
        private List<?> aiTable;
        private String tjInfoStr;
        /**
         * buyInfo and buyAll are two purchase offers of the same DataActuaryBuyInfo type, kept
         * under separate keys.
         */
        private DataActuaryBuyInfo buyInfo;
        private DataActuaryBuyInfo buyAll;
        private String desc;
        private String price;
        private boolean hasAI;
        private boolean hasData;

        public DataBean getData() {
            return data;
        }

        public boolean isHasTj() {
            return hasTj;
        }

        public boolean isIsBuy() {
            return isBuy;
        }

        public TjEntity getTj() {
            return tj;
        }

        public List<?> getAiTable() {
            return aiTable;
        }

        public String getTjInfoStr() {
            return tjInfoStr;
        }

        public DataActuaryBuyInfo getBuyInfo() {
            return buyInfo;
        }

        public DataActuaryBuyInfo getBuyAll() {
            return buyAll;
        }

        public String getDesc() {
            return desc;
        }

        public String getPrice() {
            return price;
        }

        public boolean isHasAI() {
            return hasAI;
        }

        public boolean isHasData() {
            return hasData;
        }

        /**
         * The odds rows and, for each tab of the table bar, the tables shown under it.
         */
        public static class DataBean {
            private List<OddsTableEntity> oddsTable;
            /**
             * The outer index is the tab position and the inner list holds that tab's tables; read
             * it through getTableInfoList, which handles a null list and a bad index.
             */
            private List<List<TableInfoEntity>> tableInfoList;

            public List<OddsTableEntity> getOddsTable() {
                // A null field gives a fresh empty list, so callers can iterate without a null
                // check. Adding to that empty list does not store anything in this object.
                return oddsTable == null ? new ArrayList<OddsTableEntity>() : oddsTable;
            }

            /**
             * The tables of one tab; a tab the server sent nothing for gives an empty list.
             */
            public List<TableInfoEntity> getTableInfoList(int position) {
                // Example: with two tabs, position 2 or -1 gives an empty list, and so does
                // position 1 if that tab's entry is null. The checks run in this order so that
                // size() and get() are never called on a null list or with an index out of range.
                if (tableInfoList == null || position < 0 || position >= tableInfoList.size()
                        || tableInfoList.get(position) == null) {
                    return new ArrayList<TableInfoEntity>();
                }
                // Returns the stored list itself, not a copy, so changes made by the caller show
                // in this object.
                return tableInfoList.get(position);
            }
        }

        /**
         * The tj block: an info text, a content text and the product and message ids, all strings.
         */
        public static class TjEntity {
            private String tjInfo;
            private String content;
            private String productId;
            private String messageId;

            public String getTjInfo() {
                return tjInfo;
            }

            public String getContent() {
                return content;
            }

            public String getProductId() {
                return productId;
            }

            public String getMessageId() {
                return messageId;
            }
        }
    }

    /**
     * One display row: a name with two text values, read as the home and away columns.
     */
    public static class DisplayTableEntity {
        private String name;
        private String homeText;
        private String awayText;

        public String getName() {
            return name;
        }

        public String getHomeText() {
            return homeText;
        }

        public String getAwayText() {
            return awayText;
        }
    }

    /**
     * One odds row: a name and three values, each paired with a second string (hp with hasc, cp
     * with casc, ap with aasc). All are strings, so any number parsing is up to the caller.
     */
    public static class OddsTableEntity {
        private String name;
        private String hp;
        private String hasc;
        private String cp;
        private String casc;
        private String ap;
        private String aasc;

        public String getName() {
            return name;
        }

        public String getHp() {
            return hp;
        }

        public String getHasc() {
            return hasc;
        }

        public String getCp() {
            return cp;
        }

        public String getCasc() {
            return casc;
        }

        public String getAp() {
            return ap;
        }

        public String getAasc() {
            return aasc;
        }
    }

    /**
     * One table under a tab: a title, three column names, display rows, lastWin counts, a comInfo
     * text and a state flag that reads false when absent.
     */
    public static class TableInfoEntity {
        private List<TableInfoEntity.LastWinEntity> lastWin;
        private String comInfo;
        private boolean state;
        private String title;
        private String column1Name;
        private String column2Name;
        private String column3Name;
        /**
         * The rows shown under the three column names above. The getter returns the list as is, so
         * it may be null.
         */
        private List<DisplayTableEntity> displayList;

        public List<TableInfoEntity.LastWinEntity> getLastWin() {
            return lastWin;
        }

        public String getComInfo() {
            return comInfo;
        }

        public boolean isState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getColumn1Name() {
            return column1Name;
        }

        public String getColumn2Name() {
            return column2Name;
        }

        public String getColumn3Name() {
            return column3Name;
        }

        public List<DisplayTableEntity> getDisplayList() {
            return displayList;
        }

        /** One of the three recent results (胜/平/负): its name and how many matches ended so. */
        public static class LastWinEntity {
            private String name;
            /**
             * An int, so a count that is absent reads as 0 rather than null.
             */
            private int num;

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
