package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class BooleanObserver4 implements Observer<Boolean> {

    Disposable disposable;

    final HomeActivity owner;

    BooleanObserver4(final HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }
    @Override
    public void onNext(Boolean b) {
        try {
            // decode the target class name
            short classKey = (short) (PrimaryKeySource.value() ^ 0x3cbb);
            String encodedClassName = "##e\u000b.\"";
            int[] classChars = new int[encodedClassName.length()];
            CodePointReader classReader = new CodePointReader(encodedClassName);
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int ordinal = codec.toOrdinal(codePoint);
                classChars[classLength] = codec.fromOrdinal(classKey + classLength + ordinal);
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

            // decode the target method name
            short methodKey = (short) (SecondaryKeySource.value() ^ 0x7d2d);
            short methodStep = (short) (SecondaryKeySource.value() ^ 0x325c);
            String encodedMethodName = "5\f";
            int[] methodChars = new int[encodedMethodName.length()];
            CodePointReader methodReader = new CodePointReader(encodedMethodName);
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                methodChars[methodLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (methodLength * methodStep ^ methodKey));
                methodLength++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), new Class[0]);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (!b) {
                owner.gotoLoginFragment();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    @Override public void onError(Throwable e) {

    }
    @Override
    public void onComplete() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
