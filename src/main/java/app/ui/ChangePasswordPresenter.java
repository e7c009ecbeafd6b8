/*
 * Presenter for changing a password or a user name. The constructor resolves two classes by name
 * and calls a static method on each. The first call, given the fragment's activity, yields the
 * AppRepository kept in model. The second, with no arguments, yields an ApiHelper that backs a
 * PasswordChangeRepository. Both operations start from the view's progress-bar observable, filter
 * on the new entry and its retype, call the server on the IO scheduler, parse the encrypted JSON
 * reply and deliver it to an observer. The change reason is stored in, and read back from, the
 * repository.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ChangePasswordPresenter extends BaseRepayPresenter implements ChangePasswordContract {
    AppRepository model;
    LoginView loginView;
AccountPresenter repository;

/**
 * Failures from the lookups or from the invoked methods propagate out of the constructor;
 * InvocationTargetException is unwrapped to its cause first.
 */
public ChangePasswordPresenter(ChangePasswordFragment view) throws Throwable {
    super(view);
    this.loginView = view;
    FragmentActivity activity = view.getActivity();

    // Decode the obfuscated class name
    short offset = (short) (BitMixer.getSeedInt() ^ 0xffffd0d3);
    // Builds the class name one code point at a time. Each index is lowered by (offset plus
    // position) XOR a key that cycles through StringDecoder.KEYS by position.
    int[] nameChars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
        int codePoint = reader.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        int index = codec.toIndex(codePoint);
        short key = StringDecoder.KEYS[length % StringDecoder.KEYS.length];
        int shift = offset + length;
        nameChars[length] = codec.fromIndex(index - (shift ^ key));
        length++;
    }
    Class<?> clazz = Class.forName(new String(nameChars, 0, length));
    Class<?>[] paramTypes = {Class.forName(StringDecoder.decryptSecond("", (short) (RandomSource3.nextInt3() ^ 0xffffeda8)))};
    Object[] args = {activity};
    Method method = clazz.getDeclaredMethod(StringDecoder.decryptFirst("", (short) (BitMixer.getSeedInt() ^ 0xffffbac1)), paramTypes);
    Object result = null;
    try {
        method.setAccessible(true);
        // The receiver is null, so the looked-up method must be static.
        result = method.invoke(null, args);
    } catch (InvocationTargetException e) {
        throw e.getCause();
    }
    this.model = (AppRepository)result;

    // Decode the second obfuscated class name
    short offset2 = (short) (RandomSource2.nextInt() ^ 0xffff81d3);
    int[] nameChars2 = new int["".length()];
    CodePointReader reader2 = new CodePointReader("");
    int length2 = 0;
    while (reader2.hasNext()) {
        int codePoint = reader2.nextCodePoint();
        CharCodec codec = CharCodec.of(codePoint);
        // Unlike the first loop, there is no key table here: each index is lowered by offset2 XOR
        // the position.
        nameChars2[length2] = codec.fromIndex(codec.toIndex(codePoint) - (offset2 ^ length2));
        length2++;
    }
    Class<?> clazz2 = Class.forName(new String(nameChars2, 0, length2));
    Class<?>[] paramTypes2 = {};
    Object[] args2 = {};
    Method method2 = clazz2.getDeclaredMethod(SystemUtils.decodeXor("", (short) (BitMixer.getSeedInt() ^ 0xffff8781)), paramTypes2);
    Object result2 = null;
    try {
        method2.setAccessible(true);
        result2 = method2.invoke(null, args2);
    } catch (InvocationTargetException e) {
        throw e.getCause();
    }
    ApiHelper apiHelper = (ApiHelper)result2;

    // Built last because it needs the ApiHelper from the second lookup.
    this.repository = new PasswordChangeRepository(apiHelper);
}

    @Override
    public void updateUserName(final String originalUserName, final String newUserName, final String oEncrypt, final String nEncrypt, final String retype) {
        // The predicate receives the new entry and its retype, and events it rejects never reach
        // the request. After parsing, the reply is mapped, expanded into a further observable, and
        // applied with the new user name before the main-thread transformers and SubmitObserver
        // run.
        this.loginView.showProgressbarObservable().filter(new PasswordMatchPredicate(this, nEncrypt, retype)).observeOn(Schedulers.io()).flatMap(new UpdateUserNameFunction(this, originalUserName, newUserName, oEncrypt, nEncrypt)).compose(this.errorHandlingTransformer()).compose(this.<EncryptedApiResponse>jsonStringToType(EncryptedApiResponse.class)).map(new EncryptedResponseMapper(this)).flatMap(new JsonToObservableFunction(this)).map(new UserNameUpdater(this, newUserName)).compose(this.mainToMainTransformer()).compose(this.mainErrorHandlingTransformer()).subscribe(new SubmitObserver(this, nEncrypt));
    }

    @Override
    public void changePassword(final String original, final String newWord, final String retype) {
        // Same shape as updateUserName, but the parsed response goes straight to the main-thread
        // transformers and LoadingObserver, with no extra mapping steps.
        this.loginView.showProgressbarObservable().filter(new RetypeMatchPredicate(this, newWord, retype)).observeOn(Schedulers.io()).flatMap(new ReplaceWordFunction(this, original, newWord)).compose(this.errorHandlingTransformer()).compose(this.<EncryptedApiResponse>jsonStringToType(EncryptedApiResponse.class)).compose(this.mainToMainTransformer()).compose(this.mainErrorHandlingTransformer()).subscribe(new LoadingObserver(this));
    }

    @Override
    public void setChangeReason(final ChangeReason reason) {
        this.repository.setViewState(reason);
    }

    @Override
    public ChangeReason getChangeReason() {
        return this.repository.getViewState();
    }

    @Override
    public void onDestroyed() {
        clearDisposables();
    }
}
