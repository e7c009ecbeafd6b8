package app.ui;

import java.util.Comparator;

class LocationItemComparator implements Comparator<IntDimension> {
    PointSearchStrategy owner;
    IntDimension last;

    LocationItemComparator(PointSearchStrategy owner, IntDimension last) {
        this.owner = owner;
        this.last = last;
    }

    @Override
    public int compare(IntDimension p1, IntDimension p2) {
        int distance1 = PointSearchStrategy.searchBetween(p1, last).label - p1.width;
        int distance2 = PointSearchStrategy.searchBetween(p2, last).label - p2.width;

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
