/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.lansator.sportsapp.model.dklive;

public class DkLiveMore {
}
