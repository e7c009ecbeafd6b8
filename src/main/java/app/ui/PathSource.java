/*
 * A NamedNode that also supplies an android.graphics.Path through getPath.
 */
package app.ui;

import android.graphics.Path;

interface PathSource extends NamedNode {
    Path getPath();
}
