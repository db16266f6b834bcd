package com.lansator.sportsapp.model.dataActuary;

import java.io.Serializable;

public class DataActuayInfoModel implements Serializable {
    private String time;
    private String name;
    private String vS;
    private String matchrid;

    public DataActuayInfoModel(String time, String name, String vS, String matchrid, String arg4) {
        this.time = time;
        this.name = name;
        this.vS = vS;
        this.matchrid = matchrid;
        // FIXME arg4
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getvS() {
        return vS;
    }

    public String getMatchrid() {
        return matchrid;
    }
}
