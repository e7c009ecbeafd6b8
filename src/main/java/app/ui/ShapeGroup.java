/*
 * Builds one Path from the path sources that come before this group in a node list, combined in
 * the mode its TaggedRequest names. forEachItem must run first: it moves earlier PathSource items
 * out of the list into children, nearest first. getPath then either appends every child path or
 * runs Path.op between the first child and the rest. The three Path fields are reused, so each
 * getPath call overwrites the path it returned last time.
 */
package app.ui;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ShapeGroup implements PathSource, ItemIteratorConsumer {
    private final Path firstPath = new Path();
    private final Path restPath = new Path();
    private final Path resultPath = new Path();

    private final String name;
    /**
     * Filled only by forEachItem; index 0 holds the item nearest before this group.
     */
    private final List<PathSource> children = new ArrayList<>();
    private final TaggedRequest settings;


    public ShapeGroup(TaggedRequest settings) {
        this.name = settings.getLabel();
        this.settings = settings;
    }

    /**
     * Plain append: overlapping child outlines are kept as drawn, not merged into one area.
     */
    private void unionChildren() {
        for(int i = 0; i < children.size(); i++) {
            resultPath.addPath(children.get(i).getPath());
        }
    }

    /**
     * Needs at least one child, since children.get(0) is read unconditionally.
     */
    private void applyBooleanOp(Path.Op op) {
        restPath.reset();
        firstPath.reset();
        // Children from the last down to index 1 are appended into restPath; a content group
        // contributes each inner path after applying its matrix.
        for(int i = children.size() - 1; i >= 1 ; i--) {
            PathSource item = children.get(i);
            if(item instanceof ShapeContentGroup) {
                ShapeContentGroup content = ((ShapeContentGroup) item);
                List<PathSource> contents = content.getPathContents();
                for(int j = contents.size() - 1; j >= 0; j--) {
                    Path path = contents.get(j).getPath();
                    path.transform(content.getTransformMatrix());
                    restPath.addPath(path);
                }
            } else {
                restPath.addPath(item.getPath());
            }
        }

        // The first child is the initial path the others are combined with
        PathSource item = children.get(0);
        if(item instanceof ShapeContentGroup) {
            ShapeContentGroup content = ((ShapeContentGroup) item);
            List<PathSource> contents = content.getPathContents();
            for(int i = 0; i < contents.size(); i++) {
                Path path = contents.get(i).getPath();
                path.transform(content.getTransformMatrix());
                firstPath.addPath(path);
            }
        } else {
            firstPath.set(item.getPath());
        }

        // For SUBTRACT, REVERSE_DIFFERENCE gives restPath minus firstPath, so the first child is
        // cut out of the others.
        resultPath.op(firstPath, restPath, op);
    }

    @Override
    public Path getPath() {
        resultPath.reset();

        if(settings.isCancellable()) {
            return resultPath; // empty path
        }

        // A handler value not listed here leaves resultPath empty.
        switch(settings.getHandler()) {
            case MERGE:
                unionChildren();
                break;
            case UNION:
                applyBooleanOp(Path.Op.UNION);
                break;
            case SUBTRACT:
                applyBooleanOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyBooleanOp(Path.Op.INTERSECT);
                break;
            case XOR:
                applyBooleanOp(Path.Op.XOR);
                break;
            default:
                break;
        }

        return resultPath;
    }

    @Override
    public void forEachItem(ListIterator<NamedNode> iterator) {
        // Gather all the preceding items that were passed in up to this group
        while(iterator.hasPrevious() && iterator.previous() != this){}
        while(iterator.hasPrevious()) {
            NamedNode item = iterator.previous();
            if(item instanceof PathSource) {
                children.add((PathSource) item);
                iterator.remove();
            }
        }
    }


    @Override
    public String getName() {
        return name;
    }

    @Override
    public void collectLinks(List<NamedNode> linkTargets, List<NamedNode> linkers) {
        for(int i = 0; i < children.size(); i++) {
            children.get(i).collectLinks(linkTargets, linkers);
        }
    }
}
