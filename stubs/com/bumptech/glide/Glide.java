// Stand-in for the Glide image loader (com.bumptech.glide), which no registry here serves: just the
// members that the app calls. It loads what the app hands it: a drawable resource id, a Uri, a file
// path or an http(s) address (read on a background thread); see README "Stand-ins".
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager(fragment.requireContext());
    }
}
