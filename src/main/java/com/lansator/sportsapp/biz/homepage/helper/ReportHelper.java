/*
 * Lazily created singleton that forwards a cpId and gameId to one shared MatchDataRepository,
 * dropping calls whose Context is null.
 */
package com.lansator.sportsapp.biz.homepage.helper;

import android.content.Context;

import com.lansator.api.callback.MatchDataRepository;

@Deprecated
public class ReportHelper {
    private MatchDataRepository reporter;

    private static volatile ReportHelper instance;

    private ReportHelper() {
        reporter = new MatchDataRepository();
    }

    public static ReportHelper getInstance() {
        // Double-checked locking: volatile publishes the fully built instance to other threads,
        // and the second null check stops two threads from both creating one.
        if (instance == null) {
            synchronized (ReportHelper.class) {
                if (instance == null) {
                    instance = new ReportHelper();
                }
            }
        }
        return instance;
    }

    public void report(Context ctx, String cpId, String gameId) {
        if (ctx == null) return;
        reporter.report(ctx, cpId, gameId);
    }
}
