package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The login form's presenter: the user code and user name that it keeps behind the masked fields,
 * the special-symbol rule of the code fields, and the login request up to the call on a hidden name
 * where it stops. MainApplication stops at a hidden name, so the framework's plain Application runs
 * these.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthLoginTest {
    /** What the presenter told its login form, one "method(args)" line each. */
    private final List<String> told = new ArrayList<>();
    private LoginPresenter presenter;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        BakongTransferView form = (BakongTransferView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BakongTransferView.class}, (proxy, method, args) -> {
                    told.add(method.getName() + (args == null ? "()" : Arrays.toString(args)));
                    return method.getName().equals("showProgressbarObservable") ? Observable.just(true) : null;
                });
        presenter = new LoginPresenter(form, null, () -> told.add("onFinished()"));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void loginStopsAtHiddenNames() {
        // the captcha step calls LoginPresenter.invokeInit, whose class name is hidden; the error
        // reaches LoginTokenObserver.onError, which reports it through notifyError, hidden too
        Throwable stop = null;
        try {
            presenter.login("encrypted-password", "7K2Q", true);
        } catch (RuntimeException e) {
            stop = e.getCause();
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertEquals("notifyError", stop.getStackTrace()[2].getMethodName());
        assertEquals(LoginPresenter.class.getName(), stop.getStackTrace()[2].getClassName());
        assertEquals(Arrays.asList("showProgressbarObservable()"), told);
    }

    @Test
    public void theMaskedUserCodeIsKeptWhole() {
        presenter.showToast("A");
        presenter.showToast("*B");
        presenter.showToast("**C");
        assertEquals("ABC", presenter.inputText);
        assertEquals("setTransactionDate[ABC]", told.get(told.size() - 1));

        presenter.setPageIndex(1);
        assertEquals("AC", presenter.inputText);

        presenter.showToast("****X");
        assertEquals("", presenter.inputText);
        assertEquals("setTransactionDate[]", told.get(told.size() - 1));
    }

    @Test
    public void theMaskedUserNameIsKeptWholeAndClearedByItsLastDelete() {
        presenter.showMessage("u");
        presenter.showMessage("*s");
        assertEquals("us", LoginPresenter.getConfirmText(presenter));

        presenter.setTabIndex(0);
        assertEquals("s", LoginPresenter.getConfirmText(presenter));
        presenter.setTabIndex(0);
        assertEquals("", LoginPresenter.getConfirmText(presenter));
        assertEquals("setReferenceNumber[]", told.get(told.size() - 1));
    }

    @Test
    public void aSpecialSymbolInACodeFieldIsRefused() {
        presenter.validateInput("Ab3x9");
        assertTrue(told.isEmpty());

        presenter.validateInput("Ab3#9");
        presenter.validateInput("Ab 39");
        assertEquals(Arrays.asList("navigateBack()", "navigateBack()"), told);
    }
}
