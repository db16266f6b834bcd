/*
 * Empty subclass that places the course OddsCompany type in this package.
 */
package com.lansator.sportsapp.model;

public class OddsCompany extends com.lansator.course.model.scoreIndex.OddsCompany {
}
