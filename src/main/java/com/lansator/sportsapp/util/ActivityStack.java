/*
 * Keeps at most one registered Activity per class, keyed by canonical class name, in a single
 * process-wide instance. addActivity keeps the first instance registered for a name,
 * removeActivity drops only that same instance, and containsActivity answers by class alone, so
 * code can check whether a screen of that kind is registered.
 */
package com.lansator.sportsapp.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ActivityStack
{

    /**
     * Volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile ActivityStack instance = null;
    private Map<String, Activity> activityMap;

    private ActivityStack()
    {
        activityMap = new HashMap<>();
    }

    public static ActivityStack getInstance()
    {
        if (instance == null)
        {
            synchronized (ActivityStack.class)
            {
                if (instance == null)
                {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void removeActivity(Activity activity)
    {
        if (activity == null)
        {
            return;
        }
        // Removal goes by class name, but only the stored instance clears the entry.
        String s = activity.getClass().getCanonicalName();
        if (activityMap.get(s) == activity)
        {
            activityMap.remove(s);
        }
    }

    public void addActivity(Activity activity)
    {
        if (activity == null)
        {
            return;
        }
        String s = activity.getClass().getCanonicalName();
        // A second instance of a class that is already registered is ignored, not swapped in.
        if (activityMap.get(s) == null)
        {
            activityMap.put(s, activity);
        }
    }

    public boolean containsActivity(Class<? extends Activity> class1)
    {
        if (class1 == null)
        {
            return false;
        }
        String s = class1.getCanonicalName();
        return activityMap.get(s) != null;
    }
}
