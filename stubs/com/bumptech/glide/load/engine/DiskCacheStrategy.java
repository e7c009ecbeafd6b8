// Stand-in for Glide's DiskCacheStrategy (see Glide.java).
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    AUTOMATIC,
    NONE
}
