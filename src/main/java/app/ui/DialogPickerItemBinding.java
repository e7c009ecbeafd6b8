package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * The type Dialog picker item binding.
 */
public final class DialogPickerItemBinding implements ViewBinding {
    /**
     * The Root view.
     */
    @NonNull
    private final CheckedTextView rootView;

    /**
     * The Text view.
     */
    @NonNull
    public final CheckedTextView textView;

    private DialogPickerItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView textViewDialogPickerItem) {
        this.rootView = rootView;
        this.textView = textViewDialogPickerItem;
    }

    @NonNull
    @Override
    public CheckedTextView getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog picker item binding.
     *
     * @param inflater the inflater
     *
     * @return the dialog picker item binding
     */
    @NonNull
    public static DialogPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog picker item binding.
     *
     * @param inflater      the inflater
     * @param parent        the parent
     * @param attachToParent the attach to parent
     *
     * @return the dialog picker item binding
     */
    @NonNull
    public static DialogPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_picker_checked_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog picker item binding.
     *
     * @param rootView the root view
     *
     * @return the dialog picker item binding
     */
    @NonNull
    public static DialogPickerItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            short seed = (short) (SaltSeed.value() ^ 0x44b3);
            short shift = (short) (SaltSeed.value() ^ 0x3fbc);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                chars[index] = codec.encode(codec.decode(c) + seed + index + shift);
                index++;
            }
            throw new NullPointerException(new String(chars, 0, index));
        }

        final CheckedTextView textView = (CheckedTextView) rootView;
        return new DialogPickerItemBinding((CheckedTextView) rootView, textView);
    }
}
