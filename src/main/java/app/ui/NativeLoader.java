package app.ui;

/**
 * Loads a native library by name through the current Java runtime.
 */
public final class NativeLoader {
    private NativeLoader() {
    }

    public static void loadLibrary2(String name) {
        Runtime.getRuntime().loadLibrary(name);
    }
}
