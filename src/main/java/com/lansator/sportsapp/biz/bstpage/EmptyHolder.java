/*
 * An empty package-private class that declares no members at all.
 */
package com.lansator.sportsapp.biz.bstpage;

class EmptyHolder {
}
