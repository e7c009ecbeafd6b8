/*
 * Holds a parsed layered structure: bounds, a value range with a scale, layers as a list and
 * indexed by id and by key, images, styles, property maps and keyword series. It also keeps a
 * label set, an enabled flag, a running offset and a frame tracker. Everything except labels,
 * enabled, offset and config stays null until init stores the caller's references. Before that,
 * the plain getters return null while the lookups and hasSources throw NullPointerException. The
 * range helpers convert between raw values in [minValue, maxValue], fractions and milliseconds.
 */
package app.ui;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class Composition {

    /**
     * Created with the object and never replaced; setConfigFlag forwards to its setEnabled.
     */
    private final FrameTracker config = new FrameTracker();
    private Rect bounds;
    private float minValue;
    private float maxValue;
    private float scale;
    private List<Layer> points;
    private LongSparseArray<Layer> pointsById;
    private Map<String, List<Layer>> pointsByKey;
    private Map<String, ImageItem> sources;
    private SparseArrayCompat<PaymentRoute> styles;
    private Map<String, FontInfo> axes;
    private List<KeywordEntry> series;
    /**
     * Set semantics: a label added twice is stored once.
     */
    private final HashSet<String> labels = new HashSet<String>();
    private boolean enabled;
    /**
     * A running total that starts at 0 and is changed only by addOffset.
     */
    private int offset = 0;

    /**
     * Gives how far value lies from minValue toward maxValue: min 10, max 30 and value 20 give
     * 0.5. Values outside the range give results below 0 or above 1. Equal min and max divide by
     * zero and give NaN or infinity by float rules.
     */
    public float normalize(float value) {
        return (value - minValue) / (maxValue - minValue);
    }

    public float getRange() {
        return maxValue - minValue;
    }

    /**
     * Returns a fresh list, so callers may change it without touching the set; its order is
     * whatever order the HashSet iterates in.
     */
    public ArrayList<String> getLabels() {
        final HashSet<String> strSet = this.labels;
        return new ArrayList<String>(Arrays.asList( strSet.toArray(new String[strSet.size()])));
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public List<KeywordEntry> getSeries() {
        return series;
    }


    public SparseArrayCompat<PaymentRoute> getStyles() {
        return styles;
    }

    public float getScale() {
        return scale;
    }

    public Map<String, FontInfo> getAxes() {
        return axes;
    }

    public int getOffset() {
        return offset;
    }

    public float getMinValue() {
        return minValue;
    }

    public List<Layer> getPointsByKey(String key) {
        return pointsByKey.get(key);
    }

    public float getMaxValue() {
        return maxValue;
    }

    /**
     * A linear scan that returns the first series whose matchesKeyword accepts the keyword, or
     * null when none does.
     */
    public KeywordEntry findSeries(String keyword) {
        for (int i = 0, size = series.size(); i < size; i++) {
            KeywordEntry s = series.get(i);
            if (s.matchesKeyword(keyword)) {
                return s;
            }
        }
        return null;
    }

    /**
     * The range is divided by scale, multiplied by 1000, truncated by the long cast and widened
     * back to float: range 20 and scale 30 give 666.66… and then 666.
     */
    public float getRangeMillis() {
        return (long) (getRange() / scale * 1000);
    }

    public FrameTracker getConfig() {
        return config;
    }

    /**
     * Stores each argument reference as given, without copying, so later changes to the caller's
     * collections show through this object. The arguments land on renamed fields: layers to
     * points, images to sources, timeRemap to styles and propMap to axes.
     */
    public void init(Rect bounds, float min, float max, float scale, List<Layer> layers, LongSparseArray<Layer> layersById,
                     Map<String, List<Layer>> layersByKey, Map<String, ImageItem> images, SparseArrayCompat<PaymentRoute> timeRemap,
                     Map<String, FontInfo> propMap, List<KeywordEntry> series) {
        this.bounds = bounds;
        this.minValue = min;
        this.maxValue = max;
        this.scale = scale;
        this.points = layers;
        this.pointsById = layersById;
        this.pointsByKey = layersByKey;
        this.sources = images;
        this.styles = timeRemap;
        this.axes = propMap;
        this.series = series;
    }

    /**
     * Logs the label through DebugLog before adding it; a duplicate is logged every time but
     * stored once.
     */
    public void addLabel(String label) {
        DebugLog.logInfo(label);
        labels.add(label);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Adds to the running offset and does not replace it: 5 then 3 leaves 8. The int sum wraps on
     * overflow.
     */
    public void addOffset(int offset) {
        this.offset += offset;
    }

    /**
     * Maps a progress value onto the min..max range through GeometryUtils.lerpFloat.
     */
    public float interpolate(float progress) {
        return GeometryUtils.lerpFloat(minValue, maxValue, progress);
    }

    public List<Layer> getPoints() {
        return points;
    }

    public Rect getBounds() {
        return bounds;
    }

    public Layer getPointById(long id) {
        return this.pointsById.get(id);
    }

    /**
     * Throws NullPointerException if init has not yet stored a sources map.
     */
    public boolean hasSources() {
        return !sources.isEmpty();
    }

    public Map<String, ImageItem> getSources() {
        return this.sources;
    }

    public void setConfigFlag(boolean flag) {
        config.setEnabled(flag);
    }

    @Override
    public String toString() {
        // decode the header text
        short headerKey = (short) (BitMixer.getSeedInt() ^ 0xffff86ec);
        short headerMask = (short) (BitMixer.getSeedInt() ^ 0xffffab4a);
        int[] headerChars = new int["".length()];
        CharIterator headerIterator = new CharIterator("");
        int headerIndex = 0;
        while (headerIterator.hasNext()) {
            int code = headerIterator.next();
            CharCodec codec = CharCodec.forCode(code);
            int shifted = codec.computeShift(code) - (headerKey + headerIndex);
            // (a & b) + (a | b) equals a + b, so each character is the codec shift minus (key +
            // index), plus the mask.
            headerChars[headerIndex] = codec.transform((shifted & headerMask) + (shifted | headerMask));
            headerIndex++;
        }
        StringBuilder sb = new StringBuilder(new String(headerChars, 0, headerIndex));
        // Each layer's description is appended in list order after the header, and the prefix
        // string is rebuilt for every layer.
        for (Layer layer : points) {
            // decode the prefix passed to each layer's description
            int seed = BitMixer.getSeedInt();
            short prefixKey = (short) ((seed | 0xffffdd0a) & (~seed | ~-8950));
            int[] prefixChars = new int["".length()];
            CharIterator prefixIterator = new CharIterator("");
            int prefixIndex = 0;
            while (prefixIterator.hasNext()) {
                int code = prefixIterator.next();
                CharCodec codec = CharCodec.forCode(code);
                int shift = codec.computeShift(code);
                // (a | b) & (~a | ~b) is a ^ b, so the character is the codec shift plus (key ^
                // index), summed by the carry loop below.
                int value = (prefixKey | prefixIndex) & (~prefixKey | ~prefixIndex);
                while (shift != 0) {
                    int sum = value ^ shift;
                    shift = (value & shift) << 1;
                    value = sum;
                }
                prefixChars[prefixIndex] = codec.transform(value);
                int increment = 1;
                while (increment != 0) {
                    int next = prefixIndex ^ increment;
                    increment = (prefixIndex & increment) << 1;
                    prefixIndex = next;
                }
            }
            sb.append(layer.describe(new String(prefixChars, 0, prefixIndex)));
        }
        return sb.toString();
    }
}
