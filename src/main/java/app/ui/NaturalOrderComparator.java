/*
 * Orders values by their own compareTo; a null first argument throws NullPointerException.
 */
package app.ui;

import java.util.Comparator;

class NaturalOrderComparator implements Comparator<Comparable>
{
    @Override
    public int compare(Comparable a, Comparable b)
    {
        return a.compareTo(b);
    }
}
