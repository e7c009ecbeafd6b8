/*
 * Content provider kept only for its onCreate hook, which initialises the ActivityTracker
 * singleton with the provider's context. Every data operation does nothing and returns 0 or null.
 */
package app.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class InitContentProvider extends ContentProvider {
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Android creates declared providers before Application.onCreate runs, so the tracker is set
     * up early in process start.
     */
    @Override
    public boolean onCreate() {
        ActivityTracker.getInstance().initialize(getContext());
        // Returning true reports that the provider loaded.
        return true;
    }
}
