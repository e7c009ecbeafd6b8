/*
 * HomeActivity is the main signed-in screen: it inflates a data-bound layout with a toolbar, a
 * navigation drawer and a menu list, then switches feature pages in the R.id.container view and
 * starts other activities for the rest. Most page changes first pass a destination string to
 * navigateToDestination, which picks a DisplayMode and toolbar title; onMenuItemSelected then sets
 * the toolbar buttons. Fragments are placed by a static helper looked up by name, and intent
 * extras use keys built at runtime from seeded keys. The MainHomeViewModel held in presenter
 * stores the current menu and calls back through the navigator interfaces. onCreate must finish
 * before any of these methods run, because they all use binding2, presenter and drawerToggle.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.security.ProviderInstaller;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;
import androidx.appcompat.app.ActionBarDrawerToggle;
import java.io.Serializable;
import java.util.List;
import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatement;
import android.content.Context;
import android.os.Build;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import io.reactivex.rxjava3.core.Observer;
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;
import android.content.pm.PackageManager;
import androidx.biometric.BiometricManager;
import io.reactivex.rxjava3.core.Observable;
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData;
import androidx.drawerlayout.widget.DrawerLayout;
import java.util.Arrays;
import kh.com.ucb.ebank.mobilebanking.data.FixedType;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreReleaseAmount;
import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;
import androidx.core.app.ActivityOptionsCompat;
import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountStatementResponse;
import kh.com.ucb.ebank.mobilebanking.balance.data.TransactionInfoData;
import kh.com.ucb.ebank.mobilebanking.data.BaseType;
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.TransferToBakongQRCodeData;
import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;
import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantType;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpType;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResult;
import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.fixed.data.FixedDepositRequest;

public class HomeActivity extends BaseOverlayActivity
        implements
        ProgressView2,
        PaymentView3,
        DrawerViewCallbacks,
        StatementFilterView,
        TransferQrView,
        FixedDepositView3,
        FixedDataListener3,
        FixedDepositView,
        ProgressView,
        StringCallback2,
        IndexSelectionListener,
        ItemCallback,
        CreditCardContract,
        BaseView,
        Marker5,
        StringCallback,
        Navigator,
        PopupTimeoutListener,
        ViewEventListener,
        ActionListener3,
        MainHomeNavigator,
        ProviderInstaller.ProviderInstallListener
{

    /**
     * Statement filter state, created on the first call to getFilterViewModel. Read it only
     * through that method, which fills it in when it is still null.
     */
    private FilterViewModel binding;
    /**
     * Exchange-rate page that onConfirm creates once and places again on every later call, so the
     * same fragment instance is shown each time.
     */
    ExchangeRateFragment depositFormFragment;

    /**
     * Announcement page created on the first openHomeFragment call and reused afterwards, so
     * repeated visits place the same instance.
     */
    AnnouncementFragment contentFragment;

    /**
     * Filled in by ensureListenerHelper, which creates it once and attaches this activity as its
     * context before first use.
     */
    OtpRemoteSource contentBinding;

    /**
     * Fixed-deposit page created by initFixedDepositScreen. showFromBundle sets its arguments and
     * places it, so it has to be non-null before handleIntent runs; initFixedDepositScreen makes
     * sure of that by creating it first.
     */
    FixedDepositFragment viewModel;


    /**
     * Root binding from setContentView in onCreate. Nearly every UI method reads
     * mainContentBinding.toolBar or drawerLayout through it, so none of them may run before
     * onCreate.
     */
    private GeneratedBindingBase2 binding2;

    /**
     * clearInput calls showFilterOptions on this object when presenter.isBusy is false.
     */
    StatementExportCallback dataStore;

    // the result of the account opening screen (ResponseObserver2 starts it)
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleActivityResultCompat);

    /**
     * Shows the success page for a finished transaction: the toolbar switches to the back-button
     * layout, then a TransactionSuccessFragment gets a string built below, the reference number
     * and this activity as its navigator, and is placed in the container.
     */
    @Override
    public void onResult(String referenceNo) {
        try {
            // Runs before the fragment is placed so the toolbar already shows only the back
            // button, with the drawer indicator off, when the page appears.
            showBackButtonPanel();
            TransactionSuccessFragment successFragment = new TransactionSuccessFragment<>();
            // The short cast keeps the low 16 bits and sign-extends when the key is used as an
            // int: for example, 0x8001 becomes -32767.
            short key = (short) (AlphaSeed.value() ^ 0x70f1);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            // Builds the string one code point at a time. CharCodec maps each code point to a
            // value, the value is shifted, and the same codec maps it back. index counts the
            // characters written.
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                // Adds carry to sum without the + operator: XOR gives the bits without carries,
                // AND shifted left gives the carries, and the loop repeats until none are left.
                // Starting with both equal to key doubles it: key 3 gives 3^3=0 with carry 6, then
                // 0^6=6 with carry 0, so the result is 6.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & index) + (sum | index) equals sum + index, because the AND holds the bits
                // counted twice and the OR holds the rest. The character becomes value + 2*key +
                // index.
                chars[index] = codec.encode((sum & index) + (sum | index) + value);
                // Adds 1 to index with the same carry loop: index 1 gives 0 with carry 2, then 2
                // with carry 0, so index becomes 2.
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            // The string's meaning belongs to TransactionSuccessFragment. Only the length written
            // so far is used, so unused array slots are never read.
            successFragment.bindNavigator(new String(chars, 0, index), referenceNo, this);
            // Shows the fragment through a static helper resolved by reflection
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Both keys come from BetaSeed values. The first is (seed1 | C) & (~seed1 | ~C) with C
            // = 0xffffc428 = -15320, which is seed1 XOR C. The second is the complement of seed2
            // XOR 0x4dd8, since ~-19929 equals 0x4dd8.
            int seed1 = BetaSeed.value();
            int seed2 = BetaSeed.value();
            Class<?> helperClass = Class.forName(SaltedDecoder.decode("", (short) ((seed1 | 0xffffc428) & (~seed1 | ~-15320)),
                    (short) (~-19929 & seed2 | ~seed2 & ~0x4dd8)));
            // getDeclaredMethod matches the exact declared parameter types, so the three types
            // built here must equal the helper's signature. If any one differs,
            // NoSuchMethodException ends up in the outer catch.
            Class[] parameterTypes = new Class[3];
            int seed3 = BetaSeed.value();
            // ~-30797 is 30796, which is 0x784c, so this key is the complement of seed3 XOR
            // 0x784c.
            short key1 = (short) (~-30797 & seed3 | ~seed3 & ~0x784c);
            short key2 = (short) (BetaSeed.value() ^ 0xffffef22);
            int[] typeChars = new int[""
                    .length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int code = typeCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                // The table index wraps with %, so a name of any length reuses the table from its
                // start. The table must not be empty, because % by zero throws
                // ArithmeticException.
                short tableKey = KeyTable.KEYS[typeIndex % KeyTable.KEYS.length];
                // (key1 & key1) + (key1 | key1) is key1 + key1. The carry loop below then adds
                // typeIndex * key2 to it.
                int sum = (key1 & key1) + (key1 | key1);
                int carry = typeIndex * key2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The table entry is XORed with the index-dependent sum. The result is then added
                // to the character value through the AND-plus-OR identity.
                int mixed = tableKey ^ sum;
                typeChars[typeIndex] = codec.encode((mixed & value) + (mixed | value));
                int step = 1;
                while (step != 0) {
                    int next = typeIndex ^ step;
                    step = (typeIndex & step) << 1;
                    typeIndex = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
            int seed4 = GammaSeed.value();
            short key3 = (short) (~-15734 & seed4 | ~seed4 & ~0x3d75);
            short key4 = (short) (GammaSeed.value() ^ 0xffff830b);
            int[] argChars = new int["".length()];
            StringCursor argCursor = new StringCursor("");
            int argIndex = 0;
            while (argCursor.hasNext()) {
                int code = argCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                // Each character is value minus (key3 + argIndex) minus key4. The bracket is
                // written as (key3 & argIndex) + (key3 | argIndex), which equals key3 + argIndex.
                argChars[argIndex] = codec.encode(codec.decode(code) - ((key3 & argIndex) + (key3 | argIndex)) - key4);
                // (i & 1) + (i | 1) equals i + 1: for i = 2 it is 0 + 3 = 3, and for i = 3 it is 1
                // + 3 = 4.
                argIndex = (argIndex & 1) + (argIndex | 1);
            }
            parameterTypes[1] = Class.forName(new String(argChars, 0, argIndex));
            // The container id is declared as primitive int. The Object array boxes R.id.container
            // to Integer, and invoke unboxes it to match.
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, successFragment, R.id.container};
            short key5 = (short) (GammaSeed.value() ^ 0xffffb58b);
            int seed5 = GammaSeed.value();
            // The method name comes from DualDecoder with one XOR key and one complement-of-XOR
            // key, both from GammaSeed values.
            Method declaredMethod = helperClass.getDeclaredMethod(DualDecoder.decode("", key5, (short) (~-24813 & seed5 | ~seed5 & ~0x60ec)), parameterTypes);
            try {
                // setAccessible lets a non-public method be called. invoke with a null receiver
                // works only for a static method; an instance method would throw
                // NullPointerException.
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so that callers see the exception the helper
                // itself threw.
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws its argument unchanged and never returns. The throw keyword in front
            // only satisfies the compiler, and checked exceptions pass through without a throws
            // clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Opens the exchange-rate page as the landing screen. It selects the destination, hides the
     * download-statement button, sets the transfer toolbar layout, then places the
     * ExchangeRateFragment kept in depositFormFragment.
     */
    @Override
    public void onConfirm() {
        try {
            int seed = DeltaSeed.value();
            // navigateToDestination may already select a DisplayMode and set its buttons. The
            // showTransferPanel call after it runs last, so its button layout is the one left on
            // screen.
            navigateToDestination(ShiftDecoder.decode("", (short) (~24815 & seed | ~seed & 0x60ef), (short) (DeltaSeed.value() ^ 0x6ba5)));
            binding2.mainContentBinding.toolBar.imgBtnDownloadStatement.setVisibility(View.GONE);
            showTransferPanel();

            // The fragment is created only once. Later calls place the same instance again instead
            // of building a new page.
            if (depositFormFragment == null) {
                depositFormFragment = new ExchangeRateFragment();
            }
            // Shows the fragment through a static helper resolved by reflection
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            ExchangeRateFragment fragment = depositFormFragment;
            short key = (short) (BetaSeed.value() ^ 0xffffa997);
            int seed1 = BetaSeed.value();
            short key1 = (short) (~-16189 & seed1 | ~seed1 & ~0x3f3c);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                // Each character is value minus (key + classIndex) minus key1. Here the index is
                // added with plain + and increments with ++.
                classChars[classIndex] = codec.encode(codec.decode(code) - (key + classIndex) - key1);
                classIndex++;
            }
            Class<?> helperClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[3];
            int seed2 = EpsilonSeed.value();
            // 14316 is 0x37ec, so this is seed2 XOR 0x37ec in the (s | C) & (~s | ~C) form.
            short key2 = (short) ((seed2 | 0x37ec) & (~seed2 | ~14316));
            int seed3 = EpsilonSeed.value();
            // 22194 is 0x56b2, so (~C & s) | (~s & C) is seed3 XOR 0x56b2.
            short key3 = (short) (~22194 & seed3 | ~seed3 & 0x56b2);
            int[] typeChars = new int[""
                    .length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int code = typeCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                int sum = key2;
                int carry = typeIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // After the carry loop, sum is key2 + typeIndex, so the character is value - key2
                // - typeIndex + key3.
                typeChars[typeIndex] = codec.encode(value - sum + key3);
                int step = 1;
                while (step != 0) {
                    int next = typeIndex ^ step;
                    step = (typeIndex & step) << 1;
                    typeIndex = next;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
            int seed4 = DeltaSeed.value();
            // The fragment parameter type comes from a single-key decoder; its key is a DeltaSeed
            // value XORed with 0x396f.
            parameterTypes[1] = Class.forName(DualDecoder.decodeWithKey("",
                    (short) ((seed4 | 0x396f) & (~seed4 | ~14703))));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, fragment, R.id.container};
            short key4 = (short) (ZetaSeed.value() ^ 0xffff8191);
            int seed5 = ZetaSeed.value();
            short key5 = (short) ((seed5 | 0xfffffe5a) & (~seed5 | ~-422));
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                // sum starts at key4 + nameIndex, and the loop below adds value into it bit by
                // bit. Each character is therefore key4 + nameIndex + value + key5.
                int sum = (key4 & nameIndex) + (key4 | nameIndex);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                nameChars[nameIndex] = codec.encode((sum & key5) + (sum | key5));
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(nameChars, 0, nameIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Opens the fixed-deposit screen. It selects the destination, makes sure the
     * FixedDepositFragment exists, marks FIXED_DEPOSIT as the current menu, then lets handleIntent
     * decide what fills the container.
     */
    public void initFixedDepositScreen() {
        int seed = EtaSeed.value();
        short key = (short) (~-28721 & seed | ~seed & ~0x7030);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.decode(code);
            // (key & key) + (key | key) is 2*key, so shift is 3*key + index, and the character is
            // value + shift. For key 2 and index 1, shift is 7.
            int shift = (key & key) + (key | key) + key + index;
            chars[index] = codec.encode((shift & value) + (shift | value));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        navigateToDestination(new String(chars, 0, index));

        // Has to happen before handleIntent, because showFromBundle sets arguments on this
        // fragment without a null check.
        if (viewModel == null) {
            viewModel = new FixedDepositFragment();
        }
        // onMenuItemSelected has no case for FIXED_DEPOSIT, so the default branch calls
        // hideAllPanels and the toolbar shows none of the optional buttons.
        onMenuItemSelected(DisplayMode.FIXED_DEPOSIT);
        handleIntent();
    }

    // The statement filter's state, shared by the statement pages of this activity
    public FilterViewModel getFilterViewModel() {
        // ViewModelProvider on this activity returns the same FilterViewModel for as long as the
        // activity's view-model store lives. The field only saves the lookup.
        if (binding == null) {
            binding = new ViewModelProvider(this).get(FilterViewModel.class);
        }
        return binding;
    }

    // Opens the screen from the intent's bundle extra, or the filter screen when there is none
    private void handleIntent() {
        // The key of the bundle extra is built below from a BetaSeed value. The character is key +
        // index + value, with the carry loop doing the first addition.
        Intent intent = getIntent();
        int seed = BetaSeed.value();
        short key = (short) (~-3629 & seed | ~seed & ~0xe2c);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.decode(code);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.encode(sum + value);
            index = (index & 1) + (index | 1);
        }
        // getBundleExtra returns null when the intent has no extra under that key, and that leads
        // to the default branch.
        Bundle selectedBundle = intent.getBundleExtra(new String(chars, 0, index));

        // A bundle that is present but holds no entries is treated like a missing one and also
        // opens the default page.
        if (selectedBundle != null && !selectedBundle.isEmpty()) {
            showFromBundle(selectedBundle);
            // Cleared only after showFromBundle has copied its entries into a new arguments
            // Bundle, so the fragment keeps the values while the extra is emptied.
            selectedBundle.clear();
        } else {
            showDefaultFragment();
        }
    }

    /**
     * Sets the fixed-deposit toolbar title, gives viewModel the arguments built from the bundle,
     * and places it in the container. viewModel must already exist, and initFixedDepositScreen
     * makes sure it does.
     */
    private void showFromBundle(Bundle bundle) {
        try {
            setToolbarTitle(getString(kh.com.ucb.ebank.mobilebanking.R.string.homemainpage_fixed_deposit));
            this.viewModel.setArguments(buildArguments(bundle));
            // Shows the fragment through a static helper resolved by reflection
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FixedDepositFragment fragment = this.viewModel;
            int seed = EpsilonSeed.value();
            short key = (short) (~19104 & seed | ~seed & 0x4aa0);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                // doubled is 2*key, and the bracket below adds key again plus classIndex. Each
                // character is value - (3*key + classIndex): for key 1 and index 2, 5 is
                // subtracted.
                int doubled = (key & key) + (key | key);
                classChars[classIndex] = codec.encode(value - ((doubled & key) + (doubled | key) + classIndex));
                int step = 1;
                while (step != 0) {
                    int next = classIndex ^ step;
                    step = (classIndex & step) << 1;
                    classIndex = next;
                }
            }
            Class<?> helperClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[3];
            int seed1 = ZetaSeed.value();
            // The two argument types come from table-based and single-key decoders, each with a
            // key mixed from a ZetaSeed value.
            parameterTypes[0] = Class.forName(KeyTable.decode("",
                    (short) (~-10761 & seed1 | ~seed1 & ~0x2a08)));
            int seed2 = ZetaSeed.value();
            parameterTypes[1] = Class.forName(SingleKeyDecoder.decode("",
                    (short) (~-30087 & seed2 | ~seed2 & ~0x7586)));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, fragment, R.id.container};
            int seed3 = DeltaSeed.value();
            short key1 = (short) (~20207 & seed3 | ~seed3 & 0x4eef);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                // + binds tighter than ^, so the table entry is XORed with the whole 2*key1 +
                // nameIndex. The result is then added to the character value.
                int mixed = KeyTable.KEYS[nameIndex % KeyTable.KEYS.length] ^ (key1 & key1) + (key1 | key1) + nameIndex;
                nameChars[nameIndex] = codec.encode((mixed & value) + (mixed | value));
                int step = 1;
                while (step != 0) {
                    int next = nameIndex ^ step;
                    step = (nameIndex & step) << 1;
                    nameIndex = next;
                }
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(nameChars, 0, nameIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Copies the deposit, its data and the flag from the intent bundle into new fragment arguments
    private Bundle buildArguments(Bundle bundle) {
        // Builds the four bundle keys and the fragment's argument Bundle. Every key is built at
        // runtime from seeded keys, so the reads here and the writes below must use matching
        // derivations.
        int seed = BetaSeed.value();
        short key = (short) (~-24661 & seed | ~seed & ~0x6054);
        int seed1 = BetaSeed.value();
        short key1 = (short) (~-12320 & seed1 | ~seed1 & ~0x301f);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.decode(code);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            // shift is index * key1 + key. The expression below, (t | s) & (~t | ~s), is t XOR s,
            // and that is subtracted from the value.
            int shift = index * key1 + key;
            chars[index] = codec.encode(value - ((tableKey | shift) & (~tableKey | ~shift)));
            index++;
        }
        // getSerializable returns null when the key is absent, and the cast lets null through. A
        // stored object of another type throws ClassCastException, which leaves this method.
        PreFixedDeposit deposit = (PreFixedDeposit) bundle.getSerializable(new String(chars, 0, index));
        int seed2 = DeltaSeed.value();
        int seed3 = DeltaSeed.value();
        FixedData processData = (FixedData) bundle.getSerializable(ShiftDecoder.decode("",
                (short) ((seed2 | 0x1a70) & (~seed2 | ~6768)), (short) ((seed3 | 0x6f9f) & (~seed3 | ~28575))));
        // getBoolean returns false when the key is absent, so a bundle without the flag passes
        // false on to the fragment.
        boolean optionFlag = bundle.getBoolean(PairDecoder.decode("",
                (short) (AlphaSeed.value() ^ 0x17a5), (short) (AlphaSeed.value() ^ 0x7459)));

        // A new Bundle is built rather than reusing the intent's, so handleIntent can clear the
        // intent bundle afterwards without touching the fragment's arguments.
        Bundle result = new Bundle();
        short key2 = (short) (GammaSeed.value() ^ 0xfffff708);
        int seed4 = GammaSeed.value();
        // This entry is always true, whatever the incoming bundle holds.
        result.putBoolean(DualDecoder.decode("", key2, (short) (~-30700 & seed4 | ~seed4 & ~0x77eb)), true);
        short key3 = (short) (AlphaSeed.value() ^ 0x406e);
        int[] depositChars = new int["".length()];
        StringCursor depositCursor = new StringCursor("");
        int depositIndex = 0;
        while (depositCursor.hasNext()) {
            int code = depositCursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // (key3 | i) & (~key3 | ~i) is key3 XOR i, which is added to each character value.
            depositChars[depositIndex] = codec.encode(((key3 | depositIndex) & (~key3 | ~depositIndex)) + codec.decode(code));
            depositIndex++;
        }
        result.putSerializable(new String(depositChars, 0, depositIndex), deposit);
        short key4 = (short) (ZetaSeed.value() ^ 0xffffd26a);
        int seed5 = ZetaSeed.value();
        short key5 = (short) ((seed5 | 0xffff9368) & (~seed5 | ~-27800));
        int[] dataChars = new int["".length()];
        StringCursor dataCursor = new StringCursor("");
        int dataIndex = 0;
        while (dataCursor.hasNext()) {
            int code = dataCursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.decode(code);
            int shift = (key4 & dataIndex) + (key4 | dataIndex);
            // shift is key4 + dataIndex, so each character is key4 + dataIndex + value + key5.
            dataChars[dataIndex] = codec.encode((shift & value) + (shift | value) + key5);
            int step = 1;
            while (step != 0) {
                int next = dataIndex ^ step;
                step = (dataIndex & step) << 1;
                dataIndex = next;
            }
        }
        result.putSerializable(new String(dataChars, 0, dataIndex), processData);
        short key6 = (short) (ThetaSeed.value() ^ 0x7340);
        int seed6 = ThetaSeed.value();
        short key7 = (short) (~31838 & seed6 | ~seed6 & 0x7c5e);
        int[] flagChars = new int["".length()];
        StringCursor flagCursor = new StringCursor("");
        int flagIndex = 0;
        while (flagCursor.hasNext()) {
            int code = flagCursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.decode(code);
            int shift = flagIndex * key7;
            // (~key6 & shift) | (~shift & key6) is key6 XOR (flagIndex * key7), which is added to
            // the value.
            flagChars[flagIndex] = codec.encode((~key6 & shift | ~shift & key6) + value);
            flagIndex = (flagIndex & 1) + (flagIndex | 1);
        }
        result.putBoolean(new String(flagChars, 0, flagIndex), optionFlag);
        // The result holds four entries: the constant true, the deposit, the process data and the
        // copied flag. The first three may be null values if the source bundle lacked them.
        return result;
    }

    /**
     * Created in setupDrawerToggle during onCreate. Methods that call setDrawerIndicatorEnabled
     * depend on it being set, so they must not run before onCreate.
     */
    ActionBarDrawerToggle drawerToggle;

    /**
     * Selects a destination and places a new CreditCardFragment in the container. handleIntent
     * falls back to it, openCreditCard and openCreditCardDashboard use it, and
     * invokeShowFilterScreen reaches it from outside.
     */
    public void showDefaultFragment() {
        try {
            short destinationSeed = (short) (SeedGenerator.getSeedInt() ^ 0x6936);
            int[] destinationCodes = new int["".length()];
            CodePointReader destinationReader = new CodePointReader("");
            int destinationLength = 0;
            while (destinationReader.hasNext()) {
                int codePoint = destinationReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.KEYS[destinationLength % KeyTable.KEYS.length];
                // The character is (table entry XOR (2*seed + position)) + value. The inner
                // brackets make the XOR apply to the whole sum.
                destinationCodes[destinationLength] = codec.fromValue((mask ^ (destinationSeed + destinationSeed + destinationLength)) + value);
                destinationLength++;
            }
            navigateToDestination(new String(destinationCodes, 0, destinationLength));

            CreditCardFragment fragment = new CreditCardFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();

            // The fragment is placed through a helper that is looked up by reflection.
            short helperSeed = (short) (SeedHolder.getSeedInt() ^ 0x5788);
            int[] helperCodes = new int["".length()];
            CodePointReader helperReader = new CodePointReader("");
            int helperLength = 0;
            while (helperReader.hasNext()) {
                int codePoint = helperReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The helper class name subtracts 2*helperSeed + position from each value, the
                // reverse of the addition used for the manager type below.
                helperCodes[helperLength] = codec.fromValue(codec.toValue(codePoint) - (helperSeed + helperSeed + helperLength));
                helperLength++;
            }
            Class<?> helperClass = Class.forName(new String(helperCodes, 0, helperLength));

            Class<?>[] paramTypes = new Class<?>[3];
            short managerSeed = (short) (RandomSource3.nextInt3() ^ 0xffffdf21);
            int[] managerCodes = new int["".length()];
            CodePointReader managerReader = new CodePointReader("");
            int managerLength = 0;
            while (managerReader.hasNext()) {
                int codePoint = managerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                managerCodes[managerLength] = codec.fromValue(managerSeed + managerSeed + managerLength + value);
                managerLength++;
            }
            // The first parameter type must match the helper's declared FragmentManager parameter
            // for the lookup below to succeed.
            paramTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));
            short fragmentSeed = (short) (SeedGenerator.getSeedInt() ^ 0x5296);
            paramTypes[1] = Class.forName(TextDecoder.decode("", fragmentSeed, (short) (SeedGenerator.getSeedInt() ^ 0x7427)));
            paramTypes[2] = int.class;
            Object[] args = {supportFragmentManager, fragment, R.id.container};

            short methodSeed = (short) (SeedGenerator.getSeedInt() ^ 0x2de3);
            short methodStep = (short) (SeedGenerator.getSeedInt() ^ 0x1e02);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short mask = KeyTable.KEYS[methodLength % KeyTable.KEYS.length];
                // Like the destination string, but the position is scaled by methodStep before the
                // XOR: (mask XOR (2*methodSeed + position*methodStep)) + value.
                methodCodes[methodLength] = codec.fromValue((mask ^ (methodSeed + methodSeed + methodLength * methodStep)) + value);
                methodLength++;
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any throwable unchanged, so a failed lookup or the helper's own
            // exception leaves this method as it was thrown.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Opens CreditCardActivity with a string extra and a bundle extra holding the paid statements.
     * All three keys and the string value are built at runtime.
     */
    @Override
    public void showPaidStatements(List<PaidCreditCardStatement> paidCardList) {
        Intent intent = new Intent(this, CreditCardActivity.class);

        short nameSeed = (short) (BitMixer.getSeedInt() ^ -30996);
        short nameOffset = (short) (BitMixer.getSeedInt() ^ -4280);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character of the extra name is value - (nameSeed + position) - nameOffset.
            nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameSeed + nameLength) - nameOffset);
            nameLength++;
        }
        String extraName = new String(nameCodes, 0, nameLength);

        short valueSeed = (short) (RandomSource3.nextInt3() ^ 0xffffc208);
        short valueOffset = (short) (RandomSource3.nextInt3() ^ 0xffffd571);
        int[] valueCodes = new int["".length()];
        CodePointReader valueReader = new CodePointReader("");
        int valueLength = 0;
        while (valueReader.hasNext()) {
            int codePoint = valueReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The extra value uses the same shift but adds valueOffset instead of subtracting it.
            valueCodes[valueLength] = codec.fromValue(codec.toValue(codePoint) - (valueSeed + valueLength) + valueOffset);
            valueLength++;
        }
        intent.putExtra(extraName, new String(valueCodes, 0, valueLength));

        Bundle bundle = new Bundle();
        short keySeed = (short) (RandomSource3.nextInt3() ^ 0xffffc7b7);
        int[] keyCodes = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (position XOR keySeed) + value gives each character of the key used inside the
            // bundle.
            keyCodes[keyLength] = codec.fromValue((keyLength ^ keySeed) + codec.toValue(codePoint));
            keyLength++;
        }
        // The cast requires the list's runtime class to be Serializable; otherwise
        // ClassCastException is thrown before the activity starts.
        bundle.putSerializable(new String(keyCodes, 0, keyLength), (Serializable) paidCardList);

        short bundleSeed = (short) (SeedHolder.getSeedInt() ^ 0x67db);
        // The bundle is nested as one extra, so CreditCardActivity has to read that extra first
        // and then the list inside it.
        intent.putExtra(KeyDecoder.decode("", bundleSeed, (short) (SeedHolder.getSeedInt() ^ 0x3655)), bundle);

        startActivity(intent);
    }

    /**
     * Selects a destination and places a new TopUpFragment through the helper. openTopUp calls
     * this.
     */
    public void showReflectedFragment() {
        try {
            short destinationSeed = (short) (BitMixer.getSeedInt() ^ 0xffffec77);
            short destinationOffset = (short) (BitMixer.getSeedInt() ^ 0xfffff1b4);
            int[] destinationCodes = new int["".length()];
            CodePointReader destinationReader = new CodePointReader("");
            int destinationLength = 0;
            while (destinationReader.hasNext()) {
                int codePoint = destinationReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each character is destinationSeed + position + value + destinationOffset, all
                // plain additions.
                destinationCodes[destinationLength] = codec.fromValue(destinationSeed + destinationLength + value + destinationOffset);
                destinationLength++;
            }
            navigateToDestination(new String(destinationCodes, 0, destinationLength));

            TopUpFragment fragment = new TopUpFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            short helperSeed = (short) (SeededRandom.nextInt() ^ 0xffffafdc);
            Class<?> helperClass = Class.forName(NameDecoder.decode("", helperSeed, (short) (SeededRandom.nextInt() ^ 0xffffba3b)));
            Class<?>[] paramTypes = new Class<?>[3];
            // The three names here come from helper decoders with seeded keys. Only the int
            // parameter type is fixed in the source.
            paramTypes[0] = Class.forName(SystemUtils.decodeWithKey("", (short) (SeedGenerator.getSeedInt() ^ 0x2986)));
            int fragmentSeed = SeededRandom.nextInt();
            int fragmentOffset = SeededRandom.nextInt();
            paramTypes[1] = Class.forName(OffsetDecoder.decode("", (short) (fragmentSeed ^ -29830), (short) (fragmentOffset ^ -11972)));
            paramTypes[2] = int.class;
            Object[] args = {supportFragmentManager, fragment, R.id.container};
            short methodSeed = (short) (RandomSource.nextInt() ^ 0x2af2);
            Method declaredMethod = helperClass.getDeclaredMethod(SystemUtils.decodeWithMask("", methodSeed, (short) (RandomSource.nextInt() ^ 0x1c22)), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the merchants of one payment category. A MerchantFragment gets the category position,
     * name, icon and merchant list as arguments and is placed in the container, and then the
     * toolbar switches to the back button.
     */
    @Override
    public void bindRow(int selectIndustryPosition, PaymentItemViewModel viewModel) {
        try {
            MerchantFragment fragment = new MerchantFragment();
            Bundle bundle = new Bundle();
            // The position is stored under a key built by NameDecoder from two RandomSource2
            // values.
            bundle.putInt(NameDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffc50a), (short) (RandomSource2.nextInt() ^ 0xffffa24d)), selectIndustryPosition);

            String typeName = viewModel.paymentTypeName.get();
            short nameSeed = (short) (SeedGenerator.getSeedInt() ^ 0x4852);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each character of the name key is nameSeed + position + value.
                nameCodes[nameLength] = codec.fromValue(nameSeed + nameLength + codec.toValue(codePoint));
                nameLength++;
            }
            bundle.putString(new String(nameCodes, 0, nameLength), typeName);

            String typeIcon = viewModel.paymentTypeIcon.get();
            int iconSeed = RandomSource2.nextInt();
            bundle.putString(OffsetDecoder.decode("", (short) (iconSeed ^ -2204), (short) (RandomSource2.nextInt() ^ 0xffff9e9e)), typeIcon);

            // The cast requires the merchant list's class to be Serializable; otherwise
            // ClassCastException reaches the outer catch.
            Serializable merchants = (Serializable) viewModel.getMerchantList();
            short listSeed = (short) (SeedProvider.getSeed() ^ 0x5a80);
            short listOffset = (short) (SeedProvider.getSeed() ^ 0x17b9);
            int[] listCodes = new int["".length()];
            CodePointReader listReader = new CodePointReader("");
            int listLength = 0;
            while (listReader.hasNext()) {
                int codePoint = listReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each character of the list key is listSeed + position + value - listOffset.
                listCodes[listLength] = codec.fromValue(listSeed + listLength + value - listOffset);
                listLength++;
            }
            bundle.putSerializable(new String(listCodes, 0, listLength), merchants);
            // The arguments are set before the fragment is placed, so they are in place when the
            // fragment is created.
            fragment.setArguments(bundle);

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Class<?> helperClass = Class.forName(ClassNameDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x5dd4)));
            Class<?>[] paramTypes = new Class<?>[3];
            paramTypes[0] = Class.forName(TypeNameDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0xffffb2f9)));
            paramTypes[1] = Class.forName(KeyTable.decode("", (short) (RandomSource3.nextInt3() ^ 0xffffb978)));
            paramTypes[2] = int.class;
            Object[] args = {supportFragmentManager, fragment, R.id.container};

            short methodSeed = (short) (RandomSource.nextInt() ^ 0x1611);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each character of the method name is value - (methodSeed + position).
                methodCodes[methodLength] = codec.fromValue(value - (methodSeed + methodLength));
                methodLength++;
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs after placement: the previous button appears and the drawer indicator is turned
            // off, so the toolbar offers a way back instead of the drawer icon.
            binding2.mainContentBinding.toolBar.imgBtnPrevious.setVisibility(View.VISIBLE);
            drawerToggle.setDrawerIndicatorEnabled(false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Selects a destination and places a new PaymentsFragment. The throws clause makes callers
     * such as openBillPayment handle checked exceptions, even though every throwable inside is
     * caught and rethrown by sneakyThrow.
     */
    public void showCardFragment() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int destinationSeed = SeedGenerator.getSeedInt();
            navigateToDestination(TextDecoder.decode("", (short) (destinationSeed ^ 0x42a4), (short) (SeedGenerator.getSeedInt() ^ 0x7afb)));
            PaymentsFragment fragment = new PaymentsFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            short helperSeed = (short) (RandomSource2.nextInt() ^ 0xffffa9c7);
            Class<?> helperClass = Class.forName(SystemUtils.decodeWithShifts("", helperSeed, (short) (RandomSource2.nextInt() ^ -17275)));
            Class<?>[] paramTypes = new Class<?>[3];

            short managerSeed = (short) (SeedGenerator.getSeedInt() ^ 0x15c);
            short managerOffset = (short) (SeedGenerator.getSeedInt() ^ 0x36dd);
            int[] managerCodes = new int["".length()];
            CodePointReader managerReader = new CodePointReader("");
            int managerLength = 0;
            while (managerReader.hasNext()) {
                int codePoint = managerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each character is value - (managerSeed + position) - managerOffset.
                managerCodes[managerLength] = codec.fromValue(value - (managerSeed + managerLength) - managerOffset);
                managerLength++;
            }
            paramTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));

            short fragmentSeed = (short) (RandomSource3.nextInt3() ^ 0xffffadef);
            short fragmentOffset = (short) (RandomSource3.nextInt3() ^ 0xfffff025);
            int[] fragmentCodes = new int["".length()];
            CodePointReader fragmentReader = new CodePointReader("");
            int fragmentLength = 0;
            while (fragmentReader.hasNext()) {
                int codePoint = fragmentReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each character is value - (fragmentSeed + position) + fragmentOffset.
                fragmentCodes[fragmentLength] = codec.fromValue(codec.toValue(codePoint) - (fragmentSeed + fragmentLength) + fragmentOffset);
                fragmentLength++;
            }
            paramTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            paramTypes[2] = int.class;
            Object[] args = {supportFragmentManager, fragment, R.id.container};

            short methodSeed = (short) (RandomSource2.nextInt() ^ 0xffff8566);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (methodSeed XOR position) + value builds each character of the helper method
                // name.
                methodCodes[methodLength] = codec.fromValue((methodSeed ^ methodLength) + codec.toValue(codePoint));
                methodLength++;
            }
            Method declaredMethod = helperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Set by setupMainViewModel in onCreate and read by most navigation and lifecycle methods. It
     * must be set before onSaveInstanceState, onMenuItemSelected or updateScrollFlag run.
     */
    private MainHomeViewModel presenter;

    public void setupNavigation() {
        // The account detail result goes to a BakongInfoCallback3 that holds this activity.
        presenter.fetchAccountDetail(new BakongInfoCallback3(this));
    }

    /**
     * The three tab methods pass index 0, 1 or 2 to the Companion start method of the target
     * activity; that activity decides what each index means. The third one opens
     * TransferResultActivity rather than HomeLoanRepaymentActivity.
     */
    public void selectTabZero() {
        HomeLoanRepaymentActivity.Companion.start(this, 0);
    }

    public void selectTabOne() {
        HomeLoanRepaymentActivity.Companion.start(this, 1);
    }

    public void selectTabTwo() {
        TransferResultActivity.Companion.start(this, 2);
    }

    /**
     * Selects a destination and places the ExchangeRatesFragment returned by getInstance.
     * openExchangeRates calls this.
     */
    public void openDefaultFragment() {
        try {
            ExchangeRatesFragment exchangeRatesFragment = ExchangeRatesFragment.getInstance();
            short routeKey = (short) (SeedZeta.get() ^ 0x3ea7);
            int[] routeChars = new int["".length()];
            CodePointIterator routeIterator = new CodePointIterator("");
            int routeIndex = 0;
            while (routeIterator.hasNext()) {
                int codePoint = routeIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                short tableKey = KeyTable.KEYS[routeIndex % KeyTable.KEYS.length];
                int mixed = routeKey + routeIndex;
                // (t | m) & (~t | ~m) is table entry XOR (routeKey + position), which is
                // subtracted from each value.
                routeChars[routeIndex] = shifter.fromOffset(offset - ((tableKey | mixed) & (~tableKey | ~mixed)));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = routeIndex ^ carryBit;
                    carryBit = (routeIndex & carryBit) << 1;
                    routeIndex = nextIndex;
                }
            }
            navigateToDestination(new String(routeChars, 0, routeIndex));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // The fragment is placed through a static method looked up by name at runtime.
            Class<?> targetClass = Class.forName(KeyTable.decode("", (short) (SeedBeta.get() ^ 0x6af0)));
            Class[] parameterTypes = new Class[3];
            short managerKey = (short) (SeedAlpha.get() ^ 0xffffb87c);
            int[] managerChars = new int["".length()];
            CodePointIterator managerIterator = new CodePointIterator("");
            int managerIndex = 0;
            while (managerIterator.hasNext()) {
                int codePoint = managerIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int sum = managerKey;
                int carry = managerIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // After the carry loop, sum is managerKey + position, and that is subtracted from
                // the value.
                managerChars[managerIndex] = shifter.fromOffset(offset - sum);
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = managerIndex ^ carryBit;
                    carryBit = (managerIndex & carryBit) << 1;
                    managerIndex = nextIndex;
                }
            }
            parameterTypes[0] = Class.forName(new String(managerChars, 0, managerIndex));
            short fragmentKey = (short) (SeedEta.get() ^ 0xffff83ea);
            int[] fragmentChars = new int["".length()];
            CodePointIterator fragmentIterator = new CodePointIterator("");
            int fragmentIndex = 0;
            while (fragmentIterator.hasNext()) {
                int codePoint = fragmentIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                // The fragment type subtracts fragmentKey XOR position, and the index increments
                // through (i & 1) + (i | 1).
                fragmentChars[fragmentIndex] = shifter.fromOffset(shifter.toOffset(codePoint) - (fragmentKey ^ fragmentIndex));
                fragmentIndex = (fragmentIndex & 1) + (fragmentIndex | 1);
            }
            parameterTypes[1] = Class.forName(new String(fragmentChars, 0, fragmentIndex));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, exchangeRatesFragment, R.id.container};
            int methodSeed = SeedDelta.get();
            // The method name comes from NameScrambler with a key that is the DeltaSeed value XOR
            // 0x856.
            Method declaredMethod = targetClass.getDeclaredMethod(NameScrambler.decode("", (short) (~2134 & methodSeed | ~methodSeed & 0x856)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Selects a destination and places the announcement list. The fragment is kept in
     * contentFragment, so later visits place the same instance. openAnnouncements calls this.
     */
    public void openHomeFragment() {
        try {
            if (contentFragment == null) {
                contentFragment = new AnnouncementFragment();
            }
            int routeSeed = SeedAlpha.get();
            short routeKey = (short) ((routeSeed | 0xffffdc9e) & (~routeSeed | ~-9058));
            short routeStep = (short) (SeedAlpha.get() ^ 0xffffb151);
            int[] routeChars = new int["".length()];
            CodePointIterator routeIterator = new CodePointIterator("");
            int routeIndex = 0;
            while (routeIterator.hasNext()) {
                int codePoint = routeIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int sum = routeKey;
                int carry = routeIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // shifted is offset - (routeKey + position). The next line adds routeStep through
                // the AND-plus-OR identity.
                int shifted = offset - sum;
                routeChars[routeIndex] = shifter.fromOffset((shifted & routeStep) + (shifted | routeStep));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = routeIndex ^ carryBit;
                    carryBit = (routeIndex & carryBit) << 1;
                    routeIndex = nextIndex;
                }
            }
            navigateToDestination(new String(routeChars, 0, routeIndex));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            AnnouncementFragment fragment = contentFragment;
            int classSeed = SeedAlpha.get();
            short classKey = (short) ((classSeed | 0xffffb215) & (~classSeed | ~-19947));
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classIndex = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                // (classKey XOR position) + offset builds each character of the class name.
                classChars[classIndex] = shifter.fromOffset((classKey ^ classIndex) + shifter.toOffset(codePoint));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = classIndex ^ carryBit;
                    carryBit = (classIndex & carryBit) << 1;
                    classIndex = nextIndex;
                }
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[3];
            int managerSeed = SeedBeta.get();
            int managerStepSeed = SeedBeta.get();
            // Both argument types come from scrambler helpers with two seeded keys each, derived
            // from SeedBeta and SeedGamma.
            parameterTypes[0] = Class.forName(StringScrambler.unscramble("",
                    (short) (~11202 & managerSeed | ~managerSeed & 0x2bc2), (short) (~319 & managerStepSeed | ~managerStepSeed & 0x13f)));
            parameterTypes[1] = Class.forName(TextScrambler.unscramble("",
                    (short) (SeedGamma.get() ^ 0xffffcee8), (short) (SeedGamma.get() ^ 0xffffa3ff)));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, fragment, R.id.container};
            short methodKey = (short) (SeedDelta.get() ^ 0xdbb);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodIndex = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int indexedKey = (methodKey & methodIndex) + (methodKey | methodIndex);
                // indexedKey is methodKey + position, and the character is indexedKey + offset.
                methodChars[methodIndex] = shifter.fromOffset((indexedKey & offset) + (indexedKey | offset));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = methodIndex ^ carryBit;
                    carryBit = (methodIndex & carryBit) << 1;
                    methodIndex = nextIndex;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Despite its name, this places an UploadFileFragment created with an empty argument, after
     * selecting a destination. openDocumentUpload calls this.
     */
    public void openSettingsFragment() {
        try {
            int routeSeed = SeedZeta.get();
            short routeKey = (short) ((routeSeed | 0x26bb) & (~routeSeed | ~9915));
            int routeStepSeed = SeedZeta.get();
            short routeStep = (short) ((routeStepSeed | 0x3464) & (~routeStepSeed | ~13412));
            int[] routeChars = new int["".length()];
            CodePointIterator routeIterator = new CodePointIterator("");
            int routeIndex = 0;
            while (routeIterator.hasNext()) {
                int codePoint = routeIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int scaled = routeIndex * routeStep;
                // (scaled | key) & (~scaled | ~key) is (position * routeStep) XOR routeKey, which
                // is added to each value.
                routeChars[routeIndex] = shifter.fromOffset(((scaled | routeKey) & (~scaled | ~routeKey)) + offset);
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = routeIndex ^ carryBit;
                    carryBit = (routeIndex & carryBit) << 1;
                    routeIndex = nextIndex;
                }
            }
            navigateToDestination(new String(routeChars, 0, routeIndex));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            UploadFileFragment uploadFileFragment = UploadFileFragment.newInstance("");
            int classSeed = SeedGamma.get();
            short classKey = (short) ((classSeed | 0xffffc2c7) & (~classSeed | ~-15673));
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classIndex = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int sum = classKey;
                int carry = classIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // After the carry loop, sum is classKey + position, and the character is sum +
                // offset.
                classChars[classIndex] = shifter.fromOffset((sum & offset) + (sum | offset));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = classIndex ^ carryBit;
                    carryBit = (classIndex & carryBit) << 1;
                    classIndex = nextIndex;
                }
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[3];
            int managerSeed = SeedEpsilon.get();
            parameterTypes[0] = Class.forName(LabelScrambler.unscramble("",
                    (short) ((managerSeed | 0xb35) & (~managerSeed | ~2869)), (short) (SeedEpsilon.get() ^ 0x5e8)));
            short fragmentKey = (short) (SeedEta.get() ^ 0xffffe71f);
            int fragmentStepSeed = SeedEta.get();
            parameterTypes[1] = Class.forName(NameScrambler.unscramble("", fragmentKey,
                    (short) ((fragmentStepSeed | 0xffff97c5) & (~fragmentStepSeed | ~-26683))));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, uploadFileFragment, R.id.container};
            int methodSeed = SeedEta.get();
            // The method name is built by WordScrambler with a key that is the complement of the
            // EtaSeed value XOR 0x31d3.
            Method declaredMethod = targetClass.getDeclaredMethod(WordScrambler.decode("", (short) (~-12756 & methodSeed | ~methodSeed & ~0x31d3)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Despite its name, this places the HomeLoanFragment2 from its Companion factory, after
     * selecting a destination. openHousingLoan calls this.
     */
    public void openProfileFragment() {
        try {
            int routeSeed = SeedTheta.get();
            short routeKey = (short) ((routeSeed | 0xffffd769) & (~routeSeed | ~-10391));
            int[] routeChars = new int["".length()];
            CodePointIterator routeIterator = new CodePointIterator("");
            int routeIndex = 0;
            while (routeIterator.hasNext()) {
                int codePoint = routeIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                short tableKey = KeyTable.KEYS[routeIndex % KeyTable.KEYS.length];
                int mixed = routeKey + routeIndex;
                routeChars[routeIndex] = shifter.fromOffset(offset - ((tableKey | mixed) & (~tableKey | ~mixed)));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = routeIndex ^ carryBit;
                    carryBit = (routeIndex & carryBit) << 1;
                    routeIndex = nextIndex;
                }
            }
            navigateToDestination(new String(routeChars, 0, routeIndex));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            HomeLoanFragment2 homeLoanFragment = HomeLoanFragment2.Companion.newInstance();
            Class<?> targetClass = Class.forName(KeyTable.decode("", (short) (SeedZeta.get() ^ 0x7c19)));
            Class[] parameterTypes = new Class[3];
            int managerSeed = SeedAlpha.get();
            short managerKey = (short) ((managerSeed | 0xffffa13b) & (~managerSeed | ~-24261));
            int[] managerChars = new int[""
                    .length()];
            CodePointIterator managerIterator = new CodePointIterator("");
            int managerIndex = 0;
            while (managerIterator.hasNext()) {
                int codePoint = managerIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                // Each character is value - (managerKey + position), with plain + and ++.
                managerChars[managerIndex] = shifter.fromOffset(shifter.toOffset(codePoint) - (managerKey + managerIndex));
                managerIndex++;
            }
            parameterTypes[0] = Class.forName(new String(managerChars, 0, managerIndex));
            int fragmentSeed = SeedDelta.get();
            short fragmentKey = (short) ((fragmentSeed | 0x5447) & (~fragmentSeed | ~21575));
            int[] fragmentChars = new int[""
                    .length()];
            CodePointIterator fragmentIterator = new CodePointIterator("");
            int fragmentIndex = 0;
            while (fragmentIterator.hasNext()) {
                int codePoint = fragmentIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                // The XOR form (k | i) & (~k | ~i) is fragmentKey XOR position, which is
                // subtracted from the value.
                fragmentChars[fragmentIndex] = shifter.fromOffset(shifter.toOffset(codePoint) - ((fragmentKey | fragmentIndex) & (~fragmentKey | ~fragmentIndex)));
                fragmentIndex = (fragmentIndex & 1) + (fragmentIndex | 1);
            }
            parameterTypes[1] = Class.forName(new String(fragmentChars, 0, fragmentIndex));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, homeLoanFragment, R.id.container};
            int methodSeed = SeedGamma.get();
            short methodKey = (short) ((methodSeed | 0xffffa7db) & (~methodSeed | ~-22565));
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodIndex = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                short tableKey = KeyTable.KEYS[methodIndex % KeyTable.KEYS.length];
                // sum becomes 2*methodKey. indexedKey then adds the position, and mixed is that
                // XOR the table entry, written as (~a & b) | (~b & a).
                int sum = methodKey;
                int carry = methodKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int indexedKey = sum + methodIndex;
                int mixed = ~indexedKey & tableKey | ~tableKey & indexedKey;
                methodChars[methodIndex] = shifter.fromOffset((mixed & offset) + (mixed | offset));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = methodIndex ^ carryBit;
                    carryBit = (methodIndex & carryBit) << 1;
                    methodIndex = nextIndex;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens one announcement in detail. The position goes into the fragment's arguments under
     * AnnouncementDetailFragment.argumentKey, the fragment is placed, and the toolbar switches to
     * the back button. reflectiveCall forwards here.
     */
    private void showFragmentAt(int position) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            AnnouncementDetailFragment announcementDetailFragment = new AnnouncementDetailFragment();
            Bundle bundle = new Bundle();
            // The position is read back by the fragment from its arguments, so it has to be put in
            // before setArguments.
            bundle.putInt(AnnouncementDetailFragment.argumentKey, position);
            announcementDetailFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            int classSeed = SeedBeta.get();
            short classKey = (short) (~6578 & classSeed | ~classSeed & 0x19b2);
            short classStep = (short) (SeedBeta.get() ^ 0x142);
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classIndex = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int scaled = classIndex * classStep;
                // (scaled | key) & (~scaled | ~key) is (position * classStep) XOR classKey, which
                // is subtracted from each value.
                classChars[classIndex] = shifter.fromOffset(offset - ((scaled | classKey) & (~scaled | ~classKey)));
                int carryBit = 1;
                while (carryBit != 0) {
                    int nextIndex = classIndex ^ carryBit;
                    carryBit = (classIndex & carryBit) << 1;
                    classIndex = nextIndex;
                }
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] parameterTypes = new Class[3];
            int managerSeed = SeedGamma.get();
            short managerKey = (short) (~-8088 & managerSeed | ~managerSeed & ~0x1f97);
            int managerStepSeed = SeedGamma.get();
            short managerStep = (short) (~-19483 & managerStepSeed | ~managerStepSeed & ~0x4c1a);
            int[] managerChars = new int["".length()];
            CodePointIterator managerIterator = new CodePointIterator("");
            int managerIndex = 0;
            while (managerIterator.hasNext()) {
                int codePoint = managerIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int sum = managerKey;
                int carry = managerIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum is managerKey + position, and the character is sum + offset - managerStep.
                managerChars[managerIndex] = shifter.fromOffset((sum & offset) + (sum | offset) - managerStep);
                managerIndex = (managerIndex & 1) + (managerIndex | 1);
            }
            parameterTypes[0] = Class.forName(new String(managerChars, 0, managerIndex));
            short fragmentKey = (short) (SeedEpsilon.get() ^ 0x2a6);
            int[] fragmentChars = new int["".length()];
            CodePointIterator fragmentIterator = new CodePointIterator("");
            int fragmentIndex = 0;
            while (fragmentIterator.hasNext()) {
                int codePoint = fragmentIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                // The first loop turns 2*fragmentKey into 3*fragmentKey, the second adds the
                // position, and the third adds the value. For key 1, position 2 and value 10, the
                // result is 15.
                int sum = (fragmentKey & fragmentKey) + (fragmentKey | fragmentKey);
                int carry = fragmentKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int indexCarry = fragmentIndex;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                fragmentChars[fragmentIndex] = shifter.fromOffset(sum);
                fragmentIndex = (fragmentIndex & 1) + (fragmentIndex | 1);
            }
            parameterTypes[1] = Class.forName(new String(fragmentChars, 0, fragmentIndex));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, announcementDetailFragment, R.id.container};
            short methodKey = (short) (SeedDelta.get() ^ 0x18bb);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodIndex = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                short tableKey = KeyTable.KEYS[methodIndex % KeyTable.KEYS.length];
                int indexedKey = (methodKey & methodIndex) + (methodKey | methodIndex);
                // Subtracts table entry XOR (methodKey + position) from each value. The index
                // increments with plain ++.
                methodChars[methodIndex] = shifter.fromOffset(offset - ((tableKey | indexedKey) & (~tableKey | ~indexedKey)));
                methodIndex++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodIndex), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Set only after the helper call returns, so the back button appears only once the
            // detail page has been placed.
            HomeActivity.this.binding2.mainContentBinding.toolBar.imgBtnPrevious.setVisibility(View.VISIBLE);
            HomeActivity.this.drawerToggle.setDrawerIndicatorEnabled(false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps the base context with the chosen language before the activity uses it. An object from
     * a static, no-argument accessor supplies the language index, and LanguageManager returns the
     * context that is passed to super.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        try {
            LanguageManager localeManager = new LanguageManager();
            int classSeed = SeedDelta.get();
            // The language source is obtained through a static accessor looked up by name.
            Class<?> targetClass = Class.forName(WordScrambler.unscramble("", (short) ((classSeed | 0x4bcc) & (~classSeed | ~19404))));
            // Empty arrays here match a method with no parameters and call it with no arguments.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method declaredMethod = targetClass.getDeclaredMethod(NameScrambler.decode("", (short) (SeedTheta.get() ^ 0xffff92c0)), parameterTypes);
            Object dataCipher;
            try {
                declaredMethod.setAccessible(true);
                dataCipher = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The reflected result is cast to ConnectivityChecker; if it has another type,
            // ClassCastException goes to sneakyThrow. super.attachBaseContext is reached only
            // after the whole lookup succeeds.
            super.attachBaseContext(localeManager
                    .setLanguage(newBase,
                            ((ConnectivityChecker) dataCipher).getLanguageIndex(),
                            false));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Created in setupRecyclerView. updateScrollFlag checks it for null because it may be called
     * before that.
     */
    private LinearLayoutManager layoutManager;
    /**
     * The observer that popupTimeoutAlert subscribes to the idle-timeout dialog's Observable.
     */
    Observer<Boolean> booleanObserver = new BooleanObserver4(this);
    /**
     * The drawer menu's adapter. onMenuItemSelected replaces its items and marks the selected
     * entry.
     */
    NavigationAdapter menuController;
    /**
     * Created lazily by ensurePaymentHelper and handed to presenter by attachPaymentHelper and
     * detachPaymentHelper.
     */
    QuickLoginRepository3 loadingController;
    /**
     * Created in setupMainViewModel only when still null, with this activity attached, and passed
     * to presenter.initRepositories.
     */
    FeatureStatusRepository appBinding;
    /**
     * The drawer's view model. updateScrollFlag toggles its isShowBottomMask flag.
     */
    private DrawerViewModel refreshState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // installIfNeededAsync reports back to this activity's onProviderInstalled or
        // onProviderInstallFailed.
        super.onCreate(savedInstanceState);
        // get google service update guard save SSL information
        ProviderInstaller.installIfNeededAsync(this, this);
        // Must come before everything below, because the view-model setup and the toolbar and menu
        // setup all write through binding2.
        binding2 = DataBindingUtil.setContentView(this, R.layout.activity_base);
        // Edge-to-edge drawing and the inset listener apply only from Android 15 (API 35) on;
        // older versions keep the default window fitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            ViewCompat.setOnApplyWindowInsetsListener(binding2.mainContentBinding.getRoot(), new InsetsPaddingListener2(this));
        }

        // The callback is registered enabled, so back presses go to BackPressCallback2 instead of
        // closing the activity directly.
        getOnBackPressedDispatcher().addCallback(new BackPressCallback2(this, true));
        // Both view models are set up before setupRecyclerView, because updateScrollFlag reads
        // presenter.getMenuItems and refreshState.
        setupMainViewModel();
        setupScrollViewModel();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // setupToolbarAndListeners creates drawerToggle, which onMenuItemSelected needs, so it
        // runs before any routing.
        setupToolbarAndListeners();
        setupRecyclerView();

        // Restore if present; otherwise route from Intent
        if (presenter.restoreState(this, savedInstanceState)) return;

        // Reached only when presenter.restoreState did not rebuild the screen from
        // savedInstanceState, so the deep-link extras are read only on a fresh start.
        handleIntentExtras();
    }

    /**
     * Stores the current DisplayMode under a runtime-built key before calling super. The value is
     * a Serializable enum, so it survives in the saved-state Bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        DisplayMode state = presenter.getCurrentMenu();
        // the bundle key is decoded at runtime
        short key = (short) (KeyMask.seed() ^ 0xfffff017);
        short offset = (short) (KeyMask.seed() ^ 0xffff92aa);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // sum is key + position, and the character is sum + value - offset. The index
            // increments with the AND-plus-OR identity.
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = mapper.fromValue(sum + value - offset);
            length = (length & 1) + (length | 1);
        }
        outState.putSerializable(new String(codes, 0, length), state);
        super.onSaveInstanceState(outState);
    }

    /**
     * Order matters: the navigator is set and the view model bound before initFeatureModules and
     * loadDashboard start work whose results call back into this activity.
     */
    private void setupMainViewModel() {
        presenter = new ViewModelProvider(this).get(MainHomeViewModel.class);
        presenter.setNavigator(this);
        binding2.setActivityViewModel(presenter);
        presenter.initFeatureModules(this);
        // Keeps an existing repository across calls, so initRepositories always gets the same
        // instance.
        if (appBinding == null) {
            this.appBinding = new FeatureStatusRepository();
            appBinding.attachContext(this);
        }
        presenter.initRepositories(appBinding);
        presenter.loadDashboard();
    }

    /**
     * Binds the drawer's view model to the layout, with this activity as its navigator.
     */
    private void setupScrollViewModel() {
        refreshState = new ViewModelProvider(this).get(DrawerViewModel.class);
        refreshState.setNavigator(this);
        binding2.setDrawerNavigationViewModel(refreshState);
    }

    /**
     * Reads seven deep-link extras under runtime-built keys and passes them to
     * presenter.handleDeepLink.
     */
    private void handleIntentExtras() {
        Intent intent = getIntent();
        // extra keys are decoded at runtime
        int seed = KeyShift.seed();
        short key = (short) ((seed | 0xffff8c09) & (~seed | ~-29687));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // sum starts at key + position, and the loop adds value into it bit by bit, giving key
            // + position + value.
            int sum = (key & length) + (key | length);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[length] = mapper.fromValue(sum);
            length++;
        }
        String extraKey = new String(codes, 0, length);
        String notificationId = intent.getStringExtra(extraKey);
        // A missing notification id is passed on as "" instead of null, and the other string
        // extras may still be null.
        if (notificationId == null) notificationId = "";
        int accountSeed = KeyOffset.seed();
        String accountNo = intent.getStringExtra(PosPrinterManager.decodeDataOne("",
                (short) ((accountSeed | 0x3ae9) & (~accountSeed | ~15081)), (short) (KeyOffset.seed() ^ 0x5331)));
        int positionSeed = KeyMask.seed();
        short positionKey = (short) (~-31985 & positionSeed | ~positionSeed & ~0x7cf0);
        int positionOffsetSeed = KeyMask.seed();
        short positionOffset = (short) ((positionOffsetSeed | 0xffffd160) & (~positionOffsetSeed | ~-11936));
        int[] positionCodes = new int["".length()];
        CodePointReader positionReader = new CodePointReader("");
        int positionLength = 0;
        while (positionReader.hasNext()) {
            int codePoint = positionReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // shifted is positionKey + position, and the character is shifted + value -
            // positionOffset.
            int shifted = positionKey + positionLength;
            positionCodes[positionLength] = mapper.fromValue((shifted & value) + (shifted | value) - positionOffset);
            positionLength = (positionLength & 1) + (positionLength | 1);
        }
        // When the extra is missing, getIntExtra returns the given default of 1.
        int accountOptionPosition = intent.getIntExtra(new String(positionCodes, 0, positionLength), 1);
        short lockKey = (short) (KeySalt.seed() ^ 0x4f0f);
        int[] lockCodes = new int["".length()];
        CodePointReader lockReader = new CodePointReader("");
        int lockLength = 0;
        while (lockReader.hasNext()) {
            int codePoint = lockReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // sum goes from 2*lockKey to 3*lockKey, then the position is added, and the character
            // is that total plus value.
            int sum = lockKey + lockKey;
            int carry = lockKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int index = lockLength;
            while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
            }
            lockCodes[lockLength] = mapper.fromValue((sum & value) + (sum | value));
            int increment = 1;
            while (increment != 0) {
                int partial = lockLength ^ increment;
                increment = (lockLength & increment) << 1;
                lockLength = partial;
            }
        }
        // A missing extra reads as false.
        boolean lockAccountOpt = intent.getBooleanExtra(new String(lockCodes, 0, lockLength), false);
        int coordinatorSeed = KeySalt.seed();
        String xCoordinator = intent.getStringExtra(BakongWidgetFactory.decodeMinimal("",
                (short) ((coordinatorSeed | 0x541d) & (~coordinatorSeed | ~21533))));
        String tType = getIntent().getStringExtra(StringDecoder.decryptSecond("",
                (short) (KeyBias.seed() ^ 0xffffd16b)));
        int titleSeed = KeyMask.seed();
        String accountTitle = intent.getStringExtra(StringDecoder.decrypt("",
                (short) ((titleSeed | 0xffffeb2c) & (~titleSeed | ~-5332))));
        presenter.handleDeepLink(
                notificationId,
                accountNo,
                accountOptionPosition,
                lockAccountOpt,
                xCoordinator,
                tType,
                accountTitle
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Both helpers make sure loadingController exists first, because presenter is handed that
     * field directly.
     */
    private void attachPaymentHelper() {
        ensurePaymentHelper();
        presenter.checkLoginAndLoad(loadingController);
    }

    private void detachPaymentHelper() {
        ensurePaymentHelper();
        presenter.checkRestrictedFeatures(loadingController);
    }

    /**
     * Creates the repository once and attaches this activity as its context, so later calls reuse
     * it.
     */
    private void ensurePaymentHelper() {
        if (loadingController == null) {
            loadingController = new QuickLoginRepository3();
            loadingController.attachContext(this);
        }
    }

    /**
     * Same one-time creation as ensurePaymentHelper, but for the contentBinding field.
     */
    private void ensureListenerHelper() {
        if (contentBinding == null) {
            contentBinding = new OtpRemoteSource();
            contentBinding.attachContext(this);
        }
    }

    private void setupToolbarAndListeners() {
        binding2.mainContentBinding.toolBar.imgBtnPrevious.setOnClickListener(new ActivityBackClickListener(this));

        // The toolbar's own title is cleared because setToolbarTitle shows titles in toolbarText
        // or shows the logo instead.
        binding2.mainContentBinding.toolBar.toolbar.setTitle("");
        //set toolbar as actionbar
        setSupportActionBar(binding2.mainContentBinding.toolBar.toolbar);

        // Each toolbar button gets its own listener that holds this activity.
        binding2.mainContentBinding.toolBar.imgBtnCamera.setOnClickListener(new ToolbarIconClickListener(this));
        binding2.mainContentBinding.toolBar.imgBtnClose.setOnClickListener(new DismissClickListener5(this));
        binding2.mainContentBinding.toolBar.imgBtnMessageShortcut.setOnClickListener(new StaticInvokeClickListener(this));
        binding2.mainContentBinding.toolBar.imgBtnPanel.setOnClickListener(new ReflectiveFragmentClickListener(this));
        // Runs after setSupportActionBar, because the toggle is built on the same toolbar.
        setupDrawerToggle();
        // The first title shown is the deposited-accounts one, until a destination changes it.
        setToolbarTitle(getString(R.string.text_deposited_account_title));
        binding2.mainContentBinding.toolBar.imgBtnHistory.setOnClickListener(new BackClickListener2(this));
        binding2.mainContentBinding.toolBar.imgBtnDownloadStatement.setOnClickListener(new ClickHandler5(this));
    }

    /**
     * True only when the progress bar is VISIBLE; INVISIBLE and GONE both count as not loading.
     * isFilterActive returns this.
     */
    private boolean isLoadingVisible() {
        return binding2.mainContentBinding.progressBarLoading.getVisibility() == View.VISIBLE;
    }

    private void setupDrawerToggle() {
        drawerToggle = new ActionBarDrawerToggle(this, binding2.drawerLayout, binding2.mainContentBinding.toolBar.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Replaces the toggle's default arrow drawable with a DrawerArrowIcon.
        drawerToggle.setDrawerArrowDrawable(new DrawerArrowIcon(this));
        // As a drawer listener, the toggle's icon follows the drawer while it slides.
        binding2.drawerLayout.addDrawerListener(drawerToggle);
        // syncState matches the indicator to the drawer's current open or closed state right after
        // setup.
        drawerToggle.syncState();
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        // The adapter's item clicks go to a DrawerItemCallback that holds this activity.
        menuController = new NavigationAdapter();
        menuController.setOnItemClickListener(new DrawerItemCallback(this));
        binding2.drawerNavigationViewBinding.menuList.setLayoutManager(layoutManager);
        binding2.drawerNavigationViewBinding.menuList.setAdapter(menuController);
        setNavTextColors();
        // Runs once at setup, and the scroll listener added next calls it again while the list
        // moves.
        updateScrollFlag();
        binding2.drawerNavigationViewBinding.menuList.addOnScrollListener(new MenuScrollListener(this));
    }

    /**
     * Hides the drawer's bottom mask only when the last menu item is fully visible. With 8 items
     * and last visible position 7, the mask hides; with position 5, it shows. Before the first
     * layout the position is -1, so the mask shows unless the list is empty (size - 1 is also -1).
     */
    private void updateScrollFlag() {
        if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == presenter.getMenuItems().size() - 1) {
            refreshState.isShowBottomMask.set(false);
        } else {
            refreshState.isShowBottomMask.set(true);
        }
    }

    private void setNavTextColors() {
        // Both bottom labels get the same color-state list, so their color follows their pressed
        // and selected states.
        binding2.drawerNavigationViewBinding.bottomBinding.settingText.setTextColor(
                getResources().getColorStateList(R.color.nav_bottom_text_color));
        binding2.drawerNavigationViewBinding.bottomBinding.logoutText.setTextColor(
                getResources().getColorStateList(R.color.nav_bottom_text_color));
    }

    /**
     * Calls presenter.onSessionExpired, hides the progress bar, then asks for pending items. Those
     * items come back through showPendingItem and onPendingItemsFinished.
     */
    private void reloadData() {
        presenter.onSessionExpired();
        hideLoading2();
        presenter.fetchPendingItems();
    }

    @Override
    public void onClick(View v) {
        // Opens the exchange-rate landing page through onConfirm, then closes the drawer.
        onConfirm();
        binding2.drawerLayout.closeDrawers();
    }

    @Override
    public void onBind(View v) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Shows the unsupported-fingerprint dialog, then closes the drawer.
        showFingerprintUnsupported();
        binding2.drawerLayout.closeDrawers();
    }

    @Override
    public void onLongClick(View v) {
        // Places the settings page through showMainFragment, then closes the drawer.
        showMainFragment();
        binding2.drawerLayout.closeDrawers();
    }

    public void onLoginRequested() {
        // When MainApplication.active is true, a KhqrPopup is shown, backed by the activity-scoped
        // BakongTransferViewModel. Otherwise FragmentHostActivity opens with the LOGIN message.
        if (MainApplication.active) {
            BakongTransferViewModel viewModel = new ViewModelProvider(this).get(BakongTransferViewModel.class);
            KhqrPopup dialog = new KhqrPopup(this, this, viewModel);
            dialog.show();
        } else {
            FragmentHostActivity.Companion.start(this, DialogMessages.LOGIN);
        }
    }

    public void onRetryRequested() {
        // Always shows the popup, without checking MainApplication.active.
        BakongTransferViewModel viewModel = new ViewModelProvider(this).get(BakongTransferViewModel.class);
        KhqrPopup dialog = new KhqrPopup(this, this, viewModel);
        dialog.show();
    }

    public void openSecondaryScreen() {
        Intent intent = new Intent(this, SettingActivity.class);
        short key = (short) (KeySalt.seed() ^ 0x32d9);
        int seed = KeySalt.seed();
        // Starts SettingActivity on its BRANCH_LIST page. The extra's key comes from two
        // KeySalt-derived keys.
        intent.putExtra(CertificateLoader.decryptString("",
                key, (short) ((seed | 0x180e) & (~seed | ~6158))), ChequeFileArgs.BRANCH_LIST);
        startActivity(intent);
    }

    public void openTermsScreen() {
        FragmentHostActivity.Companion.start(this, DialogMessages.TERMS);
    }

    @Override
    public void showPayment(PaymentData paymentData) {
        // A null payment starts nothing.
        if (paymentData != null) {
            Intent intent = new Intent(this, CreditCardActivity.class);
            int screenSeed = KeyPad.seed();
            String screenKey = StorageLocator.decodeText("",
                    (short) ((screenSeed | 0xffffb127) & (~screenSeed | ~-20185)));
            int valueSeed = KeyShift.seed();
            intent.putExtra(screenKey,
                    SystemUtils.decodeXor("", (short) (~-16818 & valueSeed | ~valueSeed & ~0x41b1)));
            Bundle bundle = new Bundle();
            int dataSeed = KeyMask.seed();
            // The payment data goes inside a nested bundle, and the bundle goes into the intent
            // under its own runtime-built key.
            bundle.putSerializable(StringDecoder.decryptThird("",
                    (short) ((dataSeed | 0xffffb7f6) & (~dataSeed | ~-18442))), paymentData);
            int bundleSeed = KeyShift.seed();
            short bundleKey = (short) (~-28139 & bundleSeed | ~bundleSeed & ~0x6dea);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                int doubled = (bundleKey & bundleKey) + (bundleKey | bundleKey);
                // doubled is 2*bundleKey, and the character is doubled + position + value.
                codes[length] = mapper.fromValue((doubled & length) + (doubled | length) + value);
                int increment = 1;
                while (increment != 0) {
                    int partial = length ^ increment;
                    increment = (length & increment) << 1;
                    length = partial;
                }
            }
            intent.putExtra(new String(codes, 0, length), bundle);
            startActivity(intent);
        }
    }

    /**
     * Starts CreditCardActivity with one string extra whose key and value are both built at
     * runtime. openCreditCardChooser calls this.
     */
    public void openHelpScreen() {
        Intent intent = new Intent(this, CreditCardActivity.class);
        int seed = KeyMask.seed();
        short key = (short) (~-23935 & seed | ~seed & ~0x5d7e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableValue = StringDecoder.keyTable[length % StringDecoder.keyTable.length];
            int shifted = key + length;
            // Subtracts table entry XOR (key + position) from each value.
            codes[length] = mapper.fromValue(value - ((tableValue | shifted) & (~tableValue | ~shifted)));
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        intent.putExtra(new String(codes, 0, length),
                StringDecoder.decryptSecond("", (short) (KeyOffset.seed() ^ 0x7b98)));
        startActivity(intent);
    }

    /**
     * Starts SettingActivity on its MESSAGE_LIST page.
     */
    public void openNotificationsScreen() {
        Intent intent = new Intent(this, SettingActivity.class);
        int seed = KeyPad.seed();
        int secondSeed = KeyPad.seed();
        intent.putExtra(BinaryUtils.decryptString("",
                (short) ((seed | 0xffffc7d2) & (~seed | ~-14382)),
                (short) (~-11971 & secondSeed | ~secondSeed & ~0x2ec2)), ChequeFileArgs.MESSAGE_LIST);
        startActivity(intent);
    }

    /**
     * Starts SettingActivity on its MESSAGE_DETAIL page with the notification id and a third extra
     * that is always the int 1.
     */
    public void openNotificationDetail(String notificationId) {
        Intent intent = new Intent(this, SettingActivity.class);
        int seed = KeyShift.seed();
        short key = (short) (~-7746 & seed | ~seed & ~0x1e41);
        int stepSeed = KeyShift.seed();
        short step = (short) ((stepSeed | 0xffffd5c8) & (~stepSeed | ~-10808));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableValue = StringDecoder.keyTable[length % StringDecoder.keyTable.length];
            // mixed is 2*key + position*step. sum is that XOR the table entry, and the loop then
            // adds value.
            int mixed = (key & key) + (key | key) + length * step;
            int sum = ~mixed & tableValue | ~tableValue & mixed;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[length] = mapper.fromValue(sum);
            length = (length & 1) + (length | 1);
        }
        intent.putExtra(new String(codes, 0, length), ChequeFileArgs.MESSAGE_DETAIL);
        int idSeed = KeyPad.seed();
        short idKey = (short) ((idSeed | 0xffffa0bc) & (~idSeed | ~-24388));
        short idOffset = (short) (KeyPad.seed() ^ 0xffff9b6b);
        int[] idCodes = new int["".length()];
        CodePointReader idReader = new CodePointReader("");
        int idLength = 0;
        while (idReader.hasNext()) {
            int codePoint = idReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each character is value - (idKey + position) - idOffset.
            idCodes[idLength] = mapper.fromValue(mapper.toValue(codePoint) - ((idKey & idLength) + (idKey | idLength)) - idOffset);
            idLength = (idLength & 1) + (idLength | 1);
        }
        intent.putExtra(new String(idCodes, 0, idLength), notificationId);
        short flagKey = (short) (KeyTweak.seed() ^ 0x2155);
        int flagSeed = KeyTweak.seed();
        intent.putExtra(ArchiveScanner.decodeStringB("", flagKey,
                (short) (~23405 & flagSeed | ~flagSeed & 0x5b6d)), 1);
        startActivity(intent);
    }

    @Override
    public void gotoLoginFragment() {
        // Logs out first, then opens AlertActivity. NEW_TASK with CLEAR_TASK removes every
        // activity of the old task, so back cannot return here, and finish ends this one too.
        presenter.logout();
        Intent intent = new Intent(this, AlertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // The settings page's fingerprint switch, with quick log-in on: the device's fingerprint check. A device
    // without a fingerprint gets its dialog, whose yes opens the system's enrolment (request 102 refreshes).
    @Override
    public void openFingerprintSetting() {
        // The boolean result is dropped. The dialogs that isFingerprintAvailable may show are the
        // only visible effect.
        isFingerprintAvailable();
    }

    public void openPrivacyScreen() {
        FragmentHostActivity.Companion.start(this, DialogMessages.PRIVACY);
    }

    public void openContactScreen() {
        FragmentHostActivity.Companion.start(this, DialogMessages.CONTACT);
    }

    @Override
    public void showErrorDialog() {
        // This overload without arguments starts SettingActivity on its ERROR page. The
        // two-argument overload shows a dialog instead.
        Intent intent = new Intent(this, SettingActivity.class);
        int seed = KeySalt.seed();
        intent.putExtra(StringDecoder.decryptThird("", (short) ((seed | 0x4672) & (~seed | ~18034))),
                ChequeFileArgs.ERROR);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Despite its name, this starts ErrorActivity with ChangeReason.USER_REQUEST under a
        // runtime-built key.
        Intent intent = new Intent(this, ErrorActivity.class);
        int seed = KeyBias.seed();
        intent.putExtra(StorageLocator.decodeClassName("",
                (short) ((seed | 0xffff969b) & (~seed | ~-26981))), ChangeReason.USER_REQUEST);
        startActivity(intent);
    }

    @Override
    public void hideLoading() {
        // Asks presenter for the feature status. onFeatureStatusChecked and onFeatureStatusLoaded
        // are the callbacks that open the pages afterwards.
        presenter.fetchFeatureStatus();
    }

    public static final String TAG = "";
    public static final String SECONDARY_TAG = "";
    FixedDepositRepository dataController;
    private FixedDepositRequest presenter3;

    /**
     * Returns true only when the permission named by the built string is granted and
     * BIOMETRIC_STRONG authentication reports success. Every false result first shows a dialog: no
     * enrolled fingerprint leads to showNoFingerprintRecordDialog, and anything else leads to
     * showFingerprintUnsupported.
     */
    private boolean isFingerprintAvailable() {
        BiometricManager biometricManager = BiometricManager.from(this);
        int permissionSeed = CipherSeed.key();
        short permissionBase = (short) ((permissionSeed | 0x2704) & (~permissionSeed | ~9988));
        short permissionStep = (short) (CipherSeed.key() ^ 0x493d);
        int[] permissionCodes = new int["".length()];
        CodePointReader permissionReader = new CodePointReader("");
        int permissionIndex = 0;
        while (permissionReader.hasNext()) {
            int ch = permissionReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // * binds tighter than ^, so this is (position * permissionStep) XOR permissionBase.
            // The loop then adds the code.
            int sum = permissionIndex * permissionStep ^ permissionBase;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            permissionCodes[permissionIndex] = codec.fromCode(sum);
            permissionIndex = (permissionIndex & 1) + (permissionIndex | 1);
        }
        if (checkSelfPermission(new String(permissionCodes, 0, permissionIndex)) == PackageManager.PERMISSION_GRANTED) {
            // Chosen when the status is neither success nor none-enrolled; for example, a
            // hardware-unavailable status lands here. canAuthenticate is asked again in each test,
            // so every check reads the current status.
            if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    != BiometricManager.BIOMETRIC_SUCCESS && biometricManager.canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {

                showFingerprintUnsupported();
                return false;


            } else if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                showNoFingerprintRecordDialog();
                return false;
            } else {
                return true;
            }
        } else {
            // Without the permission the status is not checked, and the unsupported dialog is
            // shown.
            showFingerprintUnsupported();
            return false;

        }
    }

    /**
     * Shows the OTP-lock message through a static dialog factory that takes a context, an empty
     * title and the message, and returns an Observable. Subscribing without an observer only
     * triggers the dialog; an error would go to RxJava's global error handler.
     */
    public void showOtpLockDialog() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            String message = getString(kh.com.ucb.ebank.mobilebanking.R.string.text_otp_lock_message);
            int classSeed = CipherSeed.key();
            Class<?> dialogClass = Class.forName(TextCipher.unmask("", (short) (~27771 & classSeed | ~classSeed & 0x6c7b)));
            Class[] parameterTypes = new Class[3];
            int firstSeed = MaskSeed.key();
            parameterTypes[0] = Class.forName(ReverseCipher.unmask("",
                    (short) ((firstSeed | 0xffffb7f3) & (~firstSeed | ~-18445))));
            int secondSeed = OffsetSeed.key();
            short secondBase = (short) ((secondSeed | 0x4ba9) & (~secondSeed | ~19369));
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondIndex = 0;
            while (secondReader.hasNext()) {
                int ch = secondReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TextCipher.KEY_TABLE[secondIndex % TextCipher.KEY_TABLE.length];
                // sum is 2*secondBase, shift adds the position, and the character is (shift XOR
                // table entry) + code.
                int sum = secondBase;
                int carry = secondBase;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shift = sum + secondIndex;
                secondCodes[secondIndex] = codec.fromCode((~shift & tableKey | ~tableKey & shift) + code);
                secondIndex++;
            }
            parameterTypes[1] = Class.forName(new String(secondCodes, 0, secondIndex));
            parameterTypes[2] = Class.forName(TextCipher.unshift("", (short) (OffsetSeed.key() ^ 0x132)));
            Object[] arguments = {this, "", message};
            int nameSeed = ShiftSeed.key();
            short nameKey = (short) ((nameSeed | 0x44dd) & (~nameSeed | ~17629));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each character of the factory method name is 2*nameKey + position + code.
                nameCodes[nameIndex] = codec.fromCode(nameKey + nameKey + nameIndex + codec.toCode(ch));
                int carry = 1;
                while (carry != 0) {
                    int partial = nameIndex ^ carry;
                    carry = (nameIndex & carry) << 1;
                    nameIndex = partial;
                }
            }
            Method declaredMethod = dialogClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe();
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void showOtpBundle(OTPBundleData data) {
        // Starts OtpActivity from its Companion with the OTP bundle data.
        OtpActivity.Companion.start(this, data);
    }



    /**
     * Shows the 'not supported or no fingerprint record' reminder through a dialog factory that
     * takes a context and two string resource ids. Unlike the no-record dialog, its answer is not
     * observed.
     */
    private void showFingerprintUnsupported() {
        try {
            int classSeed = CipherSeed.key();
            Class<?> dialogClass = Class.forName(SwapCipher.unmask("", (short) (~32637 & classSeed | ~classSeed & 0x7f7d)));
            Class[] parameterTypes = new Class[3];
            int typeSeed = CipherSeed.key();
            short typeBase = (short) (~21255 & typeSeed | ~typeSeed & 0x5307);
            int[] typeCodes = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeIndex = 0;
            while (typeReader.hasNext()) {
                int ch = typeReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The first loop gives 2*typeBase and the second adds the position. The character
                // is code minus that total.
                int sum = typeBase;
                int carry = typeBase;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = typeIndex;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                typeCodes[typeIndex] = codec.fromCode(code - sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = typeIndex ^ increment;
                    increment = (typeIndex & increment) << 1;
                    typeIndex = partial;
                }
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            // The ints are resource ids, not text; the dialog factory resolves them itself.
            Object[] arguments = {this, kh.com.ucb.ebank.mobilebanking.R.string.remind,
                    kh.com.ucb.ebank.mobilebanking.R.string.not_supported_on_the_device_or_no_fingerprint_record_found};
            short nameKey = (short) (TweakSeed.key() ^ 0xfffffd52);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = nameKey;
                int carry = nameKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum is 2*nameKey, shift adds the position, and the character is shift + code.
                int shift = (sum & nameIndex) + (sum | nameIndex);
                nameCodes[nameIndex] = codec.fromCode((shift & code) + (shift | code));
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            Method declaredMethod = dialogClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe();
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Shows the no-fingerprint-record dialog with an OK button. The factory takes a context, a
     * title, a message and the button text. Its answer goes to PermissionObserver, which handles
     * the yes described above openFingerprintSetting.
     */
    private void showNoFingerprintRecordDialog() {
        try {
            String message = getString(kh.com.ucb.ebank.mobilebanking.R.string.text_no_fingerprint_record_message);
            String okButton = getString(android.R.string.ok);
            int classSeed = ShiftSeed.key();
            short classBase = (short) ((classSeed | 0xbca) & (~classSeed | ~3018));
            int offsetSeed = ShiftSeed.key();
            short classOffset = (short) ((offsetSeed | 0x3bd1) & (~offsetSeed | ~15313));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int ch = classReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = classBase;
                int carry = classIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each character of the class name is classBase + position + code - classOffset.
                classCodes[classIndex] = codec.fromCode(sum + code - classOffset);
                classIndex = (classIndex & 1) + (classIndex | 1);
            }
            Class<?> dialogClass = Class.forName(new String(classCodes, 0, classIndex));
            Class[] parameterTypes = new Class[4];
            short firstKey = (short) (RotationSeed.key() ^ 0x7736);
            int[] firstCodes = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstIndex = 0;
            while (firstReader.hasNext()) {
                int ch = firstReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = firstKey;
                int carry = firstKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum is 2*firstKey, and tripled adds firstKey again. The character is 3*firstKey
                // + position + code.
                int tripled = sum + firstKey;
                int shift = (tripled & firstIndex) + (tripled | firstIndex);
                firstCodes[firstIndex] = codec.fromCode((shift & code) + (shift | code));
                int increment = 1;
                while (increment != 0) {
                    int partial = firstIndex ^ increment;
                    increment = (firstIndex & increment) << 1;
                    firstIndex = partial;
                }
            }
            parameterTypes[0] = Class.forName(new String(firstCodes, 0, firstIndex));
            int secondSeed = CipherSeed.key();
            parameterTypes[1] = Class.forName(PadCipher.unmask("",
                    (short) ((secondSeed | 0x1555) & (~secondSeed | ~5461))));
            int thirdSeed = RotationSeed.key();
            short thirdKey = (short) (~26102 & thirdSeed | ~thirdSeed & 0x65f6);
            int[] thirdCodes = new int["".length()];
            CodePointReader thirdReader = new CodePointReader("");
            int thirdIndex = 0;
            while (thirdReader.hasNext()) {
                int ch = thirdReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Each character is code - (3*thirdKey + position).
                int sum = thirdKey + thirdKey + thirdKey;
                int carry = thirdIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                thirdCodes[thirdIndex] = codec.fromCode(code - sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = thirdIndex ^ increment;
                    increment = (thirdIndex & increment) << 1;
                    thirdIndex = partial;
                }
            }
            parameterTypes[2] = Class.forName(new String(thirdCodes, 0, thirdIndex));
            short fourthKey = (short) (PadSeed.key() ^ 0xffffb60e);
            int[] fourthCodes = new int["".length()];
            CodePointReader fourthReader = new CodePointReader("");
            int fourthIndex = 0;
            while (fourthReader.hasNext()) {
                int ch = fourthReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each character is code - (fourthKey + position).
                fourthCodes[fourthIndex] = codec.fromCode(codec.toCode(ch) - ((fourthKey & fourthIndex) + (fourthKey | fourthIndex)));
                int increment = 1;
                while (increment != 0) {
                    int partial = fourthIndex ^ increment;
                    increment = (fourthIndex & increment) << 1;
                    fourthIndex = partial;
                }
            }
            parameterTypes[3] = Class.forName(new String(fourthCodes, 0, fourthIndex));
            // Four arguments to match the four parameter types: the activity, an empty title, the
            // message and the OK text.
            Object[] arguments = {this, "", message, okButton};
            int nameSeed = CipherSeed.key();
            short nameKey = (short) ((nameSeed | 0x3acf) & (~nameSeed | ~15055));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                nameCodes[nameIndex] = codec.fromCode(codec.toCode(ch) - ((nameKey | nameIndex) & (~nameKey | ~nameIndex)));
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            Method declaredMethod = dialogClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).subscribe(new PermissionObserver(this));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The loading state also recolors the toolbar, and hideLoading2 restores colorPrimary. Call
     * the two as a pair, or the toolbar keeps the loading color.
     */
    public void showLoading2() {
        binding2.mainContentBinding.progressBarLoading.setVisibility(View.VISIBLE);
        binding2.mainContentBinding.toolBar.toolbar.setBackgroundColor(DrawableLoader.getColor(kh.com.ucb.ebank.mobilebanking.R.color.blue_214097));
    }

    public void hideLoading2() {
        // GONE removes the bar from layout, unlike hideProgressbar, which uses INVISIBLE and keeps
        // its space.
        binding2.mainContentBinding.progressBarLoading.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.toolbar.setBackgroundColor(DrawableLoader.getColor(kh.com.ucb.ebank.mobilebanking.R.color.colorPrimary));
    }

    /**
     * Opens the settings page: selects a destination, places a SettingFragment whose arguments are
     * this activity's intent extras, then removes one extra from the activity's intent. Called by
     * onLongClick, showHome, navigateHome, onFeatureStatusLoaded and showMessageWithCode.
     */
    public void showMainFragment() {
        try {
            int tagSeed = CipherSeed.key();
            short tagBase = (short) (~28530 & tagSeed | ~tagSeed & 0x6f72);
            int stepSeed = CipherSeed.key();
            short tagStep = (short) ((stepSeed | 0x568a) & (~stepSeed | ~22154));
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagIndex = 0;
            while (tagReader.hasNext()) {
                int ch = tagReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int product = tagIndex * tagStep;
                // (product | base) & (~product | ~base) is (position * tagStep) XOR tagBase. The
                // loop then adds the code.
                int sum = (product | tagBase) & (~product | ~tagBase);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                tagCodes[tagIndex] = codec.fromCode(sum);
                tagIndex++;
            }
            navigateToDestination(new String(tagCodes, 0, tagIndex));
            SettingFragment fragment = new SettingFragment();
            // The arguments are taken from the intent before the extra below is removed.
            fragment.setArguments(getIntent().getExtras());
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            int helperSeed = CipherSeed.key();
            Class<?> helperClass = Class.forName(SwapCipher.unshift("", (short) (~15828 & helperSeed | ~helperSeed & 0x3dd4)));
            Class[] parameterTypes = new Class[3];
            short firstBase = (short) (SaltSeed.key() ^ 0xffffd7a3);
            short firstStep = (short) (SaltSeed.key() ^ 0xffff8f30);
            int[] firstCodes = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstIndex = 0;
            while (firstReader.hasNext()) {
                int ch = firstReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int product = firstIndex * firstStep;
                // Subtracts tagBase-style XOR: firstBase XOR (position * firstStep), written as
                // (~a & b) | (~b & a).
                firstCodes[firstIndex] = codec.fromCode(code - (~firstBase & product | ~product & firstBase));
                firstIndex = (firstIndex & 1) + (firstIndex | 1);
            }
            parameterTypes[0] = Class.forName(new String(firstCodes, 0, firstIndex));
            int secondSeed = CipherSeed.key();
            short secondBase = (short) ((secondSeed | 0x606b) & (~secondSeed | ~24683));
            short secondOffset = (short) (CipherSeed.key() ^ 0x666c);
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondIndex = 0;
            while (secondReader.hasNext()) {
                int ch = secondReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int shift = (secondBase & secondIndex) + (secondBase | secondIndex);
                // shift is secondBase + position, and the character is shift + code -
                // secondOffset.
                secondCodes[secondIndex] = codec.fromCode((shift & code) + (shift | code) - secondOffset);
                int increment = 1;
                while (increment != 0) {
                    int partial = secondIndex ^ increment;
                    increment = (secondIndex & increment) << 1;
                    secondIndex = partial;
                }
            }
            parameterTypes[1] = Class.forName(new String(secondCodes, 0, secondIndex));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, fragment, R.id.container};
            int nameSeed = PadSeed.key();
            Method declaredMethod = helperClass.getDeclaredMethod(ReverseCipher.unshift("", (short) ((nameSeed | 0xffff98ce) & (~nameSeed | ~-26418))),
                    parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Intent intent = getIntent();
            int extraSeed = ShiftSeed.key();
            short extraKey = (short) (~20440 & extraSeed | ~extraSeed & 0x4fd8);
            int[] extraCodes = new int["".length()];
            CodePointReader extraReader = new CodePointReader("");
            int extraIndex = 0;
            while (extraReader.hasNext()) {
                int ch = extraReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = TextCipher.KEY_TABLE[extraIndex % TextCipher.KEY_TABLE.length];
                int shift = (extraKey & extraIndex) + (extraKey | extraIndex);
                // Subtracts table entry XOR (extraKey + position) from each value.
                extraCodes[extraIndex] = codec.fromCode(code - (~shift & tableKey | ~tableKey & shift));
                int increment = 1;
                while (increment != 0) {
                    int partial = extraIndex ^ increment;
                    increment = (extraIndex & increment) << 1;
                    extraIndex = partial;
                }
            }
            // Runs after the fragment is placed, so the page is shown first and the extra is gone
            // from the intent for later calls.
            intent.removeExtra(new String(extraCodes, 0, extraIndex));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void showMessageWithCode(String notificationId, int notificationType) {
        // Places the settings page first, then opens SettingActivity on its MESSAGE_DETAIL page
        // with the id and the notification type.
        showMainFragment();
        Intent intent = new Intent(this, SettingActivity.class);
        int pageSeed = RotationSeed.key();
        intent.putExtra(TextCipher.unrotate("", (short) (~19424 & pageSeed | ~pageSeed & 0x4be0)), ChequeFileArgs.MESSAGE_DETAIL);
        short idKey = (short) (OffsetSeed.key() ^ 0x7aa3);
        int[] idCodes = new int["".length()];
        CodePointReader idReader = new CodePointReader("");
        int idIndex = 0;
        while (idReader.hasNext()) {
            int ch = idReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = idKey;
            int carry = idIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // After the carry loop, sum is idKey + position, which is subtracted from the code.
            idCodes[idIndex] = codec.fromCode(code - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = idIndex ^ increment;
                increment = (idIndex & increment) << 1;
                idIndex = partial;
            }
        }
        intent.putExtra(new String(idCodes, 0, idIndex), notificationId);
        intent.putExtra(ReverseCipher.unmask("", (short) (PadSeed.key() ^ 0xffff987f)),
                notificationType);
        startActivity(intent);
    }


    public void enableSubmitButton() {
        // Only sets the OK frame clickable; its visibility depends on the panel chosen by
        // onMenuItemSelected.
        binding2.mainContentBinding.toolBar.okFrame.setClickable(true);
    }

    public void onSessionExpired() {
        // This activity's onSessionExpired launches QrScanActivity. presenter.onSessionExpired,
        // called in reloadData, is a different method.
        QrScanActivity.launch(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes through TransferCallbackBridge after super has run. The results it
        // does not handle itself reach superOnActivityResult through access$4100.
        new ActivityResultHolder(requestCode, resultCode, data).dispatchTo(new TransferCallbackBridge(this));
    }

    // call back from navigation menu item
    public void onMenuItemSelected(DisplayMode selected) {
        // The switch below reads the menu back from presenter, so it acts on whatever
        // setCurrentMenu stored.
        presenter.setCurrentMenu(selected);
        // Always turns the drawer icon back on. Pages that want the back arrow turn it off after
        // calling this, as bindRow, showFragmentAt and the statement panel do.
        drawerToggle.setDrawerIndicatorEnabled(true);
        menuController.setItems(presenter.getMenuItems(), presenter.findMenuItem(selected));

        binding2.drawerNavigationViewBinding.maskView.setVisibility(View.GONE);

        // Only four modes have their own toolbar layout, and every other mode hides all optional
        // buttons. For example, TRANSFER shows only the history button, while ACCOUNTS falls to
        // hideAllPanels.
        switch (presenter.getCurrentMenu()) {
            case TRANSFER:
                showTransferPanel();
                break;
            case CHEQUE:
                showChequePanel();
                break;
            case STATEMENT:
                showStatementPanel();
                break;
            case CREDIT_CARD:
                showCreditCardPanel();
                break;
            default:
                hideAllPanels();
                break;
        }
    }

    /**
     * The account dialog last created by showConfirmDialog; each call replaces it.
     */
    private AccountDialogFactory accountDialog;

    /**
     * Opens the transfer account dialog page: selects a destination, creates an
     * AccountDialogFactory with the given account and wallet values and this activity, places it,
     * then marks the PRIMARY menu entry and resets the routing extras in the intent.
     */
    @Override
    public void showConfirmDialog(
            String accountInAccount,
            Boolean trueMoneyIsShow,
            String trueMoneyPhoneNumber,
            String trueMoneyAmount,
            String trueMoneyAmountCurrency) {
        try {
            navigateToDestination(TextDecoder.decode("", (short) (SeedSource.get() ^ 0xffffb55e)));

            accountDialog = AccountDialogFactory.Companion.newInstance(accountInAccount, trueMoneyIsShow,
                    trueMoneyPhoneNumber, trueMoneyAmount, trueMoneyAmountCurrency, this);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            AccountDialogFactory dialog = this.accountDialog;

            // Decode the name of the class that shows the fragment
            int seed = SaltSource.get();
            short key = (short) (~28437 & seed | ~seed & 0x6f15);
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum is 2*key, and the character is index - (sum + position).
                classCodes[classLength] = mapper.fromIndex(index - ((sum & classLength) + (sum | classLength)));
                classLength++;
            }
            Class<?> helperClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[3];

            // Decode the first parameter type
            int managerSeed = SaltSource.get();
            short managerKey = (short) ((managerSeed | 0x26fa) & (~managerSeed | ~9978));
            int[] managerCodes = new int["".length()];
            CodePointIterator managerIterator = new CodePointIterator("");
            int managerLength = 0;
            while (managerIterator.hasNext()) {
                int codePoint = managerIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                int sum = managerKey;
                int carry = managerKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each character is 2*managerKey + position + index.
                managerCodes[managerLength] = mapper.fromIndex(sum + managerLength + index);
                managerLength = (managerLength & 1) + (managerLength | 1);
            }
            parameterTypes[0] = Class.forName(new String(managerCodes, 0, managerLength));

            // Decode the second parameter type
            int fragmentSeed = NonceSource.get();
            short fragmentBase = (short) ((fragmentSeed | 0xffffdb8d) & (~fragmentSeed | ~-9331));
            short fragmentStep = (short) (NonceSource.get() ^ 0xffffe21e);
            int[] fragmentCodes = new int["".length()];
            CodePointIterator fragmentIterator = new CodePointIterator("");
            int fragmentLength = 0;
            while (fragmentIterator.hasNext()) {
                int codePoint = fragmentIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                short tableKey = DecodeTable.keys[fragmentLength % DecodeTable.keys.length];
                int mixed = fragmentLength * fragmentStep + fragmentBase;
                // mixed is position*fragmentStep + fragmentBase. It is XORed with the table entry,
                // and the result is subtracted.
                fragmentCodes[fragmentLength] = mapper.fromIndex(index - (~mixed & tableKey | ~tableKey & mixed));
                int increment = 1;
                while (increment != 0) {
                    int bumped = fragmentLength ^ increment;
                    increment = (fragmentLength & increment) << 1;
                    fragmentLength = bumped;
                }
            }
            parameterTypes[1] = Class.forName(new String(fragmentCodes, 0, fragmentLength));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, dialog, R.id.container};
            int methodSeed = SeedSource.get();
            Method declaredMethod = helperClass.getDeclaredMethod(TextDecoder.decodeWithKey("",
                    (short) (~-7030 & methodSeed | ~methodSeed & ~0x1b75),
                    (short) (SeedSource.get() ^ 0xffffe30b)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs after placement, so the drawer list shows PRIMARY as selected while the dialog
            // page is up.
            presenter.onMenuItemReselected(menuController, presenter.findMenuItem(DisplayMode.PRIMARY));
            // Resets the routing extras, so a later read of this intent does not open the
            // deep-linked page again.
            initIntentExtras();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void showFeedback(boolean haveAvailableAccount, AccountsResponse balanceAndAgreementResponse) {
        // clearInput reads these two values back. The boolean chooses between the account dialog
        // and the filter options.
        presenter.isBusy.set(haveAvailableAccount);
        presenter.accountList.set(balanceAndAgreementResponse);
    }

    @Override
    public void saveFile(String fileName, byte[] base64, FileExtType fileExtType) {
        // A null byte array shows the system-error dialog and writes nothing. fileExtType must not
        // be null, because its type is compared.
        if (base64 != null) {
            // Only the PDF type is shared through shareFileAsAny; every other type goes through
            // shareFile. Both first write the bytes to the cache under fileName.
            if (fileExtType.getType().equals(FileExtType.pdf.getType())) {
                ShareHelper.shareFileAsAny(this, ShareHelper.saveBytesToCache(this, base64, fileName), fileName);
            } else {
                ShareHelper.shareFile(this, ShareHelper.saveBytesToCache(this, base64, fileName), fileName);
            }
        } else {
            showSystemErrorDialog();
        }
    }

    @Override
    public void clearInput() {
        // When busy with accounts, the account dialog opens with an empty account and no wallet
        // values. When busy without accounts, the not-found dialog shows. Otherwise the statement
        // filter options appear.
        if (presenter.isBusy.get()) {
            if (presenter.hasAccounts()) {
                showConfirmDialog("", false, null, null, null);
            } else {
                showEmptyState();
            }
        } else {
            dataStore.showFilterOptions();
        }
    }

    public void setSwipeEnabled(boolean enableSwipe) {
        if (enableSwipe) {
            binding2.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            // LOCKED_CLOSED closes the drawer and keeps it closed, so swipes and the toggle cannot
            // open it until this is called with true.
            binding2.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public void showMessage(String uri) {
        // The value is taken as a destination, so it selects a DisplayMode only when it matches
        // one of the strings in navigateToDestination.
        navigateToDestination(uri);
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(this, FixedDepositActivity.class);
        int seed = MaskSource.get();
        int seed2 = MaskSource.get();
        // Starts FixedDepositActivity in its Copy_Fixed mode, with no deposit data.
        intent.putExtra(KeyDecoder.decode("", (short) ((seed | 0x29ba) & (~seed | ~10682)),
                (short) (~15549 & seed2 | ~seed2 & 0x3cbd)), FixedType.Copy_Fixed);
        startActivity(intent);
    }

    @Override
    public void onFixedDataLoaded(FixedData fixedData) {
        Intent intent = new Intent(this, FixedDepositActivity.class);
        // Starts FixedDepositActivity in its New_Fixed_Confirm mode, with the fixed data in a
        // bundle merged into the extras.
        intent.putExtra(ExtraDecoder.decode("", (short) (NonceSource.get() ^ 0xffffeeef)), FixedType.New_Fixed_Confirm);
        Bundle bundle = new Bundle();

        // Decode the bundle key for the fixed data
        int seed = NonceSource.get();
        short key = (short) (~-28858 & seed | ~seed & ~0x70b9);
        int seed2 = NonceSource.get();
        short step = (short) ((seed2 | 0xffffea6c) & (~seed2 | ~-5524));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int index = mapper.toIndex(codePoint);
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = (sum & index) + (sum | index);
            // sum is key + position, shifted adds index, and the character is shifted + step.
            codes[length] = mapper.fromIndex((shifted & step) + (shifted | step));
            int increment = 1;
            while (increment != 0) {
                int bumped = length ^ increment;
                increment = (length & increment) << 1;
                length = bumped;
            }
        }
        bundle.putSerializable(new String(codes, 0, length), fixedData);
        // putExtras copies the bundle's entries into the intent's own extras, so the data key sits
        // next to the mode key rather than in a nested bundle.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showPreReleaseAmount(FixedData fixedData, PreReleaseAmount preReleaseAmount) {
        Intent intent = new Intent(this, FixedDepositActivity.class);

        // Decode the extra key for the fixed type
        short key = (short) (NonceSource.get() ^ 0xffffde95);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int index = mapper.toIndex(codePoint);
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each character of the mode key is index - (key + position).
            codes[length] = mapper.fromIndex(index - sum);
            int increment = 1;
            while (increment != 0) {
                int bumped = length ^ increment;
                increment = (length & increment) << 1;
                length = bumped;
            }
        }
        intent.putExtra(new String(codes, 0, length), FixedType.Withdraw_Fixed);
        Bundle bundle = new Bundle();
        int seed = NonceSource.get();
        bundle.putSerializable(BundleKeyDecoder.decode("",
                (short) (~-6589 & seed | ~seed & ~0x19bc)), fixedData);

        // Decode the bundle key for the pre-release amount
        short amountKey = (short) (MaskSource.get() ^ 0x218b);
        int[] amountCodes = new int["".length()];
        CodePointIterator amountIterator = new CodePointIterator("");
        int amountLength = 0;
        while (amountIterator.hasNext()) {
            int codePoint = amountIterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int index = mapper.toIndex(codePoint);
            short tableKey = DecodeTable.keys[amountLength % DecodeTable.keys.length];
            int sum = (amountKey & amountKey) + (amountKey | amountKey);
            int carry = amountLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2*amountKey + position, and the character is (table entry XOR sum) + index.
            amountCodes[amountLength] = mapper.fromIndex((tableKey ^ sum) + index);
            amountLength++;
        }
        bundle.putSerializable(new String(amountCodes, 0, amountLength), preReleaseAmount);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showProgressbar() {
        // The drawer is locked while the bar shows, and hideProgressbar unlocks it. Callers must
        // pair them, or the drawer stays locked.
        setSwipeEnabled(false);
        binding2.mainContentBinding.progressBarLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressbar() {
        setSwipeEnabled(true);
        // INVISIBLE keeps the bar's space in the layout, unlike the GONE used by hideLoading2.
        binding2.mainContentBinding.progressBarLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void applyFilter(FilterInfo filterInfo) {

        // The file-type names come from the file_ext string array. StatementFilterClickListener
        // holds them and the filter, and later passes them to subscribeFileExtFilter.
        List<String> fileType = Arrays.asList(getResources().getStringArray(kh.com.ucb.ebank.mobilebanking.R.array.file_ext));
        binding2.mainContentBinding.toolBar.imgBtnPanel.setOnClickListener(new StatementFilterClickListener(this, fileType, filterInfo));
        binding2.mainContentBinding.toolBar.imgBtnPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the file-type picker through a static factory that takes a context and the list. Its
     * Observable goes to a FilterObserver that holds the current filter.
     */
    private void subscribeFileExtFilter(List<String> fileType, FilterInfo filterInfo, View view)
            throws Throwable {
        short classKey = (short) (OffsetSource.get() ^ 0xffffce77);
        int seed = OffsetSource.get();
        Class<?> dialogClass = Class.forName(ClassNameDecoder.decode("", classKey,
                (short) (~-10653 & seed | ~seed & ~0x299c)));
        Class<?>[] parameterTypes = new Class<?>[2];
        int contextSeed = NonceSource.get();
        parameterTypes[0] = Class.forName(ExtraDecoder.decodeWithKey("",
                (short) ((contextSeed | 0xffffe69d) & (~contextSeed | ~-6499)),
                (short) (NonceSource.get() ^ 0xffffc3d6)));
        int listSeed = OffsetSource.get();
        parameterTypes[1] = Class.forName(ExtraDecoder.decode("",
                (short) ((listSeed | 0xffffa5e3) & (~listSeed | ~-23069))));
        Object[] arguments = {this, fileType};

        // Decode the name of the method that builds the picker
        short offset = (short) (NonceSource.get() ^ 0xffffecab);
        int stepSeed = NonceSource.get();
        short step = (short) ((stepSeed | 0xffffd6c7) & (~stepSeed | ~-10553));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // shifted is offset + position + index, and the character is shifted + step.
            int shifted = (offset & length) + (offset | length) + mapper.toIndex(codePoint);
            codes[length] = mapper.fromIndex((shifted & step) + (shifted | step));
            length = (length & 1) + (length | 1);
        }
        Method declaredMethod = dialogClass.getDeclaredMethod(new String(codes, 0, length), parameterTypes);
        Object factory;
        try {
            declaredMethod.setAccessible(true);
            factory = declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ((Observable) factory).subscribe(new FilterObserver(this, filterInfo));
    }

    @Override
    public void onFilterReset() {
        // The listener is swapped before the button is hidden, so a click arriving meanwhile no
        // longer opens the picker.
        binding2.mainContentBinding.toolBar.imgBtnPanel.setOnClickListener(new ReflectiveClickListener16());
        binding2.mainContentBinding.toolBar.imgBtnPanel.setVisibility(View.GONE);

    }

    @Override
    public Observable<Boolean> showProgressbarObservable() {
        // Observable.create is cold: ProgressbarOnSubscribe runs again for each subscriber and
        // does nothing before someone subscribes.
        return Observable.create(new ProgressbarOnSubscribe(this));
    }

    /**
     * Shows a titled error dialog through a static factory that takes a context, a title and a
     * message. showError, showEmptyState, openScreenA and openScreenB all end here.
     */
    public void showErrorDialog(String title, String errorMessage) {
        try {
            int seed = OffsetSource.get();
            Class<?> dialogClass = Class.forName(DecodeTable.decode("", (short) (~-26814 & seed | ~seed & ~0x68bd)));
            Class<?>[] parameterTypes = new Class<?>[3];
            int contextSeed = SaltSource.get();
            parameterTypes[0] = Class.forName(BundleKeyDecoder.decodeName("",
                    (short) (~21181 & contextSeed | ~contextSeed & 0x52bd)));
            int titleSeed = MaskSource.get();
            parameterTypes[1] = Class.forName(TypeNameDecoder.decode("",
                    (short) ((titleSeed | 0x3328) & (~titleSeed | ~13096)), (short) (MaskSource.get() ^ 0x4fdd)));
            int messageSeed = ShiftSource.get();
            int messageSeed2 = ShiftSource.get();
            parameterTypes[2] = Class.forName(TextDecoder.decodeWithKey("",
                    (short) ((messageSeed | 0x2c11) & (~messageSeed | ~11281)),
                    (short) (~31809 & messageSeed2 | ~messageSeed2 & 0x7c41)));
            Object[] arguments = {this, title, errorMessage};

            // Decode the name of the dialog factory method
            int keySeed = KeySource.get();
            short key = (short) (~-26873 & keySeed | ~keySeed & ~0x68f8);
            short offset = (short) (KeySource.get() ^ 0xffffb9ed);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                // Each character of the factory name is index - (key + position) - offset.
                codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key & length) + (key | length)) - offset);
                length++;
            }
            Method declaredMethod = dialogClass.getDeclaredMethod(new String(codes, 0, length), parameterTypes);
            Object factory;
            try {
                declaredMethod.setAccessible(true);
                factory = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) factory).subscribe();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Shows the reminder dialog with the system_error message, using a factory that takes a
     * context and two string resource ids. saveFile uses it when there are no bytes.
     */
    public void showSystemErrorDialog() {

        try {
            // Decode the name of the dialog class
            int seed = SeedSource.get();
            short key = (short) ((seed | 0xffffcea5) & (~seed | ~-12635));
            short offset = (short) (SeedSource.get() ^ 0xffff8a3f);
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                int sum = key;
                int carry = classLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // After the carry loop, sum is key + position, and the character is index - sum +
                // offset.
                classCodes[classLength] = mapper.fromIndex(index - sum + offset);
                int increment = 1;
                while (increment != 0) {
                    int bumped = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = bumped;
                }
            }
            Class<?> dialogClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[3];

            // Decode the first parameter type
            short typeKey = (short) (SeedSource.get() ^ 0xfffff8ed);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                // (typeKey XOR position) + index builds the context type name.
                typeCodes[typeLength] = mapper.fromIndex((typeKey ^ typeLength) + mapper.toIndex(codePoint));
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {this, kh.com.ucb.ebank.mobilebanking.R.string.remind,
                    kh.com.ucb.ebank.mobilebanking.R.string.system_error};

            // Decode the name of the dialog factory method
            int methodSeed = KeySource.get();
            short methodKey = (short) ((methodSeed | 0xfffffe13) & (~methodSeed | ~-493));
            short methodOffset = (short) (KeySource.get() ^ 0xffffbd27);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                int sum = methodKey;
                int carry = methodLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each character is methodKey + position + index + methodOffset.
                methodCodes[methodLength] = mapper.fromIndex(sum + index + methodOffset);
                int increment = 1;
                while (increment != 0) {
                    int bumped = methodLength ^ increment;
                    increment = (methodLength & increment) << 1;
                    methodLength = bumped;
                }
            }
            Method declaredMethod = dialogClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object factory;
            try {
                declaredMethod.setAccessible(true);
                factory = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) factory).subscribe();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Like showSystemErrorDialog, but the message is system_timeout_error.
     */
    public void showTimeoutDialog() {

        try {
            // Decode the name of the dialog class
            short key = (short) (KeySource.get() ^ 0xffffee09);
            int seed = KeySource.get();
            short step = (short) ((seed | 0xfffffaf7) & (~seed | ~-1289));
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                int product = classLength * step;
                // (~key & product) | (~product & key) is key XOR (position * step), which is
                // subtracted from each index.
                classCodes[classLength] = mapper.fromIndex(index - (~key & product | ~product & key));
                int increment = 1;
                while (increment != 0) {
                    int bumped = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = bumped;
                }
            }
            Class<?> dialogClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[3];
            short typeKey = (short) (SaltSource.get() ^ 0x26f0);
            int typeSeed = SaltSource.get();
            parameterTypes[0] = Class.forName(TextDecoder.decodeWithStep("", typeKey,
                    (short) ((typeSeed | 0xc99) & (~typeSeed | ~3225))));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {this, kh.com.ucb.ebank.mobilebanking.R.string.remind,
                    kh.com.ucb.ebank.mobilebanking.R.string.system_timeout_error};

            // Decode the name of the dialog factory method
            int methodSeed = SeedSource.get();
            short methodKey = (short) (~-10398 & methodSeed | ~methodSeed & ~0x289d);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                int index = mapper.toIndex(codePoint);
                int doubled = methodKey + methodKey;
                // doubled is 2*methodKey and tripled is 3*methodKey. shifted adds the position,
                // and the character is shifted + index.
                int tripled = (doubled & methodKey) + (doubled | methodKey);
                int shifted = (tripled & methodLength) + (tripled | methodLength);
                methodCodes[methodLength] = mapper.fromIndex((shifted & index) + (shifted | index));
                methodLength++;
            }
            Method declaredMethod = dialogClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object factory;
            try {
                declaredMethod.setAccessible(true);
                factory = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) factory).subscribe();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void reflectiveCall(int position) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The position is the announcement's position and goes straight into the detail fragment's
        // arguments.
        showFragmentAt(position);
    }
    public static final String EMPTY_TAG_ALT = "";

    /**
     * Logs out, then opens LoginActivity with three string extras: one built value, the title and
     * the message text. Both texts are resolved from the given resource ids; an invalid id throws
     * Resources.NotFoundException.
     */
    @Override
    public void gotoLoginActivityAndShowTokenInvalidDialog(int title_resource_id, int errorMessage_resource_id) {
        presenter.logout();
        Bundle extras = new Bundle();
        int seed = RandomSource.nextInt();
        short mask = (short) ((seed | 0x52e) & (~seed | ~1326));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int value = strategy.computeShift(code);
            short tableKey = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
            int shift = mask + index;
            // Subtracts table entry XOR (mask + position) from each value. mask is seed XOR 0x52e
            // in the (s | C) & (~s | ~C) form, since 1326 is 0x52e.
            chars[index] = strategy.transform(value - (~shift & tableKey | ~tableKey & shift));
            index++;
        }
        extras.putString(new String(chars, 0, index), StringDecoder.decryptSecond("", (short) (RandomSource2.nextInt() ^ 0xffffadb2)));
        String title = getResources().getString(title_resource_id);
        int seed2 = RandomSource.nextInt();
        short mask2 = (short) ((seed2 | 0x1185) & (~seed2 | ~4485));
        int[] chars2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int value = strategy.computeShift(code);
            // bitwise addition of index2 to mask2
            int sum = mask2;
            int carry = index2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // After the carry loop, sum is mask2 + position, which is subtracted from the value.
            chars2[index2] = strategy.transform(value - sum);
            index2++;
        }
        extras.putString(new String(chars2, 0, index2), title);
        String errorMessage = getResources().getString(errorMessage_resource_id);
        int seed3 = SeededRandom.nextInt();
        short mask3 = (short) ((seed3 | 0xffffec77) & (~seed3 | ~-5001));
        int[] chars3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Subtracts mask3 XOR position from each value.
            chars3[index3] = strategy.transform(strategy.computeShift(code) - (mask3 ^ index3));
            index3++;
        }
        extras.putString(new String(chars3, 0, index3), errorMessage);
        openLoginWithExtras(extras);
    }

    @Override
    public void gotoLanguageActivityWithMaintain() {
        // Logs out, then does the same restart as openHome.
        presenter.logout();
        openHome();
    }

    public void openHome(){
        Intent intent = new Intent(HomeActivity.this, AlertActivity.class);
        // Clears the whole task and finishes this activity, so AlertActivity becomes the only
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void openHomeWithExtras(Bundle extras){
        Intent intent = new Intent(HomeActivity.this, AlertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A null bundle is allowed and just adds no extras.
        if(extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    public void openLoginWithExtras(Bundle extras){
        Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
        // CLEAR_TOP is added to NEW_TASK and CLEAR_TASK. The login screen starts in a cleared task
        // either way, and this activity finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if(extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    private void setToolbarTitle(String title) {
        // title must not be null, because isEmpty is called on it. An empty title, or one equal to
        // the ucb_mobile string ignoring case, shows the logo instead of text.
        if(title.isEmpty() || title.equalsIgnoreCase(getString(R.string.ucb_mobile))) {
            binding2.mainContentBinding.toolBar.toolbarText.setText(EMPTY_TAG_ALT);
            binding2.mainContentBinding.toolBar.toolbarText.setVisibility(View.GONE);
            binding2.mainContentBinding.toolBar.logoUcb.setVisibility(View.VISIBLE);
        } else {
            binding2.mainContentBinding.toolBar.toolbarText.setText(title);
            binding2.mainContentBinding.toolBar.toolbarText.setVisibility(View.VISIBLE);
            binding2.mainContentBinding.toolBar.logoUcb.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the message shortcut and hides the other seven toolbar buttons.
     */
    private void showHomePanel() {
        binding2.mainContentBinding.toolBar.imgBtnMessageShortcut.setVisibility(View.VISIBLE);
        binding2.mainContentBinding.toolBar.imgBtnPrevious.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnPanel.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnHistory.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.doneFrame.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnDownloadStatement.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.okFrame.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnClose.setVisibility(View.GONE);
    }

    /**
     * Shows only the previous button and turns off the drawer icon, so back is the only way out of
     * the page.
     */
    private void showBackButtonPanel() {
        binding2.mainContentBinding.toolBar.imgBtnMessageShortcut.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnPrevious.setVisibility(View.VISIBLE);
        binding2.mainContentBinding.toolBar.imgBtnPanel.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnHistory.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.doneFrame.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnDownloadStatement.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.okFrame.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnClose.setVisibility(View.GONE);
        drawerToggle.setDrawerIndicatorEnabled(false);
    }

    /**
     * Shows only the download-statement button. Like the back-button layout, it turns off the
     * drawer indicator.
     */
    private void showStatementPanel() {
        binding2.mainContentBinding.toolBar.imgBtnMessageShortcut.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnPrevious.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnPanel.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnHistory.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.doneFrame.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnDownloadStatement.setVisibility(View.VISIBLE);
        binding2.mainContentBinding.toolBar.okFrame.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnClose.setVisibility(View.GONE);
        drawerToggle.setDrawerIndicatorEnabled(false);
    }

    /**
     * Shows only the done frame among the buttons it sets. imgBtnClose is not set here.
     */
    private void showChequePanel() {
        binding2.mainContentBinding.toolBar.imgBtnMessageShortcut.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnPrevious.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnPanel.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnHistory.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.doneFrame.setVisibility(View.VISIBLE);
        binding2.mainContentBinding.toolBar.imgBtnDownloadStatement.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.okFrame.setVisibility(View.GONE);
    }

    /**
     * Shows only the OK frame; enableSubmitButton and setSubmitEnabled control whether it is
     * clickable.
     */
    private void showCreditCardPanel() {
        binding2.mainContentBinding.toolBar.imgBtnMessageShortcut.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnPrevious.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnPanel.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnHistory.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.doneFrame.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnDownloadStatement.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.okFrame.setVisibility(View.VISIBLE);
        binding2.mainContentBinding.toolBar.imgBtnClose.setVisibility(View.GONE);
    }

    /**
     * Shows only the history button, the layout onConfirm and the TRANSFER mode use.
     */
    private void showTransferPanel() {
        binding2.mainContentBinding.toolBar.imgBtnMessageShortcut.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnPrevious.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnPanel.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnHistory.setVisibility(View.VISIBLE);
        binding2.mainContentBinding.toolBar.doneFrame.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnDownloadStatement.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.okFrame.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnClose.setVisibility(View.GONE);
    }

    /**
     * Hides all eight optional toolbar buttons. It is the default for modes without their own
     * layout.
     */
    private void hideAllPanels() {
        binding2.mainContentBinding.toolBar.imgBtnMessageShortcut.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnPrevious.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnPanel.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnHistory.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.doneFrame.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnDownloadStatement.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.okFrame.setVisibility(View.GONE);
        binding2.mainContentBinding.toolBar.imgBtnClose.setVisibility(View.GONE);
    }

    // Selects the screen and toolbar title that match the given destination
    private void navigateToDestination(String destination) {
        // destination must not be null, because equals is called on it. The candidate strings are
        // tested in a fixed order and the first match wins; if none matches, neither the mode nor
        // the title changes.
        if(destination.equals(StorageLocator.decodeMethodName("", (short) (BitMixer.getSeedInt() ^ 0xffffabab)))) {
            onMenuItemSelected(DisplayMode.DASHBOARD);
            setToolbarTitle("");
        } else {
            short mask = (short)(SeededRandom.nextInt() ^ 0xffff82f2);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while(cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int value = strategy.computeShift(code);
                short tableKey = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                // shift is mask + position, and table entry XOR shift is subtracted from each
                // value.
                int shift = (mask & index) + (mask | index);
                chars[index] = strategy.transform(value - (~shift & tableKey | ~tableKey & shift));
                index = (index & 1) + (index | 1);
            }
            if(destination.equals(new String(chars, 0, index))) {
                onMenuItemSelected(DisplayMode.ACCOUNTS);
                setToolbarTitle(getString(R.string.text_deposited_account_title));
            } else {
                int seed = RandomSource3.nextInt3();
                // Two different candidate strings lead to the same STATEMENT mode and title.
                if(destination.equals(StringDecoder.decryptSecond("", (short)(~-23447 & seed | ~seed & ~0x5b96)))) {
                    onMenuItemSelected(DisplayMode.STATEMENT);
                    setToolbarTitle(getString(R.string.nav_account_statement));
                } else {
                    short mask2 = (short)(SeedHolder.getSeedInt() ^ 0x7e0d);
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while(cursor2.hasNext()) {
                        int code = cursor2.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int value = strategy.computeShift(code);
                        // bitwise addition of index2 to mask2
                        int sum = mask2;
                        int carry = index2;
                        while(carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // After the carry loop, sum is mask2 + position, which is subtracted from
                        // the value.
                        chars2[index2] = strategy.transform(value - sum);
                        index2++;
                    }
                    if(destination.equals(new String(chars2, 0, index2))) {
                        onMenuItemSelected(DisplayMode.STATEMENT);
                        setToolbarTitle(getString(R.string.nav_account_statement));
                    } else {
                        int seed2 = SeedHolder.getSeedInt();
                        if(destination.equals(StorageLocator.decodeText("", (short)(~10639 & seed2 | ~seed2 & 0x298f)))) {
                            onMenuItemSelected(DisplayMode.CHEQUE);
                            setToolbarTitle(getString(R.string.nav_cheque));
                        } else {
                            int seed3 = SeededRandom.nextInt();
                            short mask3 = (short)(~-18076 & seed3 | ~seed3 & ~0x469b);
                            int[] chars3 = new int["".length()];
                            StringCursor cursor3 = new StringCursor("");
                            int index3 = 0;
                            while(cursor3.hasNext()) {
                                int code = cursor3.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(code);
                                int value = strategy.computeShift(code);
                                short tableKey = StringDecoder.decodeTable[index3 % StringDecoder.decodeTable.length];
                                // doubled is 2*mask3 and shift adds the position. key is shift XOR
                                // the table entry, and the character is key + value.
                                int doubled = (mask3 & mask3) + (mask3 | mask3);
                                int shift = (doubled & index3) + (doubled | index3);
                                int key = ~shift & tableKey | ~tableKey & shift;
                                chars3[index3] = strategy.transform((key & value) + (key | value));
                                index3++;
                            }
                            if(destination.equals(new String(chars3, 0, index3))) {
                                onMenuItemSelected(DisplayMode.CREDIT_CARD);
                                setToolbarTitle(getString(R.string.homemainpage_credit_card));
                            } else {
                                short mask4 = (short)(SecureRandomSource.nextInt2() ^ 0x6529);
                                int[] chars4 = new int["".length()];
                                StringCursor cursor4 = new StringCursor("");
                                int index4 = 0;
                                while(cursor4.hasNext()) {
                                    int code = cursor4.nextChar();
                                    CodeStrategy strategy = CodeStrategy.forCode(code);
                                    // Subtracts 2*mask4 + position from each value.
                                    chars4[index4] = strategy.transform(strategy.computeShift(code) - (mask4 + mask4 + index4));
                                    index4++;
                                }
                                if(destination.equals(new String(chars4, 0, index4))) {
                                    onMenuItemSelected(DisplayMode.TRANSFER);
                                    setToolbarTitle(getString(R.string.nav_transfer));
                                } else {
                                    int seed4 = SecureRandomSource.nextInt2();
                                    short mask5 = (short) ((seed4 | 0x426f) & (~seed4 | ~17007));
                                    int[] chars5 = new int["".length()];
                                    StringCursor cursor5 = new StringCursor("");
                                    int index5 = 0;
                                    while(cursor5.hasNext()) {
                                        int code = cursor5.nextChar();
                                        CodeStrategy strategy = CodeStrategy.forCode(code);
                                        int value = strategy.computeShift(code);
                                        // bitwise addition of index5 to twice mask5
                                        int sum = (mask5 & mask5) + (mask5 | mask5);
                                        int carry = index5;
                                        while(carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        chars5[index5] = strategy.transform((sum & value) + (sum | value));
                                        // bitwise increment of index5
                                        int increment = 1;
                                        while(increment != 0) {
                                            int partial = index5 ^ increment;
                                            increment = (index5 & increment) << 1;
                                            index5 = partial;
                                        }
                                    }
                                    if(destination.equals(new String(chars5, 0, index5))) {
                                        onMenuItemSelected(DisplayMode.FIXED_DEPOSIT);
                                        setToolbarTitle(getString(R.string.nav_fixed_deposit));
                                    } else {
                                        short mask6 = (short)(SeedHolder.getSeedInt() ^ 0x7aae);
                                        int seed5 = SeedHolder.getSeedInt();
                                        // Two candidates both choose OTHER, but with different
                                        // titles: settings here and branch on the next test.
                                        if(destination.equals(BinaryUtils.decryptString("", mask6, (short)(~32522 & seed5 | ~seed5 & 0x7f0a)))) {
                                            onMenuItemSelected(DisplayMode.OTHER);
                                            setToolbarTitle(getString(R.string.nav_setting));
                                        } else if(destination.equals(SystemUtils.decodeWithShifts("", (short)(RandomSource3.nextInt3() ^ 0xffffc278), (short)(RandomSource3.nextInt3() ^ 0xffffa7ee)))) {
                                            onMenuItemSelected(DisplayMode.OTHER);
                                            setToolbarTitle(getString(R.string.branch));
                                        } else {
                                            int seed6 = SecureRandomSource.nextInt2();
                                            if(destination.equals(CertificateLoader.decryptString("", (short)(~4007 & seed6 | ~seed6 & 0xfa7), (short)(SecureRandomSource.nextInt2() ^ 0x11fd)))) {
                                                onMenuItemSelected(DisplayMode.ANNOUNCEMENT);
                                                setToolbarTitle(getString(R.string.nav_announcement));
                                            } else {
                                                int seed7 = RandomSource.nextInt();
                                                short mask7 = (short) ((seed7 | 0xb2) & (~seed7 | ~178));
                                                int seed8 = RandomSource.nextInt();
                                                short mask8 = (short) ((seed8 | 0x1cdc) & (~seed8 | ~7388));
                                                int[] chars6 = new int["".length()];
                                                StringCursor cursor6 = new StringCursor("");
                                                int index6 = 0;
                                                while (cursor6.hasNext()) {
                                                    int code = cursor6.nextChar();
                                                    CodeStrategy strategy = CodeStrategy.forCode(code);
                                                    // shifted is value - (mask7 + position), and the
                                                    // character is shifted + mask8.
                                                    int shifted = strategy.computeShift(code) - ((mask7 & index6) + (mask7 | index6));
                                                    chars6[index6] = strategy.transform((shifted & mask8) + (shifted | mask8));
                                                    index6++;
                                                }
                                                if (destination.equals(new String(chars6, 0, index6))) {
                                                    onMenuItemSelected(DisplayMode.TOP_UP);
                                                    setToolbarTitle(getString(R.string.homemainpage_topup));
                                                } else {
                                                    int seed9 = BitMixer.getSeedInt();
                                                    if (destination.equals(ArchiveScanner.decodeStringC("", (short) (~-29062 & seed9 | ~seed9 & ~0x7185)))) {
                                                        onMenuItemSelected(DisplayMode.DOCUMENT_UPLOAD);
                                                        setToolbarTitle(getString(R.string.document_uploading));
                                                    } else {
                                                        int seed10 = RandomSource.nextInt();
                                                        short mask9 = (short) ((seed10 | 0x1604) & (~seed10 | ~5636));
                                                        int seed11 = RandomSource.nextInt();
                                                        short mask10 = (short) ((seed11 | 0x4980) & (~seed11 | ~18816));
                                                        int[] chars7 = new int["".length()];
                                                        StringCursor cursor7 = new StringCursor("");
                                                        int index7 = 0;
                                                        while (cursor7.hasNext()) {
                                                            int code = cursor7.nextChar();
                                                            CodeStrategy strategy = CodeStrategy.forCode(code);
                                                            int value = strategy.computeShift(code);
                                                            int shift = (mask9 & index7) + (mask9 | index7);
                                                            // shift is mask9 + position, and the character is
                                                            // shift + value + mask10.
                                                            chars7[index7] = strategy.transform((shift & value) + (shift | value) + mask10);
                                                            index7 = (index7 & 1) + (index7 | 1);
                                                        }
                                                        if (destination.equals(new String(chars7, 0, index7))) {
                                                            onMenuItemSelected(DisplayMode.HOUSING_LOAN);
                                                            setToolbarTitle(getString(R.string.text_housing_loan_title));
                                                        } else {
                                                            short mask11 = (short) (SecureRandomSource.nextInt2() ^ 0x18c1);
                                                            short mask12 = (short) (SecureRandomSource.nextInt2() ^ 0x7742);
                                                            int[] chars8 = new int["".length()];
                                                            StringCursor cursor8 = new StringCursor("");
                                                            int index8 = 0;
                                                            while (cursor8.hasNext()) {
                                                                int code = cursor8.nextChar();
                                                                CodeStrategy strategy = CodeStrategy.forCode(code);
                                                                int value = strategy.computeShift(code);
                                                                // * binds tighter than the XOR form, so sum is
                                                                // (position * mask12) XOR mask11. The loop then adds
                                                                // the value.
                                                                int product = index8 * mask12;
                                                                int sum = ~mask11 & product | ~product & mask11;
                                                                // bitwise addition of value to sum
                                                                while (value != 0) {
                                                                    int partial = sum ^ value;
                                                                    value = (sum & value) << 1;
                                                                    sum = partial;
                                                                }
                                                                chars8[index8] = strategy.transform(sum);
                                                                index8 = (index8 & 1) + (index8 | 1);
                                                            }
                                                            if (destination.equals(new String(chars8, 0, index8))) {
                                                                onMenuItemSelected(DisplayMode.EXCHANGE_RATE);
                                                                setToolbarTitle(getString(R.string.exchange_rates));
                                                            } else {
                                                                int seed12 = SeedProvider.nextInt();
                                                                short mask13 = (short) ((seed12 | 0x5a54) & (~seed12 | ~23124));
                                                                int[] chars9 = new int["".length()];
                                                                StringCursor cursor9 = new StringCursor("");
                                                                int index9 = 0;
                                                                while (cursor9.hasNext()) {
                                                                    int code = cursor9.nextChar();
                                                                    CodeStrategy strategy = CodeStrategy.forCode(code);
                                                                    int value = strategy.computeShift(code);
                                                                    // sum starts at mask13 + position, and the loop adds
                                                                    // the value. A match here leads to DASHBOARD with
                                                                    // the logo, like the very first test.
                                                                    int sum = (mask13 & index9) + (mask13 | index9);
                                                                    // bitwise addition of value to sum
                                                                    while (value != 0) {
                                                                        int partial = sum ^ value;
                                                                        value = (sum & value) << 1;
                                                                        sum = partial;
                                                                    }
                                                                    chars9[index9] = strategy.transform(sum);
                                                                    index9 = (index9 & 1) + (index9 | 1);
                                                                }
                                                                if (destination.equals(new String(chars9, 0, index9))) {
                                                                    onMenuItemSelected(DisplayMode.DASHBOARD);
                                                                    setToolbarTitle("");
                                                                } else {
                                                                    short mask14 = (short) (RandomSource2.nextInt() ^ 0xffffa826);
                                                                    int seed13 = RandomSource2.nextInt();
                                                                    short mask15 = (short) (~-30921 & seed13 | ~seed13 & ~0x78c8);
                                                                    int[] chars10 = new int["".length()];
                                                                    StringCursor cursor10 = new StringCursor("");
                                                                    int index10 = 0;
                                                                    while (cursor10.hasNext()) {
                                                                        int code = cursor10.nextChar();
                                                                        CodeStrategy strategy = CodeStrategy.forCode(code);
                                                                        // * binds tighter than ^, so (position * mask15) XOR
                                                                        // mask14 is subtracted from each value. A match
                                                                        // leads to TRANSFER, like the earlier transfer test.
                                                                        chars10[index10] = strategy.transform(strategy.computeShift(code) - (index10 * mask15 ^ mask14));
                                                                        // bitwise increment of index10
                                                                        int increment = 1;
                                                                        while (increment != 0) {
                                                                            int partial = index10 ^ increment;
                                                                            increment = (index10 & increment) << 1;
                                                                            index10 = partial;
                                                                        }
                                                                    }
                                                                    if (destination.equals(new String(chars10, 0, index10))) {
                                                                        onMenuItemSelected(DisplayMode.TRANSFER);
                                                                        setToolbarTitle(getString(R.string.nav_transfer));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showEmptyState() {
        // Uses the titled dialog with an empty title and the account-not-found message.
        showErrorDialog("", getString(R.string.transfer_out_account_not_found));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // super runs first. The rest forwards the activity, request code, permissions and
            // results to a static handler with those four parameter types.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            int seed = KeyProvider.get();
            short key = (short) ((seed | 0xfffff344) & (~seed | ~-3260));
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts 2*key + position from each value. The index increments through the
                // AND-plus-OR identity.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - ((key & key) + (key | key) + index));
                index = (index & 1) + (index | 1);
            }
            // The permission result is forwarded to a static handler resolved by reflection
            Class<?> handlerClass = Class.forName(new String(chars, 0, index));
            Class[] parameterTypes = new Class[4];
            int classSeed = MaskProvider.get();
            parameterTypes[0] = Class.forName(StringDecoderA.decodeClassName("",
                    (short) ((classSeed | 0x7fdf) & (~classSeed | ~32735))));
            parameterTypes[1] = int.class;
            parameterTypes[2] = String[].class;
            parameterTypes[3] = int[].class;
            // Java boxes requestCode to Integer here, and invoke unboxes it for the int parameter.
            Object[] arguments = {this, requestCode, permissions, grantResults};
            int firstSeed = SaltProvider.get();
            int secondSeed = SaltProvider.get();
            Method handler = handlerClass.getDeclaredMethod(BinaryUtils.decryptString("", (short) ((firstSeed | 0x59b8) & (~firstSeed | ~22968)),
                    (short) ((secondSeed | 0x1c1f) & (~secondSeed | ~7199))), parameterTypes);
            try {
                handler.setAccessible(true);
                handler.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onIndexSelected(int index) {
        // Starts TopUpActivity in its TOP_UP_INFO mode with the selected index in the extras.
        Intent intent = new Intent(this, TopUpActivity.class);
        int typeSeed = KeyProvider.get();
        intent.putExtra(StringDecoderA.decodeMethodName("", (short) (~-26051 & typeSeed | ~typeSeed & ~0x65c2)), TopUpType.TOP_UP_INFO);
        Bundle bundle = new Bundle();
        int positionSeed = MaskProvider.get();
        bundle.putInt(StringDecoderV.decodeString("", (short) (~13255 & positionSeed | ~positionSeed & 0x33c7)), index);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Starts MerchantActivity in its MERCHANT_INFO mode with the category position, the merchant
     * position and the category's merchant list.
     */
    public void openMerchantDetail(int industryPosition, int merchantPosition, List<GetPaymentServiceListResponse.MerchantListBean> merchantList) {
        Intent intent = new Intent(this, MerchantActivity.class);
        int typeSeed = OffsetProvider.get();
        intent.putExtra(StringDecoderA.decodeText("", (short) (~-7176 & typeSeed | ~typeSeed & ~0x1c07)), MerchantType.MERCHANT_INFO);
        Bundle bundle = new Bundle();
        int industrySeed = SaltProvider.get();
        short industryKey = (short) (~28066 & industrySeed | ~industrySeed & 0x6da2);
        int[] industryChars = new int["".length()];
        CodePointIterator industryIterator = new CodePointIterator("");
        int industryIndex = 0;
        while (industryIterator.hasNext()) {
            int codePoint = industryIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.KEYS[industryIndex % KeyTable.KEYS.length];
            // offset becomes 2*industryKey + position. mixed is that XOR the table entry, and the
            // second loop adds the value.
            int offset = (industryKey & industryKey) + (industryKey | industryKey);
            int addend = industryIndex;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            int mixed = tableKey ^ offset;
            while (value != 0) {
                int sum = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = sum;
            }
            industryChars[industryIndex] = codec.fromValue(mixed);
            int increment = 1;
            while (increment != 0) {
                int sum = industryIndex ^ increment;
                increment = (industryIndex & increment) << 1;
                industryIndex = sum;
            }
        }
        bundle.putInt(new String(industryChars, 0, industryIndex), industryPosition);
        int merchantSeed = ShiftProvider.get();
        // The merchant position is stored under a key built by KeyTable.decryptThird.
        bundle.putInt(KeyTable.decryptThird("", (short) (~-3413 & merchantSeed | ~merchantSeed & ~0xd54)), merchantPosition);
        int listSeed = MaskProvider.get();
        short listKey = (short) ((listSeed | 0x612b) & (~listSeed | ~24875));
        int[] listChars = new int["".length()];
        CodePointIterator listIterator = new CodePointIterator("");
        int listIndex = 0;
        while (listIterator.hasNext()) {
            int codePoint = listIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The three loops add industryKey twice, then the position, then the value.
            int offset = listKey;
            int addend = listKey;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            int indexAddend = listIndex;
            while (indexAddend != 0) {
                int sum = offset ^ indexAddend;
                indexAddend = (offset & indexAddend) << 1;
                offset = sum;
            }
            while (value != 0) {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
            }
            listChars[listIndex] = codec.fromValue(offset);
            int increment = 1;
            while (increment != 0) {
                int sum = listIndex ^ increment;
                increment = (listIndex & increment) << 1;
                listIndex = sum;
            }
        }
        // The cast requires the list's class to be Serializable; otherwise ClassCastException is
        // thrown before the activity starts.
        bundle.putSerializable(new String(listChars, 0, listIndex), (Serializable) merchantList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openAccountStatement(ActivityOptionsCompat activityOptionsCompat, int currentPagePosition, String pickedAccountId, String pickedCurrency, List<GetAllAccountStatementResponse.TransactionBean> transactionInfoData) {
        // The drawer stays locked after BalanceDetailPopup opens, until something calls
        // setSwipeEnabled(true), such as hideProgressbar.
        setSwipeEnabled(false);

        Intent intent = new Intent(this, BalanceDetailPopup.class);
        TransactionInfoData transactionInfo = new TransactionInfoData();
        transactionInfo.setMainAccountPosition(currentPagePosition);
        transactionInfo.setCurrency(pickedCurrency);
        transactionInfo.setAccountId(pickedAccountId);
        // The selected page position, currency, account id and transactions travel as one
        // TransactionInfoData extra.
        transactionInfo.setTransactionBeans(transactionInfoData);
        int firstSeed = SaltProvider.get();
        int secondSeed = SaltProvider.get();
        intent.putExtra(BinaryUtils.decryptString("",
                (short) ((firstSeed | 0x40ca) & (~firstSeed | ~16586)), (short) ((secondSeed | 0x7c04) & (~secondSeed | ~31748))), transactionInfo);
        // The options bundle from the caller carries the activity transition into the popup.
        startActivity(intent, activityOptionsCompat.toBundle());
    }

    /**
     * Logs the class name under a built tag, then shows the idle-timeout dialog with the stay and
     * log-out choices. The dialog factory takes a context and four strings, and its Boolean
     * answers go to booleanObserver.
     */
    @Override
    public void popupTimeoutAlert() {
        try {
            String TAG = getClass().getSimpleName();
            int tagSeed = SeedProvider.get();
            short tagKey = (short) (~26718 & tagSeed | ~tagSeed & 0x685e);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagIndex = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Each character of the log tag is 3*tagKey + position + value.
                int offset = tagKey + tagKey + tagKey + tagIndex;
                tagChars[tagIndex] = codec.fromValue((offset & value) + (offset | value));
                int increment = 1;
                while (increment != 0) {
                    int sum = tagIndex ^ increment;
                    increment = (tagIndex & increment) << 1;
                    tagIndex = sum;
                }
            }
            DebugLog.log(new String(tagChars, 0, tagIndex), TAG);

            String title = getString(kh.com.ucb.ebank.mobilebanking.R.string.idle_time_up_alert_title);
            String content = getString(kh.com.ucb.ebank.mobilebanking.R.string.idle_time_up_alert_content);
            String stayConnected = getString(kh.com.ucb.ebank.mobilebanking.R.string.idle_time_up_alert_stay);
            String logout = getString(kh.com.ucb.ebank.mobilebanking.R.string.idle_time_up_alert_logout);

            // The alert dialog is created through a static factory resolved by reflection
            int classSeed = OffsetProvider.get();
            Class<?> dialogClass = Class.forName(StringDecoderV.decodeString("", (short) (~-3959 & classSeed | ~classSeed & ~0xf76)));
            Class[] parameterTypes = new Class[5];
            short firstKey = (short) (SeedProvider.get() ^ 0x54b7);
            int[] firstChars = new int["".length()];
            CodePointIterator firstIterator = new CodePointIterator("");
            int firstIndex = 0;
            while (firstIterator.hasNext()) {
                int codePoint = firstIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // offset is 3*firstKey, the loop adds the position, and that total is subtracted
                // from the value.
                int doubled = firstKey + firstKey;
                int offset = (doubled & firstKey) + (doubled | firstKey);
                int addend = firstIndex;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                firstChars[firstIndex] = codec.fromValue(value - offset);
                firstIndex++;
            }
            parameterTypes[0] = Class.forName(new String(firstChars, 0, firstIndex));
            int secondSeed = SaltProvider.get();
            parameterTypes[1] = Class.forName(KeyTable.decrypt("", (short) (~23062 & secondSeed | ~secondSeed & 0x5a16)));
            short thirdKey = (short) (SeedProvider.get() ^ 0x5b33);
            int[] thirdChars = new int["".length()];
            CodePointIterator thirdIterator = new CodePointIterator("");
            int thirdIndex = 0;
            while (thirdIterator.hasNext()) {
                int codePoint = thirdIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts thirdKey XOR position from each value.
                thirdChars[thirdIndex] = codec.fromValue(codec.toValue(codePoint) - ((thirdKey | thirdIndex) & (~thirdKey | ~thirdIndex)));
                thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
            }
            parameterTypes[2] = Class.forName(new String(thirdChars, 0, thirdIndex));
            int fourthSeed = NonceProvider.get();
            parameterTypes[3] = Class.forName(TextDecoder.decode("",
                    (short) (~-23047 & fourthSeed | ~fourthSeed & ~0x5a06)));
            int fifthSeed = MaskProvider.get();
            parameterTypes[4] = Class.forName(KeyTable.decryptThird("",
                    (short) (~17114 & fifthSeed | ~fifthSeed & 0x42da)));
            // Five arguments to match the five parameter types: this activity and the four texts
            // in order.
            Object[] arguments = {this, title, content, stayConnected, logout};
            Method factory = dialogClass.getDeclaredMethod(StringDecoderA.decodeClassName("", (short) (ShiftProvider.get() ^ 0xfffffe04)), parameterTypes);
            Object observable;
            try {
                factory.setAccessible(true);
                observable = factory.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) observable).subscribe(booleanObserver);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void setLoggedIn(boolean doStartForResult) {
        // Opens SettingActivity on its DEFAULT page. With doStartForResult true, it waits for a
        // result under request code 1000, which reaches onActivityResult and
        // TransferCallbackBridge.
        Intent intent = new Intent(this, SettingActivity.class);
        short key = (short) (BaseProvider.get() ^ 0x5327);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key;
            int addend = index;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // After the carry loop, offset is key + position, which is subtracted from each value.
            chars[index] = codec.fromValue(value - offset);
            index++;
        }
        intent.putExtra(new String(chars, 0, index), ChequeFileArgs.DEFAULT);
        if (doStartForResult) {
            startActivityForResult(intent, 1000);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void restoreState(Bundle savedData) {
        Intent intent;
        // putExtras adds the saved entries to the current intent and returns that same intent. The
        // activity is then finished and started again with it.
        if (savedData != null) {
            intent = getIntent().putExtras(savedData);
        } else {
            intent = getIntent();
        }
        finish();
        startActivity(intent);
        // Replaces the default window animation of the restart with a fade out and in.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void openTransferToUcbAccount() {
        // The transfer methods below each start HostActivity with a BaseType value under a
        // runtime-built key; only the type and the key derivation differ. This one uses a
        // NonceProvider-based key pair.
        Intent intent = new Intent(this, HostActivity.class);
        short firstKey = (short) (NonceProvider.get() ^ 0xffffd52a);
        int secondSeed = NonceProvider.get();
        intent.putExtra(StringDecoder.decodeString("", firstKey, (short) (~-19937 & secondSeed | ~secondSeed & ~0x4de0)), BaseType.TransferToUCBAccount);
        startActivity(intent);
    }

    @Override
    public void openTransferToLocalBank() {
        Intent intent = new Intent(this, HostActivity.class);
        int seed = SeedProvider.get();
        // The key uses SeedProvider XOR 0x2cb, since 715 is 0x2cb.
        intent.putExtra(StringDecoderY.decodeStringC("", (short) ((seed | 0x2cb) & (~seed | ~715))), BaseType.TransferToLocalBank);
        startActivity(intent);
    }

    public void openRealTimeLocalTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int firstSeed = SeedProvider.get();
        short firstKey = (short) ((firstSeed | 0x7a33) & (~firstSeed | ~31283));
        int secondSeed = SeedProvider.get();
        short secondKey = (short) ((secondSeed | 0x2e91) & (~secondSeed | ~11921));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The two loops add the position and then the value to firstKey, and secondKey is
            // added last.
            int offset = firstKey;
            int addend = index;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            while (value != 0) {
                int sum = offset ^ value;
                value = (offset & value) << 1;
                offset = sum;
            }
            chars[index] = codec.fromValue(offset + secondKey);
            index++;
        }
        intent.putExtra(new String(chars, 0, index), BaseType.RealTimeLocalTransfer);
        startActivity(intent);
    }

    @Override
    public void openInternationalTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int seed = ShiftProvider.get();
        short key = (short) (~-5769 & seed | ~seed & ~0x1688);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = key;
            int addend = key;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // offset is 2*key, and the character is value - (offset + position).
            chars[index] = codec.fromValue(value - ((offset & index) + (offset | index)));
            index = (index & 1) + (index | 1);
        }
        intent.putExtra(new String(chars, 0, index), BaseType.InternationalTransfers);
        startActivity(intent);
    }

    public void openBakongWalletTransfer2() {
        Intent intent = new Intent(this, HostActivity.class);
        int seed = NonceProvider.get();
        short key = (short) ((seed | 0xffffcf22) & (~seed | ~-12510));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int offset = (key & index) + (key | index);
            // Subtracts table entry XOR (key + position) from each value.
            chars[index] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        intent.putExtra(new String(chars, 0, index), BaseType.BakongWalletTransfer);
        startActivity(intent);
    }

    public void openBakongLocalBankTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int seed = ShiftProvider.get();
        // Builds the key with two ShiftProvider-based keys through KeyDecoder, then opens the
        // local-bank transfer type.
        intent.putExtra(KeyDecoder.decode("",
                (short) ((seed | 0xffff8166) & (~seed | ~-32410)), (short) (ShiftProvider.get() ^ 0xffffe707)),
                BaseType.BakongLocalBankTransfer);
        startActivity(intent);
    }

    @Override
    public void showQrCode(TransferToBakongQRCodeData data) {
        // A null QR code starts nothing.
        if (data != null) {
            Intent intent = new Intent(this, HostActivity.class);
            short typeKey = (short) (MaskProvider.get() ^ 0xc6a);
            int typeSeed = MaskProvider.get();
            short typeShift = (short) ((typeSeed | 0x7a29) & (~typeSeed | ~31273));
            int[] typeChars = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeIndex = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = (typeKey & typeIndex) + (typeKey | typeIndex);
                // offset is typeKey + position, and the character is offset + value - typeShift.
                typeChars[typeIndex] = codec.fromValue((offset & value) + (offset | value) - typeShift);
                typeIndex++;
            }
            intent.putExtra(new String(typeChars, 0, typeIndex), BaseType.BakongQRCodeTransfer);
            int dataSeed = SaltProvider.get();
            short dataKey = (short) ((dataSeed | 0x158b) & (~dataSeed | ~5515));
            int[] dataChars = new int["".length()];
            CodePointIterator dataIterator = new CodePointIterator("");
            int dataIndex = 0;
            while (dataIterator.hasNext()) {
                int codePoint = dataIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = dataKey;
                int addend = dataKey;
                while (addend != 0) {
                    int sum = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = sum;
                }
                // offset is 2*dataKey, and adding dataKey again gives 3*dataKey + position +
                // value.
                dataChars[dataIndex] = codec.fromValue((offset & dataKey) + (offset | dataKey) + dataIndex + value);
                dataIndex = (dataIndex & 1) + (dataIndex | 1);
            }
            // The QR data goes in as a single extra, so its class must be Parcelable or
            // Serializable for putExtra to accept it.
            intent.putExtra(new String(dataChars, 0, dataIndex), data);
            startActivity(intent);
        }
    }
    TransferListener accountFragment1;
    ThankYouFragment thankYouDialog;

    @Override
    public void showResultMessage(Boolean trueMoneyIsShow, String trueMoneyPhoneNumber, String trueMoneyAmount, String trueMoneyAmountCurrency) {
        // Opens HostActivity for the wallet transfer type with the show flag, phone number, amount
        // and currency, each under its own runtime-built key.
        Intent intent = new Intent(this, HostActivity.class);
        int nextInt = SecureRandomSource.nextInt2();
        int nextInt2 = SecureRandomSource.nextInt2();
        intent.putExtra(CommonUtils.decodeText("", (short) ((nextInt | 0x9e3) & (~nextInt | ~2531)), (short) ((nextInt2 | 0x7cdb) & (~nextInt2 | ~31963))), BaseType.TrueMoneyWalletTransfer);
        short key = (short) (RandomSource2.nextInt() ^ 0xffffae87);
        int nextInt3 = RandomSource2.nextInt();
        intent.putExtra(SystemUtils.decodeWithOffset("", key, (short) ((nextInt3 | 0xffffe9f4) & (~nextInt3 | ~-5644))), trueMoneyIsShow);
        intent.putExtra(StorageLocator.decodeMethodName("", (short) (RandomSource3.nextInt3() ^ 0x7b58)), trueMoneyPhoneNumber);
        int seedInt = BitMixer.getSeedInt();
        short offset = (short) (~-22362 & seedInt | ~seedInt & ~0x5759);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            int computeShift = forCode.computeShift(nextChar);
            short[] sArr = StringDecoder.decodeTable;
            short s = sArr[i % sArr.length];
            int i2 = (offset & i) + (offset | i);
            // i2 is offset + position, and table entry XOR i2 is subtracted from each value.
            iArr[i] = forCode.transform(computeShift - (~i2 & s | ~s & i2));
            i = (i & 1) + (i | 1);
        }
        intent.putExtra(new String(iArr, 0, i), trueMoneyAmount);
        int nextInt4 = RandomSource.nextInt();
        intent.putExtra(StringDecoder.decryptSecond("", (short) (~5605 & nextInt4 | ~nextInt4 & 0x15e5)), trueMoneyAmountCurrency);
        startActivity(intent);
    }

    public void openUcbAccountTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int nextInt = RandomSource.nextInt();
        // putExtra returns the same intent, so the call passes straight to startActivity. ~355 is
        // -356, so the key is nextInt XOR 355.
        startActivity(intent.putExtra(SystemUtils.decodeWithKey("", (short) ((nextInt | 355) & (~nextInt | -356))), BaseType.TransferToUCBAccount));
    }

    public void openLocalBankTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int nextInt = RandomSource.nextInt();
        short s = (short) ((nextInt | 0x31d9) & (~nextInt | ~12761));
        int nextInt2 = RandomSource.nextInt();
        short s1 = (short) ((nextInt2 | 0x6980) & (~nextInt2 | ~27008));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            int computeShift = forCode.computeShift(nextChar);
            int sum = s;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // After the carry loop, sum is s + position, and the character is value - sum + s1.
            iArr[i] = forCode.transform(computeShift - sum + s1);
            i = (i & 1) + (i | 1);
        }
        intent.putExtra(new String(iArr, 0, i), BaseType.TransferToLocalBank);
        startActivity(intent);
    }

    public void openInternationalTransfer2() {
        Intent intent = new Intent(this, HostActivity.class);
        int nextInt = RandomSource2.nextInt();
        short s = (short) (~-31411 & nextInt | ~nextInt & ~0x7ab2);
        short s1 = (short) (RandomSource2.nextInt() ^ 0xffffb85e);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            // Each character is value - (s + position) - s1.
            iArr[i] = forCode.transform(forCode.computeShift(nextChar) - ((s & i) + (s | i)) - s1);
            i = (i & 1) + (i | 1);
        }
        intent.putExtra(new String(iArr, 0, i), BaseType.InternationalTransfers);
        startActivity(intent);
    }

    public void openBakongLocalBankTransfer2() {
        // Builds the intent, adds the extra and starts it in one expression.
        startActivity(new Intent(this, HostActivity.class).putExtra(StringDecoder.decryptSecond("", (short) (BitMixer.getSeedInt() ^ 0xffffc5ea)), BaseType.BakongLocalBankTransfer));
    }

    public void openBakongWalletTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int nextSeed = SeedSource.nextSeed();
        // The key's seed is mixed with 0xb3c in complement form: ~-2877 equals 0xb3c, so the key
        // is the complement of nextSeed XOR 0xb3c.
        startActivity(intent.putExtra(StringDecoder.decryptFirst("", (short) (~-2877 & nextSeed | ~nextSeed & ~0xb3c)), BaseType.BakongWalletTransfer));
    }

    public void openRealTimeLocalTransfer2() {
        Intent intent = new Intent(this, HostActivity.class);
        int nextInt = RandomSource.nextInt();
        short s = (short) (~29508 & nextInt | ~nextInt & 0x7344);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            // (~i & s) | (~s & i) is position XOR s, which is subtracted from each value.
            iArr[i] = forCode.transform(forCode.computeShift(nextChar) - (~i & s | ~s & i));
            i++;
        }
        intent.putExtra(new String(iArr, 0, i), BaseType.RealTimeLocalTransfer);
        startActivity(intent);
    }

    public void openTrueMoneyWalletTransfer() {
        Intent intent = new Intent(this, HostActivity.class);
        int seedInt = SeedGenerator.getSeedInt();
        short s = (short) (~13969 & seedInt | ~seedInt & 0x3691);
        int seedInt2 = SeedGenerator.getSeedInt();
        short s1 = (short) (~2359 & seedInt2 | ~seedInt2 & 0x937);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            int computeShift = forCode.computeShift(nextChar);
            int product = i * s1;
            // (product | s) & (~product | ~s) is (position * s1) XOR s. The loop then adds the
            // value.
            int sum = (product | s) & (~product | ~s);
            while (computeShift != 0) {
                int partial = sum ^ computeShift;
                computeShift = (sum & computeShift) << 1;
                sum = partial;
            }
            iArr[i] = forCode.transform(sum);
            i++;
        }
        intent.putExtra(new String(iArr, 0, i), BaseType.TrueMoneyWalletTransfer);
        startActivity(intent);
    }

    private void handleActivityResultCompat(ActivityResult activityResult) {
        // Every result from the launcher leads to navigateToSettings, whatever its result code or
        // data.
        this.presenter.navigateToSettings();
    }

    public void showResponse(AccountListResponse accountListResponse) {
        // The dialog is attached to the root view, and its Observable's events go to a
        // ResponseObserver2 that holds the account list.
        new DialogPresenter(this).showDialog((ViewGroup) this.binding2.getRoot()).subscribe(new ResponseObserver2(this, accountListResponse));
    }

    /**
     * Overwrites four routing extras in the activity's intent, one with false and three with empty
     * strings, then stores the intent with setIntent. Later reads, such as presenter.restoreState
     * or showMainFragment's arguments, see the reset values.
     */
    private void initIntentExtras() {
        Intent intent = getIntent();
        int nextSeed = SeedSource.nextSeed();
        short s = (short) ((nextSeed | 0xfffff4ac) & (~nextSeed | ~-2900));
        short s1 = (short) (SeedSource.nextSeed() ^ 0xffffd27f);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i2 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            int computeShift = forCode.computeShift(nextChar);
            // * binds tighter than ^, so i3 is (position * s1) XOR s, and the character is i3 +
            // value.
            int i3 = i2 * s1 ^ s;
            iArr[i2] = forCode.transform((i3 & computeShift) + (i3 | computeShift));
            i2 = (i2 & 1) + (i2 | 1);
        }
        intent.putExtra(new String(iArr, 0, i2), false);
        int nextInt3 = SeededRandom.nextInt();
        intent.putExtra(SystemUtils.decodeWithKey("", (short) ((nextInt3 | 0xfffff50c) & (~nextInt3 | ~-2804))), "");
        short s2 = (short) (RandomSource.nextInt() ^ 0x1548);
        int nextInt4 = RandomSource.nextInt();
        short s3 = (short) ((nextInt4 | 0x144a) & (~nextInt4 | ~5194));
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i4 = 0;
        while (stringCursor2.hasNext()) {
            int nextChar2 = stringCursor2.nextChar();
            CodeStrategy forCode2 = CodeStrategy.forCode(nextChar2);
            // Subtracts (position * s3) XOR s2 from each value.
            iArr2[i4] = forCode2.transform(forCode2.computeShift(nextChar2) - (i4 * s3 ^ s2));
            i4++;
        }
        intent.putExtra(new String(iArr2, 0, i4), "");
        int nextInt5 = RandomSource.nextInt();
        intent.putExtra(SystemUtils.decodeWithOffset("", (short) ((nextInt5 | 0x5d7) & (~nextInt5 | ~1495)), (short) (RandomSource.nextInt() ^ 0x5023)), "");
        setIntent(intent);
    }

    /**
     * Opens the transfer dialog page like showConfirmDialog, without selecting a destination or
     * keeping the fragment. Afterwards the toolbar shows the history button and the local-transfer
     * title, and the drawer icon turns off.
     */
    @Override
    public void openTransferDialog(String accountNoToEdit, Boolean trueMoneyIsShow, String trueMoneyPhoneNumber, String trueMoneyAmount, String trueMoneyAmountCurrency) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            AccountDialogFactory accountDialogFragment = AccountDialogFactory.Companion.newInstance(accountNoToEdit, trueMoneyIsShow, trueMoneyPhoneNumber, trueMoneyAmount, trueMoneyAmountCurrency, this);
            accountDialogFragment.setArguments(new Bundle());
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Resolves a static helper by reflection and calls it with the fragment manager, the fragment and the container id.
            int seedInt = BitMixer.getSeedInt();
            short s = (short) ((seedInt | 0xfffff2ce) & (~seedInt | ~-3378));
            short s1 = (short) (BitMixer.getSeedInt() ^ 0xffff9cf5);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                int computeShift = forCode.computeShift(nextChar);
                // The first carry loop gives s + position. diff is value minus that, and the
                // second loop adds s1 back.
                int shift = s;
                int carry = i;
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }
                int diff = computeShift - shift;
                int carry2 = s1;
                while (carry2 != 0) {
                    int partial = diff ^ carry2;
                    carry2 = (diff & carry2) << 1;
                    diff = partial;
                }
                iArr[i] = forCode.transform(diff);
                i++;
            }
            Class<?> cls = Class.forName(new String(iArr, 0, i));
            Class[] clsArr = new Class[3];
            int nextInt = RandomSource2.nextInt();
            clsArr[0] = Class.forName(TextDecoder.decode("", (short) ((nextInt | 0xfffff63a) & (~nextInt | ~-2502))));
            int nextInt2 = SecureRandomSource.nextInt2();
            short s2 = (short) ((nextInt2 | 0x4506) & (~nextInt2 | ~17670));
            short s3 = (short) (SecureRandomSource.nextInt2() ^ 0x14ca);
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i2 = 0;
            while (stringCursor2.hasNext()) {
                int nextChar2 = stringCursor2.nextChar();
                CodeStrategy forCode2 = CodeStrategy.forCode(nextChar2);
                int computeShift2 = forCode2.computeShift(nextChar2);
                // i3 is s2 + position, and the character is i3 + value + s3.
                int i3 = (s2 & i2) + (s2 | i2);
                iArr2[i2] = forCode2.transform((i3 & computeShift2) + (i3 | computeShift2) + s3);
                i2 = (i2 & 1) + (i2 | 1);
            }
            clsArr[1] = Class.forName(new String(iArr2, 0, i2));
            // Integer.TYPE is the same Class object as int.class, so the lookup matches an int
            // parameter.
            clsArr[2] = Integer.TYPE;
            Object[] objArr = {supportFragmentManager, accountDialogFragment, R.id.container};
            int seedInt2 = BitMixer.getSeedInt();
            short s4 = (short) ((seedInt2 | 0xffff871a) & (~seedInt2 | ~-30950));
            short s5 = (short) (BitMixer.getSeedInt() ^ 0xffff96be);
            int[] iArr3 = new int["".length()];
            StringCursor stringCursor3 = new StringCursor("");
            int i4 = 0;
            while (stringCursor3.hasNext()) {
                int nextChar3 = stringCursor3.nextChar();
                CodeStrategy forCode3 = CodeStrategy.forCode(nextChar3);
                int computeShift3 = forCode3.computeShift(nextChar3);
                int i5 = i4 * s5;
                // (~s4 & i5) | (~i5 & s4) is s4 XOR (position * s5), which is added to the value.
                iArr3[i4] = forCode3.transform((~s4 & i5 | ~i5 & s4) + computeShift3);
                i4 = (i4 & 1) + (i4 | 1);
            }
            Method declaredMethod = cls.getDeclaredMethod(new String(iArr3, 0, i4), clsArr);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Set after the helper returns, so these toolbar changes follow the placement.
            this.binding2.mainContentBinding.toolBar.imgBtnHistory.setVisibility(View.VISIBLE);
            setToolbarTitle(getString(kh.com.ucb.ebank.mobilebanking.R.string.text_transferlist_local_transfer));
            this.drawerToggle.setDrawerIndicatorEnabled(false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * These static methods let listener classes reach this activity's private members; each one
     * hands straight on to the member it names.
     */
    static void invokeUpdateScrollFlag(HomeActivity homeActivity) {
        homeActivity.updateScrollFlag();
    }

    static void invokeReloadData(HomeActivity homeActivity) {
        homeActivity.reloadData();
    }

    static void invokeNavigateToDestination(HomeActivity homeActivity, String value) {
        homeActivity.navigateToDestination(value);
    }

    public static void invokeSubscribeFileExtFilter(HomeActivity activity, List categories, FilterInfo filterInfo, View v) throws Throwable {
        activity.subscribeFileExtFilter(categories, filterInfo, v);
    }

    static MainHomeViewModel getPresenter(HomeActivity x0) {
        // Exposes presenter to the listener classes; it is null until setupMainViewModel has run.
        return x0.presenter;
    }

    static boolean isFilterActive(HomeActivity x0) {
        // Despite its name, this returns whether the loading bar is VISIBLE.
        return x0.isLoadingVisible();
    }

    static void invokeShowFilterScreen(HomeActivity x0) {
        // Opens the credit-card page through showDefaultFragment.
        x0.showDefaultFragment();
    }

    // the screen that BakongInfoCallback3 goes on to (the KHQR standee application)
    String pendingScreen;

    static void setPendingScreen(HomeActivity x0, String screen) {
        // Stores the screen name in pendingScreen, overwriting any earlier value.
        x0.pendingScreen = screen;
    }

    static GeneratedBindingBase2 getBinding(HomeActivity x0) {
        // Exposes the root binding, which is set in onCreate.
        return x0.binding2;
    }

    // the panel button's click once the statement filter is reset (the button is hidden then)
    static void access$4200(View view) {
    }

    // The answers of the home screen's three-button dialogs (DialogEventObserver2, DialogEventObserver3):
    // the dialog's handler and controller and whether it was confirmed. Nothing in the tree creates those
    // observers or sets the handler and the controller.
    interface HomeDialogHandler {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    interface HomeDialogController {
        void cancel();
    }

    HomeDialogHandler dialogHandler;
    HomeDialogController dialogController;
    boolean confirmed;

    static HomeDialogHandler getDialogHandler(HomeActivity x0) {
        return x0.dialogHandler;
    }

    static HomeDialogController getDialogController(HomeActivity x0) {
        return x0.dialogController;
    }

    /**
     * Stores the dialog's confirmed flag in the confirmed field.
     */
    void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    // the results that TransferCallbackBridge does not handle itself go to the framework's handling
    static void access$4100(HomeActivity x0, int requestCode, int resultCode, Intent data) {
        // Calls the framework's onActivityResult through superOnActivityResult, which can make
        // that super call for code outside this class.
        x0.superOnActivityResult(requestCode, resultCode, data);
    }

    public void onTransferDismissed() {
    }

    public void onTransferReset() {
    }

    @Override
    public void onProviderInstallFailed(int i, Intent intent) {
    }

    @Override
    public void onProviderInstalled() {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so nothing is checked at run time and the
        // original throwable is thrown unchanged. At call sites T is inferred as RuntimeException,
        // so no throws clause is required.
        throw (T) thrown;
    }

    void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets access$4100 reach the superclass's onActivityResult, which other classes cannot
        // call on this instance directly.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Members that the class's interfaces ask of it and that no piece holds: where another method of
    // the class does the same, they hand on to it.
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showError(String message) {
        // An error message alone becomes a dialog with an empty title.
        showErrorDialog("", message);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void refreshView() {
        // Reloads the same way the static invokeReloadData does.
        reloadData();
    }

    // AppNavigator (through BaseView): the home page, the message dialog, the way back to the start
    @Override
    public void gotoHomeScreen() {
        // Both home navigations open the exchange-rate landing page through onConfirm.
        onConfirm();
    }

    @Override
    public void gotoMainScreen() {
        onConfirm();
    }

    @Override
    public void openScreenA(String title, String message) {
        // Both screens show the same titled error dialog.
        showErrorDialog(title, message);
    }

    @Override
    public void openScreenB(String title, String message) {
        showErrorDialog(title, message);
    }

    @Override
    public void gotoSplashScreen() {
        // Logs out and restarts at AlertActivity, the same as gotoLoginFragment.
        gotoLoginFragment();
    }

    @Override
    public void showHome() {
        showMainFragment();
    }

    @Override
    public void navigateHome() {
        showMainFragment();
    }

    @Override
    public void showResult(String accountNo, Boolean trueMoneyIsShow, String trueMoneyPhoneNumber, String trueMoneyAmount, String trueMoneyAmountCurrency) {
        // The account number is dropped, and only the four wallet values go on to
        // showResultMessage.
        showResultMessage(trueMoneyIsShow, trueMoneyPhoneNumber, trueMoneyAmount, trueMoneyAmountCurrency);
    }

    @Override
    public void showFixedDeposit(PreFixedDeposit preFixedDeposit, FixedData fixedData, boolean canRelease, boolean canRenew, boolean canWithdraw) {
        // Only the fixed data is used; the deposit and the three flags are not passed on.
        onFixedDataLoaded(fixedData);
    }

    @Override
    public void gotoLanguageActivityAndShowNeedUpdateDialog(String title, String message) {
        // The title and message are not shown, and the user is logged out as in
        // gotoLanguageActivityWithMaintain.
        gotoLanguageActivityWithMaintain();
    }

    @Override
    public void showLoadingState() {
        showLoading2();
    }

    @Override
    public void showSubmitting() {
        showLoading2();
    }

    @Override
    public void hideSubmitting() {
        hideLoading2();
    }

    @Override
    public void enableConfirm() {
        enableSubmitButton();
    }

    @Override
    public void showSessionExpired() {
        gotoLoginFragment();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onError(String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void hideLoadingState() {
        hideLoading2();
    }

    @Override
    public void navigateBack() {
        // Goes through the dispatcher, so the BackPressCallback2 registered in onCreate handles it
        // as a real back press.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Only clickability changes; whether the OK frame is visible depends on the current
        // toolbar layout.
        binding2.mainContentBinding.toolBar.okFrame.setClickable(enabled);
    }

    @Override
    public void disableConfirm() {
        setSubmitEnabled(false);
    }

    @Override
    public void gotoLoginActivityAndShowBranchesDialog(String msg, String branchData) {
        // The message and branch data are not used, and the user is logged out as in
        // gotoLoginFragment.
        gotoLoginFragment();
    }

    // The rest of what PaymentView3 and TransferQrView ask of any host: the home screen shows none of it.
    @Override
    public void showConfirmDialog() {
    }

    @Override
    public void onPayClicked() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showSuccessDialog() {
    }

    @Override
    public void showPendingDialog() {
    }

    @Override
    public void showDatePicker() {
    }

    @Override
    public void hideFailureDialog() {
    }

    @Override
    public void hidePaymentForm() {
    }

    @Override
    public void showSecondStep() {
    }

    @Override
    public void showTimeout() {
    }

    @Override
    public void hideAmountError() {
    }

    @Override
    public void refreshList() {
    }

    @Override
    public void clearFields() {
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void showPaymentSuccess() {
    }

    @Override
    public void showBiometricPrompt() {
    }

    @Override
    public void showSplash() {
    }

    @Override
    public void resetForm() {
    }

    @Override
    public void showWarning() {
    }

    @Override
    public void showFaceIdPrompt() {
    }

    @Override
    public void showStatus(int number) {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public void hideSuccessDialog() {
    }

    @Override
    public void clearInputs() {
    }

    @Override
    public void showFailureDialog() {
    }

    @Override
    public void showListItem(ListItem item) {
    }

    @Override
    public void showAccountResponse(AccountResponseHolder holder) {
    }

    @Override
    public void showOtpInput() {
    }

    @Override
    public void showRejectDialog() {
    }

    @Override
    public void showAmountError() {
    }

    @Override
    public void showEmptyList() {
    }

    @Override
    public void showTransferSummary() {
    }

    @Override
    public void showPinDialog() {
    }

    @Override
    public void showBalance() {
    }

    @Override
    public void showReceipt() {
    }

    @Override
    public void clearError() {
    }

    @Override
    public void hideWarning() {
    }

    @Override
    public void showLimitReached() {
    }

    @Override
    public void clearForm() {
    }

    // The pieces rethrow through these helpers under two more names.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The home page's buttons (PaymentView3): the contact page is the one screen of this activity named for one.
    @Override
    public void onInfoClick() {
        openContactScreen();
    }

    @Override
    public void onMenuClick() {
    }

    @Override
    public void onFavoriteClick() {
    }

    @Override
    public void onTransferClick() {
    }

    @Override
    public void onEditClick() {
    }

    @Override
    public void onShareClick() {
    }

    @Override
    public void onHistoryClick() {
    }

    @Override
    public void onChartClick() {
    }

    @Override
    public void onNoticeClick() {
    }

    @Override
    public void onSettingsClick() {
    }

    @Override
    public void proceed() {
    }

    // MainHomeNavigator: the screens that MainHomeViewModel opens, each through the method of this activity
    // that shows it; the screens that no method here shows go into the content container.
    private void showInContainer(androidx.fragment.app.Fragment fragment, DisplayMode mode, String title) {
        // The mode is selected first so the toolbar buttons and drawer icon are set, then the
        // title, which onMenuItemSelected leaves alone. The fragment is placed last, in the same
        // container the reflected helper uses.
        onMenuItemSelected(mode);
        setToolbarTitle(title);
        ShowFragmentKt.showFragment(getSupportFragmentManager(), fragment, R.id.container);
    }

    @Override
    public void openDashboard() {
        onConfirm();
    }

    @Override
    public void openMainHome() {
        onConfirm();
    }

    @Override
    public void openLanding() {
        onConfirm();
    }

    // the tutorial pages over the home screen; "skip" closes them
    @Override
    public void openOnboarding() {
        binding2.tutorialBinding.pager.setAdapter(new TutorialPagerAdapter());
        binding2.tutorialBinding.layoutTutorial.setVisibility(View.VISIBLE);
        // The skip click only hides the tutorial layout; the pager keeps its adapter.
        binding2.tutorialBinding.skipText.setOnClickListener(v -> binding2.tutorialBinding.layoutTutorial.setVisibility(View.GONE));
    }

    @Override
    public void openStatement(boolean initFilter) {
        // The filter is reset before the new StatementFragment is created, so the page starts from
        // a clean filter.
        if (initFilter) {
            getFilterViewModel().reset();
        }
        showInContainer(new StatementFragment(), DisplayMode.STATEMENT, getString(R.string.nav_account_statement));
    }

    @Override
    public void openStatementFilter() {
        showInContainer(new StatementFilterFragment(), DisplayMode.STATEMENT, getString(R.string.nav_account_statement));
    }

    @Override
    public void openDepositedAccounts() {
        showInContainer(new BalanceFragment(), DisplayMode.ACCOUNTS, getString(R.string.text_deposited_account_title));
    }

    @Override
    public void openFundTransfer(String accountNo, boolean isShowTrueMoney, String phoneNumber, String transferAmount,
                                 String transferAmountCurrency) {
        try {
            // Wraps the checked exceptions of openTransferDialog so this override needs no throws
            // clause.
            openTransferDialog(accountNo, isShowTrueMoney, phoneNumber, transferAmount, transferAmountCurrency);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void openTransfer() {
        // Opens the transfer dialog with an empty account number, no wallet flag and null wallet
        // values.
        openFundTransfer("", false, null, null, null);
    }

    @Override
    public void openFixedDeposit() {
        initFixedDepositScreen();
    }

    @Override
    public void openNotifications() {
        openNotificationsScreen();
    }

    @Override
    public void openNotificationDetail(String notificationId, int notificationType) {
        showMessageWithCode(notificationId, notificationType);
    }

    @Override
    public void openTopUp() {
        // Opens the top-up page through showReflectedFragment.
        showReflectedFragment();
    }

    @Override
    public void openBillPayment() {
        try {
            // The checked exceptions of showCardFragment are rethrown unchanged through rethrow$.
            showCardFragment();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // the tree holds no cash-withdrawal screen
    @Override
    public void openCashWithdrawal() {
    }

    @Override
    public void openBankRegistration() {
        // Starts RegistrationActivity without extras.
        startActivity(new Intent(this, RegistrationActivity.class));
    }

    @Override
    public void openCheque() {
        showInContainer(new ChequeFragment(), DisplayMode.CHEQUE, getString(R.string.nav_cheque));
    }

    @Override
    public void openCreditCard() {
        // The credit-card page and its dashboard both place CreditCardFragment through
        // showDefaultFragment.
        showDefaultFragment();
    }

    @Override
    public void openCreditCardDashboard() {
        showDefaultFragment();
    }

    @Override
    public void openCreditCardChooser() {
        openHelpScreen();
    }

    @Override
    public void openCreditCardDetail() {
        // Starts CreditCardInfoActivity without extras.
        startActivity(new Intent(this, CreditCardInfoActivity.class));
    }

    @Override
    public void openDocumentUpload() {
        openSettingsFragment();
    }

    @Override
    public void openHousingLoan() {
        openProfileFragment();
    }

    @Override
    public void openExchangeRates() {
        openDefaultFragment();
    }

    @Override
    public void openAnnouncements() {
        openHomeFragment();
    }

    // the KHQR standee application (BakongInfoCallback3 opens it once the Bakong accounts are in)
    @Override
    public void openPrintedQr() {
        setupNavigation();
    }

    @Override
    public void showPendingItem(ListItem item) {
        showListItem(item);
    }

    @Override
    public void onPendingItemsFinished() {
        // Ends the loading state that reloadData started before asking for the pending items.
        hideLoading2();
    }

    // the statement's feature status is in: the filter opens
    @Override
    public void onFeatureStatusChecked() {
        openStatementFilter();
    }

    // the settings' feature status is in: the settings page opens
    @Override
    public void onFeatureStatusLoaded() {
        showMainFragment();
    }

    @Override
    public void onFlagSet() {
        // Opens the exchange-rate landing page through openMainHome and onConfirm.
        openMainHome();
    }

    @Override
    public void onFlagCleared() {
    }

    // quick login is off or not set up: the home screen offers nothing for it
    @Override
    public void onQuickLoginUnavailable() {
    }

    @Override
    public void promptQuickLogin() {
        // The result is dropped; the dialogs that isFingerprintAvailable may show are the only
        // visible effect.
        isFingerprintAvailable();
    }
}
