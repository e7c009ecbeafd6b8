/*
 * Shows one card per bank account in a data-binding list, and inside each card a nested list of
 * that account's multi-currency sub-accounts. loadAccounts fetches the account list by calling a
 * no-argument method reflectively on an account service instance. showAccounts then clears items,
 * buildItems turns each account into a BalanceAccountViewModel, and the adapter is told to redraw.
 * At bind time bindViewModel styles the balance text, builds the nested adapter and picks card
 * colours from the item index, while bindClickListeners wires taps according to the account's
 * inactive flag. The listener stored by setOnItemClickListener is handed to each nested adapter
 * when its card is bound.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

/**
 * Adapter for [BalanceAccountViewModel]s
 *
 */
public class AccountBalanceAdapter2 extends BindingListAdapter<ContextViewModel, ViewDataBinding> {
    /**
     * Handed to every nested AccountBalanceAdapter in bindViewModel. It is null until
     * setOnItemClickListener is called, and a card bound earlier keeps whatever value was current
     * at its bind.
     */
    private ReflectiveInvoker7 listener;

    public AccountBalanceAdapter2(Context context) {
        super(context);
    }

    /**
     * Fetches accounts and replaces the list contents. The first reflective call's result picks
     * the branch: a null account list shows an empty list. Otherwise a second service instance is
     * created, a second class and method are resolved, and the list from that second call is the
     * one shown. Any failure, checked or not, leaves through rethrow without being wrapped.
     */
    public void loadAccounts() {
        try {
            ReflectiveSingleton proxyInstance = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.ACCOUNT_SERVICE);
            Class<?> proxyClass = Class.forName(SystemUtils.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0xffffbf0a)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int seed = RandomSource3.nextInt3();
            // key and step feed the loop below, where each character's index is lowered by key XOR
            // (position times step).
            short key = (short) (~-32293 & seed | ~seed & ~0x7e24);
            int seed2 = RandomSource3.nextInt3();
            short step = (short) ((seed2 | 0xffffe2e2) & (~seed2 | ~-7454));
            // Decode the method name, then invoke it reflectively
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                int offset = index * step;
                // (~key & offset | ~offset & key) equals key ^ offset, so the stored index is
                // value minus (key XOR index*step). For key 3, step 2 and position 1, the offset
                // is 2 and the index drops by 3 ^ 2 = 1.
                codes[index] = codec.fromIndex(value - (~key & offset | ~offset & key));
                // (index & 1) + (index | 1) equals index + 1, because a & b plus a | b always
                // equals a + b; for index 2 this is 0 + 3 = 3. The final index is also the length
                // passed to new String.
                index = (index & 1) + (index | 1);
            }
            // getMethod finds only public methods, inherited ones included, that match the built
            // name and take no parameters.
            Method method = proxyClass.getMethod(new String(codes, 0, index), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(proxyInstance, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception the target method
                // itself threw.
                throw e.getCause();
            }
            AccountListResponse response = (AccountListResponse) result;
            // A null list becomes an empty one because buildItems calls size() on its argument.
            if (response.getAccountList() == null) {
                showAccounts(new ArrayList<>());
            } else {
                ReflectiveSingleton proxyInstance2 = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.ACCOUNT_SERVICE);
                int seed3 = SeedGenerator.getSeedInt();
                short key2 = (short) ((seed3 | 0xc87) & (~seed3 | ~3207));
                int seed4 = SeedGenerator.getSeedInt();
                short shift = (short) (~30136 & seed4 | ~seed4 & 0x75b8);
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toIndex(codePoint);
                    // (key2 & index2) + (key2 | index2) is key2 + index2, so each output index is
                    // value + key2 + index2 - shift. With key2 5, position 2, value 40 and shift
                    // 7, the result is 40.
                    int offset = (key2 & index2) + (key2 | index2);
                    codes2[index2] = codec.fromIndex((offset & value) + (offset | value) - shift);
                    index2++;
                }
                Class<?> proxyClass2 = Class.forName(new String(codes2, 0, index2));

                Class[] paramTypes2 = new Class[0];
                Object[] args2 = new Object[0];
                short key3 = (short) (SeedSupplier.getSeedInt() ^ 0xcf6);
                int[] codes3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int index3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toIndex(codePoint);
                    // sum starts at 2 * key3, and the carry loop adds key3 once more, using XOR
                    // for the sum bits and a left-shifted AND for the carries. It ends at 3 *
                    // key3: for key3 4, that is 8, then 12.
                    int sum = key3 + key3;
                    int carry = key3;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = sum + index3;
                    // The same carry-propagating addition makes total 3 * key3 + index3 + value.
                    // With key3 4, position 1 and value 30, the result is 12 + 1 + 30 = 43.
                    while (value != 0) {
                        int partial = total ^ value;
                        value = (total & value) << 1;
                        total = partial;
                    }
                    codes3[index3] = codec.fromIndex(total);
                    index3++;
                }
                Method method2 = proxyClass2.getMethod(new String(codes3, 0, index3), paramTypes2);
                Object result2;
                try {
                    method2.setAccessible(true);
                    result2 = method2.invoke(proxyInstance2, args2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                AccountListResponse response2 = (AccountListResponse) result2;
                // Only this second response is displayed; the first call serves just to test for a
                // null list.
                showAccounts(response2.getAccountList());
            }
        } catch (Throwable th) {
            // rethrow's generic throws clause lets checked exceptions escape without a
            // declaration. The throw keyword here only satisfies the compiler, because rethrow
            // never returns.
            throw rethrow(th);
        }
    }

    /**
     * Rebuilds the whole list, and aList must be non-null. notifyDataSetChanged runs after
     * buildItems, so the RecyclerView redraws once with all the new items.
     */
    private void showAccounts(List<GetAllAccountResponse.AccountBean> aList) {
        items.clear();
        buildItems(aList);
        notifyDataSetChanged();
    }

    /**
     * Appends one view model per account in list order, so callers clear items first to avoid
     * duplicates. Each account's getMoney() must be non-null, because both balances and the badge
     * currency are read from it.
     */
    private void buildItems(List<GetAllAccountResponse.AccountBean> aList) {
        try {
            int i = 0;
            while (i < aList.size()) {
                BalanceAccountViewModel viewModel = new BalanceAccountViewModel();

                ObservableField<String> oCur = viewModel.currencyText;
                BigDecimal accountBalance = aList.get(i).getMoney().getAccountBalance();
                // Both text fields come from one-argument methods found by name. invoke(null, ...)
                // works only because the resolved methods are static. getDeclaredMethod can return
                // non-public methods, which is why setAccessible is called.
                Class<?> targetClass = Class.forName(SystemUtils.decodeWithShifts("", (short) (RandomSource3.nextInt3() ^ 0xffffcb8f), (short) (RandomSource3.nextInt3() ^ 0xffffdc55)));
                Class[] paramTypes = new Class[1];
                short key = (short) (RandomSource3.nextInt3() ^ 0xffff9d17);
                int seed = RandomSource3.nextInt3();
                paramTypes[0] = Class.forName(StringCipher.decodeWithShifts("", key,
                        (short) (~-1412 & seed | ~seed & ~0x583)));
                // The account balance is the single argument, and the returned String goes to
                // currencyText.
                Object[] args = {accountBalance};
                int seed2 = RandomSource.nextInt();
                int seed3 = RandomSource.nextInt();
                Method declaredMethod = targetClass.getDeclaredMethod(TextCipher.decodeWithKeys("", (short) ((seed2 | 0xffffaf9b) & (~seed2 | ~-20581)),
                        (short) (~-24424 & seed3 | ~seed3 & ~0x5f67)), paramTypes);
                Object invoke;
                try {
                    declaredMethod.setAccessible(true);
                    invoke = declaredMethod.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                oCur.set((String) invoke);

                ObservableField<String> oTitle = viewModel.balanceText;
                BigDecimal workingBalance = aList.get(i).getMoney().getWorkingBalance();
                short key2 = (short) (SeedHolder.getSeedInt() ^ 0x70af);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toIndex(codePoint);
                    int mixed = key2 ^ index;
                    // mixed is key2 XOR position, and (mixed & value) + (mixed | value) is mixed +
                    // value. With key2 6, position 3 and value 20, mixed is 5 and the result is
                    // 25.
                    codes[index] = codec.fromIndex((mixed & value) + (mixed | value));
                    index++;
                }
                Class<?> targetClass2 = Class.forName(new String(codes, 0, index));
                Class[] paramTypes2 = new Class[1];
                int seed4 = SeedGenerator.getSeedInt();
                int seed5 = SeedGenerator.getSeedInt();
                paramTypes2[0] = Class.forName(StringScrambler.decode("", (short) ((seed4 | 0xc7e) & (~seed4 | ~3198)),
                        (short) (~32613 & seed5 | ~seed5 & 0x7f65)));
                // The working balance is the argument for balanceText, which bindViewModel later
                // styles.
                Object[] args2 = {workingBalance};
                int seed6 = SeedHolder.getSeedInt();
                Method declaredMethod2 = targetClass2.getDeclaredMethod(TextCipher.decodeWithKeyPair("", (short) (~26922 & seed6 | ~seed6 & 0x692a),
                        (short) (SeedHolder.getSeedInt() ^ 0x69fe)), paramTypes2);
                Object invoke2;
                try {
                    declaredMethod2.setAccessible(true);
                    invoke2 = declaredMethod2.invoke(null, args2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                oTitle.set((String) invoke2);

                viewModel.icon.set(createBackground(aList.get(i)));
                viewModel.accountNumber.set(aList.get(i).getAccount());
                viewModel.money.set(aList.get(i).getMoney());
                viewModel.accountName.set(aList.get(i).getAlias());
                // loading takes the account's inactive flag, and bindClickListeners treats only an
                // explicit false as an active account.
                viewModel.loading.set(aList.get(i).isInactive());
                viewModel.mcyAccounts.set(aList.get(i).getMcyAccountInfo());
                items.add(viewModel);
                // The same identity as in loadAccounts, so this adds one to i.
                i = (i & 1) + (i | 1);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Badge icon showing the account's currency string, drawn with the adapter's context.
     */
    private Drawable createBackground(GetAllAccountResponse.AccountBean accountDataBeanResult) {
        return new TextBadgeDrawable(
                context,
                true,
                accountDataBeanResult.getMoney().getCurrencyString()
        );
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is whatever kind() returns, and getLayoutId passes it through unchanged,
        // so kind() must return a layout resource id.
        return items.get(position).kind();
    }

    @Override
    protected int getLayoutId(int i) {
        // Identity mapping: the view type and the layout id are the same number.
        return i;
    }

    @Override
    protected void bindItem(ViewDataBinding viewDataBinding, ContextViewModel contextViewModel) {
        // Both casts throw ClassCastException if a row of another kind reaches here, so every item
        // must be a BalanceAccountViewModel with its matching binding.
        BalanceAccountViewModelBinding accountViewModelBinding = (BalanceAccountViewModelBinding) viewDataBinding;
        BalanceAccountViewModel balanceAccountViewModel = (BalanceAccountViewModel) contextViewModel;
        // The model is bound before the click listeners are set, and bindClickListeners reads
        // loading from that same model.
        bindViewModel(accountViewModelBinding, balanceAccountViewModel);
        bindClickListeners(accountViewModelBinding, balanceAccountViewModel);
    }

    private void bindClickListeners(BalanceAccountViewModelBinding accountViewModelBinding, BalanceAccountViewModel balanceAccountViewModel) {
        // Boolean.FALSE.equals is null-safe, so a null loading value falls through to the inactive
        // branch. Active rows clear the mask listener so that taps reach itemLayout, which toggles
        // this model.
        if (Boolean.FALSE.equals(balanceAccountViewModel.loading.get())) {
            accountViewModelBinding.balanceItemMask.setOnClickListener(null);
            accountViewModelBinding.itemLayout.setOnClickListener(new ToggleClickListener4(this, balanceAccountViewModel));
            return;
        }
        // Inactive rows, and rows with an unknown flag, take taps on the mask and on the inactive
        // header instead.
        accountViewModelBinding.balanceItemMask.setOnClickListener(new OrderClickListener(this));
        accountViewModelBinding.inactiveHeader.setOnClickListener(new ReflectiveClickListener33(this));
    }

    private void bindViewModel(BalanceAccountViewModelBinding accountViewModelBinding, BalanceAccountViewModel balanceAccountViewModel) {
        accountViewModelBinding.setViewModel(balanceAccountViewModel);
        String str = balanceAccountViewModel.balanceText.get();
        SpannableString spannableString = new SpannableString(str);
        // The last two characters are drawn at 80 percent size and in a lighter colour; for
        // "1,250.00" that is "00". balanceText must be non-null and at least two characters long,
        // or setSpan throws. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
        // either edge is not styled.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), str.length() - 2, str.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(DrawableLoader.getColor(R.color.whitewith80percent)), str.length() - 2, str.length(), 33);
        accountViewModelBinding.textBalanceRecentMoney.setText(spannableString);
        // 1 is TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM, which lets the balance shrink to fit
        // its view.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(accountViewModelBinding.textBalanceRecentMoney, 1);
        // A fresh nested adapter is made on every bind, so no sub-account state carries over when
        // a view is recycled. The account number must be non-null, or requireNonNull throws.
        AccountBalanceAdapter accountBalanceAdapter = new AccountBalanceAdapter();
        accountBalanceAdapter.setAccountNo(Objects.requireNonNull(balanceAccountViewModel.accountNumber.get()));
        accountBalanceAdapter.setAccountType(indexOfItem(balanceAccountViewModel));
        // A recycled view may already carry a divider, and adding one only when none exist keeps
        // dividers from stacking. 1 is the vertical orientation.
        if (accountViewModelBinding.recyclerMultiCurrencyList.getItemDecorationCount() == 0) {
            accountViewModelBinding.recyclerMultiCurrencyList.addItemDecoration(new DividerItemDecoration(context, 1));
        }
        accountViewModelBinding.recyclerMultiCurrencyList.setAdapter(accountBalanceAdapter);
        accountViewModelBinding.recyclerMultiCurrencyList.setLayoutManager(new LinearLayoutManager(context));
        accountViewModelBinding.recyclerMultiCurrencyList.setNestedScrollingEnabled(false);
        accountViewModelBinding.recyclerMultiCurrencyList.setTag(balanceAccountViewModel.accountNumber.get());
        accountBalanceAdapter.setListener(listener);
        // isEmpty is read before setAccounts, and mcyAccounts must be non-null or requireNonNull
        // throws.
        boolean isEmpty = Objects.requireNonNull(balanceAccountViewModel.mcyAccounts.get()).isEmpty();
        accountBalanceAdapter.setAccounts(Objects.requireNonNull(balanceAccountViewModel.mcyAccounts.get()));
        // Colours cycle every three cards by indexOfItem: 0 is pink, 1 is orange and 2 is purple,
        // so index 4 gives 4 % 3 = 1, orange. A negative index matches no branch and leaves the
        // previous background.
        if (indexOfItem(balanceAccountViewModel) % 3 == 0) {
            accountViewModelBinding.itemLayout.setBackground(DrawableLoader.getDrawable(R.drawable.android_balance_lower_pink));
        } else if (indexOfItem(balanceAccountViewModel) % 3 == 1) {
            accountViewModelBinding.itemLayout.setBackground(DrawableLoader.getDrawable(R.drawable.android_balance_lower_orange));
        } else if (indexOfItem(balanceAccountViewModel) % 3 == 2) {
            accountViewModelBinding.itemLayout.setBackground(DrawableLoader.getDrawable(R.drawable.android_balance_lower_purple));
        }
        // 0 is View.VISIBLE and 8 is View.GONE. Accounts with sub-accounts show the multi-currency
        // views and a different inactive header image; both branches use the same upper
        // background.
        if (!isEmpty) {
            accountViewModelBinding.viewMultiCurrency.setVisibility(0);
            accountViewModelBinding.headerBackground.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_balance_upper_white));
            accountViewModelBinding.imageInactiveHeader.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_balance_inactive_e_collect_header));
            accountViewModelBinding.viewMCYStack.setVisibility(0);
        } else {
            accountViewModelBinding.viewMultiCurrency.setVisibility(8);
            accountViewModelBinding.headerBackground.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_balance_upper_white));
            accountViewModelBinding.imageInactiveHeader.setImageDrawable(DrawableLoader.getDrawable(R.drawable.android_balance_inactive_header));
            accountViewModelBinding.viewMCYStack.setVisibility(8);
        }
        // Each branch collapses the nested list and gives the stack a background in the card
        // colour chosen above.
        if (indexOfItem(balanceAccountViewModel) % 3 == 0) {
            accountViewModelBinding.layoutMultiCurrencyList.setVisibility(8);
            accountViewModelBinding.viewMCYStack.setBackground(DrawableLoader.getDrawable(R.drawable.android_balance_multiple_pink));
        } else if (indexOfItem(balanceAccountViewModel) % 3 == 1) {
            accountViewModelBinding.layoutMultiCurrencyList.setVisibility(8);
            accountViewModelBinding.viewMCYStack.setBackground(DrawableLoader.getDrawable(R.drawable.android_balance_multiple_orange));
        } else if (indexOfItem(balanceAccountViewModel) % 3 == 2) {
            accountViewModelBinding.layoutMultiCurrencyList.setVisibility(8);
            accountViewModelBinding.viewMCYStack.setBackground(DrawableLoader.getDrawable(R.drawable.android_balance_multiple_purple));
        }
        // A selected card expands, showing the nested list and hiding the stack. Otherwise the
        // list stays collapsed, and the stack is shown only when there are sub-accounts.
        if (Boolean.TRUE.equals(balanceAccountViewModel.selected.get())) {
            accountViewModelBinding.layoutMultiCurrencyList.setVisibility(0);
            accountViewModelBinding.viewMCYStack.setVisibility(8);
            return;
        }
        accountViewModelBinding.layoutMultiCurrencyList.setVisibility(8);
        if (!isEmpty) {
            accountViewModelBinding.viewMCYStack.setVisibility(0);
        }
    }

    /**
     * Only cards bound after this call pass the new listener to their nested adapter, so set it
     * before the list binds if every card is to use it.
     */
    public void setOnItemClickListener(ReflectiveInvoker7 refInvoker) {
        this.listener = refInvoker;
    }

    /**
     * Static package-level accessor that reads the private listener from a given adapter instance.
     */
    static ReflectiveInvoker7 getListener(AccountBalanceAdapter2 accountBalanceAdapter2) {
        return accountBalanceAdapter2.listener;
    }

    /**
     * The cast to the type variable T is unchecked and erased, so the original throwable is thrown
     * as is, checked ones included. The RuntimeException return type lets call sites write "throw
     * rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
