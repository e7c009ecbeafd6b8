/*
 * Turns an encrypted JSON API reply into a list of account numbers and emits it to an RxJava
 * subscriber. On subscribe, it builds a Gson with a type adapter factory created by reflection
 * from a class name decoded at runtime. It then parses the outer reply, decrypts its data field
 * through the owning repository, and parses that plain text as an account list. One list of
 * strings is emitted, and any failure, checked or not, leaves subscribe as the original throwable
 * rather than a wrapped one.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;
import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class AccountListSource implements ObservableOnSubscribe<List<String>> {
    /**
     * Repository that supplies the decrypting component through its static accessor.
     */
    final QrCodeRepositoryImpl owner;

    /**
     * Raw outer reply text; it is parsed only when a subscriber arrives, not at construction.
     */
    final String json;

    AccountListSource(final QrCodeRepositoryImpl qrCodeRepository, String json) {
        this.owner = qrCodeRepository;
        this.json = json;
    }

    @Override
    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            int seed = MaskSource.nextInt();
            // Per-subscription key: bitwise, this is the complement of seed XOR a constant, cut to
            // 16 bits.
            short s = (short) (~-947 & seed | ~seed & ~0x3b2);
            int[] classChars = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int mappedValue = strategy.computeShift(code);
                // The two carry loops below add s twice to total, which starts at s, so value
                // becomes 3·s + index; for example s = 2 and index = 1 give 7.
                int total = s;
                int carry = s;
                while (carry != 0) {
                    int next = total ^ carry;
                    carry = (total & carry) << 1;
                    total = next;
                }
                int carry2 = s;
                while (carry2 != 0) {
                    int next = total ^ carry2;
                    carry2 = (total & carry2) << 1;
                    total = next;
                }
                int value = total + index;
                // Adds mappedValue using carries instead of +; with value 7 and mappedValue 5 the
                // loop ends at 12, which transform turns into the stored character.
                while (mappedValue != 0) {
                    int next = value ^ mappedValue;
                    mappedValue = (value & mappedValue) << 1;
                    value = next;
                }
                classChars[index] = strategy.transform(value);
                index++;
            }
            // The adapter factory is instantiated through a decoded class name
            Class<?> factoryClass = Class.forName(new String(classChars, 0, index));
            Class<?>[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Constructor<?> constructor = factoryClass.getConstructor(paramTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                // Unwraps the constructor's own exception so callers see the real cause instead of
                // the reflection wrapper.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the decoded class is not a
            // NullStringToEmptyAdapterFactory.
            Gson apiGson = gsonBuilder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) instance).create();
            EncryptedApiResponse responseBean = apiGson.fromJson(json, EncryptedApiResponse.class);
            // The outer data field must be decrypted before the second parse; the raw List result
            // is cast per element in the loop below.
            List accounts = apiGson.fromJson(QrCodeRepositoryImpl.getAccountModelAccess(owner).decrypt(responseBean.getData()), AccountListResponse.class).getAccountList();
            List<String> items = new ArrayList<>();
            for (GetAllAccountResponse.AccountBean accountBean : (List<GetAllAccountResponse.AccountBean>) accounts) {
                items.add(accountBean.getAccount());
            }
            // Emits exactly once and does not call onComplete.
            emitter.onNext(items);
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword is there only to satisfy the
            // compiler's flow analysis.
            throw rethrow(th);

        }

    }

    /**
     * Throws any Throwable unwrapped: the cast to T is erased, so checked exceptions escape
     * without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
