// Stand-in for Glide's DataSource (see Glide.java): where a loaded image came from.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL,
    REMOTE
}
