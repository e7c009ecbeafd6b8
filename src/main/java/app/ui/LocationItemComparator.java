/*
 * Orders sizes by how the width returned by searchBetween for a candidate and last differs from
 * the candidate's own width. Exact matches come first, in natural order. Next come candidates with
 * a negative difference, in natural order. Those with a positive difference come last, in reverse
 * natural order.
 */
package app.ui;

import java.util.Comparator;

class LocationItemComparator implements Comparator<Size> {
    PointSearchStrategy owner;
    Size last;

    LocationItemComparator(PointSearchStrategy owner, Size last) {
        this.owner = owner;
        this.last = last;
    }

    @Override
    public int compare(Size p1, Size p2) {
        int distance1 = PointSearchStrategy.searchBetween(p1, last).width - p1.width;
        int distance2 = PointSearchStrategy.searchBetween(p2, last).width - p2.width;

        if (distance1 == 0 && distance2 == 0) {
            return p1.compareTo(p2);
        }
        if (distance1 == 0) {
            return -1;
        } else if (distance2 == 0) {
            return 1;
        } else if (distance1 < 0 && distance2 < 0) {
            return p1.compareTo(p2);
        } else if (distance1 > 0 && distance2 > 0) {
            return -(p1.compareTo(p2));
        } else if (distance1 < 0) {
            return -1;
        } else {
            return 1;
        }
    }
}
