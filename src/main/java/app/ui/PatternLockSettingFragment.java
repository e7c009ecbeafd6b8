/*
 * Pattern-lock settings screen. onViewCreated gets a repository from a static factory found by
 * reflection and wraps it in a PinPresenter. When the host is an ErrorActivity, it also passes the
 * host's pending message through a reflectively built handler, shows the result and clears the
 * message. Only then does it bind the three views and attach an EncryptionListener. The host must
 * implement Refreshable7, which is checked in onAttach. The presenter callbacks update the hint
 * and error views or forward to the host. This means onAttach must precede showError, and
 * onViewCreated must precede the view callbacks and onDestroy.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

public class PatternLockSettingFragment extends BaseMessageFragment implements PresenterContract {
	TextView patternHintText;
	TextView patternErrorText;
	PatternLockView patternLockView;
	/**
	 * Set in onAttach and cleared in onDetach. showError dereferences it, so it is only usable
	 * while the fragment is attached.
	 */
	private Refreshable7 listener;

	/**
	 * Assigned in onViewCreated. onDestroy calls into it, so that call assumes the view was
	 * created first.
	 */
	CreditCardCallback presenter;

	public PatternLockSettingFragment() {
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates without attaching to the container, because the fragment framework adds the
		// returned view itself.
		View view = inflater.inflate(R.layout.fragment_pattern_lock_setting, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Any throwable from the reflective steps below reaches the outer catch and is rethrown
		// unchecked, so a failed lookup aborts view creation. Only the ErrorActivity block has its
		// own catch, and that one prints and continues.
		try {
			int seed = SeedCounter.nextInt();
			// The repository class name is rebuilt at run time from a string literal and two
			// 16-bit keys, each a seed mixed with a constant by XOR.
			Class<?> repositoryClass = Class.forName(OffsetDecoder.decodeWithOffset("", (short) (~-21171 & seed | ~seed & ~0x52b2),
					(short) (SeedCounter.nextInt() ^ 0xffffff74)));
			Class[] noTypes = new Class[0];
			Object[] noArgs = new Object[0];
			int keySeed = SeedGenerator.getSeedInt();
			// (s | c) & (~s | ~c) equals s ^ c, so the key is the seed XOR a constant, cut to 16
			// bits.
			short key = (short) ((keySeed | 0x44e9) & (~keySeed | ~17641));
			int[] codes = new int["".length()];
			CodePointIterator iter = new CodePointIterator("");
			int length = 0;
			// Each code point is shifted up by 3*key plus its position and written back in its own
			// character class through CharCodec. The key is doubled and then added once more,
			// because (a & b) + (a | b) equals a + b.
			while (iter.hasNext()) {
				int codePoint = iter.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int code = codec.toCode(codePoint);
				int doubled = (key & key) + (key | key);
				int sum = (doubled & key) + (doubled | key);
				int carry = length;
				// This XOR-and-carry loop is plain addition. With sum 5 and carry 3 the pair
				// passes through (6,2), (4,4) and (0,8), and ends with sum 8.
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				codes[length] = codec.fromCode(sum + code);
				length++;
			}
			// The decoded text names a static no-argument method on the repository class. It is
			// invoked with a null receiver to obtain the repository instance.
			Method factoryMethod = repositoryClass.getDeclaredMethod(new String(codes, 0, length), noTypes);
			Object repository;
			try {
				factoryMethod.setAccessible(true);
				repository = factoryMethod.invoke(null, noArgs);
			} catch (InvocationTargetException e) {
				// Unwraps the reflective wrapper so the target's own exception reaches the outer
				// catch.
				throw e.getCause();
			}
			// The presenter needs this fragment as its view and the repository returned by the
			// factory method.
			presenter = new PinPresenter(this, (QuickLoginRepository2) repository);

			if (hostContext instanceof ErrorActivity) {
				try {
					Context loginContext = hostContext;
					// Class to instantiate, with its name decoded from a literal and one seeded
					// key.
					String managerClassName = TextDecoder.decodeString("", (short) (SeedCounter.nextInt() ^ 0xffffaa08));
					Class managerClass = Class.forName(managerClassName);
					Class[] constructorTypes = new Class[1];
					short typeKey = (short) (SecureRandomSource.nextInt2() ^ 0x699e);
					int[] typeCodes = new int["".length()];
					CodePointIterator typeIter = new CodePointIterator("");
					int typeLength = 0;
					while (typeIter.hasNext()) {
						int codePoint = typeIter.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int code = codec.toCode(codePoint);
						// Each code point is shifted down by 3*typeKey plus its index, which
						// rebuilds the constructor's parameter type name.
						int sum = typeKey + typeKey + typeKey;
						int carry = typeLength;
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						typeCodes[typeLength] = codec.fromCode(code - sum);
						typeLength++;
					}
					String castType = new String(typeCodes, 0, typeLength);
					constructorTypes[0] = Class.forName(castType);
					Object[] constructorArgs = {loginContext};
					// getConstructor finds only a public constructor taking exactly the one
					// decoded type. The host context must be an instance of that type for
					// newInstance to accept it.
					Constructor constructor = managerClass.getConstructor(constructorTypes);
					Object created;
					try {
						constructor.setAccessible(true);
						created = constructor.newInstance(constructorArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// The created object is cast to EncryptCodeHandler and serves as the receiver
					// of the decoded method below.
					EncryptCodeHandler actor = (EncryptCodeHandler) created;
					// Reads the message the host left here; it is emptied after use.
					String sourceMessage = ((ErrorActivity) hostContext).message;
					String actorClassName = StringDecoder.decryptFirst("", (short) (SeedCounter.nextInt() ^ 0xffffca07));
					Class actorClass = Class.forName(actorClassName);
					Class[] methodTypes = new Class[1];
					String argumentType = StorageLocator.decodeText("", (short) (SeedHolder.getSeedInt() ^ 0x3eb2));
					methodTypes[0] = Class.forName(argumentType);
					Object[] methodArgs = {sourceMessage};
					int nameSeed = SeedCounter.nextInt();
					short nameKey = (short) ((nameSeed | 0xffffe9d9) & (~nameSeed | ~-5671));
					int[] nameCodes = new int["".length()];
					CodePointIterator nameIter = new CodePointIterator("");
					int nameLength = 0;
					while (nameIter.hasNext()) {
						int codePoint = nameIter.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int code = codec.toCode(codePoint);
						// + binds tighter than ^, so per position the addend is
						// StringDecoder.OFFSETS[i mod length] XOR (2*nameKey + i). The carry loop
						// then adds this addend to the code point.
						int sum = StringDecoder.OFFSETS[nameLength % StringDecoder.OFFSETS.length] ^ (nameKey & nameKey) + (nameKey | nameKey) + nameLength;
						while (code != 0) {
							int partial = sum ^ code;
							code = (sum & code) << 1;
							sum = partial;
						}
						nameCodes[nameLength] = codec.fromCode(sum);
						// Increments nameLength using the same carry addition. Adding 1 to 3 goes
						// through (2,2), (0,4) and (4,0), giving 4.
						int step = 1;
						while (step != 0) {
							int next = nameLength ^ step;
							step = (nameLength & step) << 1;
							nameLength = next;
						}
					}
					String methodName = new String(nameCodes, 0, nameLength);
					// getMethod searches public methods only, including inherited ones, for the
					// decoded name with one parameter of the decoded type.
					Method method = actorClass.getMethod(methodName, methodTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(actor, methodArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					String resultMessage = (String) result;
					// The String result is shown through the presenter. The host's message is then
					// emptied, so a later onViewCreated passes an empty message instead of the
					// same one.
					presenter.showMessage(resultMessage);
					((ErrorActivity) hostContext).message = "";
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}

			// Binds the three views. hideLoading and showLoading rely on these fields being set.
			patternLockView = (PatternLockView)view.findViewById(R.id.pattern_lock_view);
			patternHintText = (TextView)view.findViewById(R.id.text_pattern_hint);
			patternErrorText = (TextView)view.findViewById(R.id.text_pattern_error_message);
			patternLockView.addListener(new EncryptionListener(this));
		} catch (Throwable throwable) {
			// Checked throwables from reflection are rethrown unchanged, because onViewCreated
			// cannot declare them.
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Any host that does not implement Refreshable7 fails at attach time, with an exception
		// message that begins with the context's toString.
		if (context instanceof Refreshable7) {
			this.listener = (Refreshable7) context;
		} else {
			int seed;
			throw new RuntimeException(context.toString() + CommonUtils.decodeText("", (short) (((seed = SeedStore.nextInt()) | 0x1e42) & (~seed | ~7746)), (short) (SeedStore.nextInt() ^ 0x4e2d)));
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Dropped so the detached fragment keeps no activity reference. A showError call after
		// this would throw NullPointerException.
		this.listener = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Lets the presenter release its Rx subscriptions. This assumes onViewCreated already
		// assigned presenter.
		presenter.clearDisposables();
	}

	@Override
	public void hideLoading() {
		// Replaces the hint with the redraw-your-unlock-pattern prompt. This needs patternHintText
		// from onViewCreated.
		patternHintText.setText(R.string.Please_redraw_your_unlock_pattern);
	}

	@Override
	public void showLoading() {
		// Makes the pattern error message visible. Nothing in this class hides it again.
		patternErrorText.setVisibility(View.VISIBLE);
	}

	@Override
	public void showError() {
		// Forwards to the host's refresh, which is valid only between onAttach and onDetach.
		listener.refresh();
	}

	@Override
	public void initialize() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
		// Finds a helper class and a static three-parameter method on it, both by decoded names.
		// It calls the method with the context and two string resource ids, then subscribes to the
		// returned Observable without handling its emissions.
		try {
			Context context = getContext();
			int seed = SeedStore.nextInt();
			short key = (short) (~29548 & seed | ~seed & 0x736c);
			int[] codes = new int["".length()];
			CodePointIterator iter = new CodePointIterator("");
			int length = 0;
			while (iter.hasNext()) {
				int codePoint = iter.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				// Each code point is lowered by 2*key plus its index.
				codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + key + length));
				int step = 1;
				while (step != 0) {
					int next = length ^ step;
					step = (length & step) << 1;
					length = next;
				}
			}
			Class<?> dialogClass = Class.forName(new String(codes, 0, length));
			Class[] parameterTypes = new Class[3];
			int typeSeed = RandomSource3.nextInt3();
			parameterTypes[0] = Class.forName(StorageLocator.decodeClassName("",
					(short) ((typeSeed | 0xffff9cf0) & (~typeSeed | ~-25360))));
			parameterTypes[1] = int.class;
			parameterTypes[2] = int.class;
			// These match parameterTypes in order: the Context, then the remind id and the
			// please-connect-at-least-four-dots id.
			Object[] args = {context, R.string.remind, R.string.please_connect_at_least_four_dots};
			int nameSeed = RandomSource3.nextInt3();
			int offsetSeed = RandomSource3.nextInt3();
			Method declaredMethod = dialogClass.getDeclaredMethod(BinaryUtils.decryptString("", (short) (~-3634 & nameSeed | ~nameSeed & ~0xe31),
					(short) ((offsetSeed | 0xffffa712) & (~offsetSeed | ~-22766))), parameterTypes);
			Object observable;
			try {
				declaredMethod.setAccessible(true);
				// The receiver is null, so the decoded method must be static.
				observable = declaredMethod.invoke(null, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			((Observable) observable).subscribe();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
