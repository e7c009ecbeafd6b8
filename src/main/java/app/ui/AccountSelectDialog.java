/*
 * Shows an alert dialog where the user picks one account from one of two lists: favorite accounts
 * or agreement accounts. Two tab buttons switch between the lists, which share a single
 * RecyclerView. The constructor stores both lists and the account to preselect. onCreate inflates
 * the layout, adds Done and Cancel buttons whose labels come from methods resolved by reflection,
 * and posts setupViews and selectTab so they run after the view is attached. selectTab swaps the
 * adapter, tab colors and empty message, and Done passes the current tab's selected account string
 * to the listener.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

public class AccountSelectDialog extends AlertDialog implements View.OnClickListener {
    private TransferAccountListBinding binding;
    private ValueCallback3 listener;
    private FavoriteAccountAdapter2 favoriteAdapter;
    private AgreementAccountAdapter agreementAdapter;
    /**
     * Overwritten by the constructor argument. It holds the value of the tab currently shown, and
     * getSelectedAccount reads it to decide which list to use.
     */
    private int transferType = TransferType.FAVORITE.getValue();
    /**
     * Account to preselect when the dialog first opens. It is matched case-insensitively against
     * each list, and when it is null no row is preselected.
     */
    private String account = "";
    private List<FavoriteAccountBean> favoriteAccounts;
    private List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean> agreeAccounts;

    public AccountSelectDialog(Context context,
                               Integer transferType,
                               String account,
                               List<FavoriteAccountBean> favoriteAccountList,
                               List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean> agreeAccountList,
                               ValueCallback3 listener) {
        super(context);
        // The Integer is unboxed into an int here, so a null transferType throws
        // NullPointerException.
        this.transferType = transferType;
        this.account = account;
        // Null lists become empty lists, so the adapters and the empty-state checks get a list
        // object in either case.
        favoriteAccounts = favoriteAccountList == null ? new ArrayList<>() : favoriteAccountList;
        agreeAccounts = agreeAccountList == null ? new ArrayList<>() : agreeAccountList;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            this.binding = TransferAccountListBinding.inflate(getLayoutInflater());
            setView(this.binding.getRoot());

            // Posted rather than run inline, so view setup and the first tab selection happen on a
            // later UI-thread pass after onCreate returns. Until then both adapters are still
            // null.
            binding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    AccountSelectDialog.this.setupViews(binding.getRoot());
                    // Passing true makes selectTab highlight the row matching account. Later tab
                    // clicks pass false and keep each adapter's own selection.
                    AccountSelectDialog.this.selectTab(AccountSelectDialog.this.transferType, true);
                }
            });

            // the positive button label is looked up reflectively
            Context context = getContext();
            Class<?> contextClass = Class.forName(CipherText.decode("", (short) (MaskKey.value() ^ 0xffff8691)));
            Class[] paramTypes = {int.class};
            Object[] args = {R.string.done_dialog};
            short key = (short) (ShiftKey.value() ^ 0xffffc526);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // Each code point is shifted back by twice key plus its position: with key 5,
                // position 3 is moved down by 13. The shift is applied to CodePointMapper's offset
                // form of the code point.
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - ((key & key) + (key | key) + index));
                int carry = 1;
                // Adds one to index using XOR and carry instead of ++. Index 3 becomes 4 after
                // three rounds, with carry taking the values 1, 2 and 4.
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // The decoded text names a public method that takes one int. It is called on the
            // dialog's context with the done_dialog string id, and its result is cast to
            // CharSequence for the button label.
            Method method = contextClass.getMethod(new String(codes, 0, index), paramTypes);
            Object doneLabel;
            try {
                method.setAccessible(true);
                doneLabel = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                // The reflected method's own exception is thrown instead of the
                // InvocationTargetException wrapper, and the outer catch passes it on unchecked.
                throw e.getCause();
            }

            setButton(BUTTON_POSITIVE, (CharSequence) doneLabel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // account selected in the current tab
                    String selectAccount = getSelectedAccount();
                    // When the tab has no selection, an adapter position of -1 leaves the account
                    // as an empty string. The listener is then skipped and only the dismiss runs.
                    if (AccountSelectDialog.this.listener != null && selectAccount != null && !selectAccount.isEmpty()) {
                        AccountSelectDialog.this.listener.onValueChanged(selectAccount);
                    }

                    dismiss();
                }
            });

            // the negative button label is looked up reflectively
            Context cancelContext = getContext();
            int classSeed = OffsetKey.value();
            // This equals classSeed XOR 0xffffd234, because -11724 is the same int as 0xffffd234.
            short classKey = (short) ((classSeed | 0xffffd234) & (~classSeed | ~-11724));
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                // The shift is twice classKey plus the position, added with a carry loop, and is
                // then added to each code point's offset. With classKey 5, position 2 moves up by
                // 12.
                int shift = classKey + classKey;
                int addend = classLength;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                classCodes[classLength] = mapper.fromOffset(shift + offset);
                // (n & 1) + (n | 1) equals n + 1: for n = 2 this is 0 + 3, and for n = 3 it is 1 +
                // 3.
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> cancelContextClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] cancelParamTypes = {int.class};
            Object[] cancelArgs = {R.string.text_cancel};
            int baseSeed = BlendKey.value();
            // 0x2b9 is 697, so this is baseSeed XOR 697. stepKey below is stepSeed XOR 0x6a3a in
            // the same way, since 27194 is 0x6a3a.
            short baseKey = (short) (~697 & baseSeed | ~baseSeed & 0x2b9);
            int stepSeed = BlendKey.value();
            short stepKey = (short) (~27194 & stepSeed | ~stepSeed & 0x6a3a);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                short tableKey = KeyedText.KEYS[methodLength % KeyedText.KEYS.length];
                int step = methodLength * stepKey;
                // mixed is step plus baseKey. The shift subtracted is the table key for this
                // position, cycling through KeyedText.KEYS, XOR mixed, so each position gets a
                // different shift.
                int mixed = (step & baseKey) + (step | baseKey);
                methodCodes[methodLength] = mapper.fromOffset(offset - ((tableKey | mixed) & (~tableKey | ~mixed)));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            // Resolved on the class named by classCodes and invoked with the text_cancel string
            // id. The result becomes the negative button's label.
            Method cancelMethod = cancelContextClass.getMethod(new String(methodCodes, 0, methodLength), cancelParamTypes);
            Object cancelLabel;
            try {
                cancelMethod.setAccessible(true);
                cancelLabel = cancelMethod.invoke(cancelContext, cancelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            setButton(BUTTON_NEGATIVE, (CharSequence) cancelLabel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel only closes the dialog, and the listener is not called.
                    dismiss();
                }
            });

            // Called last, after setView and both setButton calls, so the alert layout is built
            // with the custom view and both buttons in place.
            super.onCreate(savedInstanceState);
        } catch (Throwable thrown) {
            // Any throwable, including checked ones, leaves onCreate unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Wires both tab buttons to this dialog's onClick and builds one adapter per list. It also
     * gives the shared RecyclerView a vertical linear layout; the adapter itself is attached only
     * later, by selectTab.
     */
    private void setupViews(View view) {
        this.binding.btnListFavorite.setOnClickListener(this);
        this.binding.btnListAgreement.setOnClickListener(this);

        this.favoriteAdapter = new FavoriteAccountAdapter2(view.getContext(),
                this.favoriteAccounts,
                R.layout.dialog_favorite_list_item);

        this.agreementAdapter = new AgreementAccountAdapter(view.getContext(),
                this.agreeAccounts,
                R.layout.dialog_agreement_account_list_item);

        this.binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    /**
     * Handles both tab buttons by view id, and any other id only performs the reflective call.
     * Tabs switched here keep each adapter's current selection because needSetTempPosition is
     * false.
     */
    @Override
    public void onClick(View v) {
        try {
            // a static no-argument method is invoked reflectively before switching tabs
            int seed = MixKey.value();
            // This is seed XOR 0x3c74, since 15476 is 0x3c74.
            Class<?> targetClass = Class.forName(KeyedText.decode("", (short) ((seed | 0x3c74) & (~seed | ~15476))));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short key = (short) (ShiftKey.value() ^ 0xffffd28c);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // The shift is position XOR key: with key 6, position 3 is moved down by 5.
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (~index & key | ~key & index));
                index++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(codes, 0, index), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                // Invoked with a null receiver, so the resolved method is static and takes no
                // arguments.
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            switch (v.getId()) {
                case R.id.btn_list_favorite:
                    this.selectTab(TransferType.FAVORITE.getValue(), false);
                    break;
                case R.id.btn_list_agreement:
                    this.selectTab(TransferType.AGREEMENT.getValue(), false);
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Records the tab and styles the selected button white on a selected background, with the
     * other button gray on an unselected background. It then shows either the list or a
     * tab-specific empty message and attaches that tab's adapter. Any value other than the
     * agreement value is treated as the favorite tab.
     */
    private void selectTab(Integer transferType, boolean needSetTempPosition) {
        try {
            this.transferType = transferType;
            if (transferType.intValue() == TransferType.AGREEMENT.getValue()) {
                this.binding.btnListAgreement.setTextColor(Color.WHITE);
                this.binding.btnListAgreement.setBackgroundResource(R.drawable.bg_radio_select_right);
                // the resources are obtained reflectively
                Context context = getContext();
                int firstSeed = SaltKey.value();
                int secondSeed = SaltKey.value();
                // Both keys are seeds XOR constants: 6318 is 0x18ae, and 0x5bad is 23469.
                Class<?> contextClass = Class.forName(CipherText.decodeKeyed("",
                        (short) ((firstSeed | 0x18ae) & (~firstSeed | ~6318)),
                        (short) (~23469 & secondSeed | ~secondSeed & 0x5bad)));
                Class[] paramTypes = new Class[0];
                Object[] args = new Object[0];
                int keySeed = ShiftKey.value();
                // This is keySeed XOR 0xffffc12f, since -16081 is that same int.
                short key = (short) ((keySeed | 0xffffc12f) & (~keySeed | ~-16081));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    int doubled = (key & key) + (key | key);
                    // shift is three times key. The carry loop then adds the position, and the
                    // total is added to the offset: with key 2, position 1 moves up by 7.
                    int shift = (doubled & key) + (doubled | key);
                    int addend = index;
                    while (addend != 0) {
                        int sum = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = sum;
                    }
                    codes[index] = mapper.fromOffset((shift & offset) + (shift | offset));
                    index++;
                }
                // A public no-argument method called on the context. Its result is cast to
                // Resources to read the gray color for the unselected tab.
                Method method = contextClass.getMethod(new String(codes, 0, index), paramTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                this.binding.btnListFavorite.setTextColor(((Resources) resources).getColor(R.color.gray_626567));
                this.binding.btnListFavorite.setBackgroundResource(R.drawable.bg_radio_unselect_left);

                // show empty
                if (this.agreeAccounts == null || this.agreeAccounts.size() <= 0) {
                    this.binding.tvEmptyAccount.setVisibility(View.VISIBLE);
                    this.binding.tvEmptyAccount.setText(R.string.transfer_no_nonAC);
                    // INVISIBLE rather than GONE keeps the list's space in the layout while the
                    // empty message shows.
                    this.binding.recyclerViewList.setVisibility(View.INVISIBLE);
                } else {
                    this.binding.tvEmptyAccount.setVisibility(View.INVISIBLE);
                    this.binding.recyclerViewList.setVisibility(View.VISIBLE);
                }
                if (needSetTempPosition) {
                    // Runs only on the first selection. It passes -1 when account is null or not
                    // found in the list.
                    agreementAdapter.setSelectedPosition(this.findAgreeAccountPosition());
                }
                // Setting the adapter on every call swaps the shared RecyclerView between the two
                // lists.
                this.binding.recyclerViewList.setAdapter(agreementAdapter);
            } else {
                // the resources are obtained reflectively
                Context context = getContext();
                Class<?> contextClass = Class.forName(ObscuredText.decode("",
                        (short) (MixKey.value() ^ 0x77f2)));
                Class[] paramTypes = new Class[0];
                Object[] args = new Object[0];
                int keySeed = PadKey.value();
                // The key is the complement of keySeed XOR 0x5e2f, since ~-24112 is 0x5e2f.
                Method method = contextClass.getMethod(KeyedText.decodeName("", (short) (~-24112 & keySeed | ~keySeed & ~0x5e2f)), paramTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                this.binding.btnListAgreement.setTextColor(((Resources) resources).getColor(R.color.gray_626567));
                this.binding.btnListAgreement.setBackgroundResource(R.drawable.bg_radio_unselect_right);
                this.binding.btnListFavorite.setTextColor(Color.WHITE);
                this.binding.btnListFavorite.setBackgroundResource(R.drawable.bg_radio_select_left);

                // show empty
                if (this.favoriteAccounts == null || this.favoriteAccounts.size() <= 0) {
                    this.binding.tvEmptyAccount.setVisibility(View.VISIBLE);
                    this.binding.tvEmptyAccount.setText(R.string.have_not_setting_favorite_account);
                    this.binding.recyclerViewList.setVisibility(View.INVISIBLE);
                } else {
                    this.binding.tvEmptyAccount.setVisibility(View.INVISIBLE);
                    this.binding.recyclerViewList.setVisibility(View.VISIBLE);
                }
                if (needSetTempPosition) {
                    favoriteAdapter.setSelectedPosition(this.findFavoriteAccountPosition());
                }
                this.binding.recyclerViewList.setAdapter(favoriteAdapter);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Linear search for the first agreement account equal to account, ignoring case. It returns -1
     * when account is null, the list is empty or nothing matches. With account "ab12" and accounts
     * "X", "AB12", "ab12", the result is 1.
     */
    private int findAgreeAccountPosition() {
        int position = -1;
        if (this.account != null) {
            if (this.agreeAccounts != null && this.agreeAccounts.size() > 0) {
                for (int n = 0; n < this.agreeAccounts.size(); n++) {
                    if (this.account.equalsIgnoreCase(this.agreeAccounts.get(n).getAccount())) {
                        position = n;
                        break;
                    }
                }
            }
        }
        return position;
    }

    /**
     * The same first-match, case-insensitive search over the favorite accounts, with -1 for no
     * match.
     */
    private int findFavoriteAccountPosition() {
        int position = -1;
        if (this.account != null) {
            if (this.favoriteAccounts != null && this.favoriteAccounts.size() > 0) {
                for (int n = 0; n < this.favoriteAccounts.size(); n++) {
                    if (this.account.equalsIgnoreCase(this.favoriteAccounts.get(n).getAccount())) {
                        position = n;
                        break;
                    }
                }
            }
        }
        return position;
    }

    /**
     * Returns the account at the current tab's selected adapter position. It returns an empty
     * string when that list is empty or the position is negative. isAgreement makes the two
     * branches exclusive, so only one list is read. The adapter is read whenever its list is
     * non-empty, so setupViews must already have run.
     */
    private String getSelectedAccount() {
        String account = "";
        boolean isAgreement = this.transferType == TransferType.AGREEMENT.getValue();
        if (isAgreement && this.agreeAccounts != null && this.agreeAccounts.size() > 0) {
            if (this.agreementAdapter.getSelectedPosition() >= 0) {
                int position = this.agreementAdapter.getSelectedPosition();
                account = this.agreeAccounts.get(position).getAccount();
            }
        }
        if (!isAgreement && this.favoriteAccounts != null && this.favoriteAccounts.size() > 0) {
            if (this.favoriteAdapter.getSelectedPosition() >= 0) {
                int position = this.favoriteAdapter.getSelectedPosition();
                account = this.favoriteAccounts.get(position).getAccount();
            }
        }

        return account;
    }

    /**
     * Package-level static accessors that let other classes in app.ui read this dialog's private
     * state and call its private methods.
     */
    static TransferAccountListBinding getBinding(AccountSelectDialog dialog) {
        return dialog.binding;
    }

    static void setupViewsFor(AccountSelectDialog dialog, View view) {
        dialog.setupViews(view);
    }

    static void selectTabFor(AccountSelectDialog dialog, Integer transferType, boolean needSetTempPosition) {
        dialog.selectTab(transferType, needSetTempPosition);
    }

    static int getTransferType(AccountSelectDialog dialog) {
        return dialog.transferType;
    }

    // rethrows any throwable without declaring it
    static ValueCallback3 getListener(AccountSelectDialog dialog) {
        return dialog.listener;
    }

    static String getSelectedAccountValue(AccountSelectDialog dialog) {
        return dialog.getSelectedAccount();
    }

    /**
     * T is inferred at each call site as an unchecked type, so callers need no throws clause. The
     * erased cast lets the original throwable propagate unchanged, and the RuntimeException return
     * type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
