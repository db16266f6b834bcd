/*
 * Serializable, so a whole record can be written out and passed as one object; it holds a name, a
 * mobile number, address text and an id, all strings.
 */
package com.lansator.sportsapp.model;

import java.io.Serializable;

public class Address implements Serializable {
    private String FNAME;
    private String FMOBILE;
    private String FADDRESS;
    private String id;

    public String getFNAME() {
        return FNAME;
    }

    public String getFMOBILE() {
        return FMOBILE;
    }

    public String getFADDRESS() {
        return FADDRESS;
    }

    public String getId() {
        return id;
    }
}
