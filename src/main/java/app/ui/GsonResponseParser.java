/*
 * Rx mapping step that turns raw response text into a BillPeriodResponse. The parent presenter's
 * model parses the text into a JsonObject. A Gson instance is then built with a type adapter
 * factory loaded by class name, and it maps that object. Every throwable is rethrown without being
 * wrapped.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class GsonResponseParser implements Function<String, BillPeriodResponse> {
    final CreditCardBillPresenter parent;

    GsonResponseParser(final CreditCardBillPresenter creditCardBillPresenter) {
        this.parent = creditCardBillPresenter;
    }

    @Override
    public BillPeriodResponse apply(final String plain) throws Exception {
        try {
            final JsonObject object = app.ui.CreditCardBillPresenter.getModel(this.parent).parseJson(plain);
            final GsonBuilder builder = new GsonBuilder();
            // The class name is produced at runtime by StringDecoderB. The class needs a public
            // no-argument constructor, and it must be a NullStringToEmptyAdapterFactory, or the
            // cast below throws ClassCastException.
            final Class<?> factoryClass = Class.forName(StringDecoderB.decodeXor("", (short) (RandomSource3.nextInt3() ^ -22604)));
            final Class[] clsArr = new Class[0];
            final Object[] objArr = new Object[0];
            final Constructor<?> constructor = factoryClass.getConstructor(clsArr);
            Object factory;
            try {
                constructor.setAccessible(true);
                factory = constructor.newInstance(objArr);
            } catch (final InvocationTargetException e) {
                // Unwraps the constructor's own exception so callers see the real cause.
                throw e.getCause();
            }
            // A new Gson instance is built on every call.
            return builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create().fromJson(object, BillPeriodResponse.class);
        } catch (final Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
