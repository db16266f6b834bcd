/*
 * Compares two lists element by element with equals, in order, after null and size checks.
 */
package com.lansator.sportsapp.util;

import java.util.Iterator;
import java.util.List;

public class ListUtil2
{

    public ListUtil2()
    {
    }

    public static boolean listsEqual(List<?> list, List<?> list1)
    {
        if (list == null && list1 == null)
        {
            return true;
        }
        if (list == null || list1 == null)
        {
            return false;
        }
        if (list.size() != list1.size())
        {
            return false;
        }
        // i indexes list1 in step with the iterator over list, and equal sizes were checked, so
        // get(i) stays in range. Example: [a, b] and [a, c] stop at i = 1 with false, while two
        // empty lists return true at once.
        int i = 0;
        Iterator<?> iterator = list.iterator();
        boolean flag;
        do
        {
            flag = true;
            if (!iterator.hasNext())
            {
                break;
            }
            Object obj = iterator.next();
            // a null element matches only a null element
            if (obj == null ? list1.get(i) != null : !obj.equals(list1.get(i)))
            {
                flag = false;
                break;
            }
            i++;
        } while (true);
        return flag;
    }
}
