/*
 * Describes a tree of leagues. The single data object holds a league list, and each league holds
 * type entries and schedule date strings. League and type entries implement Serializable, which
 * needs every reachable field to be serializable as well, and ArrayList, String and int all are.
 */
package com.lansator.sportsapp.model;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.List;

public class DataIndexTopsModel extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * DataEntity itself is not Serializable, so individual LeagueListEntity objects can be
         * serialized but the whole data object cannot.
         */
        private List<DataEntity.LeagueListEntity> leagueList;

        public List<DataEntity.LeagueListEntity> getLeagueList() {
            return leagueList;
        }

        /**
         * With no explicit serialVersionUID, the JVM computes one from the class shape, so adding
         * or removing fields makes copies serialized earlier unreadable.
         */
        public static class LeagueListEntity implements Serializable {
            private int id;
            private ArrayList<DataEntity.LeagueListEntity.TypeListEntity> typeList;
            /**
             * Dates are kept as strings in the order received; nothing here sorts or parses them.
             */
            private ArrayList<String> scheduleDate;
            private String name;

            public int getId() {
                return id;
            }

            public ArrayList<DataEntity.LeagueListEntity.TypeListEntity> getTypeList() {
                return typeList;
            }

            public ArrayList<String> getScheduleDate() {
                return scheduleDate;
            }

            public String getName() {
                return name;
            }

            public static class TypeListEntity implements Serializable {
                /**
                 * select is public and mutable and holds the selection per type entry; it travels
                 * with the entry when the entry is serialized.
                 */
                public boolean select;
                private String name;
                private int id;

                public String getName() {
                    return name;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }
}
