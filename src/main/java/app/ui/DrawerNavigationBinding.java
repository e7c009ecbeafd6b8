/*
 * Data binding for a layout whose root LinearLayout wraps a DrawerLayout with three included child
 * bindings: a tutorial, the main content and a drawer navigation view. A long bit mask records
 * pending work. Bits 1, 2 and 4 mark change notices from the drawer, tutorial and main-content
 * children, bit 8 marks a new drawer view model, and invalidateAll sets bit 32. executeBindings
 * takes and clears the mask under the lock, passes the drawer view model to the drawer child when
 * bit 8 or 32 is set, then runs each child's pending bindings. The static block builds the include
 * table that mapBindings uses.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import kh.com.ucb.ebank.mobilebanking.R;

public class DrawerNavigationBinding extends GeneratedBindingBase2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray SPARSE_INT_ARRAY;
    /**
     * Starts with every bit set, so a binding counts as pending from the start; the constructor's
     * invalidateAll then resets it to 32.
     */
    private long dirtyFlags = -1L;

    public DrawerNavigationBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills five slots, matching the casts in the private constructor: 0 is the
        // root LinearLayout, 1 the DrawerLayout, and 2 to 4 the tutorial, main-content and
        // drawer-navigation includes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDED_LAYOUTS, SPARSE_INT_ARRAY));
    }

    private DrawerNavigationBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each child binding; onFieldChange
        // handles their ids 0 to 2.
        super(dataBindingComponent, view, 3, (DrawerLayout) bindings[1], (DrawerNavigationViewBinding) bindings[4], (MainContentBinding) bindings[3], (TutorialBinding) bindings[2], (LinearLayout) bindings[0]);
        this.drawerLayout.setTag(null);
        // Registering each child as contained routes the child's rebind requests through this
        // binding.
        setContainedBinding(this.tutorialBinding);
        setContainedBinding(this.mainContentBinding);
        setContainedBinding(this.drawerNavigationViewBinding);
        this.contentLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings pushes the initial state to all
        // three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 32 alone is enough to force the drawer view model push,
            // since 32 & 40 is non-zero.
            this.dirtyFlags = 32L;
        }
        // Children are invalidated separately because this mask does not cover their own pending
        // state.
        this.drawerNavigationViewBinding.invalidateAll();
        this.mainContentBinding.invalidateAll();
        this.tutorialBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own mask under the lock first; the children's checks run outside it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.drawerNavigationViewBinding.hasPendingBindings() || this.mainContentBinding.hasPendingBindings() || this.tutorialBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 5 is the drawer navigation view model and 4 the activity view model; any
        // other id returns false.
        if (5 == variableId) {
            setDrawerNavigationViewModel((DrawerViewModel) variable);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setActivityViewModel((MainHomeViewModel) variable);
            return true;
        }
    }

    @Override
    public void setDrawerNavigationViewModel(DrawerViewModel drawerViewModel) {
        this.drawerViewModel = drawerViewModel;
        synchronized (this) {
            // Bit 8 makes the next executeBindings pass the new view model to the drawer child.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setActivityViewModel(MainHomeViewModel mainHomeViewModel) {
        this.activityViewModel = mainHomeViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to each child so the included bindings observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.drawerNavigationViewBinding.setLifecycleOwner(lifecycleOwner);
        this.mainContentBinding.setLifecycleOwner(lifecycleOwner);
        this.tutorialBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the drawer, tutorial and main-content children; a true result tells
        // the base class that a rebind is needed.
        if (localFieldId == 0) {
            return onDrawerNavigationViewChanged((DrawerNavigationViewBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onTutorialChanged((TutorialBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onMainContentChanged((MainContentBinding) object, fieldId);
    }

    private boolean onDrawerNavigationViewChanged(DrawerNavigationViewBinding drawerNavigationViewBinding, int fieldId) {
        // Only fieldId 0 sets a bit; any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTutorialChanged(TutorialBinding tutorialBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onMainContentChanged(MainContentBinding mainContentBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and zeroing the mask under one lock means a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrawerViewModel drawerViewModel = this.drawerViewModel;
        // 40 is 32 | 8, so the push happens after invalidateAll or setDrawerNavigationViewModel.
        // For example, flags 8 gives 8 & 40 = 8 and the push runs; flags 2 gives 0 and it is
        // skipped.
        if ((flags & 40) != 0) {
            this.drawerNavigationViewBinding.setBaseDrawerNavigationViewModel(drawerViewModel);
        }
        // Each child runs its own pending bindings, whatever this mask held.
        executeBindingsOn(this.drawerNavigationViewBinding);
        executeBindingsOn(this.mainContentBinding);
        executeBindingsOn(this.tutorialBinding);
    }

    static {
        // SPARSE_INT_ARRAY is left null, so only the include tags below guide mapBindings.
        SparseIntArray sparseIntArray = null;
        // Each of the three tags is built by walking a StringCursor, mapping every code through
        // the CodeStrategy chosen for it, shifted by a seed-derived key and the running index.
        String[] layoutTags = new String[3];
        int seedInt = BitMixer.getSeedInt();
        // (s | c) & (~s | ~c) equals s ^ c, so the key is the seed XOR -21631, cut to a short.
        short firstKey = (short) ((seedInt | -21631) & ((~seedInt) | (~-21631)));
        short firstBias = (short) (BitMixer.getSeedInt() ^ -16081);
        int[] firstChars = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int i = 0;
        while (firstCursor.hasNext()) {
            int next = firstCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(next);
            int key = firstKey;
            // (key & i) + (key | i) equals key + i, so each code is lowered by key + i +
            // firstBias.
            firstChars[i] = strategy.transform((strategy.computeShift(next) - ((key & i) + (key | i))) - firstBias);
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) = a + b; for example, i =
            // 2 gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        layoutTags[0] = new String(firstChars, 0, i);
        int secondSeed = BitMixer.getSeedInt();
        short secondKey = (short) ((secondSeed | -16416) & ((~secondSeed) | (~-16416)));
        int thirdSeed = BitMixer.getSeedInt();
        short secondBias = (short) (((~-29559) & thirdSeed) | ((~thirdSeed) & (~29558)));
        int[] secondChars = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int j = 0;
        while (secondCursor.hasNext()) {
            int next = secondCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(next);
            // Here each code is shifted by secondBias - (j + secondKey).
            secondChars[j] = strategy.transform((strategy.computeShift(next) - (j + secondKey)) + secondBias);
            j = (j & 1) + (j | 1);
        }
        layoutTags[1] = new String(secondChars, 0, j);
        int nextInt = RandomSource.nextInt();
        // ((~c) & n) | ((~n) & c) equals n XOR 28524.
        short thirdKey = (short) (((~28524) & nextInt) | ((~nextInt) & 28524));
        int[] thirdChars = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int k = 0;
        while (thirdCursor.hasNext()) {
            int next = thirdCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(next);
            int keyed = thirdKey ^ k;
            int computeShift = strategy.computeShift(next);
            int sum = keyed;
            int carry = computeShift;
            // Adds carry into sum bit by bit: XOR gives the sum without carries, and AND shifted
            // left gives the carries, until none remain. For 5 + 3 the pairs are 6 and 2, then 4
            // and 4, then 0 and 8, then 8 and 0.
            while (true) {
                if (carry == 0) {
                    break;
                }
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            thirdChars[k] = strategy.transform(sum);
            k = (k & 1) + (k | 1);
        }
        layoutTags[2] = new String(thirdChars, 0, k);
        // Five slots, matching mapBindings. The include list sits on slot 1, the DrawerLayout, and
        // pairs tag n with slot n + 2 and the n-th layout.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(5);
        INCLUDED_LAYOUTS.setIncludes(1, layoutTags, new int[]{2, 3, 4}, new int[]{R.layout.layout_tutorial, R.layout.main_content, R.layout.drawer_navigation_view});
        SPARSE_INT_ARRAY = sparseIntArray;
    }
}
