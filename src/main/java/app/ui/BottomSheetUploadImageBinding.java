/*
 * Binds the bottom-sheet upload layout to typed fields. inflate expands the layout resource and
 * hands its root to bind, which looks up the camera, cancel, files and gallery text views and a
 * divider by id. bind builds the binding only if every lookup succeeds. The first missing child
 * stops the chain, and its resource name is appended to a decoded prefix and thrown as a
 * NullPointerException. Callers reach the views through the public final fields and the
 * ConstraintLayout through getRoot.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class BottomSheetUploadImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvCamera;
    public final TextView tvCancelBottomSheet;
    public final TextView tvFiles;
    public final TextView tvGallery;
    public final View viewDivider;

    private BottomSheetUploadImageBinding(ConstraintLayout rootView, TextView tvCamera, TextView tvCancelBottomSheet, TextView tvFiles, TextView tvGallery, View viewDivider) {
        this.rootView = rootView;
        this.tvCamera = tvCamera;
        this.tvCancelBottomSheet = tvCancelBottomSheet;
        this.tvFiles = tvFiles;
        this.tvGallery = tvGallery;
        this.viewDivider = viewDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetUploadImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToParent false, and the view is added by hand
     * afterwards. Passing true therefore requires a non-null parent. The one-argument overload
     * passes null and false, so it never adds the view.
     */
    public static BottomSheetUploadImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_upload_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetUploadImageBinding bind(View rootView) {
        // id is updated before each lookup, so when a lookup returns null it still holds the id of
        // the missing view. For example, if tv_files is absent, id ends as R.id.tv_files and that
        // name goes into the exception.
        int id = R.id.tv_camera;
        TextView tvCamera = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_camera);
        if (tvCamera != null) {
            id = R.id.tv_cancel_bottom_sheet;
            TextView tvCancelBottomSheet = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel_bottom_sheet);
            if (tvCancelBottomSheet != null) {
                id = R.id.tv_files;
                TextView tvFiles = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_files);
                if (tvFiles != null) {
                    id = R.id.tv_gallery;
                    TextView tvGallery = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_gallery);
                    if (tvGallery != null) {
                        id = R.id.view_divider;
                        View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
                        if (viewDivider != null) {
                            // The cast requires the layout root to be a ConstraintLayout; any
                            // other root type throws ClassCastException here.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            return new BottomSheetUploadImageBinding(rootLayout, tvCamera, tvCancelBottomSheet, tvFiles, tvGallery, viewDivider);
                        }
                    }
                }
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        int baseMask = KeyBase.value();
        short base = (short) ((baseMask | 0xfffffc61) & (~baseMask | ~-927));
        int stepMask = KeyBase.value();
        short step = (short) (~-9617 & stepMask | ~stepMask & ~0x2590);
        // Decode the message prefix for the missing view.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int code = strategy.computeShift(ch);
            // Each character's shift is index * step XOR base. Because (shift & code) + (shift |
            // code) equals shift + code, the loop adds that shift to each character's value.
            int shift = index * step ^ base;
            codes[index] = strategy.transform((shift & code) + (shift | code));
            index++;
        }
        // getResourceName returns the full package:type/entry name of the missing view, which
        // follows the decoded prefix in the message.
        String message = new String(codes, 0, index).concat(resName);
        throw new NullPointerException(message);
    }
}
