/*
 * Produces a list of ReadAction for an RxJava map step. It gets an object from a static method
 * resolved by name, reads its stored read ids, and wraps each id as ReadAction(1, id, 1). Failures
 * are rethrown unchecked through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class ReflectiveListFunction implements Function<JSONArray, List<ReadAction>> {
    final NotificationPresenter outer;

    ReflectiveListFunction(final NotificationPresenter outer) {
        this.outer = outer;
    }

    @Override
    public List<ReadAction> apply(JSONArray bankListArray) throws Exception {
        try {
            List<ReadAction> banks = new ArrayList<>();
            Class<?> clazz = Class.forName(StorageLocator.decodeText("", (short) (RandomSource.nextInt() ^ 32257)));
            Class<?>[] paramTypes = {};
            Method method = clazz.getDeclaredMethod(SystemUtils.decodeXor("", (short) (SeededRandom.nextInt() ^ -31176)), paramTypes);
            Object[] args = {};
            Object result;
            try {
                method.setAccessible(true);
                // The receiver is null, so the resolved method must be static.
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            JSONArray jsonArray = ((ConnectivityChecker) result).loadReadIds();

            // When no ids are stored, the result is an empty list rather than an error.
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); ++i) {
                    // Example: ids [7, 9] give ReadAction(1, 7, 1) then ReadAction(1, 9, 1), in
                    // array order.
                    ReadAction bank = new ReadAction(1, jsonArray.getInt(i), 1);

                    banks.add(bank);
                }
            }

            return banks;
        } catch (Throwable throwable) {
            // Rethrows the throwable as is, InvocationTargetException causes included, so the
            // stream's error path receives the original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
