/*
 * Holds an ordered list of Keyframe values behind the PagedSource interface, either a caller's
 * list or a single keyframe wrapping a start value. getEntries returns that same list, and hasMore
 * reports whether the list is empty or holds one static keyframe. toString prints a decoded label
 * followed by the keyframes.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

abstract class BaseKeyframes<V, O> implements PagedSource<V, O> {
    final List<Keyframe<V>> keyframes;
    BaseKeyframes(V startValue) {
    // singletonList is immutable, so a source built from a start value holds exactly one keyframe
    // that cannot be added to.
    this(Collections.singletonList(new Keyframe<>(startValue)));
    }
    BaseKeyframes(List<Keyframe<V>> keyframes) {
    // The list is kept by reference, so later changes made by the caller show through getEntries.
    this.keyframes = keyframes;
    }
    @Override
    public List<Keyframe<V>> getEntries() {
    return this.keyframes;
    }
    @Override
    public boolean hasMore() {
        // True for an empty list or a single keyframe whose isStatic() is true; any list of two or
        // more keyframes gives false.
        return this.keyframes.isEmpty() || (this.keyframes.size() == 1 && this.keyframes.get(0).isStatic());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list prints as the empty string.
        if (!this.keyframes.isEmpty()) {
            int seed = SeedHolder.getSeedInt();
            short key = (short) ((seed | 0x517b) & (~seed | ~20859));
            // Decode the label that precedes the keyframe list
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                // Each output index is key + position + value, added with the carry loop; with key
                // 10, position 2 and value 50, that is 62.
                int sum = key + index;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromIndex(sum);
                index++;
            }
            sb.append(new String(codes, 0, index)).append(Arrays.toString(this.keyframes.toArray()));
        }
        return sb.toString();
    }
}
