/*
 * Exposes the course module's BstFinancialDetailUserOptLogs in this package, adding no members.
 */
package com.lansator.sportsapp.model;

public class BstFinancialDetailUserOptLogs extends com.lansator.course.model.BstFinancialDetailUserOptLogs {
}
