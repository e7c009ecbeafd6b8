/*
 * Row holder for a favorite account entry that finds its frame, text and selection-circle views
 * once, so binding code can set them without repeated findViewById calls.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.ucb.ebank.mobilebanking.R;

public class FavoriteViewHolder extends SelectableViewHolder {

    TextView accountNameView;
    TextView aliasView;
    TextView accountView;
    TextView bankNameView;
    ImageView selectCircleImage;
    TextView ucbBankView;
    ConstraintLayout frameLayout;

    /**
     * itemView must contain each id below; a missing one leaves that field null instead of failing
     * here.
     */
    public FavoriteViewHolder(View itemView) {
        super(itemView);
        frameLayout=itemView.findViewById(R.id.favorite_frame);
        bankNameView = itemView.findViewById(R.id.favorite_bank_name);
        aliasView=itemView.findViewById(R.id.favorite_alias);
        ucbBankView = itemView.findViewById(R.id.ucb_bank);
        accountView = itemView.findViewById(R.id.favorite_account);
        accountNameView = itemView.findViewById(R.id.favorite_account_name);
        selectCircleImage = itemView.findViewById(R.id.select_circle_img);
    }
}
