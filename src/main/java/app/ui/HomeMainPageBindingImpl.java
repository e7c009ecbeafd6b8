package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class HomeMainPageBindingImpl extends HomeMainPageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_right, 1);
        sViewsWithIds.put(R.id.bg_bottom_sheet, 2);
        sViewsWithIds.put(R.id.bg_exchange_rate, 3);
        sViewsWithIds.put(R.id.btn_accounts, 4);
        sViewsWithIds.put(R.id.btn_cards, 5);
        sViewsWithIds.put(R.id.btn_cheque, 6);
        sViewsWithIds.put(R.id.btn_fixed_deposit, 7);
        sViewsWithIds.put(R.id.btn_printed_qr, 8);
        sViewsWithIds.put(R.id.btn_top_up, 9);
        sViewsWithIds.put(R.id.btn_transfer, 10);
        sViewsWithIds.put(R.id.img_scan, 11);
        sViewsWithIds.put(R.id.indicator_pager, 12);
        sViewsWithIds.put(R.id.layout_exchange_rate, 13);
        sViewsWithIds.put(R.id.pager_ad_banner, 14);
        sViewsWithIds.put(R.id.switcher_exchange_rate, 15);
        sViewsWithIds.put(R.id.tv_cards, 16);
        sViewsWithIds.put(R.id.tv_cheque, 17);
        sViewsWithIds.put(R.id.tv_contact_us, 18);
        sViewsWithIds.put(R.id.tv_fixed_deposit, 19);
        sViewsWithIds.put(R.id.tv_locator, 20);
        sViewsWithIds.put(R.id.tv_my_qr, 21);
        sViewsWithIds.put(R.id.tv_printed_qr, 22);
        sViewsWithIds.put(R.id.tv_rate, 23);
        sViewsWithIds.put(R.id.tv_top_up, 24);
        sViewsWithIds.put(R.id.view_divider, 25);
    }
    private long mDirtyFlags = -1;

    public HomeMainPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private HomeMainPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2], (View) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (TabLayout) bindings[12], (ConstraintLayout) bindings[13], (SwipeViewPager) bindings[14], (ScrollView) bindings[0], (ViewSwitcher) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (View) bindings[25]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
