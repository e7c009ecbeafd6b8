/*
 * Shared holder for a session token string and an ExchangeKeyResponse. getInstance creates the
 * single instance on its first call by loading a class whose name is decoded at runtime and
 * calling its no-argument constructor by reflection, then caches it. setInstance can replace the
 * cached instance. The token starts empty and the exchange key starts null, which hasExchangeKey
 * reports.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class TokenStore extends ConfigFactory {
    ExchangeKeyResponse exchangeKey;
    String token = "";

    private static TokenStore sInstance;

    private TokenStore() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * synchronized makes the null check and the creation one step, so concurrent first calls
     * produce a single instance.
     */
    public static synchronized TokenStore getInstance() throws Throwable {
        if (sInstance == null) {
            // The class name is decoded at runtime.
            short key = (short) (ShiftSource.nextInt() ^ 0xffff8281);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int position = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // sum starts at three times the key, and the carry loop adds position, so each
                // character is shifted back by 3 × key + index.
                int sum = key + key + key;
                int carry = position;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[position] = strategy.transform(shift - sum);
                position = (position & 1) + (position | 1);
            }
            Class<?> classs = Class.forName(new String(codes, 0, position));
            Class[] types = new Class[]{};
            Object[] args = new Object[]{};
            Constructor<?> constructor = classs.getDeclaredConstructor(types);
            Object instance;
            try {
                // setAccessible is needed because the constructor may be private, as this class's
                // own constructor is.
                constructor.setAccessible(true);
                instance = constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                // A failure inside the constructor is rethrown as its original cause.
                throw e.getCause();
            }
            // If the loaded class is not a TokenStore, the cast throws and sInstance stays null,
            // so the next call tries again.
            sInstance = (TokenStore) instance;
        }
        return sInstance;
    }

    public ExchangeKeyResponse getExchangeKey() {
        return exchangeKey;
    }

    public boolean hasExchangeKey() {
        return exchangeKey != null;
    }

    public void setExchangeKey(ExchangeKeyResponse exchangeKeyResponse) {
        exchangeKey = exchangeKeyResponse;
    }

    /**
     * Replaces the shared instance for every later getInstance caller; passing null makes the next
     * getInstance create a new one.
     */
    public void setInstance(TokenStore tokenDataSingleton) {
        sInstance = tokenDataSingleton;
    }
}
