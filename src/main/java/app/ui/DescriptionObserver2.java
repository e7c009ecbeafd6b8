/*
 * Handles a description response by calling a method on the owner's repository with the owner's
 * interactor as its only argument. The class, the parameter type and the method name are all built
 * at run time and resolved by reflection. Errors reported to onError switch the owner's loading
 * flag off. Exceptions from the lookup or from the invoked method leave onResult unchecked through
 * rethrow.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DescriptionObserver2 implements ResponseHandler {
    final TransferViewModel8 owner;

    DescriptionObserver2(final TransferViewModel8 receiver) {
        this.owner = receiver;
    }

    @Override
    public void onResult(DescriptionResponse descriptionAndInterBankResponse) {
        try {
            Object apiClient = owner.repository;
            Object interactor = owner.interactor;
            // The client method and its parameter type are looked up by reflection
            Class<?> clientClass = Class.forName(MixCodec.decode("", (short) (KeyNoise.nextInt() ^ 0x1e57),
                    (short) (KeyNoise.nextInt() ^ 0x189)));
            Class[] parameterTypes = new Class[1];
            // Each code point of the type name is mapped through its CharMapper, offset by typeKey
            // plus its index minus typeShift.
            short typeKey = (short) (KeyStep.getSeedInt() ^ 0xffffd24b);
            short typeShift = (short) (KeyStep.getSeedInt() ^ 0xffffde1b);
            int[] typeChars = new int["".length()];
            CodePointCursor typeCursor = new CodePointCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                typeChars[typeLength] = mapper.fromOrdinal(typeKey + typeLength + ordinal - typeShift);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] args = {interactor};
            Method method = clientClass.getMethod(NameCodec.decodeMethodName("", (short) ~(KeyStep.getSeedInt() ^ 0x757f)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(apiClient, args);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the invoked method's own exception instead of the reflection
                // wrapper.
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onError(Throwable e) {
        owner.loading.setValue(false);
    }

    /**
     * The cast to the type parameter lets a checked Throwable leave a method that declares none;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
