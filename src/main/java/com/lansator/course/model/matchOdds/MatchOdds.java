/*
 * Gson model for a page of match odds: a paging flag, a DataActuaryBuyInfo object and a list of
 * DataBean matches. Each match holds league and team names, a start time, scores and a list of
 * OddslistBean rows. Every field at each of the three levels has both a getter and a setter, so
 * nothing here is read-only. No getter substitutes a default, so any list or object missing from
 * the response comes back null.
 */
package com.lansator.course.model.matchOdds;

import com.lansator.course.model.ABaseModel;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;

import java.util.List;

public class MatchOdds extends ABaseModel {
    /**
     * Read as a JSON boolean, unlike the "1" string and 1 int flags in the other list models.
     */
    private boolean hasNext;

    /**
     * Its type comes from the sportsapp package; this class only stores and returns it, and it
     * stays null when the response omits buyInfo.
     */
    private DataActuaryBuyInfo buyInfo;

    public DataActuaryBuyInfo getBuyInfo() {
        return buyInfo;
    }

    public void setBuyInfo(DataActuaryBuyInfo buyInfo) {
        this.buyInfo = buyInfo;
    }


    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * One match row. Names such as fmatchrid and nf are the JSON keys themselves, so they must
     * keep their exact spelling.
     */
    public static class DataBean {

        /**
         * Parsed as a JSON boolean and false when absent; the only non-string scalar in the row.
         */
        private boolean hasTJ;
        private String fmatchrid;
        private String fleaguename;
        private String fteamhname;
        private String fteamaname;
        private String fstartdateStr;
        private String nf;
        private String fstyle;
        private String fplaytype;
        /**
         * Scores stay as text exactly as sent; nothing here parses them, so callers comparing
         * hscore with ascore must convert them first.
         */
        private String hscore;
        private String ascore;
        /**
         * Returned by getOddslist unchanged, which is null when the key is absent, so callers must
         * check it before iterating.
         */
        private List<OddslistBean> oddslist;

        public boolean isHasTJ() {
            return hasTJ;
        }

        public void setHasTJ(boolean hasTJ) {
            this.hasTJ = hasTJ;
        }

        public String getNf() {
            return nf;
        }

        public void setNf(String nf) {
            this.nf = nf;
        }

        public String getFmatchrid() {
            return fmatchrid;
        }

        public void setFmatchrid(String fmatchrid) {
            this.fmatchrid = fmatchrid;
        }

        public String getFleaguename() {
            return fleaguename;
        }

        public void setFleaguename(String fleaguename) {
            this.fleaguename = fleaguename;
        }

        public String getFteamhname() {
            return fteamhname;
        }

        public void setFteamhname(String fteamhname) {
            this.fteamhname = fteamhname;
        }

        public String getFteamaname() {
            return fteamaname;
        }

        public void setFteamaname(String fteamaname) {
            this.fteamaname = fteamaname;
        }

        public String getFstartdateStr() {
            return fstartdateStr;
        }

        public void setFstartdateStr(String fstartdateStr) {
            this.fstartdateStr = fstartdateStr;
        }

        public String getFstyle() {
            return fstyle;
        }

        public void setFstyle(String fstyle) {
            this.fstyle = fstyle;
        }

        public String getFplaytype() {
            return fplaytype;
        }

        public void setFplaytype(String fplaytype) {
            this.fplaytype = fplaytype;
        }

        public String getHscore() {
            return hscore;
        }

        public void setHscore(String hscore) {
            this.hscore = hscore;
        }

        public String getAscore() {
            return ascore;
        }

        public void setAscore(String ascore) {
            this.ascore = ascore;
        }

        public List<OddslistBean> getOddslist() {
            return oddslist;
        }

        public void setOddslist(List<OddslistBean> oddslist) {
            this.oddslist = oddslist;
        }

        /**
         * One odds row inside a match. Every value is a string named after its JSON key, with no
         * conversion or defaults, so a missing key reads as null and numeric text stays unparsed.
         */
        public static class OddslistBean {

            private String id;
            private String name;
            private String hp;
            private String cp;
            private String ap;
            private String vt;
            private String hasc;
            private String casc;
            private String aasc;
            private String fhp;
            private String fcp;
            private String fap;
            private String fvt;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHp() {
                return hp;
            }

            public void setHp(String hp) {
                this.hp = hp;
            }

            public String getCp() {
                return cp;
            }

            public void setCp(String cp) {
                this.cp = cp;
            }

            public String getAp() {
                return ap;
            }

            public void setAp(String ap) {
                this.ap = ap;
            }

            public String getVt() {
                return vt;
            }

            public void setVt(String vt) {
                this.vt = vt;
            }

            public String getHasc() {
                return hasc;
            }

            public void setHasc(String hasc) {
                this.hasc = hasc;
            }

            public String getCasc() {
                return casc;
            }

            public void setCasc(String casc) {
                this.casc = casc;
            }

            public String getAasc() {
                return aasc;
            }

            public void setAasc(String aasc) {
                this.aasc = aasc;
            }

            public String getFhp() {
                return fhp;
            }

            public void setFhp(String fhp) {
                this.fhp = fhp;
            }

            public String getFcp() {
                return fcp;
            }

            public void setFcp(String fcp) {
                this.fcp = fcp;
            }

            public String getFap() {
                return fap;
            }

            public void setFap(String fap) {
                this.fap = fap;
            }

            public String getFvt() {
                return fvt;
            }

            public void setFvt(String fvt) {
                this.fvt = fvt;
            }
        }
    }
}
