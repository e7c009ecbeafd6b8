/*
 * Pairs one TrimPathContent parent with a list of PathSource children, which starts empty and
 * grows.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

final class ChildrenHolder {
   final List<PathSource> children = new ArrayList<>();
   final TrimPathContent parent;

   ChildrenHolder(TrimPathContent parent) {
      this.parent = parent;
   }
}
