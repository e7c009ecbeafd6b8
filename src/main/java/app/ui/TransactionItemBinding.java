/*
 * View binding for the transaction row layout, exposing its icon, title, content and date views.
 * Both inflate methods inflate item_transaction and then call bind. bind looks up each child by
 * id, and if any is missing it throws a NullPointerException that ends with the resource name of
 * that id.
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

public final class TransactionItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivIcon;

    public final ConstraintLayout root;

    public final TextView contentText;

    public final TextView dateText;

    public final TextView titleText;

    private TransactionItemBinding(ConstraintLayout rootView, ImageView ivIcon,
                                   ConstraintLayout root, TextView tvContent,
                                   TextView tvDate, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.root = root;
        this.contentText = tvContent;
        this.dateText = tvDate;
        this.titleText = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TransactionItemBinding inflateStatic(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root;

        // Inflates unattached and adds the view by hand, so attachToParent true needs a non-null
        // parent.
        root = inflater.inflate(R.layout.item_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TransactionItemBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break the id holds the child that
        // was not found.
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            // The root view is exposed twice, as getRoot() and as the root field.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new TransactionItemBinding((ConstraintLayout) rootView, ivIcon, root, tvContent, tvDate, tvTitle);
        }
        // getResourceName yields the full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        short messageKey = (short) (MaskProvider.get() ^ 0xffff8eef);
        int[] messageChars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
            // Rebuilds the message prefix, shifting each code by (messageKey + index) xor the
            // cycled table key.
            messageChars[length] = mapper.fromCode(code - ((messageKey + length) ^ tableKey));
            length++;
        }
        throw new NullPointerException(new String(messageChars, 0, length).concat(missingId));
    }
}
