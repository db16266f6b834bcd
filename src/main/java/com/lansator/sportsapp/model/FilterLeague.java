/*
 * An empty subclass that makes the course module's FilterLeague available under this app's model
 * package.
 */
package com.lansator.sportsapp.model;

public class FilterLeague extends com.lansator.course.model.scoreIndex.FilterLeague {
}
