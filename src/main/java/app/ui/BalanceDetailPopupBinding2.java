/*
 * Binds the balance-detail popup layout to typed view references. inflate builds the view tree
 * from the layout resource and hands the root to bind. bind looks up fourteen required children by
 * id and passes them, with the FrameLayout root, to the private constructor, which stores them in
 * final fields. Callers reach the root through getRoot and the children through the public fields.
 * If any child is absent, bind stops at the first missing one and throws a NullPointerException
 * whose message ends with that view's resource name, so it never returns a partly filled binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Holds one reference per required child of the popup layout; instances are created only inside
 * bind, so every field is non-null once a binding exists.
 */
public final class BalanceDetailPopupBinding2 implements ViewBinding {
    /**
     * The inflated popup root; bind casts the view it receives to FrameLayout before storing it
     * here, so getRoot returns the same object that was passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView accountNumber;

    @NonNull
    public final TextView balanceDetailNorecord;

    @NonNull
    public final RecyclerView balanceDetailRecyclerView;

    @NonNull
    public final ConstraintLayout clBalancedetailHeader;

    @NonNull
    public final ConstraintLayout clCurrentTransaction;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final TextView detailAccount;

    @NonNull
    public final ImageView imageBalancedetailCloseTop;

    @NonNull
    public final LinearLayout imageCloseBehind;

    @NonNull
    public final ImageView imgBalanceCurrency;

    @NonNull
    public final LinearLayout llBalancedetailHeader;

    @NonNull
    public final LinearLayout llCurrentTransaction;

    @NonNull
    public final TextView tractionCount;

    @NonNull
    public final TextView transactionWord;

    /**
     * Private, so the only way to get a binding is through bind, which has already checked each
     * argument for null.
     */
    private BalanceDetailPopupBinding2(@NonNull FrameLayout rootView,
            @NonNull TextView accountNumber, @NonNull TextView balanceDetailNorecord,
            @NonNull RecyclerView balanceDetailRecyclerView,
            @NonNull ConstraintLayout clBalancedetailHeader,
            @NonNull ConstraintLayout clCurrentTransaction, @NonNull Button closeButton,
            @NonNull TextView detailAccount, @NonNull ImageView imageBalancedetailCloseTop,
            @NonNull LinearLayout imageCloseBehind, @NonNull ImageView imgBalanceCurrency,
            @NonNull LinearLayout llBalancedetailHeader,
            @NonNull LinearLayout llCurrentTransaction, @NonNull TextView tractionCount,
            @NonNull TextView transactionWord) {
        this.rootView = rootView;
        this.accountNumber = accountNumber;
        this.balanceDetailNorecord = balanceDetailNorecord;
        this.balanceDetailRecyclerView = balanceDetailRecyclerView;
        this.clBalancedetailHeader = clBalancedetailHeader;
        this.clCurrentTransaction = clCurrentTransaction;
        this.closeButton = closeButton;
        this.detailAccount = detailAccount;
        this.imageBalancedetailCloseTop = imageBalancedetailCloseTop;
        this.imageCloseBehind = imageCloseBehind;
        this.imgBalanceCurrency = imgBalanceCurrency;
        this.llBalancedetailHeader = llBalancedetailHeader;
        this.llCurrentTransaction = llCurrentTransaction;
        this.tractionCount = tractionCount;
        this.transactionWord = transactionWord;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the root's layout_ attributes
     * have no parent to build LayoutParams from, so the caller must supply params when adding the
     * view.
     */
    @NonNull
    public static BalanceDetailPopupBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceDetailPopupBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here, so inflate returns the new root itself rather than the
        // parent, which is what bind needs; a non-null parent still supplies LayoutParams for the
        // root.
        View root = inflater.inflate(R.layout.activity_balance_detail_popup, parent, false);
        // When attachToParent is true the parent is dereferenced, so callers must pass a non-null
        // parent in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's FrameLayout root, because each child is found by
     * ViewBindings.findChildViewById searching below it; a root of another type fails the cast
     * before the constructor with a ClassCastException.
     */
    @NonNull
    public static BalanceDetailPopupBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Any failed lookup breaks out of this block and skips the return, and id still holds the
        // id that was not found; for example, if close_button is absent, the first five lookups
        // succeed, id becomes R.id.close_button and the message names that view.
        missingId: {
            id = R.id.account_number;
            TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.balance_detail_norecord;
            TextView balanceDetailNorecord = ViewBindings.findChildViewById(rootView, id);
            if (balanceDetailNorecord == null) {
                break missingId;
            }

            id = R.id.balance_detail_recyclerView;
            RecyclerView balanceDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (balanceDetailRecyclerView == null) {
                break missingId;
            }

            id = R.id.cl_balancedetail_header;
            ConstraintLayout clBalancedetailHeader = ViewBindings.findChildViewById(rootView, id);
            if (clBalancedetailHeader == null) {
                break missingId;
            }

            id = R.id.cl_current_transaction;
            ConstraintLayout clCurrentTransaction = ViewBindings.findChildViewById(rootView, id);
            if (clCurrentTransaction == null) {
                break missingId;
            }

            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.detail_account;
            TextView detailAccount = ViewBindings.findChildViewById(rootView, id);
            if (detailAccount == null) {
                break missingId;
            }

            id = R.id.image_balancedetail_close_top;
            ImageView imageBalancedetailCloseTop = ViewBindings.findChildViewById(rootView, id);
            if (imageBalancedetailCloseTop == null) {
                break missingId;
            }

            id = R.id.image_close_behind;
            LinearLayout imageCloseBehind = ViewBindings.findChildViewById(rootView, id);
            if (imageCloseBehind == null) {
                break missingId;
            }

            id = R.id.img_balance_currency;
            ImageView imgBalanceCurrency = ViewBindings.findChildViewById(rootView, id);
            if (imgBalanceCurrency == null) {
                break missingId;
            }

            id = R.id.ll_balancedetail_header;
            LinearLayout llBalancedetailHeader = ViewBindings.findChildViewById(rootView, id);
            if (llBalancedetailHeader == null) {
                break missingId;
            }

            id = R.id.ll_current_transaction;
            LinearLayout llCurrentTransaction = ViewBindings.findChildViewById(rootView, id);
            if (llCurrentTransaction == null) {
                break missingId;
            }

            id = R.id.traction_count;
            TextView tractionCount = ViewBindings.findChildViewById(rootView, id);
            if (tractionCount == null) {
                break missingId;
            }

            id = R.id.transaction_word;
            TextView transactionWord = ViewBindings.findChildViewById(rootView, id);
            if (transactionWord == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded.
            return new BalanceDetailPopupBinding2((FrameLayout) rootView, accountNumber,
                    balanceDetailNorecord, balanceDetailRecyclerView, clBalancedetailHeader,
                    clCurrentTransaction, closeButton, detailAccount, imageBalancedetailCloseTop,
                    imageCloseBehind, imgBalanceCurrency, llBalancedetailHeader,
                    llCurrentTransaction, tractionCount, transactionWord);
        }
        // Turns the numeric id back into its full resource name, in package:type/entry form, which
        // is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Decode the message prefix, then append the missing view's resource name.
        short key = (short) (KeySource.current() ^ 0x5df3);
        // The value is read again from KeySource.current() rather than reused from the line above;
        // step is derived from it with its own constant and truncated to 16 bits, like key.
        int seed = KeySource.current();
        short step = (short) (seed ^ 0x1cc8);
        String encoded = "";
        // Sized by the encoded string's char count, which is an upper bound on its code points,
        // since each code point takes one or two chars; count records how many slots are filled.
        int[] decoded = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        // Each pass transforms one code point: the mapper chosen for it converts it to an index,
        // the index is offset by a shift that depends on position, and the same mapper turns the
        // result back into a code point.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // The table entry cycles with position: count modulo the table length wraps back to
            // entry 0 after the last entry.
            short mask = KeyTable.entries[count % KeyTable.entries.length];
            // key + key and count * step are evaluated as int, so the sum is not truncated back to
            // 16 bits; at count 0 the shift is entries[0] ^ (2 * key), and at count 1 it is
            // entries[1] ^ (2 * key + step).
            int shift = mask ^ ((key + key) + count * step);
            decoded[count] = mapper.fromIndex(shift + index);
            count++;
        }
        // Only the first count entries are used, so slots left over where a surrogate pair took
        // two chars do not appear; the resource name follows the decoded prefix.
        String message = new String(decoded, 0, count).concat(missingId);
        // Thrown instead of returning a binding, so callers never receive one with a null field.
        throw new NullPointerException(message);
    }
}
