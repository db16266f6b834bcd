/*
 * Exposes the course module's BstFinancialListInfo in this package, adding no members.
 */
package com.lansator.sportsapp.model;

public class BstFinancialListInfo extends com.lansator.course.model.BstFinancialListInfo {
}
