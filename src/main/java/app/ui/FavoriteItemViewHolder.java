package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kh.com.ucb.ebank.mobilebanking.R;

/** A row of the favourite payees (layout item_favorite_list) as FavoriteAccountAdapter binds it. */
public class FavoriteItemViewHolder extends RecyclerView.ViewHolder {
    final View itemLayout;
    final View accountEditIconFrame;
    final ImageView imageAccountType;
    final ImageView selectCircleImg;
    final TextView favoriteAccountName;
    final TextView favoriteAccountNumberOrCountry;
    final TextView favoriteBankName;
    final TextView favoriteCustomName;
    final View seprateLine;

    public FavoriteItemViewHolder(View view) {
        super(view);
        itemLayout = view;
        accountEditIconFrame = view.findViewById(R.id.account_edit_frame);
        imageAccountType = view.findViewById(R.id.imageAccountType);
        selectCircleImg = view.findViewById(R.id.select_circle_img);
        favoriteAccountName = view.findViewById(R.id.text_fav_account_name);
        favoriteAccountNumberOrCountry = view.findViewById(R.id.text_fav_account_number_or_country);
        favoriteBankName = view.findViewById(R.id.text_fav_bank_name);
        favoriteCustomName = view.findViewById(R.id.text_favorite_custom_name);
        seprateLine = view.findViewById(R.id.view_underline);
    }
}
