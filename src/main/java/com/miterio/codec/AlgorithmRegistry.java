package com.miterio.codec;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes and shares {@link AlgorithmId} objects: one instance for each identifier.
 */
public final class AlgorithmRegistry {

    private static final ConcurrentHashMap<String, AlgorithmId> BY_TEXT = new ConcurrentHashMap<>();

    private AlgorithmRegistry() {
    }

    /** The identifier for dotted text, or null when the text is not an object identifier. */
    public static AlgorithmId lookup(String text) {
        AlgorithmId known = text == null ? null : BY_TEXT.get(text);
        if (known != null) {
            return known;
        }
        AlgorithmId parsed = AlgorithmId.parse(text);
        if (parsed == null) {
            return null;
        }
        AlgorithmId shared = BY_TEXT.putIfAbsent(text, parsed);
        return shared != null ? shared : parsed;
    }

    /** The identifier for dotted text; an IllegalArgumentException when it is not one. */
    public static AlgorithmId fromOid(String text) {
        AlgorithmId id = lookup(text);
        if (id == null) {
            throw new IllegalArgumentException("not an object identifier: " + text);
        }
        return id;
    }

    /** Same as {@link #fromOid(String)}. */
    public static AlgorithmId get(String text) {
        return fromOid(text);
    }

    /** The identifier whose DER content octets are given; an IllegalArgumentException when malformed. */
    public static AlgorithmId fromDer(byte[] content) {
        AlgorithmId id = AlgorithmId.decode(content);
        if (id == null) {
            throw new IllegalArgumentException("malformed object identifier");
        }
        return lookup(id.toString());
    }
}
