/*
 * Click handler for the withdrawal success screen. It first calls a no-argument static method on a
 * class whose name is rebuilt from an encoded string. It then starts HomeActivity with one string
 * extra, whose name and value are rebuilt the same way, and finishes the current activity. Any
 * checked exception is rethrown unchecked.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class LaunchActivityClickListener implements View.OnClickListener {
    final WithdrawSuccessFragment fragment;

    LaunchActivityClickListener(final WithdrawSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // Call a static method of an encoded class before leaving the screen
            short classKey = (short) (SecureRandomSource.nextInt2() ^ 0x6a20);
            short classStep = (short) (SecureRandomSource.nextInt2() ^ 0xf79);
            int[] classChars = new int["".length()];
            CodePointCursor classCursor = new CodePointCursor("");
            int classLength = 0;
            // Each code point is shifted back by KEYS[index mod length] xor (index * classStep +
            // classKey).
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = KeyTable.KEYS[classLength % KeyTable.KEYS.length];
                int step = classLength * classStep;
                classChars[classLength] = mapper.fromCode(code - (tableKey ^ (step + classKey)));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] noParams = new Class<?>[0];
            Object[] noArgs = new Object[0];
            short firstKey = (short) ~(RandomSource3.nextInt3() ^ 0x5926);
            // No parameter types are passed, so only a declared method with an empty parameter
            // list matches; the null receiver in invoke requires it to be static.
            final Method method = targetClass.getDeclaredMethod(StringDecoder.decodeWithSeeds("", firstKey,
                    (short) (RandomSource3.nextInt3() ^ 0xfffffe4a)), noParams);
            try {
                method.setAccessible(true);
                method.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the invoked method's own exception propagates.
                throw e.getCause();
            }

            final Intent intent = new Intent(fragment.getActivity(), HomeActivity.class);
            short nameKey = (short) (RandomSource3.nextInt3() ^ 0xffffa47d);
            short nameOffset = (short) ~(RandomSource3.nextInt3() ^ 0x7eb2);
            int[] nameChars = new int["".length()];
            CodePointCursor nameCursor = new CodePointCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts nameKey plus the index, then nameOffset; at index 2 the shift is
                // (nameKey + 2) + nameOffset.
                nameChars[nameLength] = mapper.fromCode(mapper.toCode(codePoint) - (nameKey + nameLength) - nameOffset);
                nameLength++;
            }
            String extraName = new String(nameChars, 0, nameLength);

            short valueKey = (short) (OffsetProvider.get() ^ 0x644a);
            short valueOffset = (short) (OffsetProvider.get() ^ 0x2999);
            int[] valueChars = new int["".length()];
            CodePointCursor valueCursor = new CodePointCursor("");
            int valueLength = 0;
            while (valueCursor.hasNext()) {
                int codePoint = valueCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Unlike the name loop, valueOffset is added back rather than subtracted.
                valueChars[valueLength] = mapper.fromCode(mapper.toCode(codePoint) - (valueKey + valueLength) + valueOffset);
                valueLength++;
            }
            intent.putExtra(extraName, new String(valueChars, 0, valueLength));
            // If HomeActivity is already in the task, the activities above it are removed instead
            // of being stacked under a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fragment.startActivity(intent);
            // Finishing the host keeps the user from returning to this screen with Back.
            fragment.getActivity().finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
