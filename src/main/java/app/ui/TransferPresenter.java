/*
 * Presenter whose showMessage runs a reactive chain: the progress observable, a
 * SecretTokenFunction call with the key, error handling, JSON parsing and two mapping steps,
 * ending in LoginResponseObserver. A static helper throws an exception whose stack trace is
 * randomly thinned.
 */
package app.ui;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.HashSet;

public class TransferPresenter extends BaseRepayPresenter implements MessageView {

    Refreshable2 transferView;
    QuickLoginRepository2 model;

    public TransferPresenter(Refreshable2 view,QuickLoginRepository2 model) {
        super(view);
        this.transferView = view;
        this.model = model;
    }

    // Throws a runtime exception whose stack trace keeps a random subset of its frames.
    public static void scrambleStackTrace() {
        SecureRandom random = new SecureRandom();
        int nextInt;
        // (n & 0xc8) + (n | 0xc8) equals n + 200, so with n in 0..199 the suffix falls between 200
        // and 399. For example, n = 5 gives 0 + 205.
        final RuntimeException exception = new RuntimeException(new StringBuilder(TextDecoder.decode("",
                (short) (CommonKey.value() ^ 0x16db)))
                .append(((nextInt = random.nextInt(200)) & 0xc8) + (nextInt | 0xc8)).toString());
        final StackTraceElement[] stackTraceElements = exception.getStackTrace();
        final HashSet<StackTraceElement> uniqueStackTraceElements = new HashSet<>();
        // The last frame is never kept, and each other frame is kept with chance one half.
        for (int index = 0; index < (stackTraceElements.length - 1); index++) {
            if (random.nextBoolean())
                uniqueStackTraceElements.add(stackTraceElements[index]);
        }
        // HashSet order is unspecified, so the kept frames may come out reordered.
        exception.setStackTrace(
                uniqueStackTraceElements.toArray(new StackTraceElement[0]));
        throw exception;
    }

    @Override
    public void showMessage(String securityKey) {
        // After observeOn, every later step starts on an io scheduler thread.
        transferView.showProgressbarObservable().observeOn(Schedulers.io()).flatMap(new SecretTokenFunction(this, securityKey))
                .compose(errorHandlingTransformer())
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new EncryptedDataMapper(this))
                .map(new JsonParseFunction(this))
                .compose(mainToMainTransformer())
                .compose(mainApiErrorHandlingTransformer())
                .subscribe(new LoginResponseObserver(this, securityKey));
    }
}
