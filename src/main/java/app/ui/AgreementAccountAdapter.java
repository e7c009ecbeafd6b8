/*
 * Shows agreement accounts in a list, filling each row with the item's account number, name and
 * bank, and marking the chosen row. BaseListAdapter supplies the inflater, layout id, items and
 * selected position. Each bind sets a fresh toggle listener on the row.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

public class AgreementAccountAdapter extends BaseListAdapter<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean, AgreementAccountViewHolder> {

    public AgreementAccountAdapter(Context context, List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean> dataList, int layoutResourceId) {
        super(context, dataList, layoutResourceId);
    }

    @Override
    public AgreementAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters.
        return new AgreementAccountViewHolder(getInflater().inflate(getLayoutResId(), parent, false));
    }


    @Override
    public void onBindViewHolder(AgreementAccountViewHolder holder, int position) {
        holder.accountNumber.setText(getItems().get(position).getAccount());
        holder.accountName.setText(getItems().get(position).getAccountName());
        holder.bankName.setText(getItems().get(position).getBankName());

        // A row is drawn as selected if its holder flag is set or its position equals the
        // adapter's selected position.
        if (!holder.isSelectedItem() && position != getSelectedPosition()) {
            holder.selectCircle.setImageResource(R.drawable.green_none);
        } else {
            holder.selectCircle.setImageResource(R.drawable.green_select);
        }

        holder.frameLayout.setOnClickListener(new AgreementToggleClickListener(this, holder, position));
    }
}
