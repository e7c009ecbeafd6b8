/*
 * Sends a report through an EventReporter when a string stream ends. Completion and error each get
 * the reporter from a static no-argument method found by reflection, build an event name and a
 * message from encoded text, and call report with two empty JSON objects. Emitted values are
 * ignored. Any failure, reflection included, is rethrown unchanged through rethrow$.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

class ErrorReportObserver implements Observer<String> {

    final FeatureStatusRepository owner;

    ErrorReportObserver(FeatureStatusRepository owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        try {
            // resolve the reporter singleton through a reflectively looked-up static accessor
            int i = KeyMaskGamma.value();
            int i1 = KeyMaskGamma.value();
            // The class name comes from TextUnmasker, given an encoded literal and two keys built
            // from KeyMaskGamma values.
            Class<?> c = Class.forName(TextUnmasker.unmaskPair("", (short) ((i | 0xffffd8fc) & (~i | ~-9988)),
                    (short) ((i1 | 0xffffc48a) & (~i1 | ~-15222))));
            // Empty parameter and argument arrays select and call a no-argument method, and the
            // null receiver in invoke requires it to be static.
            Class[] cs = new Class[0];
            Object[] os = new Object[0];
            int i2 = KeyMaskEpsilon.value();
            int i3 = KeyMaskEpsilon.value();
            // getDeclaredMethod searches only that class but also finds private methods, so
            // setAccessible is called before invoke.
            Method declaredMethod = c.getDeclaredMethod(TextUnscrambler.decode("", (short) (~-15529 & i2 | ~i2 & ~0x3ca8),
                    (short) (~-17741 & i3 | ~i3 & ~0x454c)), cs);
            Object o;
            try {
                declaredMethod.setAccessible(true);
                o = declaredMethod.invoke(null, os);
            } catch (InvocationTargetException e) {
                // Unwraps the accessor's own exception so it, not the reflection wrapper,
                // propagates.
                throw e.getCause();
            }
            EventReporter reporter = (EventReporter) o;
            JSONObject object = new JSONObject();
            JSONObject object1 = new JSONObject();
            int i4 = KeyMaskGamma.value();
            // s and s1 key the event-name decoding below: each character loses s plus its index,
            // then the carry loop adds s1 back.
            short s = (short) ((i4 | 0xffffffbc) & (~i4 | ~-68));
            short s1 = (short) (KeyMaskGamma.value() ^ 0xfffff4d1);
            int[] eventChars = new int["".length()];
            CharCursor eventCursor = new CharCursor("");
            int i5 = 0;
            while (eventCursor.hasNext()) {
                int codePoint = eventCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // (s & i5) + (s | i5) equals s + i5, so the character at index 2 loses s + 2
                // before s1 is added.
                int i6 = codec.decode(codePoint) - ((s & i5) + (s | i5));
                int i7 = s1;
                while (i7 != 0) {
                    int i8 = i6 ^ i7;
                    i7 = (i6 & i7) << 1;
                    i6 = i8;
                }
                eventChars[i5] = codec.encode(i6);
                // (i5 & 1) + (i5 | 1) is i5 + 1, and i5 ends as the character count passed to new
                // String.
                i5 = (i5 & 1) + (i5 | 1);
            }
            String event = new String(eventChars, 0, i5);
            short s3 = (short) (KeyMaskZeta.value() ^ 0xffff8b25);
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int i6 = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int decoded = codec.decode(codePoint);
                // The message key is s3 XOR the index, and the carry loop then adds the decoded
                // code point to it.
                int i7 = ~i6 & s3 | ~s3 & i6;
                while (decoded != 0) {
                    int i8 = i7 ^ decoded;
                    decoded = (i7 & decoded) << 1;
                    i7 = i8;
                }
                messageChars[i6] = codec.encode(i7);
                i6 = (i6 & 1) + (i6 | 1);
            }
            // The report runs once subscribed, and the returned subscription is not added to the
            // owner's composite disposable.
            reporter.report(event, object, new String(messageChars, 0, i6), object1).subscribe();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // resolve the reporter singleton through a reflectively looked-up static accessor
            int i = KeyMaskAlpha.value();
            // s and s1 key the class-name decoding: each decoded code point gains s plus its
            // index, then s1.
            short s = (short) (~1728 & i | ~i & 0x6c0);
            int i1 = KeyMaskAlpha.value();
            short s1 = (short) (~11056 & i1 | ~i1 & 0x2b30);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int i2 = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int decoded = codec.decode(codePoint);
                int i3 = s + i2;
                while (decoded != 0) {
                    int i4 = i3 ^ decoded;
                    decoded = (i3 & decoded) << 1;
                    i3 = i4;
                }
                classChars[i2] = codec.encode((i3 & s1) + (i3 | s1));
                i2++;
            }
            Class<?> c = Class.forName(new String(classChars, 0, i2));
            Class[] cs = new Class[0];
            Object[] os = new Object[0];
            int i3 = KeyMaskBeta.value();
            short s2 = (short) (~28118 & i3 | ~i3 & 0x6dd6);
            int i4 = KeyMaskBeta.value();
            short s3 = (short) ((i4 | 0x6e56) & (~i4 | ~28246));
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int i5 = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int decoded = codec.decode(codePoint);
                // The method-name key per character is (index × s3) XOR s2, added to the decoded
                // value, and the loop below increments i5.
                int i6 = i5 * s3;
                int i7 = (i6 | s2) & (~i6 | ~s2);
                methodChars[i5] = codec.encode((i7 & decoded) + (i7 | decoded));
                int i8 = 1;
                while (i8 != 0) {
                    int i9 = i5 ^ i8;
                    i8 = (i5 & i8) << 1;
                    i5 = i9;
                }
            }
            Method declaredMethod = c.getDeclaredMethod(new String(methodChars, 0, i5), cs);
            Object o;
            try {
                declaredMethod.setAccessible(true);
                o = declaredMethod.invoke(null, os);
            } catch (InvocationTargetException e1) {
                throw e1.getCause();
            }
            EventReporter reporter = (EventReporter) o;
            JSONObject object = new JSONObject();
            int i6 = KeyMaskGamma.value();
            // The message is a decoded prefix followed by the error's message, and StringBuilder
            // appends the text null when getMessage returns null.
            String message = new StringBuilder(TextUnmasker.unmaskSingle("",
                    (short) (~-11798 & i6 | ~i6 & ~0x2e15))).append(e.getMessage()).toString();
            JSONObject object1 = new JSONObject();
            int i7 = KeyMaskDelta.value();
            short s5 = (short) (~5653 & i7 | ~i7 & 0x1615);
            int i8 = KeyMaskDelta.value();
            short s6 = (short) (~7712 & i8 | ~i8 & 0x1e20);
            int[] eventChars = new int["".length()];
            CharCursor eventCursor = new CharCursor("");
            int i9 = 0;
            while (eventCursor.hasNext()) {
                int codePoint = eventCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int decoded = codec.decode(codePoint);
                int i10 = i9 * s6;
                // Event-name characters lose (index × s6) XOR s5 from their decoded value.
                eventChars[i9] = codec.encode(decoded - ((i10 | s5) & (~i10 | ~s5)));
                i9 = (i9 & 1) + (i9 | 1);
            }
            reporter.report(new String(eventChars, 0, i9), object, message, object1).subscribe();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onNext(String string) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Lets the repository dispose this subscription together with its others.
        owner.compositeDisposable.add(d);
    }

    /**
     * Rethrows any Throwable unchanged without a throws clause, since the generic cast is erased.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
