/*
 * ABaseModel with one extra string payload, Data.
 */
package com.lansator.course.model;

public class BaseModel extends ABaseModel {
    public void setData(String data) {
        Data = data;
    }
    private String Data;

    public String getData() {
        return Data;
    }
}
