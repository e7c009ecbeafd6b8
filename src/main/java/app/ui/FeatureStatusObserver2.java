/*
 * Observes a FeatureStatusResponse request for FeatureStatusRepository. The subscription is
 * registered with the owner's compositeDisposable so the owner can dispose it. Each outcome
 * resolves class and method names at runtime and invokes boolean setters on the object returned by
 * ReflectiveSingletonFactory. Success stores the response on OnboardingState and passes it to the
 * callback. Errors are reported through a mapped observable, two flags are set to false, and then
 * the callback hears of the error. Completion only sends a report. Any Throwable, checked or not,
 * escapes unchanged through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

class FeatureStatusObserver2 implements Observer<FeatureStatusResponse>
{
	final ResultCallback10 callback;
	final FeatureStatusRepository owner;

	FeatureStatusObserver2(final FeatureStatusRepository owner, final ResultCallback10 featureStatusResultCallback)
	{
		this.owner = owner;
		this.callback = featureStatusResultCallback;
	}

	@Override
	public void onSubscribe(Disposable d)
	{
		this.owner.compositeDisposable.add(d);
	}

	@Override
	public void onNext(FeatureStatusResponse featureStatusResponse)
	{
		try
		{
			// A null response is treated the same as an unavailable one and goes to the else
			// branch.
			if (featureStatusResponse != null && featureStatusResponse.isAvailable())
			{
				ReflectiveSingleton singleton = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.singletonKey);
				boolean available = featureStatusResponse.isAvailable();
				// Decode the name of the class holding the flag setter
				short classKey = (short) (KeySeed.get() ^ -6004);
				// Sized by the source length; one code point per slot is enough, and classLength
				// counts the slots actually filled.
				int[] classCodes = new int["".length()];
				CodePointReader classReader = new CodePointReader("");
				int classLength = 0;
				while (classReader.hasNext())
				{
					int codePoint = classReader.next();
					GlyphMapper mapper = GlyphMapper.of(codePoint);
					// Each code point is converted to a GlyphMapper index, shifted by classKey XOR
					// its position, then mapped back to a code point.
					classCodes[classLength] = mapper.fromIndex((classKey ^ classLength) + mapper.toIndex(codePoint));
					classLength++;
				}
				Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
				short nameKey = (short) (MaskSeed.get() ^ 0x22fb);
				Method method = targetClass.getMethod(TextDecoder.decode("", nameKey, (short) (MaskSeed.get() ^ 0x18b6)), boolean.class);
				try
				{
					method.setAccessible(true);
					method.invoke(singleton, available);
				}
				catch (InvocationTargetException invocationError)
				{
					// Rethrows the invoked method's own exception instead of the reflection
					// wrapper.
					throw invocationError.getCause();
				}
			}
			else
			{
				ReflectiveSingleton singleton = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.singletonKey);
				short classKey = (short) (ShiftSeed.get() ^ -8575);
				Class<?> targetClass = Class.forName(NameDecoder.decode("", classKey, (short) (ShiftSeed.get() ^ 0xffff9661)));
				Method method = targetClass.getMethod(WordDecoder.decode("", (short) (SaltSeed.get() ^ 0x7679)), boolean.class);
				try
				{
					method.setAccessible(true);
					// Without an available response, the flag is explicitly set to false.
					method.invoke(singleton, false);
				}
				catch (InvocationTargetException invocationError)
				{
					throw invocationError.getCause();
				}
			}
			// Runs on both branches: a further setter is always called with true before the
			// response is stored.
			ReflectiveSingleton singleton = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.singletonKey);
			Class<?> targetClass = Class.forName(LabelDecoder.decode("", (short) (PadSeed.get() ^ 0xffffdb05), (short) (PadSeed.get() ^ 0xffffec6a)));
			// Decode the name of the setter to call
			short offsetKey = (short) (ShiftSeed.get() ^ -11640);
			short biasKey = (short) (ShiftSeed.get() ^ 0xffff8fed);
			int[] nameCodes = new int["".length()];
			CodePointReader nameReader = new CodePointReader("");
			int nameLength = 0;
			while (nameReader.hasNext())
			{
				int codePoint = nameReader.next();
				GlyphMapper mapper = GlyphMapper.of(codePoint);
				// Shift per position: offsetKey plus the position minus biasKey, added to the
				// glyph index.
				nameCodes[nameLength] = mapper.fromIndex(offsetKey + nameLength + mapper.toIndex(codePoint) - biasKey);
				nameLength++;
			}
			Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), boolean.class);
			try
			{
				method.setAccessible(true);
				method.invoke(singleton, true);
			}
			catch (InvocationTargetException invocationError)
			{
				throw invocationError.getCause();
			}
			((OnboardingState) ReflectiveSingletonFactory.create(ServiceKeys.onboardingKey)).setResponse(featureStatusResponse);
			this.callback.onResult(featureStatusResponse);
		}
		catch (Throwable thrown)
		{
			// onNext cannot declare checked exceptions, so anything thrown above leaves as-is
			// without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onError(Throwable e)
	{
		try
		{
			// Obtain the observables helper through its static accessor
			Class<?> factoryClass = Class.forName(SymbolDecoder.decode("", (short) (KeySeed.get() ^ 0xffffa7fb)));
			// No-argument static accessor, which is why it is invoked with a null receiver.
			Method accessor = factoryClass.getDeclaredMethod(WordDecoder.unmask("", (short) (NonceSeed.get() ^ 0x5cc3)));
			Object instance;
			try
			{
				accessor.setAccessible(true);
				instance = accessor.invoke(null);
			}
			catch (InvocationTargetException invocationError)
			{
				throw invocationError.getCause();
			}
			ReflectiveObservables observables = (ReflectiveObservables) instance;
			JSONObject payload = new JSONObject();
			short messageKey = (short) (TweakSeed.get() ^ 0x45e2);
			int[] messageCodes = new int["".length()];
			CodePointReader messageReader = new CodePointReader("");
			int messageLength = 0;
			while (messageReader.hasNext())
			{
				int codePoint = messageReader.next();
				GlyphMapper mapper = GlyphMapper.of(codePoint);
				// Each glyph index is reduced by twice messageKey plus the position.
				messageCodes[messageLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (messageKey + messageKey + messageLength));
				messageLength++;
			}
			// String concatenation appends "null" when the throwable has no message.
			String message = new String(messageCodes, 0, messageLength) + e.getMessage();
			JSONObject extras = new JSONObject();
			// Subscribed with no handlers, so emissions are ignored, and any error from this
			// stream goes to RxJava's global error handler.
			observables.createMappedObservable(SymbolDecoder.unmask("", (short) (OffsetSeed.get() ^ -8357)), payload, message, extras).subscribe();

			ReflectiveSingleton singleton = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.singletonKey);
			Class<?> firstClass = Class.forName(MemberDecoder.decode("", (short) (SaltSeed.get() ^ 0x718f), (short) (SaltSeed.get() ^ 0x4c6d)));
			short baseKey = (short) (KeySeed.get() ^ 0xfffff0c2);
			short stepKey = (short) (KeySeed.get() ^ 0xfffffd86);
			int[] firstCodes = new int["".length()];
			CodePointReader firstReader = new CodePointReader("");
			int firstLength = 0;
			while (firstReader.hasNext())
			{
				int codePoint = firstReader.next();
				GlyphMapper mapper = GlyphMapper.of(codePoint);
				short tableKey = KeyTable.KEYS[firstLength % KeyTable.KEYS.length];
				// KeyTable.KEYS cycles by position modulo its length and is XORed with 2·baseKey
				// plus position·stepKey.
				firstCodes[firstLength] = mapper.fromIndex((tableKey ^ (baseKey + baseKey + firstLength * stepKey)) + mapper.toIndex(codePoint));
				firstLength++;
			}
			Method firstMethod = firstClass.getMethod(new String(firstCodes, 0, firstLength), boolean.class);
			try
			{
				firstMethod.setAccessible(true);
				firstMethod.invoke(singleton, false);
			}
			catch (InvocationTargetException invocationError)
			{
				throw invocationError.getCause();
			}

			ReflectiveSingleton otherSingleton = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.singletonKey);
			short otherClassKey = (short) (KeySeed.get() ^ -24429);
			Class<?> secondClass = Class.forName(UnitDecoder.decode("", otherClassKey, (short) (KeySeed.get() ^ 0xffff875c)));
			short offsetKey = (short) (TweakSeed.get() ^ 0xaa4);
			short biasKey = (short) (TweakSeed.get() ^ 0x37be);
			int[] secondCodes = new int["".length()];
			CodePointReader secondReader = new CodePointReader("");
			int secondLength = 0;
			while (secondReader.hasNext())
			{
				int codePoint = secondReader.next();
				GlyphMapper mapper = GlyphMapper.of(codePoint);
				// Each glyph index is reduced by offsetKey plus the position, then increased by
				// biasKey.
				secondCodes[secondLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (offsetKey + secondLength) + biasKey);
				secondLength++;
			}
			Method secondMethod = secondClass.getMethod(new String(secondCodes, 0, secondLength), boolean.class);
			try
			{
				secondMethod.setAccessible(true);
				secondMethod.invoke(otherSingleton, false);
			}
			catch (InvocationTargetException invocationError)
			{
				throw invocationError.getCause();
			}
			// The callback hears of the error only after the report and both resets; if any
			// earlier step throws, it is not called.
			this.callback.onError(e);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onComplete()
	{
		try
		{
			// Obtain the observables helper through its static accessor
			Class<?> factoryClass = Class.forName(SymbolDecoder.unwrap("", (short) (PadSeed.get() ^ 0xffff8ef1)));
			short accessorKey = (short) (MaskSeed.get() ^ 0x2a48);
			int[] accessorCodes = new int["".length()];
			CodePointReader accessorReader = new CodePointReader("");
			int accessorLength = 0;
			while (accessorReader.hasNext())
			{
				int codePoint = accessorReader.next();
				GlyphMapper mapper = GlyphMapper.of(codePoint);
				// Each glyph index is reduced by the cycling KeyTable entry XORed with accessorKey
				// plus the position.
				accessorCodes[accessorLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEYS[accessorLength % KeyTable.KEYS.length] ^ (accessorKey + accessorLength)));
				accessorLength++;
			}
			Method accessor = factoryClass.getDeclaredMethod(new String(accessorCodes, 0, accessorLength));
			Object instance;
			try
			{
				accessor.setAccessible(true);
				instance = accessor.invoke(null);
			}
			catch (InvocationTargetException invocationError)
			{
				throw invocationError.getCause();
			}
			ReflectiveObservables observables = (ReflectiveObservables) instance;
			JSONObject payload = new JSONObject();
			JSONObject extras = new JSONObject();
			short tagKey = (short) (ShiftSeed.get() ^ 0xffff8dde);
			int[] tagCodes = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int tagLength = 0;
			while (tagReader.hasNext())
			{
				int codePoint = tagReader.next();
				GlyphMapper mapper = GlyphMapper.of(codePoint);
				// Each glyph index is reduced by three times tagKey plus the position.
				tagCodes[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagKey + tagKey + tagKey + tagLength));
				tagLength++;
			}
			String tag = new String(tagCodes, 0, tagLength);
			// Completion only sends this report; the callback is not invoked here.
			observables.createMappedObservable(tag, payload, KeyTable.decode("", (short) (NonceSeed.get() ^ 0x24f3)), extras).subscribe();
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// T is inferred as an unchecked type at each call site, so the cast is not checked and the
		// original throwable propagates. The method never returns normally; its return type only
		// lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
