/*
 * View binding whose root view is also its one named view. inflate always inflates
 * content_transfer without attaching and adds the view to the parent itself if asked. bind then
 * casts the root to ConstraintLayout and stores it as both rootView and transferLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public final class TransferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout transferLayout;
    private TransferBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout transferLayout) {
        this.rootView = rootView;
        this.transferLayout = transferLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.content_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransferBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Rejects a null root with a NullPointerException carrying a decoded message.
            throw new NullPointerException(app.ui.StringDecoder.decryptFirst( "" , (short) (BitMixer.getSeedInt() ^ 0xffffa246) ) );
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        ConstraintLayout transferLayout = (ConstraintLayout)rootView;

        return new TransferBinding(transferLayout, transferLayout
        );
    }
}
