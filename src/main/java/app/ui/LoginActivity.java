package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

//@formatter:off
public class LoginActivity extends UCBActivity implements ReferenceCheckView, View.OnClickListener, HomeNavigator, NavigationView2 {
    public static final String keyAlpha;
    public static final String keyBeta;
    public static final String keyGamma;
    public static final String keyDelta;
    public static final String keyEpsilon;

    Toolbar toolbar;
    ImageButton backButton;
    private Button quickIdTabButton;
    private Button accountTabButton;
    private ConstraintLayout qrCodeLayout;
    TextView toolbarText;
    ReportSink loginPresenter;
    ImageButton qrCodeButton;
    // the launch extras are handed to the first fragment only once
    private boolean sep1loaded = false;

    // the key strings are decoded once when the class is loaded
    static {
        short alphaKey = (short) (0x2d17 ^ NorthKey.value());
        short alphaStep = (short) (0x356a ^ NorthKey.value());
        int[] alphaChars = new int["".length()];
        StringCursor alphaCursor = new StringCursor("");
        int alphaLength = 0;
        while (alphaCursor.hasNext()) {
            int ch = alphaCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            alphaChars[alphaLength] = codec.fromCode(code - ((alphaLength * alphaStep) ^ alphaKey));
            alphaLength++;
        }
        keyAlpha = new String(alphaChars, 0, alphaLength);

        int betaSeed = SouthKey.value();
        keyBeta = StringDecoder.decodeLinear("", (short) (InnerKey.value() ^ betaSeed ^ 0x716aa31e),
                (short) (InnerKey.value() ^ 0xffffbc1c));

        short gammaKey = (short) (EastKey.value() ^ 0x3e21);
        int[] gammaChars = new int["".length()];
        StringCursor gammaCursor = new StringCursor("");
        int gammaLength = 0;
        while (gammaCursor.hasNext()) {
            int ch = gammaCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            gammaChars[gammaLength] = codec.fromCode(gammaKey + gammaKey + gammaKey + gammaLength + code);
            gammaLength++;
        }
        keyGamma = new String(gammaChars, 0, gammaLength);

        int deltaSeed = EastKey.value() ^ 0xbd6d51b4;
        short deltaKey = (short) (SouthKey.value() ^ deltaSeed);
        int[] deltaChars = new int["".length()];
        StringCursor deltaCursor = new StringCursor("");
        int deltaLength = 0;
        while (deltaCursor.hasNext()) {
            int ch = deltaCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = KeyTable.keys[deltaLength % KeyTable.keys.length];
            deltaChars[deltaLength] = codec.fromCode(code - (mask ^ (deltaKey + deltaLength)));
            deltaLength++;
        }
        keyDelta = new String(deltaChars, 0, deltaLength);

        int epsilonSeed = NorthKey.value();
        keyEpsilon = KeyTable.decodeShifted("", (short) (WestKey.value() ^ epsilonSeed ^ 0x171bc2c));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // a helper is looked up by reflection and called with this activity
            short guardKey = (short) (WestKey.value() ^ 0xffffbce8);
            int[] guardChars = new int["".length()];
            StringCursor guardCursor = new StringCursor("");
            int guardLength = 0;
            while (guardCursor.hasNext()) {
                int ch = guardCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                guardChars[guardLength] = codec.fromCode(guardKey + guardKey + guardKey + guardLength + code);
                guardLength++;
            }
            Class<?> guardClass = Class.forName(new String(guardChars, 0, guardLength));
            Class<?>[] guardParameterTypes = new Class[1];
            short guardParamKey = (short) (WestKey.value() ^ ~0x1359);
            int[] guardParamChars = new int["".length()];
            StringCursor guardParamCursor = new StringCursor("");
            int guardParamLength = 0;
            while (guardParamCursor.hasNext()) {
                int ch = guardParamCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = KeyTable.keys[guardParamLength % KeyTable.keys.length];
                guardParamChars[guardParamLength] = codec.fromCode(code - (mask ^ (guardParamKey + guardParamLength)));
                guardParamLength++;
            }
            guardParameterTypes[0] = Class.forName(new String(guardParamChars, 0, guardParamLength));
            Object[] guardArguments = {this};
            short guardNameKey = (short) (NorthKey.value() ^ 0x3c6f);
            int[] guardNameChars = new int["".length()];
            StringCursor guardNameCursor = new StringCursor("");
            int guardNameLength = 0;
            while (guardNameCursor.hasNext()) {
                int ch = guardNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                guardNameChars[guardNameLength] = codec.fromCode(code - (guardNameKey + guardNameKey + guardNameKey + guardNameLength));
                guardNameLength++;
            }
            Method guardMethod = guardClass.getDeclaredMethod(new String(guardNameChars, 0, guardNameLength), guardParameterTypes);
            try {
                guardMethod.setAccessible(true);
                guardMethod.invoke(null, guardArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            setContentView(R.layout.activity_login);
            setupWindowInsets(findViewById(R.id.appbar), findViewById(R.id.root));
            getOnBackPressedDispatcher().addCallback(new LoginBackPressedCallback(this, true));

            progressBarLoading = (LinearLayout) findViewById(R.id.progressBarLoading);
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitle("");
            setSupportActionBar(toolbar);

            toolbarText = (TextView) findViewById(R.id.toolbar_text);
            quickIdTabButton = (Button) findViewById(R.id.btn_quickid);
            accountTabButton = (Button) findViewById(R.id.btn_account);
            backButton = (ImageButton) findViewById(R.id.imgBtn_previous);
            qrCodeButton = (ImageButton) findViewById(R.id.imgBtn_qrcode);
            qrCodeLayout = (ConstraintLayout) findViewById(R.id.layout_qrcode);

            qrCodeLayout.setOnClickListener(this);
            backButton.setOnClickListener(this);
            qrCodeButton.setOnClickListener(this);
            quickIdTabButton.setOnClickListener(this);
            accountTabButton.setOnClickListener(this);

            String notificationId = getIntent().getStringExtra(KeyTable.decodeMasked("", (short) (LowerKey.value() ^ 0x5bf6)));

            short typeKey = (short) (LowerKey.value() ^ 0x2b0f);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                typeChars[typeLength] = codec.fromCode(codec.toCode(ch) - (typeKey ^ typeLength));
                typeLength++;
            }
            int notificationType = getIntent().getIntExtra(new String(typeChars, 0, typeLength), 1);

            short showKey = (short) (SouthKey.value() ^ 0x436b);
            int[] showChars = new int["".length()];
            StringCursor showCursor = new StringCursor("");
            int showLength = 0;
            while (showCursor.hasNext()) {
                int ch = showCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = KeyTable.keys[showLength % KeyTable.keys.length];
                showChars[showLength] = codec.fromCode(((showKey + showKey + showLength) ^ mask) + code);
                showLength++;
            }
            Boolean trueMoneyIsShow = getIntent().getBooleanExtra(new String(showChars, 0, showLength), false);

            short phoneKey = (short) (OuterKey.value() ^ 0xffffadcc);
            int[] phoneChars = new int["".length()];
            StringCursor phoneCursor = new StringCursor("");
            int phoneLength = 0;
            while (phoneCursor.hasNext()) {
                int ch = phoneCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                phoneChars[phoneLength] = codec.fromCode(code - (phoneKey + phoneKey + phoneLength));
                phoneLength++;
            }
            String trueMoneyPhoneNumber = getIntent().getStringExtra(new String(phoneChars, 0, phoneLength));

            short amountKey = (short) (InnerKey.value() ^ ~0x11b);
            int[] amountChars = new int["".length()];
            StringCursor amountCursor = new StringCursor("");
            int amountLength = 0;
            while (amountCursor.hasNext()) {
                int ch = amountCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                amountChars[amountLength] = codec.fromCode(amountKey + amountKey + amountLength + code);
                amountLength++;
            }
            String trueMoneyAmount = getIntent().getStringExtra(new String(amountChars, 0, amountLength));

            short currencyKey = (short) (WestKey.value() ^ 0xffffe76e);
            short currencyStep = (short) (WestKey.value() ^ 0xffffd5b2);
            int[] currencyChars = new int["".length()];
            StringCursor currencyCursor = new StringCursor("");
            int currencyLength = 0;
            while (currencyCursor.hasNext()) {
                int ch = currencyCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = KeyTable.keys[currencyLength % KeyTable.keys.length];
                currencyChars[currencyLength] = codec.fromCode(code - (mask ^ (currencyLength * currencyStep + currencyKey)));
                currencyLength++;
            }
            String trueMoneyAmountCurrency = getIntent().getStringExtra(new String(currencyChars, 0, currencyLength));

            // the repository is created by a static factory found by reflection
            Class<?> repositoryFactoryClass = Class.forName(StringDecoder.decodeStepped("", (short) (EastKey.value() ^ 0x522f),
                    (short) (EastKey.value() ^ 0x60ae)));
            Class<?>[] repositoryParameterTypes = new Class[1];
            repositoryParameterTypes[0] = Class.forName(TextDecoder.decode("", (short) (UpperKey.value() ^ ~0x74ad),
                    (short) (UpperKey.value() ^ 0xffffd76b)));
            Object[] repositoryArguments = {this};
            short repositoryNameKey = (short) (UpperKey.value() ^ ~0x213e);
            short repositoryNameStep = (short) (UpperKey.value() ^ 0xffffaadd);
            int[] repositoryNameChars = new int["".length()];
            StringCursor repositoryNameCursor = new StringCursor("");
            int repositoryNameLength = 0;
            while (repositoryNameCursor.hasNext()) {
                int ch = repositoryNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                repositoryNameChars[repositoryNameLength] = codec.fromCode(codec.toCode(ch) - (repositoryNameKey + repositoryNameLength) + repositoryNameStep);
                repositoryNameLength++;
            }
            Method repositoryFactory = repositoryFactoryClass.getDeclaredMethod(new String(repositoryNameChars, 0, repositoryNameLength), repositoryParameterTypes);
            Object repositoryResult;
            try {
                repositoryFactory.setAccessible(true);
                repositoryResult = repositoryFactory.invoke(null, repositoryArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            LoginRepository repository = (LoginRepository) repositoryResult;

            // the presenter is built through its constructor by reflection
            short presenterKey = (short) (InnerKey.value() ^ 0xffffa361);
            int[] presenterChars = new int["".length()];
            StringCursor presenterCursor = new StringCursor("");
            int presenterLength = 0;
            while (presenterCursor.hasNext()) {
                int ch = presenterCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                presenterChars[presenterLength] = codec.fromCode((presenterKey ^ presenterLength) + code);
                presenterLength++;
            }
            Class<?> presenterClass = Class.forName(new String(presenterChars, 0, presenterLength));
            Class<?>[] presenterParameterTypes = new Class[2];
            presenterParameterTypes[0] = Class.forName(NameDecoder.decode("", (short) (OuterKey.value() ^ 0xffffeb11),
                    (short) (OuterKey.value() ^ 0xffffba48)));
            presenterParameterTypes[1] = Class.forName(SymbolDecoder.decodeWithStep("", (short) (SouthKey.value() ^ 0x7b6b), (short) (SouthKey.value() ^ 0x7f72)));
            Object[] presenterArguments = {this, repository};
            Constructor<?> constructor = presenterClass.getConstructor(presenterParameterTypes);
            Object presenterInstance;
            try {
                constructor.setAccessible(true);
                presenterInstance = constructor.newInstance(presenterArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            LoginController presenterImpl = (LoginController) (loginPresenter = (LoginController) presenterInstance);

            // the launch extras are handed to the presenter
            Class<?> initClass = Class.forName(StringDecoder.decodeSimple("", (short) (NorthKey.value() ^ 0x4bf8)));
            Class<?>[] initParameterTypes = new Class[6];
            short firstTypeKey = (short) (SouthKey.value() ^ 0x251c);
            short firstTypeStep = (short) (SouthKey.value() ^ 0x5f60);
            int[] firstTypeChars = new int["".length()];
            StringCursor firstTypeCursor = new StringCursor("");
            int firstTypeLength = 0;
            while (firstTypeCursor.hasNext()) {
                int ch = firstTypeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                firstTypeChars[firstTypeLength] = codec.fromCode(code - (firstTypeKey ^ (firstTypeLength * firstTypeStep)));
                firstTypeLength++;
            }
            initParameterTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
            initParameterTypes[1] = int.class;
            short thirdTypeKey = (short) (OuterKey.value() ^ 0xfffff1e0);
            short thirdTypeStep = (short) (OuterKey.value() ^ 0xffffa884);
            int[] thirdTypeChars = new int["".length()];
            StringCursor thirdTypeCursor = new StringCursor("");
            int thirdTypeLength = 0;
            while (thirdTypeCursor.hasNext()) {
                int ch = thirdTypeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                thirdTypeChars[thirdTypeLength] = codec.fromCode(thirdTypeKey + thirdTypeLength + codec.toCode(ch) - thirdTypeStep);
                thirdTypeLength++;
            }
            initParameterTypes[2] = Class.forName(new String(thirdTypeChars, 0, thirdTypeLength));
            short fourthTypeKey = (short) (UpperKey.value() ^ 0xffff8ca6);
            int[] fourthTypeChars = new int["".length()];
            StringCursor fourthTypeCursor = new StringCursor("");
            int fourthTypeLength = 0;
            while (fourthTypeCursor.hasNext()) {
                int ch = fourthTypeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                fourthTypeChars[fourthTypeLength] = codec.fromCode(fourthTypeKey + fourthTypeKey + fourthTypeKey + fourthTypeLength + code);
                fourthTypeLength++;
            }
            initParameterTypes[3] = Class.forName(new String(fourthTypeChars, 0, fourthTypeLength));
            initParameterTypes[4] = Class.forName(LabelDecoder.decode("", (short) (LowerKey.value() ^ 0x7592)));
            short sixthTypeKey = (short) (LowerKey.value() ^ 0x52c2);
            int[] sixthTypeChars = new int["".length()];
            StringCursor sixthTypeCursor = new StringCursor("");
            int sixthTypeLength = 0;
            while (sixthTypeCursor.hasNext()) {
                int ch = sixthTypeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                sixthTypeChars[sixthTypeLength] = codec.fromCode(code - (sixthTypeKey + sixthTypeKey + sixthTypeKey + sixthTypeLength));
                sixthTypeLength++;
            }
            initParameterTypes[5] = Class.forName(new String(sixthTypeChars, 0, sixthTypeLength));
            Object[] initArguments = {notificationId, notificationType, trueMoneyIsShow, trueMoneyPhoneNumber, trueMoneyAmount, trueMoneyAmountCurrency};
            Method initMethod = initClass.getMethod(KeyTable.decodeMasked("", (short) (SouthKey.value() ^ 0x2316)), initParameterTypes);
            try {
                initMethod.setAccessible(true);
                initMethod.invoke(presenterImpl, initArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Class<?> watcherClass = Class.forName(KeyDecoder.decodeForward("", (short) (EastKey.value() ^ 0x28d)));
            Class<?>[] watcherParameterTypes = new Class[0];
            Object[] watcherArguments = new Object[0];
            short watcherNameKey = (short) (UpperKey.value() ^ ~0x1e34);
            int[] watcherNameChars = new int["".length()];
            StringCursor watcherNameCursor = new StringCursor("");
            int watcherNameLength = 0;
            while (watcherNameCursor.hasNext()) {
                int ch = watcherNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = KeyTable.keys[watcherNameLength % KeyTable.keys.length];
                watcherNameChars[watcherNameLength] = codec.fromCode((mask ^ (watcherNameKey + watcherNameKey + watcherNameLength)) + code);
                watcherNameLength++;
            }
            Method watcherGetter = watcherClass.getDeclaredMethod(new String(watcherNameChars, 0, watcherNameLength), watcherParameterTypes);
            Object watcher;
            try {
                watcherGetter.setAccessible(true);
                watcher = watcherGetter.invoke(null, watcherArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((SessionWatcher) watcher).start();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            SessionTimer.restart();
            InactivityTracker.onUserAction();
            switch (view.getId()) {
                case R.id.btn_account:
                    gotoLoginFragment();
                    break;
                case R.id.btn_quickid: {
                    short classKey = (short) (WestKey.value() ^ ~0x486b);
                    short classStep = (short) (WestKey.value() ^ 0xffff95f8);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        classChars[classLength] = codec.fromCode(codec.toCode(ch) - ((classLength * classStep) ^ classKey));
                        classLength++;
                    }
                    Class<?> presenterClass = Class.forName(new String(classChars, 0, classLength));
                    Class<?>[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short nameKey = (short) (WestKey.value() ^ ~0x65b8);
                    short nameStep = (short) (WestKey.value() ^ 0xfffff4f5);
                    int[] nameChars = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        nameChars[nameLength] = codec.fromCode(nameKey + nameLength + code - nameStep);
                        nameLength++;
                    }
                    Method method = presenterClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(loginPresenter, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    break;
                }
                case R.id.imgBtn_previous:
                    redirectToPreWelcomeScreenActivity();
                    break;
                case R.id.imgBtn_qrcode:
                case R.id.layout_qrcode: {
                    if (FeatureToggle.qrScanEnabled) {
                        Class<?> presenterClass = Class.forName(SymbolDecoder.decodeWithKey("", (short) (InnerKey.value() ^ 0xffffbd89)));
                        Class<?>[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short nameKey = (short) (OuterKey.value() ^ 0xffffb505);
                        short nameStep = (short) (OuterKey.value() ^ ~0x20c1);
                        int[] nameChars = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            nameChars[nameLength] = codec.fromCode(nameKey + nameLength + code + nameStep);
                            nameLength++;
                        }
                        Method method = presenterClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(loginPresenter, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } else {
                        Class<?> presenterClass = Class.forName(SymbolDecoder.decodeWithStep("", (short) (LowerKey.value() ^ 0x1b02),
                                (short) (LowerKey.value() ^ 0x54f3)));
                        Class<?>[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = presenterClass.getMethod(StringDecoder.decodeSimple("", (short) (SouthKey.value() ^ 0x153c)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(loginPresenter, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void gotoLoginFragment() {
        try {
            LoginFragment fragment = new LoginFragment();
            if (!sep1loaded) {
                fragment.setArguments(getIntentExtras());
                sep1loaded = true;
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Class<?> navigatorClass = Class.forName(TextDecoder.decode("", (short) (WestKey.value() ^ 0xffffb070),
                    (short) (WestKey.value() ^ 0xffffe370)));
            Class<?>[] parameterTypes = new Class[3];
            short typeKey = (short) (SouthKey.value() ^ 0x3acb);
            short typeStep = (short) (SouthKey.value() ^ 0x8d0);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                typeChars[typeLength] = codec.fromCode(code - (typeKey + typeLength) + typeStep);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            parameterTypes[1] = Class.forName(SymbolDecoder.decodeWithKey("",
                    (short) (LowerKey.value() ^ 0x50f1)));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, fragment, R.id.layout};
            short nameKey = (short) (WestKey.value() ^ 0xffffe08f);
            short nameStep = (short) (WestKey.value() ^ 0xffffb0e7);
            Method method = navigatorClass.getDeclaredMethod(NameDecoder.decode("", nameKey, nameStep),
                    parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            quickIdTabButton.setEnabled(true);
            accountTabButton.setEnabled(false);
            quickIdTabButton.setTextColor(DrawableLoader.getColor(R.color.btn_login_tab_active));
            accountTabButton.setTextColor(-1);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Bundle getIntentExtras() {
        return getIntent().getExtras();
    }

    public void clearIntentExtras() {
        Bundle bundle = new Bundle();
        getIntent().replaceExtras(bundle);
    }

    public void redirectToPreWelcomeScreenActivity() {
        Intent intent = new Intent(this, AlertActivity.class);
        intent.addFlags(335544320);
        intent.putExtra(StringDecoder.decodeStepped("", (short) (NorthKey.value() ^ 0x49bc),
                (short) (NorthKey.value() ^ 0x7993)), true);
        startActivity(intent);
        finish();
    }

    private void selectQuickIdTab() {
        quickIdTabButton.setEnabled(false);
        accountTabButton.setEnabled(true);
        accountTabButton.setTextColor(DrawableLoader.getColor(R.color.btn_login_tab_active));
        quickIdTabButton.setTextColor(-1);
    }

    @Override
    public void showLoginOptions() {
        LoginOptionViewModel viewModel = new ViewModelProvider(this).get(LoginOptionViewModel.class);
        new LoginOptionDialog(this, this, viewModel).show();
    }

    @Override
    public void openCardActivation() {
        Intent intent = new Intent(this, SelfActivationActivity.class);
        intent.putExtra(KeyDecoder.decodeForward("", (short) (LowerKey.value() ^ 0x72ec)),
                SelfActivationType.ACTIVATE_BY_CARD);
        startActivity(intent);
    }

    @Override
    public void openContactUs() {
        Intent intent = new Intent(this, WebContentActivity.class);
        short key = (short) (WestKey.value() ^ 0xffffc326);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = KeyTable.keys[length % KeyTable.keys.length];
            chars[length] = codec.fromCode(((key + key + length) ^ mask) + code);
            length++;
        }
        intent.putExtra(new String(chars, 0, length), WebContentType.CONTACT_US);
        startActivity(intent);
    }

    @Override
    public void proceed() {
        openBranchLocator();
    }

    @Override
    public void openBranchLocator() {
        Intent intent = new Intent(this, WebContentActivity.class);
        intent.putExtra(SymbolDecoder.decodeWithPair("", (short) (WestKey.value() ^ 0xffffcdb1),
                (short) (WestKey.value() ^ ~0x3cc5)), WebContentType.BRANCH_LOCATOR);
        startActivity(intent);
    }

    @Override
    public void openBranchActivation() {
        startActivity(new Intent(this, BranchActivationActivity.class));
    }

    @Override
    public void openExchangeRate() {
        Intent intent = new Intent(this, WebContentActivity.class);
        short key = (short) (EastKey.value() ^ 0x3cc3);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            chars[length] = codec.fromCode(code - (key + key + length));
            length++;
        }
        intent.putExtra(new String(chars, 0, length), WebContentType.EXCHANGE_RATE);
        startActivity(intent);
    }

    @Override
    public void openSignUp() {
        Intent intent = new Intent(this, RegistrationActivity.class);
        short key = (short) (WestKey.value() ^ 0xffffa363);
        short step = (short) (WestKey.value() ^ ~0x75d4);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = KeyTable.keys[length % KeyTable.keys.length];
            chars[length] = codec.fromCode(code - ((length * step + key) ^ mask));
            length++;
        }
        intent.putExtra(new String(chars, 0, length), RegistrationMode.SIGN_UP);
        startActivity(intent);
        finish();
    }

    @Override
    public void gotoMainScreenFromIntent() {
        short idKey = (short) (SouthKey.value() ^ 0x21e0);
        int[] idChars = new int["".length()];
        StringCursor idCursor = new StringCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int ch = idCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            idChars[idLength] = codec.fromCode(idKey + idKey + idLength + code);
            idLength++;
        }
        String notificationId = getIntent().getStringExtra(new String(idChars, 0, idLength));

        short typeKey = (short) (SouthKey.value() ^ 0x5878);
        short typeStep = (short) (SouthKey.value() ^ 0x3030);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = KeyTable.keys[typeLength % KeyTable.keys.length];
            typeChars[typeLength] = codec.fromCode(code - (mask ^ (typeLength * typeStep + typeKey)));
            typeLength++;
        }
        int notificationType = getIntent().getIntExtra(new String(typeChars, 0, typeLength), 1);

        Boolean trueMoneyIsShow = getIntent().getBooleanExtra(StringDecoder.decodeStepped("",
                (short) (WestKey.value() ^ 0xffffac51), (short) (WestKey.value() ^ ~0x5a04)), false);
        String trueMoneyPhoneNumber = getIntent()
                .getStringExtra(TextDecoder.decode("", (short) (SouthKey.value() ^ 0x6583),
                (short) (SouthKey.value() ^ 0x33c5)));
        String trueMoneyAmount = getIntent().getStringExtra(SymbolDecoder.decodeWithPair("",
                (short) (SouthKey.value() ^ 0x2caf), (short) (SouthKey.value() ^ 0x3829)));
        String trueMoneyAmountCurrency = getIntent().getStringExtra(SymbolDecoder.decodeWithKey("",
                (short) (OuterKey.value() ^ ~0x6c72)));
        gotoMainScreen(notificationId, notificationType, trueMoneyIsShow, trueMoneyPhoneNumber, trueMoneyAmount,
                trueMoneyAmountCurrency);
    }

    @Override
    public void gotoMainScreenForNotification(String notificationId, int notificationType) {
        gotoMainScreen(notificationId, notificationType, false, "", "", "");
    }

    @Override
    public void gotoMainScreenForTrueMoney(Boolean trueMoneyIsShow, String trueMoneyPhoneNumber, String trueMoneyAmount,
            String trueMoneyAmountCurrency) {
        gotoMainScreen("", 0, trueMoneyIsShow, trueMoneyPhoneNumber, trueMoneyAmount, trueMoneyAmountCurrency);
    }

    @Override
    public void gotoMainScreen(String notificationId, int notificationType, Boolean trueMoneyIsShow, String trueMoneyPhoneNumber,
            String trueMoneyAmount, String trueMoneyAmountCurrency) {
        try {
            hideProgressbar();
            AccountService accountService = (AccountService) ServiceLocator.get(ServiceKey.ACCOUNTS);
            Class<?> serviceClass = Class.forName(NameDecoder.decode("", (short) (SouthKey.value() ^ 0x67b1),
                    (short) (SouthKey.value() ^ 0x4d67)));
            Class<?>[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method getter = serviceClass.getMethod(SymbolDecoder.decodeWithStep("", (short) (NorthKey.value() ^ 0x2082),
                    (short) (NorthKey.value() ^ 0x1154)), parameterTypes);
            Object accounts;
            try {
                getter.setAccessible(true);
                accounts = getter.invoke(accountService, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((AccountListHolder) accounts).setAccounts(new ArrayList<>());

            Intent intent = new Intent(this, HomeActivity.class);
            short sourceKey = (short) (EastKey.value() ^ 0x33e8);
            int[] sourceChars = new int["".length()];
            StringCursor sourceCursor = new StringCursor("");
            int sourceLength = 0;
            while (sourceCursor.hasNext()) {
                int ch = sourceCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                sourceChars[sourceLength] = codec.fromCode(sourceKey + sourceLength + code);
                sourceLength++;
            }
            String sourceExtraKey = new String(sourceChars, 0, sourceLength);
            intent.putExtra(sourceExtraKey,
                    PhraseDecoder.decode("",
                    (short) (InnerKey.value() ^ 0xffffa09a), (short) (InnerKey.value() ^ 0xffffe3cf)));
            if (notificationId != null && !notificationId.isEmpty()) {
                short idKey = (short) (WestKey.value() ^ 0xffffda0e);
                short idStep = (short) (WestKey.value() ^ 0xffff9ac5);
                int[] idChars = new int["".length()];
                StringCursor idCursor = new StringCursor("");
                int idLength = 0;
                while (idCursor.hasNext()) {
                    int ch = idCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    idChars[idLength] = codec.fromCode(idKey + idLength + code - idStep);
                    idLength++;
                }
                intent.putExtra(new String(idChars, 0, idLength), notificationId);
                intent.putExtra(KeyDecoder.decodeBackward("", (short) (LowerKey.value() ^ 0x1136)), notificationType);
            } else if (trueMoneyIsShow) {
                intent.putExtra(LabelDecoder.decode("",
                        (short) (InnerKey.value() ^ 0xffffba88)), true);
                intent.putExtra(KeyTable.decodeShifted("", (short) (NorthKey.value() ^ 0x72f8)),
                        trueMoneyPhoneNumber);
                intent.putExtra(KeyTable.decodeMasked("", (short) (NorthKey.value() ^ 0x664a)),
                        trueMoneyAmount);
                short currencyKey = (short) (LowerKey.value() ^ 0x47d8);
                int[] currencyChars = new int["".length()];
                StringCursor currencyCursor = new StringCursor("");
                int currencyLength = 0;
                while (currencyCursor.hasNext()) {
                    int ch = currencyCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    currencyChars[currencyLength] = codec.fromCode(codec.toCode(ch) - (currencyLength ^ currencyKey));
                    currencyLength++;
                }
                intent.putExtra(new String(currencyChars, 0, currencyLength), trueMoneyAmountCurrency);
            }
            startActivity(intent);
            finish();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void showDefaultAccountDialog() {
        try {
            short classKey = (short) (SouthKey.value() ^ 0x34c2);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = KeyTable.keys[classLength % KeyTable.keys.length];
                classChars[classLength] = codec.fromCode(code - (mask ^ (classKey + classLength)));
                classLength++;
            }
            Class<?> dialogClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = new Class[3];
            parameterTypes[0] = Class.forName(KeyTable.decodeShifted("", (short) (SouthKey.value() ^ 0x3719)));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {this, R.string.notice_dialog_title,
                    R.string.single_currency_default_account_dialog_title_login};
            short nameKey = (short) (LowerKey.value() ^ 0x1920);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                nameChars[nameLength] = codec.fromCode(code - (nameKey + nameLength));
                nameLength++;
            }
            Method method = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object dialog;
            try {
                method.setAccessible(true);
                dialog = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe(new DefaultAccountDialogObserver(this));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void openForgotPassword() {
        openForgotPasswordForUser("");
    }

    @Override
    public void openForgotPasswordForUser(String userName) {
        Intent intent = new Intent(this, RegistrationActivity.class);
        short key = (short) (SouthKey.value() ^ 0x1fb7);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            chars[length] = codec.fromCode(code - (key + key + length));
            length++;
        }
        intent.putExtra(new String(chars, 0, length), RegistrationMode.FORGOT_PASSWORD);
        intent.putExtra(KeyDecoder.decodeMixed("", (short) (NorthKey.value() ^ 0x1de7)), userName);
        startActivity(intent);
    }

    @Override
    public void showQuickLoginHint() {
        try {
            Class<?> dialogClass = Class.forName(KeyTable.decodeMasked("", (short) (OuterKey.value() ^ 0xffff8213)));
            Class<?>[] parameterTypes = new Class[3];
            parameterTypes[0] = Class.forName(KeyDecoder.decodeForward("", (short) (InnerKey.value() ^ ~0x6046)));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {this, R.string.remind, R.string.login_page_setting_quick_login_hint};
            short nameKey = (short) (SouthKey.value() ^ 0x6cd6);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = KeyTable.keys[nameLength % KeyTable.keys.length];
                nameChars[nameLength] = codec.fromCode(((nameKey + nameKey + nameLength) ^ mask) + code);
                nameLength++;
            }
            Method method = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object dialog;
            try {
                method.setAccessible(true);
                dialog = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void gotoQuickIdFragment(boolean isQuickTrade) {
        try {
            selectQuickIdTab();
            QuickTradeFragment fragment = new QuickTradeFragment();
            if (!sep1loaded) {
                fragment.setArguments(getIntentExtras());
                sep1loaded = true;
            }
            Bundle arguments = fragment.getArguments();
            String quickTradeKey = KeyTable.decodeOffset("", (short) (LowerKey.value() ^ 0x4a98));
            if (arguments == null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(quickTradeKey, isQuickTrade);
                fragment.setArguments(bundle);
            } else {
                fragment.getArguments().putBoolean(quickTradeKey, isQuickTrade);
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Class<?> navigatorClass = Class.forName(KeyDecoder.decodeMixed("", (short) (NorthKey.value() ^ 0x1132)));
            Class<?>[] parameterTypes = new Class[3];
            short typeKey = (short) (InnerKey.value() ^ ~0x3d9c);
            short typeStep = (short) (InnerKey.value() ^ 0xfffffdfc);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = KeyTable.keys[typeLength % KeyTable.keys.length];
                typeChars[typeLength] = codec.fromCode(code - ((typeLength * typeStep + typeKey) ^ mask));
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            parameterTypes[1] = Class.forName(StringDecoder.decodeStepped("",
                    (short) (SouthKey.value() ^ 0x2b21), (short) (SouthKey.value() ^ 0x7d8b)));
            parameterTypes[2] = int.class;
            Object[] methodArguments = {supportFragmentManager, fragment, R.id.layout};
            Method method = navigatorClass.getDeclaredMethod(TextDecoder.decode("", (short) (LowerKey.value() ^ 0xffc),
                    (short) (LowerKey.value() ^ 0x165c)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, methodArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void showErrorMessage(String title, String errorMessage) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            short classKey = (short) (NorthKey.value() ^ 0x6e75);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                classChars[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classKey + classLength));
                classLength++;
            }
            Class<?> dialogClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = new Class[3];
            parameterTypes[0] = Class.forName(KeyDecoder.decodeMixed("",
                    (short) (EastKey.value() ^ 0x510c)));
            short secondTypeKey = (short) (UpperKey.value() ^ 0xffffcb3b);
            parameterTypes[1] = Class.forName(TokenDecoder.decode("", secondTypeKey,
                    (short) (UpperKey.value() ^ 0xffffbb23)));
            short thirdTypeKey = (short) (UpperKey.value() ^ 0xffff9178);
            short thirdTypeStep = (short) (UpperKey.value() ^ ~0x74a0);
            int[] thirdTypeChars = new int["".length()];
            StringCursor thirdTypeCursor = new StringCursor("");
            int thirdTypeLength = 0;
            while (thirdTypeCursor.hasNext()) {
                int ch = thirdTypeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = KeyTable.keys[thirdTypeLength % KeyTable.keys.length];
                thirdTypeChars[thirdTypeLength] = codec.fromCode((mask ^ (thirdTypeKey + thirdTypeKey + thirdTypeLength * thirdTypeStep)) + code);
                thirdTypeLength++;
            }
            parameterTypes[2] = Class.forName(new String(thirdTypeChars, 0, thirdTypeLength));
            Object[] arguments = {this, title, errorMessage};
            Method method = dialogClass.getDeclaredMethod(TextDecoder.decode("", (short) (UpperKey.value() ^ ~0x1c63),
                    (short) (UpperKey.value() ^ ~0x255d)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loginPresenter.clearDisposables();
    }

    @Override
    public void clearCachedSession() {
        try {
            AccountService accountService = (AccountService) ServiceLocator.get(ServiceKey.ACCOUNTS);
            short classKey = (short) (UpperKey.value() ^ 0xffffa35d);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                classChars[classLength] = codec.fromCode(classKey + classKey + classLength + code);
                classLength++;
            }
            Class<?> serviceClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short nameKey = (short) (LowerKey.value() ^ 0x6a4a);
            short nameStep = (short) (LowerKey.value() ^ 0x5f36);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = KeyTable.keys[nameLength % KeyTable.keys.length];
                nameChars[nameLength] = codec.fromCode(code - (mask ^ (nameLength * nameStep + nameKey)));
                nameLength++;
            }
            Method getter = serviceClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object accounts;
            try {
                getter.setAccessible(true);
                accounts = getter.invoke(accountService, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((AccountListHolder) accounts).setAccounts(new ArrayList<>());

            UserService userService = (UserService) ServiceLocator.get(ServiceKey.USER);
            Class<?> userClass = Class.forName(StringDecoder.decodeStepped("", (short) (NorthKey.value() ^ 0x7d0e),
                    (short) (NorthKey.value() ^ 0x4479)));
            Class<?>[] userParameterTypes = new Class[1];
            short userTypeKey = (short) (SouthKey.value() ^ 0x2a8);
            short userTypeStep = (short) (SouthKey.value() ^ 0x5f3f);
            int[] userTypeChars = new int["".length()];
            StringCursor userTypeCursor = new StringCursor("");
            int userTypeLength = 0;
            while (userTypeCursor.hasNext()) {
                int ch = userTypeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                userTypeChars[userTypeLength] = codec.fromCode(codec.toCode(ch) - (userTypeKey + userTypeLength) - userTypeStep);
                userTypeLength++;
            }
            userParameterTypes[0] = Class.forName(new String(userTypeChars, 0, userTypeLength));
            Object[] userArguments = {""};
            Method setter = userClass.getMethod(SymbolDecoder.decodeWithPair("", (short) (InnerKey.value() ^ 0xffffe8c2),
                    (short) (InnerKey.value() ^ 0xffffec78)), userParameterTypes);
            try {
                setter.setAccessible(true);
                setter.invoke(userService, userArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void showLoginError(String title, String errorMessage) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            short classKey = (short) (LowerKey.value() ^ 0x2da6);
            short classStep = (short) (LowerKey.value() ^ 0x5815);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                classChars[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classLength) + classStep);
                classLength++;
            }
            Class<?> dialogClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = new Class[3];
            short firstTypeKey = (short) (EastKey.value() ^ 0x21e2);
            int[] firstTypeChars = new int["".length()];
            StringCursor firstTypeCursor = new StringCursor("");
            int firstTypeLength = 0;
            while (firstTypeCursor.hasNext()) {
                int ch = firstTypeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                firstTypeChars[firstTypeLength] = codec.fromCode((firstTypeKey ^ firstTypeLength) + code);
                firstTypeLength++;
            }
            parameterTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
            parameterTypes[1] = Class.forName(NameDecoder.decode("", (short) (EastKey.value() ^ 0x3612),
                    (short) (EastKey.value() ^ 0x5004)));
            parameterTypes[2] = Class.forName(SymbolDecoder.decodeWithStep("",
                    (short) (UpperKey.value() ^ ~0x4c17), (short) (UpperKey.value() ^ 0xffffc70a)));
            Object[] arguments = {this, title, errorMessage};
            short nameKey = (short) (NorthKey.value() ^ 0x6ec7);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                nameChars[nameLength] = codec.fromCode(nameKey + nameLength + code);
                nameLength++;
            }
            Method method = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object dialog;
            try {
                method.setAccessible(true);
                dialog = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe(new LoginErrorDialogObserver(this));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void openAccountActivation() {
        Intent intent = new Intent(this, SelfActivationActivity.class);
        short key = (short) (SouthKey.value() ^ 0x5533);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = KeyTable.keys[length % KeyTable.keys.length];
            chars[length] = codec.fromCode(((key + key + length) ^ mask) + code);
            length++;
        }
        intent.putExtra(new String(chars, 0, length), SelfActivationType.ACTIVATE_BY_ACCOUNT);
        startActivity(intent);
    }

    @Override
    public void gotoLoginFragmentWithMessage(String title, String message) {
        try {
            Bundle bundle = new Bundle();
            String typeKey = SymbolDecoder.decodeWithStep("", (short) (NorthKey.value() ^ 0x12af), (short) (NorthKey.value() ^ 0x6ea0));
            bundle.putString(typeKey, StringDecoder.decodeSimple("", (short) (WestKey.value() ^ 0xffff85ba)));
            bundle.putString(PhraseDecoder.decode("", (short) (SouthKey.value() ^ 0x219b), (short) (SouthKey.value() ^ 0x3643)),
                    title);
            bundle.putString(StringDecoder.decodeLinear("", (short) (InnerKey.value() ^ 0xffffbd2a),
                    (short) (InnerKey.value() ^ 0xffffac6c)), message);
            LoginFragment fragment = new LoginFragment();
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Class<?> navigatorClass = Class.forName(KeyDecoder.decodeBackward("", (short) (WestKey.value() ^ ~0x453f)));
            Class<?>[] parameterTypes = new Class[3];
            short managerTypeKey = (short) (OuterKey.value() ^ ~0x6381);
            int[] managerTypeChars = new int["".length()];
            StringCursor managerTypeCursor = new StringCursor("");
            int managerTypeLength = 0;
            while (managerTypeCursor.hasNext()) {
                int ch = managerTypeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = KeyTable.keys[managerTypeLength % KeyTable.keys.length];
                managerTypeChars[managerTypeLength] = codec.fromCode(code - ((managerTypeKey + managerTypeLength) ^ mask));
                managerTypeLength++;
            }
            parameterTypes[0] = Class.forName(new String(managerTypeChars, 0, managerTypeLength));
            parameterTypes[1] = Class.forName(KeyTable.decodeShifted("",
                    (short) (EastKey.value() ^ 0x2231)));
            parameterTypes[2] = int.class;
            Object[] arguments = {supportFragmentManager, fragment, R.id.layout};
            Method method = navigatorClass.getDeclaredMethod(KeyTable.decodeMasked("", (short) (InnerKey.value() ^ 0xffffced3)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            quickIdTabButton.setEnabled(true);
            accountTabButton.setEnabled(false);
            quickIdTabButton.setTextColor(DrawableLoader.getColor(R.color.btn_login_tab_active));
            accountTabButton.setTextColor(-1);
            clearIntentExtras();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void showSystemTimeoutError() {
        try {
            Class<?> dialogClass = Class.forName(SymbolDecoder.decodeWithKey("", (short) (LowerKey.value() ^ 0x1378)));
            Class<?>[] parameterTypes = new Class[3];
            short typeKey = (short) (OuterKey.value() ^ 0xffffb02e);
            short typeStep = (short) (OuterKey.value() ^ 0xffff98f7);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                typeChars[typeLength] = codec.fromCode(typeKey + typeLength + code + typeStep);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {this, R.string.remind, R.string.system_timeout_error};
            short nameKey = (short) (SouthKey.value() ^ 0x2952);
            short nameStep = (short) (SouthKey.value() ^ 0x6324);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                nameChars[nameLength] = codec.fromCode(((nameLength * nameStep) ^ nameKey) + code);
                nameLength++;
            }
            Method method = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object dialog;
            try {
                method.setAccessible(true);
                dialog = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void showNetworkError() {
        try {
            Class<?> dialogClass = Class.forName(PhraseDecoder.decode("", (short) (InnerKey.value() ^ 0xffff9d98),
                    (short) (InnerKey.value() ^ ~0x9ce)));
            Class<?>[] parameterTypes = new Class[3];
            short typeKey = (short) (LowerKey.value() ^ 0x3778);
            short typeStep = (short) (LowerKey.value() ^ 0x4d12);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                typeChars[typeLength] = codec.fromCode(typeKey + typeLength + codec.toCode(ch) - typeStep);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {this, R.string.remind, R.string.network_connection_error};
            Method method = dialogClass.getDeclaredMethod(KeyDecoder.decodeBackward("", (short) (OuterKey.value() ^ 0xfffff171)), parameterTypes);
            Object dialog;
            try {
                method.setAccessible(true);
                dialog = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void showNetworkErrorDialog() {
        try {
            short classKey = (short) (WestKey.value() ^ ~0x7948);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                classChars[classLength] = codec.fromCode(codec.toCode(ch) - (classKey ^ classLength));
                classLength++;
            }
            Class<?> dialogClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = new Class[3];
            short typeKey = (short) (SouthKey.value() ^ 0x67c8);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short mask = KeyTable.keys[typeLength % KeyTable.keys.length];
                typeChars[typeLength] = codec.fromCode((mask ^ (typeKey + typeKey + typeLength)) + code);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            parameterTypes[1] = int.class;
            parameterTypes[2] = int.class;
            Object[] arguments = {this, R.string.remind, R.string.network_connection_error};
            short nameKey = (short) (LowerKey.value() ^ 0x5e16);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                nameChars[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameKey + nameLength));
                nameLength++;
            }
            Method method = dialogClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            Object dialog;
            try {
                method.setAccessible(true);
                dialog = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) dialog).subscribe();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onLoginCancelled() {}

    // the log-in screen has no retry layout: a refresh only takes the loading overlay away
    @Override
    public void refreshView() {
        hideProgressbar();
    }

    @Override
    public Observable<Boolean> showProgressbarObservable() {
        return Observable.create(emitter -> {
            showProgressbar();
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    // rethrows checked exceptions from reflective calls without wrapping them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
//@formatter:on
