/*
 * Data binding for a list layout with favorite and agreement buttons, a RecyclerView and an
 * empty-state label. It maps the layout's views into a five-slot array and hands them to
 * TransferAccountListBinding. It has no variables or observed fields, so its dirty flag only
 * records whether a rebind is pending.
 */
package app.ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public class FavoriteListBinding extends TransferAccountListBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts    INCLUDES          = null;

	@Nullable
	private static final android.util.SparseIntArray        VIEW_IDS          = new android.util.SparseIntArray();

	static
	{
		// Values are slot numbers in the bindings array; slot 0 is the root, so numbering starts
		// at 1.
		VIEW_IDS.put(R.id.btn_list_favorite, 1);
		VIEW_IDS.put(R.id.btn_list_agreement, 2);
		VIEW_IDS.put(R.id.recycler_view_list, 3);
		VIEW_IDS.put(R.id.tv_empty_account, 4);
	}

	/**
	 * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
	 */
	private long                                    mDirtyFlags       = -1L;

	private final ConstraintLayout                  rootLayout;

	public FavoriteListBinding(DataBindingComponent dataBindingComponent, View root)
	{
		// 5 is the slot count: the root plus the four ids above.
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, FavoriteListBinding.INCLUDES, FavoriteListBinding.VIEW_IDS));
	}

	private FavoriteListBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings)
	{
		// Arguments follow the superclass's parameter order, not slot order: slot 2 (agreement
		// button) is passed before slot 1 (favorite button); the 0 means no observed fields.
		super(dataBindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4]);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			// With nothing to bind, executing only clears the pending flag.
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0)
			{
				return true;
			}

			return false;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 1;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// No observables are registered, so no field change ever marks this binding dirty.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		return true;
	}
}
