/*
 * Loads a Composition for a path, first trying a cached copy through FileCache and otherwise
 * opening the resource through ConnectionSettings. Fetched content is parsed either as JSON or as
 * a ZIP archive. When originalUrl is non-null, the stream is first written to the cache and parsed
 * back from that file, and after a successful parse the cached file is renamed for its kind. When
 * originalUrl is null, the cache is bypassed: loadCached returns null and the parsers read the
 * stream directly with a null cache key. loadDocument never throws; errors come back inside an
 * Outcome.
 */
package app.ui;

import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class CachedDocumentLoader {

    /**
     * Keyed by the path passed to loadDocument; it both stores freshly written streams and serves
     * earlier copies.
     */
    private final FileCache cache;
    private final ConnectionSettings opener;

    public CachedDocumentLoader(FileCache cache, ConnectionSettings opener) {
        this.cache = cache;
        this.opener = opener;
    }

    private Outcome<Composition> parseStream(String cacheKey, InputStream stream,
                                             String contentType, String originalUrl) throws IOException {
        FileKind kind;
        Outcome<Composition> result;

        // A null content type becomes an empty string so the string checks below cannot throw.
        if (contentType == null) {
            contentType = "";
        }

        // Plain content unless the content type or the key's extension marks an archive
        if (!contentType.contains("") &&
                !cacheKey.split("")[0].endsWith("")) {
            Log2.logVerbose("");
            kind = FileKind.JSON;
            result = parsePlainStream(cacheKey, stream, originalUrl);
        } else {
            Log2.logVerbose("");
            kind = FileKind.ZIP;
            result = parseZipStream(cacheKey, stream, originalUrl);
        }

        // Renaming happens only after a successful parse of content that was written to the cache;
        // with a null originalUrl nothing was written, so there is nothing to rename.
        if (originalUrl != null && result.getValue() != null) {
            cache.renameCachedFile(cacheKey, kind);
        }

        return result;
    }

    /**
     * Returns null, which makes loadDocument fetch afresh, in three cases: originalUrl is null, no
     * cached stream exists, or the cached content fails to parse.
     */
    private Composition loadCached(String cacheKey, String originalUrl) {
        if (originalUrl == null) {
            return null;
        }

        Pair<FileKind, InputStream> cached = cache.openCachedStream(cacheKey);
        if (cached == null) {
            return null;
        }

        FileKind kind = cached.first;
        InputStream inputStream = cached.second;

        Outcome<Composition> loadResult;
        // The kind stored with the cached entry picks the parser, so ZIP and JSON entries are read
        // back through the loader that matches how they were written.
        if (kind == FileKind.ZIP) {
            ZipInputStream zipStream = new ZipInputStream(inputStream);
            loadResult = PendingRequests.loadZip(zipStream, cacheKey);
        } else {
            loadResult = PendingRequests.fromJsonInputStreamSync(inputStream, cacheKey);
        }

        return loadResult.getValue() != null ? loadResult.getValue() : null;
    }

    private Outcome<Composition> parseZipStream(String cacheKey, InputStream stream,
                                                String originalUrl) throws IOException {
        if (originalUrl == null) {
            ZipInputStream zipStream = new ZipInputStream(stream);
            return PendingRequests.loadZip(zipStream, null);
        }

        // The whole response is written to the cache before parsing, so the parser reads from the
        // file, not from the network stream.
        File cachedFile = cache.writeStream(cacheKey, stream, FileKind.ZIP);
        FileInputStream fileStream = new FileInputStream(cachedFile);
        ZipInputStream zipStream = new ZipInputStream(fileStream);

        return PendingRequests.loadZip(zipStream, cacheKey);
    }

    /**
     * Opens the resource and rejects it with an IllegalArgumentException carrying its MIME type
     * when isCompressed is false; otherwise it parses the stream, and any exception is wrapped in
     * a failed Outcome.
     */
    private Outcome<Composition> loadResource(String zipPath, String originalUrl) {
        String TAG = "";

        Log2.logVerbose("" + zipPath);

        ResourceSource connection = null;
        try {
            connection = opener.openConnection2(zipPath);
            if (!connection.isCompressed()) {
                return new Outcome<>(new IllegalArgumentException(connection.getMimeType()));
            }

            InputStream responseStream = connection.openStream();
            // The value from getPath is what parseStream treats as the content type.
            String contentType = connection.getPath();

            Outcome<Composition> result = parseStream(zipPath, responseStream, contentType, originalUrl);
            Log2.logVerbose("" + (result.getValue() != null));
            return result;
        } catch (Exception e) {
            return new Outcome<>(e);
        } finally {
            if (connection != null) {
                try {
                    connection.close();
                } catch (IOException e) {
                    Log2.logWarning(TAG, e);
                }
            }
        }
    }

    private Outcome<Composition> parsePlainStream(String cacheKey, InputStream stream,
                                                  String originalUrl) throws IOException {
        if (originalUrl == null) {
            return PendingRequests.fromJsonInputStreamSync(stream, null);
        }

        File writtenFile = cache.writeStream(cacheKey, stream, FileKind.JSON);
        FileInputStream fileStream = new FileInputStream(new File(writtenFile.getAbsolutePath()));

        return PendingRequests.fromJsonInputStreamSync(fileStream, cacheKey);
    }

    public Outcome<Composition> loadDocument(String url, String originalUrl) {
        Composition cached = loadCached(url, originalUrl);
        if (cached != null) {
            return new Outcome<>(cached);
        } else {
            Log2.logVerbose("" + url + "");
            return loadResource(url, originalUrl);
        }
    }

}
