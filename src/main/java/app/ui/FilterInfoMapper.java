package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

class FilterInfoMapper implements Function<Integer, Observable<String>> {
    final StatementPresenter owner;
    final FilterInfo filterInfo;

    FilterInfoMapper(final StatementPresenter owner, final FilterInfo filterInfo) {
        this.owner = owner;
        this.filterInfo = filterInfo;
    }

    @Override
    public Observable<String> apply(Integer integer) throws Exception {
        try {
            StatementApi model = StatementPresenter.modelOf(owner);
            StatementPresenter presenter = owner;
            FilterInfo arg = filterInfo;
            Class<?> c = Class.forName(KeyTable.decode("", (short) (MaskSource.value() ^ 0xffffe85f)));
            Class[] paramTypes = {Class.forName(NameDecoder.decodeClassName("",
                    (short) (ShiftSource.value() ^ 0xffffc3e1)))};
            Object[] params = {arg};
            int methodSeed = OffsetSource.value();
            Method m = c.getMethod(TextDecoder.decode("", (short) ((methodSeed | 0xffff80ae) & (~methodSeed | ~-32594))), paramTypes);
            Object result;
            try {
                m.setAccessible(true);
                result = m.invoke(presenter, params);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return model.filterStatements((FilterInfo) result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
