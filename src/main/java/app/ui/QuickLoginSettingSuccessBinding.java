/*
 * View binding for the quick-login setup success layout. inflate creates the views, and bind finds
 * the done button, success image and hint text by id under the root, then wraps the root, cast to
 * ConstraintLayout, together with them. bind checks the ids in order and stops at the first one
 * missing, throwing NullPointerException with that id's resource name, so a mismatched layout
 * fails when bound.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class QuickLoginSettingSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button doneButton;

    public final ImageView successImage;

    public final TextView successHintText;

    private QuickLoginSettingSuccessBinding(ConstraintLayout rootView,
            Button doneButton, ImageView successImage, TextView successHintText) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.successImage = successImage;
        this.successHintText = successHintText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static QuickLoginSettingSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuickLoginSettingSuccessBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets the inflater derive layout params from it; the view
        // is added only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_quick_login_setting_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuickLoginSettingSuccessBinding bind(View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the missing view.
        missingId: {
            id = R.id.btn_done;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.img_success;
            ImageView successImage = ViewBindings.findChildViewById(rootView, id);
            if (successImage == null) {
                break missingId;
            }

            id = R.id.text_success_hint;
            TextView successHintText = ViewBindings.findChildViewById(rootView, id);
            if (successHintText == null) {
                break missingId;
            }

            return new QuickLoginSettingSuccessBinding((ConstraintLayout) rootView, doneButton,
                    successImage, successHintText);
        }
        // getResourceName returns the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        short s = (short) (SeedGenerator.getSeedInt() ^ 0x69f2);
        // decode the error message prefix
        int[] iArr = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CodeStrategy byCode = CodeStrategy.forCode(next);
            int shift = byCode.computeShift(next);
            int mix = s ^ i;
            iArr[i] = byCode.transform((mix & shift) + (mix | shift));
            // (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        // The message is the assembled prefix followed by the resource name.
        throw new NullPointerException(new String(iArr, 0, i).concat(missingId));
    }
}
