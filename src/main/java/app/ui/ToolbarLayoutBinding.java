/*
 * Data-binding class for a layout with an app bar, toolbar and favorite content. The public
 * constructor maps the root's nine views into an array, and the private one hands them to the
 * parent and keeps the root layout. It binds no variables, so the dirty flag only marks that a
 * rebind is pending, and executeBindings just clears it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public class ToolbarLayoutBinding extends ManualAddFavoriteBinding {
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is the root, which has no entry
	 * here.
	 */
	private static final SparseIntArray viewIdIndexMap = new SparseIntArray();
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;

	public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
		// Nine is the root plus the eight ids in the static map.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexMap));
	}

	private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (LinearLayout)bindings[4], (ConstraintLayout)bindings[7], (LinearLayout)bindings[8], (TextView)bindings[6], (Toolbar)bindings[3], (TextView)bindings[2], (LinearLayout)bindings[5]);
		this.rootLayout = (ConstraintLayout)bindings[0];
		// Clears any tag on the root layout before the binding registers itself on the root view.
		this.rootLayout.setTag((Object)null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// One is the only flag bit and means the whole layout needs binding.
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are bound, so no field change ever requests a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id without storing the variable.
		return true;
	}

	static {
		viewIdIndexMap.put(R.id.appBar, 1);
		viewIdIndexMap.put(R.id.toolbar_text, 2);
		viewIdIndexMap.put(R.id.toolbar, 3);
		viewIdIndexMap.put(R.id.close_button, 4);
		viewIdIndexMap.put(R.id.transfer_done, 5);
		viewIdIndexMap.put(R.id.text_setting_done, 6);
		viewIdIndexMap.put(R.id.favoriteContent, 7);
		viewIdIndexMap.put(R.id.progressBarLoading, 8);
	}
}
