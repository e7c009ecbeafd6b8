/*
 * Keeps a stack of nested timing sections for the platform trace API, and lazily creates a shared
 * file cache and a document loader built on it. beginSection pushes a name and start time into
 * arrays of 20 slots; endSection pops the top entry, checks the name and returns the elapsed
 * milliseconds. Sections nested beyond 20 are only counted, and they are unwound first.
 * setEnabled(true) must run before any section is recorded. setListener and setFactory only affect
 * a singleton not yet created.
 */
package app.ui;

import android.content.Context;

import androidx.core.os.TraceCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TraceSection {
    private static final int MAX_DEPTH = 20;
    /**
     * Index of the next free slot in sectionNames and startTimes, which equals the number of
     * recorded open sections.
     */
    private static int depth = 0;
    private static FileSource traceListener = null;
    private static volatile FileCache instance = null;
    private static ConnectionSettings factory = null;
    private static boolean enabled = false;
    /**
     * Counts beginSection calls made while all 20 slots were full. Each one is matched by an
     * endSection that returns 0 without touching the stack.
     */
    private static int overflowDepth = 0;
    private static long[] startTimes = null;
    private static String[] sectionNames = null;
    public static boolean debugEnabled = false;
    private static volatile CachedDocumentLoader manager = null;
    public static final String TAG;

    static {
        int seed = BitMixer.getSeedInt();
        // Equals ~(seed ^ 0x42d0) truncated to 16 bits, since 0x42d0 is ~-17105.
        short s = (short) (~-17105 & seed | ~seed & ~0x42d0);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(next);
            int shift = strategy.computeShift(next);
            short tableKey = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
            int offset = (s & i) + (s | i);
            // The masked expression is tableKey ^ offset, where offset is s + i, so each
            // character's shift mixes a shared table key with its index.
            codePoints[i] = strategy.transform(shift - ((tableKey | offset) & (~tableKey | ~offset)));
            i++;
        }
        TAG = new String(codePoints, 0, i);
    }

    private TraceSection() {
    }

    public static void setFactory(ConnectionSettings providedFactory) {
        factory = providedFactory;
    }

    public static float endSection(String sectionName) {
        // Overflowed sections are unwound before the real stack, and this check runs even while
        // tracing is disabled.
        if (overflowDepth > 0) {
            overflowDepth += -1;
            return 0.0f;
        } else if (!enabled) {
            return 0.0f;
        } else {
            depth += -1;
            int i = depth;
            // An endSection with no open section drives depth to -1 and fails here.
            if (i == -1) {
                throw new IllegalStateException(SystemUtils.decodeXor("", (short) (RandomSource2.nextInt() ^ 0xffffd417)));
            } else if (!sectionName.equals(sectionNames[i])) {
                StringBuilder builder = new StringBuilder(StringDecoder.decryptSecond("", (short) (SeedGenerator.getSeedInt() ^ 7224))).append(sectionName)
                        .append(StringDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0xffff8364))).append(sectionNames[depth]);
                short s = (short) (SeedSource.getSeed() ^ 0x6844);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(next);
                    codePoints[i2] = strategy.transform(strategy.computeShift(next) - (~i2 & s | ~s & i2));
                    i2++;
                }
                throw new IllegalStateException(builder.append(new String(codePoints, 0, i2)).toString());
            } else {
                TraceCompat.endSection();
                // Converts nanoseconds to milliseconds; for example, a 2,500,000 ns section
                // returns 2.5.
                return ((float) (System.nanoTime() - startTimes[depth])) / 1000000.0f;
            }
        }
    }

    public static void setEnabled(boolean traceEnabled) {
        // The arrays are allocated only on a disabled-to-enabled transition. Disabling keeps them,
        // and neither depth nor overflowDepth is reset.
        if (enabled != traceEnabled) {
            enabled = traceEnabled;
            if (enabled) {
                sectionNames = new String[20];
                startTimes = new long[20];
            }
        }
    }

    public static void beginSection(String sectionName) {
        if (enabled) {
            int i = depth;
            // At depth 20 the section is neither stored nor sent to TraceCompat.
            if (i == 20) {
                overflowDepth++;
                return;
            }
            sectionNames[i] = sectionName;
            startTimes[i] = System.nanoTime();
            TraceCompat.beginSection(sectionName);
            depth++;
        }
    }

    public static CachedDocumentLoader getManager(Context context) {
        // Double-checked locking on the volatile field creates the loader once. factory, which
        // defaults to HttpConnector, is read only during that creation.
        if (manager == null) {
            synchronized (CachedDocumentLoader.class) {
                if (manager == null) {
                    ConnectionSettings connectionSettings = factory;
                    if (connectionSettings == null) {
                        connectionSettings = new HttpConnector();
                    }
                    manager = new CachedDocumentLoader(getInstance(context), connectionSettings);
                }
            }
        }
        return manager;
    }

    public static void setListener(FileSource listener) {
        traceListener = listener;
    }

    public static FileCache getInstance(Context context) {
        try {
            // Builds a class name and a public no-argument method name, then invokes that method
            // on context. The returned Context feeds the default storage provider.
            short seedInt = (short) (BitMixer.getSeedInt() ^ (-26840));
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int next = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                int doubled = seedInt + seedInt;
                codePoints[i] = strategy.transform(strategy.computeShift(next) - ((doubled & i) + (doubled | i)));
                // (i & 1) + (i | 1) is i + 1.
                i = (i & 1) + (i | 1);
            }
            Class cls = Class.forName(new String(codePoints, 0, i));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short key = (short) (RandomSource.nextInt() ^ 23512);
            int[] codePoints2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int i2 = 0;
            while (cursor2.hasNext()) {
                int next2 = cursor2.nextChar();
                CodeStrategy strategy2 = CodeStrategy.forCode(next2);
                int doubled2 = key + key;
                codePoints2[i2] = strategy2.transform((doubled2 & i2) + (doubled2 | i2) + strategy2.computeShift(next2));
                i2++;
            }
            Method method = cls.getMethod(new String(codePoints2, 0, i2), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context resolvedContext = (Context) result;
            // The cache is created once under a lock. Later calls still do the reflective lookup
            // above, but return the existing instance and ignore their context.
            FileCache cache = instance;
            if (cache == null) {
                synchronized (FileCache.class) {
                    cache = instance;
                    if (cache == null) {
                        FileSource fileSource = traceListener;
                        if (fileSource == null) {
                            fileSource = new AppStorageDirProvider(resolvedContext);
                        }
                        cache = new FileCache(fileSource);
                        instance = cache;
                    }
                }
            }
            return cache;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so checked exceptions escape undeclared. The RuntimeException
        // return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
