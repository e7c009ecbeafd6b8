/*
 * Supplies Typeface objects by font family and style, caching at two levels. getTypeface first
 * checks a (family, style) cache. loadTypeface then finds the plain family typeface in its own
 * cache, from the FontResolver, from an asset name the resolver gives, or from an asset path built
 * from a decoded prefix, the family and fontDir. applyStyle derives the bold or italic variant.
 * The constructor sets the default fontDir and gets an AssetManager by calling a no-argument
 * accessor reflectively on the callback's context, which requires the callback to be a View.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class TypefaceManager {
    private final AssetManager assets;
    /**
     * Finished typefaces keyed by family and style, as returned by getTypeface.
     */
    private final Map<GenericPair<String>, Typeface> typefaceByKey = new HashMap<>();
    /**
     * Single pair object that getTypeface refills with (family, style) before each lookup.
     */
    private final GenericPair<String> cacheKey = new GenericPair<>();
    /**
     * Unstyled typefaces keyed by family name, shared by every style of that family.
     */
    private final Map<String, Typeface> typefaceCache = new HashMap<>();
    /**
     * Appended after the family name in the fallback asset path. It starts as a decoded value and
     * can be replaced through setFontDir.
     */
    private String fontDir;
    private FontResolver fontProvider;
    public TypefaceManager(Drawable.Callback callback, FontResolver fontResolver) {
        try {
            int seed = SeedHolder.getSeedInt();
            short key = (short) ((seed | 0x174) & (~seed | ~372));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                // Each fontDir character index becomes key + position + value, computed with
                // carry-propagating adds; with key 2, position 3 and value 60, the result is 65.
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromIndex(sum);
                // Adds one to index the same bit-wise way, with XOR giving the sum bits and the
                // shifted AND giving the carries. Index 3 (011) plus 1 becomes 4 (100) after three
                // rounds.
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            fontDir = new String(codes, 0, index);
            // The resolver is stored before the View check, so it is kept even when assets cannot
            // be obtained.
            fontProvider = fontResolver;
            // Without a View there is no Context to ask, so an info message is logged and assets
            // is left null. The final field still has to be assigned on this path before
            // returning.
            if (!(callback instanceof View)) {
                short logKey = (short) (SeedTable.getSeedInt() ^ 0x12fd);
                int logSeed = SeedTable.getSeedInt();
                Log2.logInfo(CommonUtils.decodeText("",
                        logKey, (short) ((logSeed | 0x2a62) & (~logSeed | ~10850))));
                assets = null;
                return;
            }
            Context context = ((View) callback).getContext();
            int seed2 = SeedGenerator.getSeedInt();
            int seed3 = SeedGenerator.getSeedInt();
            Class<?> contextClass = Class.forName(SystemUtils.decodeWithMask("",
                    (short) ((seed2 | 0x19a3) & (~seed2 | ~6563)), (short) (~24492 & seed3 | ~seed3 & 0x5fac)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short key2 = (short) (SeedSupplier.getSeedInt() ^ 0x4618);
            // Decode the accessor name, then invoke it on the view's context
            int[] codes2 = new int["".length()];
            CodePointIterator iterator2 = new CodePointIterator("");
            int index2 = 0;
            while (iterator2.hasNext()) {
                int codePoint = iterator2.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                // sum ends as key2 added to itself twice, that is 3 * key2, and offset adds the
                // position to it. Each index is therefore 3 * key2 + position + value, so key2 2,
                // position 1 and value 30 give 37.
                int sum = key2;
                int carry = key2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int carry2 = key2;
                while (carry2 != 0) {
                    int partial = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = partial;
                }
                int offset = (sum & index2) + (sum | index2);
                codes2[index2] = codec.fromIndex((offset & value) + (offset | value));
                int increment = 1;
                while (increment != 0) {
                    int partial = index2 ^ increment;
                    increment = (index2 & increment) << 1;
                    index2 = partial;
                }
            }
            Method method = contextClass.getMethod(new String(codes2, 0, index2), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                // The accessor is invoked on the view's own Context, and its result is cast to
                // AssetManager, which throws ClassCastException if it returns anything else.
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            assets = (AssetManager) result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Maps the two substring tests onto Typeface style constants: both present gives 3
     * (BOLD_ITALIC), only the first gives 2 (ITALIC), only the second gives 1 (BOLD), and neither
     * gives 0 (NORMAL). fontStyle must be non-null.
     */
    private Typeface applyStyle(Typeface typeface, String fontStyle) {
        int typeface2 = 0;
        boolean contains = fontStyle.contains(StringDecoder.decryptSecond("", (short) (BitMixer.getSeedInt() ^ 0xffffb118)));
        boolean contains2 = fontStyle.contains(StringDecoder.decryptFirst("", (short) (RandomSource3.nextInt3() ^ 0xffffdd3e)));
        if (contains && contains2) {
            typeface2 = 3;
        } else if (contains) {
            typeface2 = 2;
        } else if (contains2) {
            typeface2 = 1;
        }
        // A typeface already in the wanted style is returned as is; otherwise Typeface.create
        // derives the variant from it.
        return typeface.getStyle() == typeface2 ? typeface : Typeface.create(typeface, typeface2);
    }

    /**
     * Tries the cache, then the resolver's typeface, then the resolver's asset name, then the
     * built asset path. Whichever succeeds is cached under the family name, so later changes to
     * fontDir or the resolver do not affect families already loaded.
     */
    private Typeface loadTypeface(String fontFamily) {
        Typeface fontResolver = typefaceCache.get(fontFamily);
        if (fontResolver != null) {
            return fontResolver;
        }
        if (fontProvider != null) {
            fontResolver = fontProvider.resolveTypeface(fontFamily);
        } else {
            fontResolver = null;
        }
        // The asset name is requested only when a resolver exists and returned no typeface.
        if (fontProvider != null && fontResolver == null) {
            String fontName = fontProvider.resolveFontName(fontFamily);
            if (fontName != null) {
                fontResolver = Typeface.createFromAsset(assets, fontName);
            }
        }
        if (fontResolver == null) {
            // Fall back to an asset path built from a decoded prefix, the family and fontDir
            short key = (short) (SeedSupplier.getSeedInt() ^ 0x3b3a);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                // The key table is cycled by position, so with a table of four entries, position 5
                // uses entry 1.
                short tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.length];
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (~sum & tableKey | ~tableKey & sum) is sum XOR tableKey, and sum is key +
                // position. Each index is therefore value minus ((key + position) XOR tableKey).
                codes[index] = codec.fromIndex(value - (~sum & tableKey | ~tableKey & sum));
                index = (index & 1) + (index | 1);
            }
            String prefix = new String(codes, 0, index);
            // fontDir is appended after the family name, so it forms the end of the path.
            String str = new StringBuilder(prefix).append(fontFamily).append(fontDir).toString();
            // Typeface.createFromAsset throws if the asset cannot be loaded, and nothing is cached
            // in that case.
            fontResolver = Typeface.createFromAsset(this.assets, str);
        }
        typefaceCache.put(fontFamily, fontResolver);
        return fontResolver;
    }

    /**
     * Affects only families not yet in typefaceCache.
     */
    public void setFontDir(String newFontDir) {
        fontDir = newFontDir;
    }

    /**
     * Returns the cached styled typeface when one exists for this family and style. Otherwise it
     * loads the family, applies the style and stores the result.
     */
    public Typeface getTypeface(String fontFamily, String fontStyle) {
        cacheKey.setPair(fontFamily, fontStyle);
        Typeface result = typefaceByKey.get(cacheKey);
        if (result != null) {
            return result;
        }
        result = applyStyle(loadTypeface(fontFamily), fontStyle);
        typefaceByKey.put(cacheKey, result);
        return result;
    }

    /**
     * As with setFontDir, a new resolver is consulted only for families not yet cached.
     */
    public void setFontProvider(FontResolver fontResolver) {
        fontProvider = fontResolver;
    }

    /**
     * The unchecked cast to T lets any throwable, checked ones included, leave the constructor
     * unwrapped; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
