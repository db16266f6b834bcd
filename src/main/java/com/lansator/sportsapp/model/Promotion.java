/*
 * A record mapped to a table through @Column and @Id, one column per field; callers fill it
 * through the setters, and only the key can be read back.
 */
package com.lansator.sportsapp.model;

import com.ab.db.orm.annotation.Column;
import com.ab.db.orm.annotation.Id;
public class Promotion {
    @Column(name = "SRC")
    private String SRC;
    @Column(name = "VERSION")
    private String VERSION;
    @Column(name = "TYPE")
    private int TYPE;
    @Column(name = "PHONEIME")
    private String PHONEIME;
    @Column(name = "MEMBERID")
    private String MEMBERID;
    @Column(name = "PAYFEE")
    private double PAYFEE;
    @Column(name = "ORDERID")
    private String ORDERID;
    /**
     * The _id key column; it has a getter but no setter, so within this class it stays zero unless
     * set from outside.
     */
    @Id
    @Column(name = "_id")
    private int id;

    public void setSRC(String SRC) {
        this.SRC = SRC;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public void setPHONEIME(String PHONEIME) {
        this.PHONEIME = PHONEIME;
    }

    public void setMEMBERID(String MEMBERID) {
        this.MEMBERID = MEMBERID;
    }

    public void setPAYFEE(double PAYFEE) {
        this.PAYFEE = PAYFEE;
    }

    public void setORDERID(String ORDERID) {
        this.ORDERID = ORDERID;
    }

    public int getId() {
        return id;
    }
}
