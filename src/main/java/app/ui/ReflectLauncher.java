package app.ui;

import android.widget.EditText;

/** Shared fields that UpperCaseRunnable, TextUpdateTask and ZipUtil read and set. */
public class ReflectLauncher {
    public static String downloadUrl;
    public static String label;
    public static EditText inputField;
    public static int tickCount;
}
