package com.lansator.sportsapp.model.chart;

public class GraphViewDataModel {

    public GraphViewDataModel(int arg0, String arg1) {
        // FIXME arg0
        // FIXME arg1
    }
}
