/*
 * Describes one odds company's line for a match: a display name, an id, a colour, a list position
 * and a selection state, plus current odds info and three histories of odds changes. The oddInfo
 * and log getters never return null. When nothing was set they return a new empty object or list
 * that is not stored, so changes made to it are lost. LogsEntity implements ChartEntry, giving a
 * chart the timestamp in milliseconds as X and the parsed odds as Y.
 */
package com.lansator.course.model.score;

import com.lansator.course.utils.NumberUtils;
import com.lansator.course.widget.chart.ChartEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MatchScoreOdds {
    /**
     * Local selection state, not part of any parsed odds data, and changed only through
     * setSelected.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A colour int kept for display and set only through setCompanyColor.
     */
    private int mCompanyColor;

    public int getCompanyColor() {
        return mCompanyColor;
    }

    public void setCompanyColor(int companyColor) {
        mCompanyColor = companyColor;
    }

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private OddInfoEntity oddInfo;

    public OddInfoEntity getOddInfo() {
        // When unset, returns a new OddInfoEntity whose fields are all null. It is not kept, so
        // calling setters on it has no lasting effect; use setOddInfo instead.
        return oddInfo == null ? new OddInfoEntity() : oddInfo;
    }

    public void setOddInfo(OddInfoEntity oddInfo) {
        this.oddInfo = oddInfo;
    }

    private List<LogsEntity> hLogs;

    public List<LogsEntity> getHLogs() {
        // When hLogs is null, returns a fresh empty ArrayList. Adding to that list stores nothing,
        // so attach a list with setHLogs.
        return hLogs == null ? new ArrayList<LogsEntity>() : hLogs;
    }

    public void setHLogs(List<LogsEntity> HLogs) {
        this.hLogs = HLogs;
    }

    private List<LogsEntity> cLogs;

    public List<LogsEntity> getCLogs() {
        // Same null handling as getHLogs: a new empty list that is not saved back into cLogs.
        return cLogs == null ? new ArrayList<LogsEntity>() : cLogs;
    }

    public void setCLogs(List<LogsEntity> CLogs) {
        this.cLogs = CLogs;
    }

    private List<LogsEntity> aLogs;

    public List<LogsEntity> getALogs() {
        // Same null handling as getHLogs; use setALogs to store a list.
        return aLogs == null ? new ArrayList<LogsEntity>() : aLogs;
    }

    public void setALogs(List<LogsEntity> ALogs) {
        this.aLogs = ALogs;
    }


    public static class OddInfoEntity {

        private String uname;
        private String dname;
        /**
         * Stored as text; isLive() turns it into a boolean.
         */
        private String isLive;
        private String hp;
        private String cp;
        private String ap;
        /**
         * Each odds value comes in three parallel triples sharing the same h/c/a prefixes, all
         * kept as unparsed strings.
         */
        private String hasc;
        private String casc;
        private String aasc;
        private String hfirstp;
        private String cfirstp;
        private String afirstp;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getDname() {
            return dname;
        }

        public void setDname(String dname) {
            this.dname = dname;
        }

        public String getIsLive() {
            return isLive;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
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

        public String getHfirstp() {
            return hfirstp;
        }

        public void setHfirstp(String hfirstp) {
            this.hfirstp = hfirstp;
        }

        public String getCfirstp() {
            return cfirstp;
        }

        public void setCfirstp(String cfirstp) {
            this.cfirstp = cfirstp;
        }

        public String getAfirstp() {
            return afirstp;
        }

        public void setAfirstp(String afirstp) {
            this.afirstp = afirstp;
        }

        public boolean isLive() {
            // True only for the exact string "1". Null, "0", "true" or " 1" all give false.
            return "1".equals(isLive);
        }
    }

    /**
     * One point of an odds history. The date string is kept alongside ts, but only ts feeds the
     * chart X value.
     */
    public static class LogsEntity implements ChartEntry {
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        private String date;

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        private String odds;

        public Date getTs() {
            return ts;
        }

        public void setTs(Date ts) {
            this.ts = ts;
        }

        private Date ts;

        public long getTime() {
            // Milliseconds since the epoch from ts, or 0 when ts is null, so an entry without a
            // timestamp plots at X = 0.
            return ts == null ? 0 : ts.getTime();
        }

        @Override
        public double getXValue() {
            // The long is widened to double, which is exact for values below 2^53, far above any
            // millisecond timestamp.
            return getTime();
        }

        @Override
        public double getYValue() {
            return NumberUtils.toDouble(odds);
        }
    }
}
