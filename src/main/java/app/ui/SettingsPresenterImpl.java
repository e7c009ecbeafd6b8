/*
 * Presents the settings screen: the constructor attaches two helpers to the same view, and each
 * public action builds an RxJava chain that starts from the view's progress observable, does its
 * work on the io scheduler and returns to the main thread for the observer. openScreen and
 * getStatusCode both find a static no-argument method by names built at run time, invoke it and
 * read getLanguageIndex from its ConnectivityChecker result. Static dispatch methods let other
 * classes in the package call the private notifyRequestCancelled and applyOptions.
 */
package app.ui;

import android.content.Context;
import android.webkit.ValueCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SettingsPresenterImpl extends BaseRepayPresenter implements WebPaymentView {

    SettingsView settingsView;
    QuickLoginRepository2 model;
    /**
     * Built in the constructor and used only for getTitle.
     */
    private OtpRemoteSource languageManager;
    /**
     * Built in the constructor and used only for onResult.
     */
    private FeatureStatusRepository webHelper;

    public SettingsPresenterImpl(SettingsView settingsView, QuickLoginRepository2 cardListLoader) {
        super(settingsView);
        this.settingsView = settingsView;
        model = cardListLoader;
        languageManager = new OtpRemoteSource();
        // Each helper is attached to the same settings view, so results from either reach that
        // view.
        languageManager.attachView(settingsView);
        webHelper = new FeatureStatusRepository();
        webHelper.attachView(settingsView);
    }

    private void notifyRequestCancelled() {
        // Turns both login switches off together.
        settingsView.setQuickIdSwitch(false);
        settingsView.setFingerprintSwitch(false);
    }

    @Override
    public void onBackPressed() {
        // The progress bar is shown before the request starts; LogoutCallback3 receives this
        // presenter to act on the result.
        settingsView.showProgressbar();
        FeatureStatusRequester featurePresenter = new FeatureStatusRequester();
        featurePresenter.onResult(new LogoutCallback3(this));
    }

    @Override
    public void showItem(ViewMode2 mode, int item) {
        // The progress observable starts the chain, the two flat maps run on io with the inherited
        // transformers after each, and mode and item travel on to SettingsObserver2.
        settingsView.showProgressbarObservable()
                .observeOn(Schedulers.io())
                .flatMap(new KeyedTokenMapper(this, mode, item))
                .compose(errorHandlingTransformer())
                .flatMap(new AccountFlatMapper(this))
                .compose(mainToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(new SettingsObserver2(this, mode, item));
    }

    @Override
    public void dismissLoading() {
        settingsView.showProgressbarObservable()
                .observeOn(Schedulers.io())
                .flatMap(new RetryEmailFunction(this))
                .compose(errorHandlingTransformer())
                .flatMap(new SearchResultMapper(this))
                .compose(mainToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(new SettingsObserver3(this));
    }

    private void applyOptions(AccountInfoResult friendList) {
        // The list is fetched on io, checked on the main thread, toggled against the given result
        // on io, then delivered back on the main thread. The empty subscribe is what starts the
        // chain.
        model.getQuickLoginList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new QuickLoginCheckMapper(this))
                .observeOn(Schedulers.io())
                .map(new ToggleResultMapper(this, friendList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void refresh() {
        // Subscribing on the main thread lets the progress observable start there; the three flat
        // maps then run in order on io.
        settingsView.showProgressbarObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap(new QuickLoginMapper2(this))
                .flatMap(new BooleanToFetchMapper(this))
                .flatMap(new ConfirmObservableMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressBarObserver(this));
    }

    @Override
    public void onResult(ValueCallback<Boolean> resultCallback) {
        webHelper.onBooleanResult(resultCallback);
    }

    @Override
    public java.lang.String getTitle() {
        return languageManager.getText();
    }

    @Override
    public void showLoading() {
        // Both map steps run on io, then ProgressHideObserver gets the result on the main thread.
        settingsView.showProgressbarObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new DisableFlagFunction(this))
                .map(new ToggleResponseMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressHideObserver(this));
    }

    @Override
    public void openScreen(Context context) {
        try {
            // The current user is read before the reflective lookup, so its language is updated
            // with the index the invoked method returns.
            LanguageManager localeManager = model.getCurrentUser();
            int seed = SecureRandomSource.nextInt2();
            int seed2 = SecureRandomSource.nextInt2();
            Class<?> clazz = Class.forName(TextCodec.decode("&\u0015\u001cy%\u0017",
                    (short) (~13833 & seed | ~seed & 0x3609),
                    (short) (~11388 & seed2 | ~seed2 & 0x2c7c)));
            // The method name key is a fresh seed XORed with a constant, and the second key mixes
            // another seed with its own constant.
            short methodKey = (short) (SeedGenerator.getSeedInt() ^ 0x2c3);
            int seed3 = SeedGenerator.getSeedInt();
            Method method = clazz.getDeclaredMethod(
                    SystemUtils.decodeWithOffset("\b0", methodKey,
                            (short) ((seed3 | 0x24fe) & (~seed3 | ~9470))),
                    new Class[]{});

            Object result;
            try {
                method.setAccessible(true);
                // A null receiver means only a static method can be invoked here.
                result = method.invoke(null, new Object[]{});
            } catch (InvocationTargetException e) {
                // The invoked method's own exception is rethrown in place of the reflection
                // wrapper.
                throw e.getCause();
            }

            // The invoked method must return the settings store (ConnectivityChecker). Anything else fails with
            // ClassCastException, which is rethrown unchanged.
            localeManager.setLanguage(context, ((ConnectivityChecker) result).getLanguageIndex(), false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showMessage(Context msg, int imageId) {
        // Sets the language from the given index directly, with no reflective lookup.
        model.getCurrentUser().setLanguage(msg, imageId, true);
    }

    @Override
    public int getStatusCode() {
        try {
            // Decode the class name one code point at a time.
            int seed = RandomSource2.nextInt();
            // (seed | c) & (~seed | ~c) equals seed XOR c, so both keys are a random seed XORed
            // with a fixed constant.
            short baseKey = (short) ((seed | 0xffffb330) & (~seed | ~-19664));
            int seed2 = RandomSource2.nextInt();
            short stepKey = (short) ((seed2 | 0xffffc62b) & (~seed2 | ~-14805));
            int[] classChars = new int["(c`R\u0012w".length()];
            CodePointReader classReader = new CodePointReader("(c`R\u0012w");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CodePointStrategy2 strategy = CodePointStrategy2.of(codePoint);
                int value = strategy.decode(codePoint);
                int step = classLength * stepKey;
                // This is step XOR baseKey, written with the same OR and AND form.
                int sum = (step | baseKey) & (~step | ~baseKey);
                // Adds value to sum without the + operator: XOR gives the sum without carries and
                // the shifted AND gives the carries. For sum 5 and value 3, the pairs go (6, 2),
                // (4, 4), (0, 8), (8, 0), ending at 8.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                classChars[classLength] = strategy.encode(sum);
                classLength++;
            }
            Class<?> clazz = Class.forName(new java.lang.String(classChars, 0, classLength));

            // Decode the method name the same way with its own key.
            int seed3 = RandomSource3.nextInt3();
            short methodKey = (short) ((seed3 | 0xffffdb9a) & (~seed3 | ~-9318));
            int[] methodChars = new int["`\t".length()];
            CodePointReader methodReader = new CodePointReader("`\t");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CodePointStrategy2 strategy = CodePointStrategy2.of(codePoint);
                int value = strategy.decode(codePoint);
                int offset = methodKey + methodLength;
                // (offset & value) + (offset | value) equals offset + value, so each code point is
                // shifted by methodKey plus its position.
                methodChars[methodLength] = strategy.encode((offset & value) + (offset | value));
                int carry = 1;
                // Adds 1 to methodLength with the same carry loop; from 1 the steps are (0, 2),
                // then (2, 0), giving 2.
                while (carry != 0) {
                    int partial = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = partial;
                }
            }
            Method method = clazz.getDeclaredMethod(new java.lang.String(methodChars, 0, methodLength),
                    new Class[]{});

            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Index 1 maps to 1, index 3 to 2, and every other index, including 0 and 2, maps to
            // 0.
            switch (((ConnectivityChecker) result).getLanguageIndex()) {
                case 1:
                    return 1;
                case 3:
                    return 2;
                default:
                    return 0;
            }
        } catch (Throwable thrown) {
            // Any failure in either lookup, the invoke or the cast leaves the method without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static bridge so other classes can call the private notifyRequestCancelled.
     */
    static void dispatchRequestCancelled(SettingsPresenterImpl presenter) {
        presenter.notifyRequestCancelled();
    }

    static void dispatchApplyOptions(SettingsPresenterImpl presenter, AccountInfoResult settings) {
        // Same work as applyOptions(presenter, settings) below; both forward to the private
        // method.
        presenter.applyOptions(settings);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static void applyOptions(SettingsPresenterImpl presenter, AccountInfoResult settings) {
        presenter.applyOptions(settings);
    }
}
