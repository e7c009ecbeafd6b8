/*
 * Call adapter factory that handles only return types whose raw class is HttpCall. For a
 * parameterized HttpCall it builds an ExecutorCallAdapter from the first type argument. The
 * adapter uses the configured callback executor unless the method is annotated with
 * @SkipCallbackExecutor. Other raw types get null, and a raw HttpCall without type arguments is
 * rejected with IllegalArgumentException.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import retrofit2.SkipCallbackExecutor;

final class RxCallAdapterFactory2 extends ConverterFactory2 {
	@Nullable
	private final Executor callbackExecutor;

	RxCallAdapterFactory2(@Nullable Executor callbackExecutor) {
		this.callbackExecutor = callbackExecutor;
	}

	@Override
	@Nullable
	public CallTypeAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit apiClient) {
		Class<?> rawType = ConverterFactory2.getRawType(returnType);
		if (rawType != HttpCall.class) {
			return null;
		} else if (returnType instanceof ParameterizedType) {
			// Type argument 0 is the response type; for example, String for HttpCall<String>.
			Type responseType = ParameterException.getParameterType(0, (ParameterizedType)returnType);
			Executor executor = !ParameterException.isAnnotationPresent(annotations, SkipCallbackExecutor.class) ? this.callbackExecutor : null;
			return new ExecutorCallAdapter(this, responseType, executor);
		} else {
			int seed = SeedSource.getSeedInt();
			// base and factor are each a seed combined with a constant by a bitwise mask identity,
			// cut to 16 bits.
			short base = (short) (~-5624 & seed | ~seed & ~0x15f7);
			short factor = (short) (SeedSource.getSeedInt() ^ 0xffff80d1);
			int[] codes = new int["".length()];
			CodePointIterator iter = new CodePointIterator("");
			int length = 0;
			while (iter.hasNext()) {
				int codePoint = iter.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int code = codec.toCode(codePoint);
				// Each code point has (index*factor XOR base) added to it. At index 2 with factor
				// 3 and base 1, the addend is 6 ^ 1 = 7.
				int product = length * factor;
				int sum = (product | base) & (~product | ~base);
				while (code != 0) {
					int partial = sum ^ code;
					code = (sum & code) << 1;
					sum = partial;
				}
				codes[length] = codec.fromCode(sum);
				int step = 1;
				while (step != 0) {
					int next = length ^ step;
					step = (length & step) << 1;
					length = next;
				}
			}
			String message = new String(codes, 0, length);
			// The decoded text becomes the message of the exception thrown for a raw HttpCall.
			throw new IllegalArgumentException(message);
		}
	}
}
