/*
 * Holds the views of the auto-dismiss result dialog: the root ConstraintLayout, a message text and
 * a success tick image. Both inflate methods end in bind, which looks up the two child views. If a
 * lookup fails, bind throws a NullPointerException that names the id it could not find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class DialogResultAutoDismissBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;

    public final TextView messageText;

    public final ImageView tickSuccessView;

    private DialogResultAutoDismissBinding(
            ConstraintLayout rootLayout,
            TextView messageText,
            ImageView tickSuccessView
    ) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.tickSuccessView = tickSuccessView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static DialogResultAutoDismissBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogResultAutoDismissBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachToParent false so that bind receives the layout root. When attaching
        // is requested, the root is added to parent afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_result_auto_dismiss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogResultAutoDismissBinding bind(View view) {
        // id always holds the view currently being looked up, so after a failed lookup it names
        // the missing view.
        int id = androidx.media.R.id.text;
        // The message view is found with the text id from the androidx.media R class, not from the
        // app's own R.
        TextView messageText = ViewBindings.findChildViewById(view, androidx.media.R.id.text);
        if (messageText != null) {
            id = R.id.tick_success;
            ImageView tickSuccessView = ViewBindings.findChildViewById(view, R.id.tick_success);
            if (tickSuccessView != null) {
                // The cast requires the layout root to be a ConstraintLayout.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                return new DialogResultAutoDismissBinding(rootLayout, messageText, tickSuccessView);
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full resource name
        // of that id.
        String missingId = view.getResources().getResourceName(id);
        // Each character read from the cursor becomes one code: key plus the character's index
        // plus its strategy shift, passed through transform.
        short key = (short) (RandomSource.nextInt() ^ 0x62ca);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            int offset = key;
            int addend = length;
            // addition by carry propagation
            while (addend != 0) {
                int partial = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = partial;
            }
            // (offset & shift) + (offset | shift) equals offset + shift; for example, offset 8 and
            // shift 3 give 0 + 11 = 11.
            codes[length] = strategy.transform((offset & shift) + (offset | shift));
            // Adds 1 to length with the same carry loop; for example, 3 becomes 4.
            int carry = 1;
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        // The built prefix is followed by the missing view's resource name.
        String message = new String(codes, 0, length).concat(missingId);
        throw new NullPointerException(message);
    }
}
