/*
 * Shows favorite transfer accounts in a RecyclerView, one row per FavoriteAccountBean. setAccounts
 * replaces the list and rebinds every row; binding fills in icon, names and number or country,
 * then sets the row up for normal or select mode. In select mode the whole row is clickable and
 * shows a selection circle; in normal mode only the edit icon frame is clickable. A
 * FavoriteItemPayload update changes only the alias text. Listener classes reach the navigator,
 * the select icon and item positions through package-level static helpers.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;

public class FavoriteAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept so listener classes can fetch it through getNavigator.
     */
    private final ReflectiveInitializer navigator;
    /**
     * Replaced by setAccounts rather than shared with the caller; adapter positions index into it
     * directly.
     */
    private ArrayList<FavoriteAccountBean> accounts = new ArrayList<>();
    /**
     * Read only at bind time; setSelectMode does not notify, so the caller must refresh the list
     * for the change to show.
     */
    private boolean selectMode = false;

    public FavoriteAccountAdapter(ReflectiveInitializer navigator){
        this.navigator = navigator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_list, parent, false);
        return new FavoriteItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof FavoriteItemViewHolder){
            FavoriteItemViewHolder favoriteItemViewHolder = (FavoriteItemViewHolder)holder;
            // position must lie inside the current list or get throws IndexOutOfBoundsException.
            FavoriteAccountBean accountBean = accounts.get(position);
            bindAccountInfo(favoriteItemViewHolder, accountBean);
            bindItemState(favoriteItemViewHolder, accountBean);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payload the row is fully rebound.
        if(payloads.isEmpty()){
            onBindViewHolder(holder, position);
        }else{
            // Only the first payload is checked; any other payload type leaves the row as it is
            // here.
            if(holder instanceof FavoriteItemViewHolder && payloads.get(0) instanceof FavoriteItemPayload){
                FavoriteItemPayload payload = (FavoriteItemPayload) payloads.get(0);
                applyCustomName((FavoriteItemViewHolder) holder, payload);
            }
        }
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    private void applyCustomName(FavoriteItemViewHolder holder, FavoriteItemPayload payload){
        // A null custom name leaves the current text in place.
        if(payload.getCustomName() != null){
            holder.favoriteCustomName.setText(payload.getCustomName());
        }
    }

    private void bindAccountInfo(FavoriteItemViewHolder holder, FavoriteAccountBean accountBean){
        // Reset to visible on every bind because a recycled holder may still have it hidden from
        // an earlier row of ordinal 5 or 7.
        holder.favoriteBankName.setVisibility(View.VISIBLE);
        // fromCode must recognize the transfer type or requireNonNull throws NullPointerException;
        // the ordinal picks the icon below.
        int typeOrdinal = Objects.requireNonNull(AccountType.fromCode(accountBean.getTransferType())).ordinal();
        short seed = (short) (SecureRandomSource.nextInt2() ^ 0x1606);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Builds accountTypeName at runtime; only cases 5 and 7 below write it into the account
        // name view.
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            short key = StringDecoder.keys[index % StringDecoder.keys.length];
            codes[index] = strategy.transform(shift - (key ^ (seed + index)));
            index++;
        }
        String accountTypeName = new String(codes, 0, index);
        int imageId = R.drawable.android_ic_khqr;
        // icon chosen by the ordinal of the account type
        switch (typeOrdinal) {
            case 1:
                imageId = R.drawable.ucb_transfer_list;
                break;
            case 3:
                imageId = R.drawable.local_transfer_list;
                break;
            case 2:
                imageId = R.drawable.android_fast_bank;
                break;
            case 4:
                imageId = R.drawable.swift_list;
                break;
            // Ordinals 5 and 6 keep android_ic_khqr, set before the switch; 0 and anything above 7
            // reach the default icon.
            case 6:
                break;
            // Ordinals 5 and 7 hide the bank name; 7 also switches to its own icon.
            case 5:
                holder.favoriteBankName.setVisibility(View.GONE);
                holder.favoriteAccountName.setText(accountTypeName);
                break;
            case 7:
                holder.favoriteBankName.setVisibility(View.GONE);
                holder.favoriteAccountName.setText(accountTypeName);
                imageId = R.drawable.android_ic_true_money;
                break;
            default:
                imageId = R.drawable.android_transfer;
                break;
        }
        holder.imageAccountType.setImageResource(imageId);
        // getBankName must be non-null since trim is called on it.
        holder.favoriteBankName.setText(accountBean.getBankName().trim());
        // Runs after the switch, so this text replaces whatever cases 5 and 7 wrote.
        holder.favoriteAccountName.setText(displayAccountName(accountBean.getAccountName()));
        holder.favoriteCustomName.setText(accountBean.getAlias());
        // A null transfer type falls through to the plain account number; international rows show
        // the country, and the formatted type passes the number through a format string built at
        // runtime.
        if(accountBean.getTransferType() != null && accountBean.getTransferType().equalsIgnoreCase(AccountType.INTERNATIONAL.getCode())){
            holder.favoriteAccountNumberOrCountry.setText(accountBean.getCountry());
        }else if(accountBean.getTransferType() != null && accountBean.getTransferType().equalsIgnoreCase(AccountType.FORMATTED_NUMBER.getCode())){
            holder.favoriteAccountNumberOrCountry.setText(String.format(StringDecoder.decode("", (short) (SecureRandomSource.nextInt2() ^ 0xac0)), accountBean.getAccountNumber()));
        }else{
            holder.favoriteAccountNumberOrCountry.setText(accountBean.getAccountNumber());
        }
    }

    private String displayAccountName(String accountName) {
        // Null or empty names get a fallback text built at runtime; any other name is returned
        // unchanged.
        return (accountName == null || accountName.isEmpty()) ? StringDecoder.unscramble("", (short) (SeedGenerator.getSeedInt() ^ 0x244)) : accountName;
    }

    /**
     * Copies into a new list, so later changes to the caller's list do not reach the adapter;
     * newDatas must be non-null, and notifyDataSetChanged rebinds every visible row.
     */
    public void setAccounts(List<FavoriteAccountBean> newDatas){
        accounts = new ArrayList<>();
        accounts.addAll(newDatas);
        notifyDataSetChanged();
    }

    private void bindItemState(FavoriteItemViewHolder holder, FavoriteAccountBean bean){
        if(selectMode){
            bindSelectMode(holder, bean);
        }else{
            bindNormalMode(holder, bean);
        }
    }

    /**
     * Select mode hides the edit icon and clears its listener, sends row clicks to
     * FavoriteClickListener4 with the bean and holder, and indents the separator 46 dp.
     */
    private void bindSelectMode(FavoriteItemViewHolder holder, FavoriteAccountBean bean){
        holder.accountEditIconFrame.setVisibility(View.GONE);
        holder.itemLayout.setOnClickListener(new FavoriteClickListener4(this, bean, holder));
        holder.accountEditIconFrame.setOnClickListener(null);
        holder.selectCircleImg.setVisibility(View.VISIBLE);
        setSelectIcon(holder.selectCircleImg, bean.isSelected());
        setSeparatorMargin(holder.seprateLine, 46);
    }

    /**
     * Normal mode undoes each select-mode change: circle hidden, row click cleared, only the edit
     * icon responds, separator back to 0 dp.
     */
    private void bindNormalMode(FavoriteItemViewHolder holder, FavoriteAccountBean bean){
        holder.accountEditIconFrame.setVisibility(View.VISIBLE);
        holder.selectCircleImg.setVisibility(View.GONE);
        holder.itemLayout.setOnClickListener(null);
        holder.accountEditIconFrame.setOnClickListener(new FavoriteClickListener(this, bean));
        setSeparatorMargin(holder.seprateLine, 0);
    }

    private void setSelectIcon(ImageView imageView, boolean select){
        // A selected bean shows green_select, otherwise green_none.
        if(select){
            imageView.setImageResource(R.drawable.green_select);
        }else{
            imageView.setImageResource(R.drawable.green_none);
        }
    }

    /**
     * The view must use ConstraintLayout.LayoutParams or the cast throws. The dp value goes
     * through a static float method found by reflection; its Float result, truncated to whole
     * pixels, becomes the left margin, and setLayoutParams makes the view lay out again.
     */
    private void setSeparatorMargin(View view, int dpOfMarginStart){
        try {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)view.getLayoutParams();
            float dp = dpOfMarginStart;
            short seed = (short) (SeedHolder.getSeedInt() ^ 0x320d);
            short offset = (short) (SeedHolder.getSeedInt() ^ 0x776a);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                codes[index] = strategy.transform(seed + index + strategy.computeShift(code) - offset);
                index++;
            }
            // converts the dp value to pixels through a reflectively looked-up static method
            Class<?> converterClass = Class.forName(new String(codes, 0, index));
            Method convertMethod = converterClass.getDeclaredMethod(TextDecoder.decode("", (short) (SeedSource.getSeedInt() ^ 0xffffd475)), float.class);
            Object invoke;
            try {
                convertMethod.setAccessible(true);
                invoke = convertMethod.invoke(null, dp);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the method's own exception.
                throw e.getCause();
            }
            layoutParams.leftMargin = (int)(((Float)invoke).floatValue());
            view.setLayoutParams(layoutParams);
        } catch (Throwable throwable) {
            // Any failure, checked or not, propagates unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }
    /**
     * Linear search by equals; returns the first matching position, or -1 when the account is
     * absent.
     */
    private int indexOfAccount(FavoriteAccountBean account){
        for (int i = 0; i < accounts.size(); i++) {
            if(accounts.get(i).equals(account)){
                return i;
            }
        }
        return -1;
    }
    public void setSelectMode(boolean select) {
        this.selectMode = select;
    }

    /**
     * Package-level accessors for listener classes that hold this adapter.
     */
    static ReflectiveInitializer getNavigator(FavoriteAccountAdapter adapter) {
        return adapter.navigator;
    }

    static void applySelectIcon(FavoriteAccountAdapter adapter, ImageView view, boolean select) {
        adapter.setSelectIcon(view, select);
    }

    static int indexOf(FavoriteAccountAdapter adapter, FavoriteAccountBean account) {
        return adapter.indexOfAccount(account);
    }

    /**
     * The unchecked cast to an inferred type lets a checked Throwable be thrown without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow(...) to end
     * control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
