package app.ui;

/**
 * Reads the application class that the manifest names, and tells where a start stopped: the
 * exception at the root and the first project frame it passed.
 */
final class StartStops {
    private StartStops() {
    }

    /** The android:name of the manifest's application (the manifest that Robolectric's config names). */
    static String manifestApplication() throws Exception {
        java.util.Properties config = new java.util.Properties();
        try (java.io.InputStream in = StartStops.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        org.w3c.dom.Element application = (org.w3c.dom.Element) javax.xml.parsers.DocumentBuilderFactory.newInstance()
                .newDocumentBuilder().parse(new java.io.File(config.getProperty("android_merged_manifest")))
                .getElementsByTagName("application").item(0);
        return application.getAttribute("android:name");
    }

    /** Creates the named application and attaches it to the sandbox's context, as the host does before onCreate. */
    static android.app.Application create(String className, android.content.Context context) throws Exception {
        android.app.Application application = (android.app.Application) Class.forName(className).getDeclaredConstructor().newInstance();
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Application.class, application, "attach",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Context.class, context));
        return application;
    }

    static Throwable root(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }

    /** The first frame of the app's own code (app.*, ui.*, kh.*, com.miterio.*) in the root's stack. */
    static StackTraceElement projectFrame(Throwable t) {
        for (StackTraceElement e : root(t).getStackTrace()) {
            String c = e.getClassName();
            if (c.startsWith("app.") || c.startsWith("ui.") || c.startsWith("kh.") || c.startsWith("com.miterio.")) {
                return e;
            }
        }
        return null;
    }

    static String describe(Throwable t) {
        Throwable root = root(t);
        String message = root.getMessage() == null ? "" : root.getMessage();
        return root.getClass().getName() + " for \"" + message + "\" at " + projectFrame(t);
    }
}
