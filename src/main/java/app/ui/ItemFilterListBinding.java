/*
 * View binding for a filter list item. inflate builds the item_filter_list layout, and bind looks
 * up its text view and divider. bind fails with NullPointerException naming the first id it cannot
 * find.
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

public final class ItemFilterListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView tvItemFilter;

    public final View viewDivider;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemFilterListBinding(ConstraintLayout rootView, TextView tvItemFilter, View viewDivider) {
        this.rootView = rootView;
        this.tvItemFilter = tvItemFilter;
        this.viewDivider = viewDivider;
    }

    public static ItemFilterListBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the view is inflated without parent layout
        // params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ItemFilterListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view itself only when asked; passing true with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_filter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilterListBinding bind(View rootView) {
        // missingId holds the id of the lookup in progress, so the error names the first view that
        // was not found.
        int missingId = R.id.tv_item_filter;
        TextView tvItemFilter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_filter);
        if (tvItemFilter != null) {
            missingId = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
            if (viewDivider != null) {
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                return new ItemFilterListBinding((ConstraintLayout) rootView, tvItemFilter, viewDivider);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        int seed;
        // The message comes from StorageLocator.decodeMethodName with a key of seed XOR
        // 0xfffff3fd, followed by the resource name.
        throw new NullPointerException(StorageLocator.decodeMethodName("", (short) (((seed = BitMixer.getSeedInt()) | 0xfffff3fd) & (~seed | ~-3075))).concat(resourceName));
    }
}
