/*
 * Only places a subclass of the course package's ExpertListTopModel in this package; the subclass
 * has no members of its own.
 */
package com.lansator.sportsapp.model;

public class Expert {

    public static class ExpertListTopModel extends com.lansator.course.model.promotion.ExpertListTopModel {
    }
}
