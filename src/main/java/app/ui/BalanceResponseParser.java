/*
 * Turns a raw JSON balance reply into the shared AccountsResponse. The owning ApiClient first
 * turns the text into a JsonObject. Gson, given a type adapter factory that is loaded by
 * reflection, then reads it into a BalanceResponse. The parsed accounts go both to the
 * favorite-account manager and onto the response. Any failure leaves apply unwrapped through
 * rethrow.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class BalanceResponseParser implements Function<String, AccountsResponse> {
	final ApiClient owner;
	final AccountsResponse response;

	BalanceResponseParser(final ApiClient owner, final AccountsResponse response) {
		this.owner = owner;
		this.response = response;
	}

	@Override
	public AccountsResponse apply(String jsonString) throws Exception {
		try {
			JsonObject jsonObject = this.owner.toJsonObject(jsonString);
			GsonBuilder builder = new GsonBuilder();
			// The factory class name is decoded at runtime and loaded by name, then built through
			// its no-argument constructor.
			Class<?> factoryClass = Class.forName(BinaryUtils.decryptString("", (short)(SecureRandomSource.nextInt2() ^ 4105), (short)(SecureRandomSource.nextInt2() ^ 8623)));
			Constructor<?> constructor = factoryClass.getConstructor(new Class[0]);
			Object factory;
			try {
				constructor.setAccessible(true);
				factory = constructor.newInstance(new Object[0]);
			} catch (InvocationTargetException e) {
				// Passes on the constructor's own failure instead of the reflection wrapper around
				// it.
				throw e.getCause();
			}
			BalanceResponse balanceResponse = builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory)factory).create().fromJson(jsonObject, BalanceResponse.class);
			((FavoriteAccountManager)ServiceLocator.create(ServiceKeys.FAVORITE_MANAGER)).setFavorites(balanceResponse.getAccounts());
			// The response given to the constructor is filled in and returned itself, so every
			// apply call updates that one object.
			this.response.setAccounts(balanceResponse.getAccounts());
			return this.response;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable without wrapping it in a checked exception.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
