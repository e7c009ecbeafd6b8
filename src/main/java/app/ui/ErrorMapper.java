/*
 * Checks the status of an encrypted API reply. A code of 0 yields an empty string. Any other code
 * becomes a thrown exception that carries the code, message and detail. The exception class and
 * two of its constructor parameter types are resolved by name from strings decoded at runtime. The
 * instance is built by reflection and cast to FullAPICustomException before it is thrown. Because
 * apply never returns normally on a non-zero code, a stream using this mapper ends with that
 * exception as its error.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ErrorMapper implements Function<EncryptedApiResponse, String> {
	final FeatureStatusRequester owner;

	ErrorMapper(final FeatureStatusRequester owner) {
		this.owner = owner;
	}

	@Override
	public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
		try {
			// Zero is the only success code, and the empty string is what flows on down the
			// stream.
			if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
				return "";
			}
			int code = baseAPIEncryptedReturnedData.getStatus().getCode();
			String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
			String detail = baseAPIEncryptedReturnedData.getStatus().getDetail();
			int classSeed = RandomSource.nextInt();
			// A per-call key from the random source feeds the code-point loop below, which adds
			// three times the key plus the position to each value.
			short classKey = (short)(~18003 & classSeed | ~classSeed & 0x4653);
			int[] classCodePoints = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int codePoint = classReader.next();
				CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
				int value = codeStrategy.codeOf(codePoint);
				classCodePoints[classLength] = codeStrategy.transform(classKey * 3 + classLength + value);
				classLength++;
			}
			Class<?> exceptionClass = Class.forName(new String(classCodePoints, 0, classLength));
			// The constructor has three parameters. The first is int, and the other two are
			// classes resolved by name. They line up with code, message and detail in the
			// arguments array.
			Class[] parameterTypes = new Class[3];
			parameterTypes[0] = int.class;
			int messageSeed = RandomSource2.nextInt();
			parameterTypes[1] = Class.forName(StringDecoderV.decodeString("", (short)((messageSeed | 0xffffe585) & (~messageSeed | ~-6779))));
			short detailKey = (short)(RandomSource2.nextInt() ^ 0xfffff8f8);
			int[] detailCodePoints = new int["".length()];
			CodePointReader detailReader = new CodePointReader("");
			int detailLength = 0;
			while (detailReader.hasNext()) {
				int codePoint = detailReader.next();
				CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
				int value = codeStrategy.codeOf(codePoint);
				detailCodePoints[detailLength] = codeStrategy.transform(value - (detailKey * 3 + detailLength));
				detailLength++;
			}
			parameterTypes[2] = Class.forName(new String(detailCodePoints, 0, detailLength));
			Object[] arguments = {code, message, detail};
			Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
			Object exception;
			try {
				constructor.setAccessible(true);
				exception = constructor.newInstance(arguments);
			} catch (InvocationTargetException e) {
				// Passes on the constructor's own failure rather than the reflection wrapper.
				throw e.getCause();
			}
			// The new exception is thrown, not returned. The catch below passes it on unchanged
			// through rethrow.
			throw (FullAPICustomException)exception;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable without wrapping it in a checked exception.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
