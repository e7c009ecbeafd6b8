package app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.security.ProviderInstaller;
import io.reactivex.rxjava3.core.Observer;
import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;

public class HomeActivity extends BaseOverlayActivity implements Navigator, PostLoginView5, StringCallback2,
        DrawerViewCallbacks, TransferQrView, ItemCallback, StringCallback, IndexSelectionListener,
        CreditCardContract, ActionListener3, PopupTimeoutListener, BaseView, Marker5, FixedDepositView, BillReceiver7,
        PaymentView3, ProgressView, ProgressView2, ViewEventListener, StatementFilterView,
        ProviderInstaller.ProviderInstallListener {
    private MainHomeViewModel presenter;
    private GeneratedBindingBase2 binding2;
    private FilterViewModel binding;
    private LinearLayoutManager layoutManager;
    Observer<Boolean> booleanObserver = new BooleanObserver4(this);
    NavigationAdapter menuController;
    ActionBarDrawerToggle drawerToggle;
    QuickLoginRepository3 loadingController;
    OtpRemoteSource contentBinding;
    ExchangeRateFragment depositFormFragment;
    FeatureStatusRepository appBinding;
    private DrawerViewModel refreshState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get google service update guard save SSL information
        ProviderInstaller.installIfNeededAsync(this, this);
        binding2 = DataBindingUtil.setContentView(this, R.layout.activity_base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            ViewCompat.setOnApplyWindowInsetsListener(binding2.mainContent, new InsetsPaddingListener2(this));
        }

        getOnBackPressedDispatcher().addCallback(new BackPressCallback2(this, true));
        setupMainViewModel();
        setupScrollViewModel();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        setupToolbarAndListeners();
        setupRecyclerView();

        // Restore if present; otherwise route from Intent
        if (presenter.restoreState(this, savedInstanceState)) return;

        handleIntentExtras();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        HomeScreenState state = presenter.getCurrentMenu();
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

    private void setupMainViewModel() {
        presenter = new ViewModelProvider(this).get(MainHomeViewModel.class);
        presenter.setNavigator(this);
        binding2.setMainHomeViewModel(presenter);
        presenter.initFeatureModules(this);
        if (appBinding == null) {
            this.appBinding = new FeatureStatusRepository();
            appBinding.attachContext(this);
        }
        presenter.initRepositories(appBinding);
        presenter.loadDashboard();
    }

    private void setupScrollViewModel() {
        refreshState = new ViewModelProvider(this).get(DrawerViewModel.class);
        refreshState.setNavigator(this);
        binding2.setDrawerViewModel(refreshState);
    }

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
            int shifted = positionKey + positionLength;
            positionCodes[positionLength] = mapper.fromValue((shifted & value) + (shifted | value) - positionOffset);
            positionLength = (positionLength & 1) + (positionLength | 1);
        }
        int accountOptionPosition = intent.getIntExtra(new String(positionCodes, 0, positionLength), 1);
        short lockKey = (short) (KeySalt.seed() ^ 0x4f0f);
        int[] lockCodes = new int["".length()];
        CodePointReader lockReader = new CodePointReader("");
        int lockLength = 0;
        while (lockReader.hasNext()) {
            int codePoint = lockReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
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
        boolean lockAccountOpt = intent.getBooleanExtra(new String(lockCodes, 0, lockLength), false);
        int coordinatorSeed = KeySalt.seed();
        String xCoordinator = intent.getStringExtra(BakongWidgetFactory.decodeMinimal("",
                (short) ((coordinatorSeed | 0x541d) & (~coordinatorSeed | ~21533))));
        String tType = getIntent().getStringExtra(StringDecoder.decryptSecond("",
                (short) (KeyBias.seed() ^ 0xffffd16b)));
        int titleSeed = KeyMask.seed();
        String accountTitle = intent.getStringExtra(StringDecoder.decrypt("",
                (short) ((titleSeed | 0xffffeb2c) & (~titleSeed | ~-5332))));
        presenter.applyLaunchExtras(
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

    private void attachPaymentHelper() {
        ensurePaymentHelper();
        presenter.checkLoginAndLoad(loadingController);
    }

    private void detachPaymentHelper() {
        ensurePaymentHelper();
        presenter.checkRestrictedFeatures(loadingController);
    }

    private void ensurePaymentHelper() {
        if (loadingController == null) {
            loadingController = new QuickLoginRepository3();
            loadingController.attachContext(this);
        }
    }

    private void ensureListenerHelper() {
        if (contentBinding == null) {
            contentBinding = new OtpRemoteSource();
            contentBinding.attachContext(this);
        }
    }

    private void setupToolbarAndListeners() {
        binding2.appBar.toolbarLayout.backButton.setOnClickListener(new ActivityBackClickListener(this));

        binding2.appBar.toolbarLayout.toolbar.setTitle("");
        //set toolbar as actionbar
        setSupportActionBar(binding2.appBar.toolbarLayout.toolbar);

        binding2.appBar.toolbarLayout.iconButton.setOnClickListener(new ToolbarIconClickListener(this));
        binding2.appBar.toolbarLayout.dismissButton.setOnClickListener(new DismissClickListener5(this));
        binding2.appBar.toolbarLayout.shortcutButton.setOnClickListener(new StaticInvokeClickListener(this));
        binding2.appBar.toolbarLayout.fragmentButton.setOnClickListener(new ReflectiveFragmentClickListener(this));
        setupDrawerToggle();
        setToolbarTitle(getString(R.string.text_deposited_account_title));
        binding2.appBar.toolbarLayout.upButton.setOnClickListener(new BackClickListener2(this));
        binding2.appBar.toolbarLayout.actionButton.setOnClickListener(new ClickHandler5(this));
    }

    private boolean isLoadingVisible() {
        return binding2.loadingLayout.loadingView.getVisibility() == View.VISIBLE;
    }

    private void setupDrawerToggle() {
        drawerToggle = new ActionBarDrawerToggle(this, binding2.drawerLayout, binding2.appBar.toolbarLayout.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerToggle.setDrawerArrowDrawable(new DrawerArrowIcon(this));
        binding2.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        menuController = new NavigationAdapter();
        menuController.setItemCallback(new DrawerItemCallback(this));
        binding2.drawerContent.menuList.setLayoutManager(layoutManager);
        binding2.drawerContent.menuList.setAdapter(menuController);
        setNavTextColors();
        updateScrollFlag();
        binding2.drawerContent.menuList.addOnScrollListener(new MenuScrollListener(this));
    }

    private void updateScrollFlag() {
        if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == presenter.getMenuItems().size() - 1) {
            refreshState.showProgress.set(false);
        } else {
            refreshState.showProgress.set(true);
        }
    }

    private void setNavTextColors() {
        binding2.drawerContent.bottomNavigation.startTab.setTextColor(
                getResources().getColorStateList(R.color.nav_bottom_text_color));
        binding2.drawerContent.bottomNavigation.endTab.setTextColor(
                getResources().getColorStateList(R.color.nav_bottom_text_color));
    }

    private void reloadData() {
        presenter.onSessionExpired();
        hideContent();
        getNavigator().fetchPendingItems();
    }

    @Override
    public void onClick(View v) {
        onConfirm();
        binding2.drawerLayout.closeDrawers();
    }

    @Override
    public void onBind(View v) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        showRemindDialog2();
        binding2.drawerLayout.closeDrawers();
    }

    @Override
    public void onLongClick(View v) {
        showMainFragment();
        binding2.drawerLayout.closeDrawers();
    }

    @Override
    public void onLoginRequested() {
        if (MainApplication.active) {
            BakongTransferViewModel viewModel = new ViewModelProvider(this).get(BakongTransferViewModel.class);
            KhqrPopup dialog = new KhqrPopup(this, this, viewModel);
            dialog.show();
        } else {
            FragmentHostActivity.Companion.start(this, DialogMessages.LOGIN);
        }
    }

    @Override
    public void onRetryRequested() {
        BakongTransferViewModel viewModel = new ViewModelProvider(this).get(BakongTransferViewModel.class);
        KhqrPopup dialog = new KhqrPopup(this, this, viewModel);
        dialog.show();
    }

    @Override
    public void openSecondaryScreen() {
        Intent intent = new Intent(this, SettingActivity.class);
        short key = (short) (KeySalt.seed() ^ 0x32d9);
        int seed = KeySalt.seed();
        intent.putExtra(CertificateLoader.decryptString("",
                key, (short) ((seed | 0x180e) & (~seed | ~6158))), ChequeFileArgs.SECONDARY);
        startActivity(intent);
    }

    @Override
    public void openTermsScreen() {
        FragmentHostActivity.Companion.start(this, DialogMessages.TERMS);
    }

    @Override
    public void showPayment(PaymentData paymentData) {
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

    @Override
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

    public void openNotificationsScreen() {
        Intent intent = new Intent(this, SettingActivity.class);
        int seed = KeyPad.seed();
        int secondSeed = KeyPad.seed();
        intent.putExtra(BinaryUtils.decryptString("",
                (short) ((seed | 0xffffc7d2) & (~seed | ~-14382)),
                (short) (~-11971 & secondSeed | ~secondSeed & ~0x2ec2)), ChequeFileArgs.NOTIFICATIONS);
        startActivity(intent);
    }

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
        intent.putExtra(new String(codes, 0, length), ChequeFileArgs.NOTIFICATION_DETAIL);
        int idSeed = KeyPad.seed();
        short idKey = (short) ((idSeed | 0xffffa0bc) & (~idSeed | ~-24388));
        short idOffset = (short) (KeyPad.seed() ^ 0xffff9b6b);
        int[] idCodes = new int["".length()];
        CodePointReader idReader = new CodePointReader("");
        int idLength = 0;
        while (idReader.hasNext()) {
            int codePoint = idReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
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
        presenter.logout();
        Intent intent = new Intent(this, AlertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void openPrivacyScreen() {
        FragmentHostActivity.Companion.start(this, DialogMessages.PRIVACY);
    }

    @Override
    public void openContactScreen() {
        FragmentHostActivity.Companion.start(this, DialogMessages.CONTACT);
    }

    @Override
    public void showErrorDialog() {
        Intent intent = new Intent(this, SettingActivity.class);
        int seed = KeySalt.seed();
        intent.putExtra(StringDecoder.decryptThird("", (short) ((seed | 0x4672) & (~seed | ~18034))),
                ChequeFileArgs.ERROR);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        Intent intent = new Intent(this, FirstLoginActivity2.class);
        int seed = KeyBias.seed();
        intent.putExtra(StorageLocator.decodeClassName("",
                (short) ((seed | 0xffff969b) & (~seed | ~-26981))), ChangeReason.USER_REQUEST);
        startActivity(intent);
    }

    @Override
    public void hideLoading() {
        presenter.fetchFeatureStatus();
    }
}
