/*
 * Binds favourite-account beans into list rows. onCreateViewHolder inflates the adapter's layout
 * into a FavoriteViewHolder. onBindViewHolder then uses the bean's account type to choose which of
 * bankNameView, ucbBankView and accountView to show, fills them, sets the selection image and
 * attaches a click listener. Two of the type branches build their text at run time: one resolves a
 * class and a method name and calls that method reflectively on the context, and the other gets a
 * format pattern from PackageUtils. Anything thrown while binding is rethrown unchecked by the
 * catch-all at the end.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Items, inflater, context, layout id and selected position all come through inherited getters;
 * this class only adds view creation and binding on top of them.
 */
public class FavoriteAccountAdapter2 extends BaseListAdapter<FavoriteAccountBean, FavoriteViewHolder> {
    public FavoriteAccountAdapter2(Context context, List<FavoriteAccountBean> favoriteAccountBeanList, int layoutResourseId) {
        super(context, favoriteAccountBeanList, layoutResourseId);
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToParent false, so the parent's layout params are applied but
        // attaching the row is left to the caller.
        return new FavoriteViewHolder(getInflater().inflate(getLayoutResId(), parent, false));
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder favoriteAccountItemViewHolder, int position) {
        try {
            String methodName;
            // A position past the end of the list makes get throw IndexOutOfBoundsException, which
            // also leaves through the catch-all below.
            FavoriteAccountBean account = getItems().get(position);
            // A null entry binds nothing, not even the selection image or click listener, so a
            // reused holder keeps whatever it showed for its previous position.
            if (account != null) {
                favoriteAccountItemViewHolder.aliasView.setText(account.getAlias());
                // The literals 8 and 0 are View.GONE and View.VISIBLE; accountNameView is hidden
                // whatever the account type.
                favoriteAccountItemViewHolder.accountNameView.setVisibility(8);
                // Types are tested in a fixed order and case-insensitively. Each branch sets the
                // visibility of all three views because holders are reused across positions. A
                // null account type throws NullPointerException here.
                if (account.getAccountType().equalsIgnoreCase(TransferType2.BANK_WITH_COUNTRY.getValue())) {
                    favoriteAccountItemViewHolder.ucbBankView.setVisibility(8);
                    favoriteAccountItemViewHolder.accountView.setVisibility(8);
                    favoriteAccountItemViewHolder.bankNameView.setVisibility(0);
                    TextView textView = favoriteAccountItemViewHolder.bankNameView;
                    Context context = getContext();
                    // classKey and the third argument, classSeed ^ 0x5f0f (the (a | b) & (~a | ~b)
                    // form is XOR), go to StringDecryptor, whose result is the class name passed
                    // to Class.forName.
                    short classKey = (short) (BankTextSeed.nextInt() ^ 0x229b);
                    int classSeed = BankTextSeed.nextInt();
                    Class<?> clazz = Class.forName(StringDecryptor.decryptString("", classKey,
                            (short) ((classSeed | 0x5f0f) & (~classSeed | ~24335))));
                    Class<?>[] paramTypes = {int.class};
                    Object[] objArr = {R.string.text_bank_with_country};
                    int nameSeed = RandomSource3.nextInt3();
                    // This equals ~(nameSeed ^ 0x5317) cut to 16 bits, since (0x5317 & s) | (~s &
                    // ~0x5317) sets exactly the bits where seed and constant agree.
                    short nameKey = (short) (~-21272 & nameSeed | ~nameSeed & ~0x5317);
                    short nameStep = (short) (RandomSource3.nextInt3() ^ 0xffffb02c);
                    // Sized by char count, which is an upper bound on the number of code points;
                    // index counts the slots actually filled, and new String reads only those.
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int shifted = strategy.computeShift(codePoint);
                        short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        int doubledKey = nameKey + nameKey;
                        int step = index * nameStep;
                        // Because + binds tighter than ^, this is mask ^ ((doubledKey & step) +
                        // (doubledKey | step)), and (a & b) + (a | b) equals a + b. For example,
                        // with nameKey 3, nameStep 5 and index 2, the inner sum is 6 + 10 = 16.
                        int offset = mask ^ (doubledKey & step) + (doubledKey | step);
                        // adds shifted to offset without using +
                        while (shifted != 0) {
                            // Worked example: offset 5 and shifted 3 pass through (6, 2), (4, 4),
                            // (0, 8) and (8, 0), ending with offset 8.
                            int sum = offset ^ shifted;
                            shifted = (offset & shifted) << 1;
                            offset = sum;
                        }
                        codes[index] = strategy.transform(offset);
                        index++;
                    }
                    methodName = new String(codes, 0, index);
                    // getMethod finds only public methods, inherited ones included, that take a
                    // single int.
                    Method method = clazz.getMethod(methodName, paramTypes);
                    Object obj;
                    try {
                        method.setAccessible(true);
                        // The context is the receiver, so the resolved method must be an instance
                        // method of a type the context belongs to.
                        obj = method.invoke(context, objArr);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the invoked method's own exception
                        // reaches the catch-all.
                        throw e.getCause();
                    }
                    // The reflective result is cast to String and used as a format pattern, with
                    // bank name and then country as arguments; a non-String result throws
                    // ClassCastException.
                    textView.setText(String.format((String) obj, account.getBankName(), account.getCountry()));
                } else {
                    if (account.getAccountType().equalsIgnoreCase(TransferType2.BANK_NAME.getValue())) {
                        favoriteAccountItemViewHolder.ucbBankView.setVisibility(8);
                        favoriteAccountItemViewHolder.accountView.setVisibility(8);
                        favoriteAccountItemViewHolder.bankNameView.setVisibility(0);
                        favoriteAccountItemViewHolder.bankNameView.setText(account.getBankName());
                    } else if (account.getAccountType().equalsIgnoreCase(TransferType2.UCB_ACCOUNT.getValue())) {
                        favoriteAccountItemViewHolder.bankNameView.setVisibility(8);
                        favoriteAccountItemViewHolder.ucbBankView.setVisibility(0);
                        favoriteAccountItemViewHolder.accountView.setVisibility(0);
                        favoriteAccountItemViewHolder.accountView.setText(account.getAccountNumber());
                    } else {
                        favoriteAccountItemViewHolder.ucbBankView.setVisibility(8);
                        if (account.getAccountType().equalsIgnoreCase(TransferType2.BANK_AND_ACCOUNT.getValue())) {
                            favoriteAccountItemViewHolder.accountView.setVisibility(0);
                            favoriteAccountItemViewHolder.accountView.setText(account.getAccountNumber());
                            favoriteAccountItemViewHolder.bankNameView.setVisibility(0);
                            favoriteAccountItemViewHolder.bankNameView.setText(account.getBankName());
                        } else {
                            favoriteAccountItemViewHolder.bankNameView.setVisibility(8);
                            favoriteAccountItemViewHolder.accountView.setVisibility(0);
                            // Only MASKED_ACCOUNT formats the number; an unrecognised type falls
                            // through to showing the plain account number.
                            if (account.getAccountType().equalsIgnoreCase(TransferType2.MASKED_ACCOUNT.getValue())) {
                                TextView textView = favoriteAccountItemViewHolder.accountView;
                                Object[] objArr2 = new Object[1];
                                objArr2[0] = account.getAccountNumber();
                                // The pattern comes from PackageUtils.decryptString. Its two
                                // 16-bit arguments are formatKey and ~(formatSeed ^ 0x4237), and
                                // the account number is the single format argument.
                                short formatKey = (short) (RandomSource.nextInt() ^ 0xffffd419);
                                int formatSeed = RandomSource.nextInt();
                                String decryptString = PackageUtils.decryptString("", formatKey,
                                        (short) (~-16952 & formatSeed | ~formatSeed & ~0x4237));
                                textView.setText(String.format(decryptString, objArr2));
                            } else {
                                favoriteAccountItemViewHolder.accountView.setText(account.getAccountNumber());
                            }
                        }
                    }
                }
                // A row counts as selected when either the holder's own flag is set or its
                // position matches the adapter's selected position.
                if (favoriteAccountItemViewHolder.isSelectedItem() || position == getSelectedPosition()) {
                    favoriteAccountItemViewHolder.selectCircleImage.setImageResource(R.drawable.green_select);
                } else {
                    favoriteAccountItemViewHolder.selectCircleImage.setImageResource(R.drawable.green_none);
                }
                // A new listener is created on every bind and captures this adapter, the holder
                // and the position bound now.
                favoriteAccountItemViewHolder.frameLayout.setOnClickListener(new FavoriteClickListener3(this, favoriteAccountItemViewHolder, position));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this
            // branch as ending, while checked exceptions escape undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged.
        throw (T) thrown;
    }
}
