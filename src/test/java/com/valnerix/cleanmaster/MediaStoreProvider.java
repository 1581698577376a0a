package com.valnerix.cleanmaster;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The device's media store ("media" authority): file rows under images, audio and video, listed
 * newest first; a delete removes the rows whose _data equals the argument and is recorded.
 */
public final class MediaStoreProvider extends ContentProvider {

    private final List<Object[]> rows = new ArrayList<>();
    /** "kind:path" of every row deleted, in order. */
    public final List<String> deleted = new ArrayList<>();
    /** Each query waits for this, as on a slow device; counted down, the queries answer. */
    public volatile CountDownLatch slow = new CountDownLatch(0);

    public static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Adds a row for the file; kind is images, audio or video. */
    public MediaStoreProvider add(String kind, File file, long modified) {
        rows.add(new Object[] {kind, (long) rows.size() + 1, file.getPath(), file.getName(), file.length(), modified});
        return this;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        try {
            slow.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data", "_display_name", "_size", "date_modified"});
        List<Object[]> kind = new ArrayList<>();
        for (Object[] row : rows) {
            if (row[0].equals(uri.getPathSegments().get(1))) {
                kind.add(row);
            }
        }
        if ("date_modified desc".equals(sort)) {
            kind.sort(Comparator.comparing(row -> -(Long) row[5]));
        }
        for (Object[] row : kind) {
            cursor.addRow(new Object[] {row[1], row[2], row[3], row[4], row[5]});
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int count = 0;
        for (Object[] row : new ArrayList<>(rows)) {
            if (row[0].equals(uri.getPathSegments().get(1)) && row[2].equals(args[0])) {
                rows.remove(row);
                deleted.add(row[0] + ":" + row[2]);
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
