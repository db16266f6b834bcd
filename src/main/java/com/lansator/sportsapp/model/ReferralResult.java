/*
 * Adds nothing to the course ReferralResult it extends; it only gives a local name.
 */
package com.lansator.sportsapp.model;

public class ReferralResult extends com.lansator.course.model.pay.ReferralResult {
}
