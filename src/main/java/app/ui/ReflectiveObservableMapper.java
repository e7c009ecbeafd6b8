package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveObservableMapper implements Function<Integer, ObservableSource<String>> {
    final ApiClient owner;

    ReflectiveObservableMapper(final ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<String> apply(Integer integer) throws Exception {
        try {
            TransferApi2 api = ApiClient.getApi(owner);
            int classSeed = ShiftSource.value();
            Class<?> c = Class.forName(NameDecoder.decodeClassName("", (short) ((classSeed | 0xffff9db3) & (~classSeed | ~-25165))));
            Class<?>[] types = {};
            Object[] params = {};
            int methodSeed = ShiftSource.value();
            Method m = c.getMethod(TextDecoder.decode("", (short) ((methodSeed | 0xffffbaae) & (~methodSeed | ~-17746))), types);
            Object result;
            try {
                m.setAccessible(true);
                result = m.invoke(api, params);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
