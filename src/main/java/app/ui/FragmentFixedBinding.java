/*
 * View binding for the fixed-deposit fragment layout. inflate builds the layout without attaching
 * it, adds it to the parent if asked, then bind looks up each required child by id and keeps typed
 * references to them. The root must be a ConstraintLayout, because bind casts it. If any child is
 * missing, bind stops at the first absent id, resolves that id's resource name and throws a
 * NullPointerException whose message ends with that name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * A view binding for {@link R.layout#fragment_fixed}.
 */
public final class FragmentFixedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView fillImage;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final LinearLayout layoutOpenFixedDeposit;

    @NonNull
    public final ConstraintLayout layoutOpenFixedDepositList;

    @NonNull
    public final ConstraintLayout networkErrorBar;

    @NonNull
    public final LinearLayout networkErrorClose;

    @NonNull
    public final ImageView networkErrorCloseImage;

    @NonNull
    public final RecyclerView recycleViewFixedList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView textFixedCondition;

    @NonNull
    public final TextView textFixedNoDataHint;

    @NonNull
    public final TextView textView2;

    /**
     * Private, so instances come only from bind, once every child has been found.
     */
    private FragmentFixedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fillImage,
            @NonNull ImageView imageView4, @NonNull LinearLayout layoutOpenFixedDeposit,
            @NonNull ConstraintLayout layoutOpenFixedDepositList,
            @NonNull ConstraintLayout networkErrorBar, @NonNull LinearLayout networkErrorClose,
            @NonNull ImageView networkErrorCloseImage, @NonNull RecyclerView recycleViewFixedList,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView text,
            @NonNull TextView textFixedCondition, @NonNull TextView textFixedNoDataHint,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.fillImage = fillImage;
        this.imageView4 = imageView4;
        this.layoutOpenFixedDeposit = layoutOpenFixedDeposit;
        this.layoutOpenFixedDepositList = layoutOpenFixedDepositList;
        this.networkErrorBar = networkErrorBar;
        this.networkErrorClose = networkErrorClose;
        this.networkErrorCloseImage = networkErrorCloseImage;
        this.recycleViewFixedList = recycleViewFixedList;
        this.swipeRefresh = swipeRefresh;
        this.text = text;
        this.textFixedCondition = textFixedCondition;
        this.textFixedNoDataHint = textFixedNoDataHint;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFixedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFixedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps the returned view the layout's
        // own root rather than the parent; when attachToParent is true the parent must not be
        // null, or addView fails.
        View root = inflater.inflate(R.layout.fragment_fixed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFixedBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the child that was not
        // found.
        int id;
        // Each lookup breaks out of this block at the first null and skips construction; children
        // are checked in field order, so if two views are missing only the earlier one is
        // reported.
        missingId: {
            id = R.id.fill_image;
            ImageView fillImage = ViewBindings.findChildViewById(rootView, id);
            if (fillImage == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.layout_open_fixed_deposit;
            LinearLayout layoutOpenFixedDeposit = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenFixedDeposit == null) {
                break missingId;
            }

            id = R.id.layout_open_fixed_deposit_list;
            ConstraintLayout layoutOpenFixedDepositList = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenFixedDepositList == null) {
                break missingId;
            }

            id = R.id.network_error_bar;
            ConstraintLayout networkErrorBar = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorBar == null) {
                break missingId;
            }

            id = R.id.network_error_close;
            LinearLayout networkErrorClose = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorClose == null) {
                break missingId;
            }

            id = R.id.network_error_close_image;
            ImageView networkErrorCloseImage = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorCloseImage == null) {
                break missingId;
            }

            id = R.id.recycle_view_fixed_list;
            RecyclerView recycleViewFixedList = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewFixedList == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // This id is taken from the media library's R class rather than from the app's own.
            id = androidx.media.R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text_fixed_condition;
            TextView textFixedCondition = ViewBindings.findChildViewById(rootView, id);
            if (textFixedCondition == null) {
                break missingId;
            }

            id = R.id.text_fixed_no_data_hint;
            TextView textFixedNoDataHint = ViewBindings.findChildViewById(rootView, id);
            if (textFixedNoDataHint == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast makes a root that is not a ConstraintLayout fail with ClassCastException
            // instead of building a binding.
            return new FragmentFixedBinding((ConstraintLayout) rootView, fillImage, imageView4,
                    layoutOpenFixedDeposit, layoutOpenFixedDepositList, networkErrorBar,
                    networkErrorClose, networkErrorCloseImage, recycleViewFixedList, swipeRefresh,
                    text, textFixedCondition, textFixedNoDataHint, textView2);
        }
        // Reached only after a break, with id still holding the missing child's id, which
        // getResourceName turns into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        
        int seed = SeededRandom.nextInt();
        // Bit operations on the seed and a fixed constant give the key, and the cast to short
        // keeps only its low 16 bits.
        short key = (short) ((seed | 0xffffd7f9) & (~seed | ~-10247));
        
        final String encoded = "";
        int[] buffer = new int[encoded.length()];
        int idx = 0;
        // Each character is classified by a strategy and shifted, mixed with a table entry and the
        // key-derived keystream, and then transformed back into a code point.
        StringCursor cursor = new StringCursor(encoded);
        while (cursor.hasNext()) {
            int raw = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(raw);
            int shifted = strategy.computeShift(raw);
            // The table index wraps with modulo, so inputs longer than the table reuse its entries
            // from the start.
            short mask = StringDecoder.decodeTable[idx % StringDecoder.decodeTable.length];
            
            // Keystream is twice the key plus the current position
            int keystream = key + key + idx;
            
            buffer[idx] = strategy.transform((mask ^ keystream) + shifted);
            idx++;
        }
        // Only the first idx entries are used, one for each character the cursor returned.
        String result = new String(buffer, 0, idx);
        
        // The missing child's resource name is appended to the decoded prefix to form the
        // exception message.
        result = result.concat(missingId);
        throw new NullPointerException(result);
    }
}
