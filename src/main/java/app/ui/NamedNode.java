/*
 * Contract for a named node that gathers related nodes into caller-supplied lists.
 */
package app.ui;

import java.util.List;

public interface NamedNode {
    String getName();

    void collectLinks(List<NamedNode> linksIn, List<NamedNode> outList);
}
