// Stand-in for Glide's Target (see Glide.java): what a request loads into.
package com.bumptech.glide.request.target;

public interface Target<R> {
}
