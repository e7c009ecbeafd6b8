/*
 * Binds the number picker dialog layout to typed fields. inflate creates the view tree, optionally
 * adds it to a parent, then passes it to bind. bind looks up both buttons and the NumberPicker by
 * id and builds the binding only when all three are present. If one is missing, it throws a
 * NullPointerException whose message ends with the missing view's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class NumberPickerDialogBinding implements ViewBinding {
    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final NumberPicker numberPicker;

    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, after all three child views are known to exist.
     */
    private NumberPickerDialogBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button button1,
            @NonNull Button button2,
            @NonNull NumberPicker numberPicker1
    ) {
        this.rootView = rootView;
        this.positiveButton = button1;
        this.negativeButton = button2;
        this.numberPicker = numberPicker1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. Layout params from the XML root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberPickerDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, and attachment is done by hand below. A
        // caller passing attachToParent true must give a non-null parent.
        View root = inflater.inflate(R.layout.number_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumberPickerDialogBinding bind(@NonNull View rootView) {

        // id always holds the id of the lookup in progress. If a lookup fails, the error message
        // below uses the id of the first missing view.
        int id = R.id.button1;
        Button button1 = ViewBindings.findChildViewById(rootView, id);

        if (button1 != null) {

            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);

            if (button2 != null) {

                id = R.id.numberPicker1;
                NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);

                if (numberPicker != null) {
                    // The root view must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    return new NumberPickerDialogBinding(
                            (RelativeLayout) rootView,
                            button1,
                            button2,
                            numberPicker
                    );
                }
            }

        }

        // Reached only when one of the three lookups returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        int seed = RandomSource2.nextInt();
        // Builds the message prefix one code point at a time. Each code point is shifted by a mask
        // taken from StringDecoder.decodeTable, indexed by position, and XORed with twice the
        // seed-derived key plus the index.
        short key = (short) (~-3488 & seed | ~seed & ~0xd9f);
        int[] messageChars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharShift shift = CharShift.forCodePoint(codePoint);
            int mask = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length] ^ (key + key + index);
            messageChars[index] = shift.fromOffset(mask + shift.toOffset(codePoint));
            index++;
        }

        // The resource name is appended after the built prefix.
        throw new NullPointerException(
                new String(messageChars, 0, index).concat(resourceName)
        );
    }
}
