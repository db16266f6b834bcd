/*
 * Models a match event feed. Data holds the match and team ids, both scores, status, a
 * MatchInfo.DataBean with match details, a list of MatchEvent.DataBean stats, and a list of
 * EventsBean items. Each EventsBean records one event's id, name, type, time, team, team type and
 * image, and lists the players involved through EventPlayerListBean. Every scalar is a string and
 * nothing is parsed or checked, so callers must convert ids, scores and times themselves and guard
 * against null lists.
 */
package com.lansator.course.model.score;

import com.lansator.course.model.ABaseModel;

import java.util.List;

public class MatchingEvent extends ABaseModel {

    /**
     * Capitalised to match the JSON key "Data" under default field naming.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Ids and scores are strings here, unlike the int MatchID in MatchScoreInfo, so compare
         * them as text or parse them first.
         */
        private String MatchId;
        private String TeamHId;
        private String TeamAId;
        private String HScore;
        private String AScore;
        /**
         * Reuses MatchInfo.DataBean, so its shape follows that class, not this one.
         */
        private MatchInfo.DataBean Info;
        private String Status;
        /**
         * Reuses MatchEvent.DataBean for per-match statistics. It can be null when the key is
         * absent.
         */
        private List<MatchEvent.DataBean> EventStat;

        public List<MatchEvent.DataBean> getEventStat() {
            return EventStat;
        }

        public void setEventStat(List<MatchEvent.DataBean> eventStat) {
            EventStat = eventStat;
        }

        /**
         * Declared after its neighbours' getters; field position has no effect on parsing. It can
         * be null when no events are sent.
         */
        private List<EventsBean> Events;

        public MatchInfo.DataBean getInfo() {
            return Info;
        }

        public void setInfo(MatchInfo.DataBean Info) {
            this.Info = Info;
        }

        public String getMatchId() {
            return MatchId;
        }

        public void setMatchId(String MatchId) {
            this.MatchId = MatchId;
        }

        public String getTeamHId() {
            return TeamHId;
        }

        public void setTeamHId(String TeamHId) {
            this.TeamHId = TeamHId;
        }

        public String getTeamAId() {
            return TeamAId;
        }

        public void setTeamAId(String TeamAId) {
            this.TeamAId = TeamAId;
        }

        public String getHScore() {
            return HScore;
        }

        public void setHScore(String HScore) {
            this.HScore = HScore;
        }

        public String getAScore() {
            return AScore;
        }

        public void setAScore(String AScore) {
            this.AScore = AScore;
        }

        public List<EventsBean> getEvents() {
            return Events;
        }

        public void setEvents(List<EventsBean> Events) {
            this.Events = Events;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        /**
         * A single event in the timeline. Time, TeamId and TeamType are strings, so ordering or
         * side checks must parse or compare the text.
         */
        public static class EventsBean {

            private String EventId;
            private String EventName;
            /**
             * A string type id, so comparisons must use equals, not ==.
             */
            private String TypeId;
            private String Time;
            private String TeamId;
            /**
             * Kept as text. Code deciding home or away must compare strings.
             */
            private String TeamType;
            private String EventImg;
            /**
             * One event can list several players, each with its own type id and name. The list can
             * be null.
             */
            private List<EventPlayerListBean> EventPlayerList;

            public String getEventId() {
                return EventId;
            }

            public void setEventId(String EventId) {
                this.EventId = EventId;
            }

            public String getEventName() {
                return EventName;
            }

            public void setEventName(String EventName) {
                this.EventName = EventName;
            }

            public String getTypeId() {
                return TypeId;
            }

            public void setTypeId(String TypeId) {
                this.TypeId = TypeId;
            }

            public String getTime() {
                return Time;
            }

            public void setTime(String Time) {
                this.Time = Time;
            }

            public String getTeamId() {
                return TeamId;
            }

            public void setTeamId(String TeamId) {
                this.TeamId = TeamId;
            }

            public String getTeamType() {
                return TeamType;
            }

            public void setTeamType(String TeamType) {
                this.TeamType = TeamType;
            }

            public List<EventPlayerListBean> getEventPlayerList() {
                return EventPlayerList;
            }

            public void setEventPlayerList(List<EventPlayerListBean> EventPlayerList) {
                this.EventPlayerList = EventPlayerList;
            }

            public String getEventImg() {
                return EventImg;
            }

            public void setEventImg(String EventImg) {
                this.EventImg = EventImg;
            }

            /**
             * One player's part in an event, holding their id, name and their own type id and
             * name.
             */
            public static class EventPlayerListBean {

                private String PlayerId;
                private String PlayerName;
                /**
                 * Separate from the enclosing event's TypeId; each player entry carries its own
                 * value.
                 */
                private String TypeId;
                private String TypeName;

                public String getPlayerId() {
                    return PlayerId;
                }

                public void setPlayerId(String PlayerId) {
                    this.PlayerId = PlayerId;
                }

                public String getPlayerName() {
                    return PlayerName;
                }

                public void setPlayerName(String PlayerName) {
                    this.PlayerName = PlayerName;
                }

                public String getTypeId() {
                    return TypeId;
                }

                public void setTypeId(String TypeId) {
                    this.TypeId = TypeId;
                }

                public String getTypeName() {
                    return TypeName;
                }

                public void setTypeName(String TypeName) {
                    this.TypeName = TypeName;
                }
            }
        }
    }
}
