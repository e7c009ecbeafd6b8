/*
 * Immutable holder for a named, optionally hidden group of child CardFactory items; buildView
 * wraps it, with the drawable and parent layer, in a ShapeContentGroup.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public class ContentGroup2 implements CardFactory {
  private final String name;
  private final List<CardFactory> items;
  private final boolean hidden;

  public ContentGroup2(String name, List<CardFactory> items, boolean hidden) {
    this.name = name;
    // The list is stored as given, not copied, so later changes by the caller show through
    // getItems.
    this.items = items;
    this.hidden = hidden;
  }

  @Override
  public NamedNode buildView(LottieDrawable drawable, BaseLayer parentLayer) {
    return new ShapeContentGroup(drawable, parentLayer, this);
  }

  public List<CardFactory> getItems() {
    return items;
  }

  public boolean isHidden() {
    return hidden;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    // The label is built from a loop-generated prefix, then the name, a separator from
    // ArchiveScanner.decodeStringC, the items via Arrays.toString and a closing brace.
    short secretKey = (short) (RandomSource.nextInt() ^ 0x409b);
    short alias = (short) (RandomSource.nextInt() ^ (short) 27816);
    int[] prefixChars = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int value = cursor.nextChar();
      CodeStrategy strategy = CodeStrategy.forCode(value);
      int shifted = strategy.computeShift(value) - (secretKey + i);
      prefixChars[i] = strategy.transform((shifted & alias) + (shifted | alias));
      int next = i;
      int carry = 1;
      // Adds one to i by carry propagation: for i = 3 both low bits clear and bit 2 is set, giving
      // 4.
      while (carry != 0) {
        int overlap = next & carry;
        next ^= carry;
        carry = (overlap << 1);
      }
      i = next;
    }
    String prefix = new String(prefixChars, 0, i);
    return new StringBuilder(prefix)
        .append(name)
        .append(
            ArchiveScanner.decodeStringC(
                "", (short) ((short) 10240 ^ (short) SeedGenerator.getSeedInt())))
        .append(Arrays.toString(items.toArray()))
        .append('}')
        .toString();
  }
}
