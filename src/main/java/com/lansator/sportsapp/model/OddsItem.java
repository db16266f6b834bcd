/*
 * The course OddsItem in this package, plus an empty nested UpdateTimeEntity type.
 */
package com.lansator.sportsapp.model;

public class OddsItem extends com.lansator.course.model.scoreIndex.OddsItem {

    public static class UpdateTimeEntity {
    }
}
