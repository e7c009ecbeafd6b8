/*
 * Keeps TrimPathContent segments in a list in the order they were added, then passes them one by
 * one, newest first, to GraphicsUtils.applyTrimPath on a single Path.
 */
package app.ui;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathSegmentStack {

    private List<TrimPathContent> items;

    public PathSegmentStack() {
        this.items = new ArrayList<>();
    }

    void addSegment(TrimPathContent segment){
        this.items.add(segment);
    }

    // applies the segments to the path, last added first
    public void drawReversed(Path inpath) {
        // Counting down from size minus one to zero means an empty list applies nothing.
        for(int i = this.items.size() - 1; i >= 0; i--) {
            TrimPathContent seg = this.items.get(i);
            GraphicsUtils.applyTrimPath(inpath, seg);
        }
    }
}
