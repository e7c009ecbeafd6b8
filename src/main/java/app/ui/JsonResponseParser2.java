/*
 * Turns a plain response string into a ResponseModel as an RxJava mapping step. The string first
 * goes through the service obtained from the held CreditCardPresenter, which yields a JsonObject.
 * A GsonBuilder is then given a NullStringToEmptyAdapterFactory built by reflection from a class
 * name assembled at runtime, and Gson maps the object onto ResponseModel. Any throwable, checked
 * or not, leaves apply unchanged through sneakyThrow.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

/**
 *
 * Parses the plain response into a ResponseModel.
 */
class JsonResponseParser2 implements Function<String, ResponseModel> {

    JsonResponseParser2(CreditCardPresenter apiConfirmReturnedDataMapper) {
        this.apiConfirmReturnedDataMapper = apiConfirmReturnedDataMapper;
    }

    final CreditCardPresenter apiConfirmReturnedDataMapper;
    @Override
    public ResponseModel apply(String plain) throws Exception {
        try {
            JsonObject ResponseModel = CreditCardPresenter.getService(apiConfirmReturnedDataMapper)
                    .encryptRequest(plain);
            GsonBuilder gsonBuilder = new GsonBuilder();
            int _x = SeededRandom.nextInt();
            short _key = (short) (~-2263 & _x | ~_x & ~0x8d6);
            int[] _buf = new int["".length()];
            int _p = 0;
            for (StringCursor _cur = new StringCursor("");
                 _cur.hasNext(); ) {

                int _ch = _cur.nextChar();
                CodeStrategy _str = CodeStrategy.forCode(_ch);
                int _rs = _str.computeShift(_ch);
                // (a & b) + (a | b) equals a + b, so _mask is _key + _p, and the next line adds
                // _mask to the shift the same way.
                int _mask = (_key & _p) + (_key | _p);
                _rs = (_mask & _rs) + (_mask | _rs);
                _buf[_p] = _str.transform(_rs);

                // Adds 1 to _p by carry propagation; e.g. a 3, b 1 gives a 2, b 2, then a 0, b 4,
                // then a 4, b 0, so _p becomes 4.
                int a = _p;
                int b = 1;
                while (b != 0) {
                    int xor = a ^ b;
                    int and = a & b;
                    b = and << 1;  // 1-bit shift only
                    a = xor;
                }
                _p = a;
            }

            // The adapter factory is instantiated by reflection
            Class<?> requestHandlerClasses = Class.forName(new String(_buf, 0, _p));
            Class[] cArg = new Class[0];
            Object[] prm = new Object[0];
            Constructor<?> constructor = requestHandlerClasses.getConstructor(cArg);
            Object requestHandler = null;
            try {
                // A failure inside the no-argument constructor is rethrown as its own cause rather
                // than the reflection wrapper, and the outer catch passes it on unchanged.
                constructor.setAccessible(true);
                requestHandler = constructor.newInstance(prm);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast requires the loaded class to be a NullStringToEmptyAdapterFactory;
            // otherwise a ClassCastException leaves through sneakyThrow.
            gsonBuilder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) requestHandler);
            return gsonBuilder.create().fromJson(ResponseModel, ResponseModel.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
