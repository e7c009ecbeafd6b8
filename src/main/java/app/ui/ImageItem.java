/*
 * Holds one image entry's fixed id, kind, name, path and description, plus a mutable cached
 * bitmap. isPathValid accepts any item whose bitmap is already set. Otherwise it builds a required
 * prefix and a marker from key-derived character shifts, and checks the path against both.
 */
package app.ui;

import android.graphics.Bitmap;

public class ImageItem {

    private final int id;
    private final int kind;
    private final String name;
    private final String path;
    private final String description;
    /**
     * The only mutable field. It is set through setBitmap, and once it is non-null, isPathValid
     * returns true without looking at the path.
     */
    private Bitmap cachedBitmap;

    public ImageItem(int id, int kind, String name, String path, String description) {
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.path = path;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public boolean isPathValid() {
        if (cachedBitmap != null) return true;
        int key = CipherKey.get();
        short shift = (short) (key ^ ~0x276a);
        // Decode the prefix the path has to start with
        int[] prefixCodes = new int["".length()];
        CodePointIterator prefixChars = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixChars.hasNext()) {
            int codePoint = prefixChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each output code is the source code plus the shift plus the character's index.
            prefixCodes[prefixLength] = codec.fromCode(shift + prefixLength + codec.toCode(codePoint));
            prefixLength++;
        }
        // Fails as soon as the path does not begin with the decoded prefix; the marker is checked
        // only after this passes.
        if (!path.startsWith(new String(prefixCodes, 0, prefixLength))) return false;
        short mask = (short) (CipherSalt.get() ^ 0x2953);
        int stepKey = CipherSalt.get();
        short step = (short) (stepKey ^ 0xf1d);
        // Decode the part that has to follow later in the path
        int[] markerCodes = new int["".length()];
        CodePointIterator markerChars = new CodePointIterator("");
        int markerLength = 0;
        while (markerChars.hasNext()) {
            int codePoint = markerChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Because * binds tighter than ^, each code is reduced by (markerLength * step) ^
            // mask, so the adjustment changes with the index.
            markerCodes[markerLength] = codec.fromCode(codec.toCode(codePoint) - (markerLength * step ^ mask));
            markerLength++;
        }
        // indexOf > 0 needs the marker to occur after position 0. A match only at the very start
        // (0) or no match at all (-1) gives false.
        return path.indexOf(new String(markerCodes, 0, markerLength)) > 0;
    }

    public String getDescription() {
        return description;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getBitmap() {
        return cachedBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.cachedBitmap = bitmap;
    }
}
