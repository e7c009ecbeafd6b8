/*
 * Keeps a running average of float timings per string key and returns them as name/average pairs,
 * sorted by a comparator bound to this tracker. It also notifies registered FrameRenderListener
 * objects when a recorded key equals a string decoded at runtime. Recording, listing and logging
 * do nothing until setEnabled(true); clear and listener registration work either way. recordValue
 * feeds the map that getSortedValues reads, and logValues walks that sorted list.
 */
package app.ui;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FrameTracker {
    /**
     * Built in the constructor with a reference to this tracker, so the sort order comes from
     * PairFloatComparator.
     */
    private final Comparator<Pair<String, Float>> valueComparator;
    private final Set<FrameRenderListener> listeners;
    private final Map<String, RunningAverage> values;
    /**
     * Starts false, so a new tracker ignores recordValue and getSortedValues returns an empty list
     * until setEnabled(true) is called.
     */
    private boolean enabled;

    public FrameTracker() {
        enabled = false;
        listeners = new ArraySet<>();
        values = new HashMap<>();
        valueComparator = new PairFloatComparator(this);
    }

    public void clear() {
        values.clear();
    }

    public void logValues() {
        if (!enabled) return;

        List<Pair<String, Float>> values = getSortedValues();
        short key = (short) (SeedHolder.getSeedInt() ^ 0x60f9);
        short offset = (short) (SeedHolder.getSeedInt() ^ 0x31f2);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each output code point is the mapper value of the input, minus key plus position,
            // plus offset, mapped back through the same CharMapper.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + offset);
            index++;
        }
        // The decoded header and the formatted lines below are not used further.
        new String(codePoints, 0, index);
        int seed = SeedHolder.getSeedInt();
        ArchiveScanner.decodeStringE("", (short) (seed ^ 0x561e));
        // Each sorted entry is formatted with its key as the first argument and its average as the
        // second.
        for (int i = 0; i < values.size(); i++) {
            Pair<String, Float> entry = values.get(i);
            Object[] args = new Object[]{entry.first, entry.second};
            short lineKey = (short) (MaskSeed.getSeedInt() ^ 0x15da);
            short lineOffset = (short) (MaskSeed.getSeedInt() ^ 0x76c4);
            int[] lineCodePoints = new int["".length()];
            CodePointReader lineReader = new CodePointReader("");
            int lineIndex = 0;
            while (lineReader.hasNext()) {
                int codePoint = lineReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                lineCodePoints[lineIndex] = mapper.fromValue(lineKey + lineIndex + mapper.toValue(codePoint) + lineOffset);
                lineIndex++;
            }
            String.format(new String(lineCodePoints, 0, lineIndex), args);
        }
    }

    /**
     * The average is updated before the listener check, so a listener is told about a time already
     * counted in the average.
     */
    public void recordValue(String value, float time) {
        if (!enabled) return;

        RunningAverage ra = values.get(value);
        if (ra == null) {
            ra = new RunningAverage();
            values.put(value, ra);
        }
        ra.add(time);

        short key = (short) (OffsetSeed.getSeedInt() ^ 0x5288);
        short step = (short) (OffsetSeed.getSeedInt() ^ 0x3c3f);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue((key ^ (index * step)) + mapper.toValue(codePoint));
            index++;
        }

        // Listeners fire only for the key equal to the decoded string, and they receive the raw
        // time, not the average. A null value is stored under the null key first and then throws
        // NullPointerException here.
        if (value.equals(new String(codePoints, 0, index))) {
            for (FrameRenderListener listener : listeners) {
                listener.onFrameRendered(time);
            }
        }
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void removeListener(FrameRenderListener listener) {
        listeners.remove(listener);
    }

    public void addListener(FrameRenderListener listener) {
        listeners.add(listener);
    }

    /**
     * Builds a new list on each call; when disabled it returns Collections.emptyList(), which
     * cannot be modified.
     */
    public List<Pair<String, Float>> getSortedValues() {
        if (!enabled) return Collections.emptyList();

        List<Pair<String, Float>> result = new ArrayList<>(values.size());
        for (Map.Entry<String, RunningAverage> entry : values.entrySet()) {
            result.add(new Pair<>(entry.getKey(), entry.getValue().getAverage()));
        }

        Collections.sort(result, valueComparator);
        return result;
    }
}
