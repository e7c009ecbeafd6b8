/*
 * List adapter that inflates the layout id given to its constructor for each row. It shows each
 * TransferType4 item's key and description and marks the selected row with a check icon. Row
 * clicks go to a FeePaymentClickListener built from this adapter, the holder and the position.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class FeePaymentAdapter extends BaseListAdapter<TransferType4, FeePaymentItemViewHolder> {
	public FeePaymentAdapter(final Context context, final List<TransferType4> list, final int layoutResourceId) {
		super(context, list, layoutResourceId);
	}

	@Override
	public FeePaymentItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
		return new FeePaymentItemViewHolder(getInflater().inflate(getLayoutResId(), viewGroup, false));
	}

	@Override
	public void onBindViewHolder(final FeePaymentItemViewHolder feePaymentItemViewHolder, final int position) {
		feePaymentItemViewHolder.keyText.setText(getItems().get(position).getKey());
		feePaymentItemViewHolder.descriptionText.setText(getItems().get(position).getDescription());
		// Either test turns the icon on. For example, with the selected position at 2, row 2 shows
		// green_select even when its holder's flag is false. Setting green_none in the other case
		// clears a check left on a recycled holder.
		if (feePaymentItemViewHolder.isChecked() || position == getSelectedPosition()) {
			feePaymentItemViewHolder.checkIcon.setImageResource(R.drawable.green_select);
		} else {
			feePaymentItemViewHolder.checkIcon.setImageResource(R.drawable.green_none);
		}
		// A new listener is attached on every bind, replacing the one from the holder's previous
		// position, so clicks always carry the current position.
		feePaymentItemViewHolder.clickArea.setOnClickListener(new FeePaymentClickListener(this, feePaymentItemViewHolder, position));
	}
}
