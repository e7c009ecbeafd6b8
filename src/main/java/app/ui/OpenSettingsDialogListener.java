/*
 * When the dialog button is pressed, first calls a no-argument static method found by reflection.
 * It then builds an Intent whose action and data URI are decoded from character codes. The
 * receiving method is looked up on a decoded class name with one parameter of a decoded type, and
 * it is invoked on owner.context with the intent as its only argument. All steps run in order
 * inside one try, so a failure at any point stops the rest and is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class OpenSettingsDialogListener implements DialogInterface.OnClickListener {
    final ConfirmDialogSubscriber owner;

    OpenSettingsDialogListener(final ConfirmDialogSubscriber confirmDialogSubscriber) {
        this.owner = confirmDialogSubscriber;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        try {
            int baseMask = KeyMask.value();
            // Both keys mix KeyMask.value() with fixed constants bit by bit, so they change
            // whenever that value changes.
            short base = (short) (~-15147 & baseMask | ~baseMask & ~0x3b2a);
            int stepMask = KeyMask.value();
            short step = (short) (~-13261 & stepMask | ~stepMask & ~0x33cc);
            // Decode the class name, then call its static method reflectively.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // The table key cycles through DecodeTable.keys by index modulo its length, so a
                // name longer than the table reuses keys from the start.
                short tableKey = DecodeTable.keys[index % DecodeTable.keys.length];
                // doubled is 2 * base, because (b & b) + (b | b) is b + b. Since + binds before ^,
                // mixed is tableKey XOR (doubled + index * step). For index 2, base 5 and step 3,
                // mixed is tableKey XOR 16, and that value is then added to the character's code.
                int doubled = (base & base) + (base | base);
                int product = index * step;
                int mixed = tableKey ^ (doubled & product) + (doubled | product);
                codes[index] = strategy.transform((mixed & code) + (mixed | code));
                index = (index & 1) + (index | 1);
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int nameMask = SeedSource.value();
            int nameStepMask = SeedSource.value();
            Method targetMethod = targetClass.getDeclaredMethod(SymbolDecoder.decode("", (short) ((nameMask | 0xfffff035) & (~nameMask | ~-4043)),
                    (short) (~-15889 & nameStepMask | ~nameStepMask & ~0x3e10)), parameterTypes);
            try {
                targetMethod.setAccessible(true);
                targetMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int actionBaseMask = KeySalt.value();
            short actionBase = (short) (~19414 & actionBaseMask | ~actionBaseMask & 0x4bd6);
            int actionOffsetMask = KeySalt.value();
            short actionOffset = (short) (~14231 & actionOffsetMask | ~actionOffsetMask & 0x3797);
            int[] actionCodes = new int["".length()];
            StringCursor actionCursor = new StringCursor("");
            int actionIndex = 0;
            while (actionCursor.hasNext()) {
                int ch = actionCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // The carry loop adds actionOffset through repeated XOR and shifted AND until no
                // carry remains. Each code is therefore value - (actionBase + index) +
                // actionOffset; for value 100, actionBase 3, index 0 and offset 5, that gives 102.
                // The second loop adds one to actionIndex the same way.
                int sum = strategy.computeShift(ch) - (actionBase + actionIndex);
                int carry = actionOffset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                actionCodes[actionIndex] = strategy.transform(sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = actionIndex ^ increment;
                    increment = (actionIndex & increment) << 1;
                    actionIndex = partial;
                }
            }
            String action = new String(actionCodes, 0, actionIndex);
            Intent intent = new Intent(action);
            int partMask = KeySalt.value();
            String schemeSpecificPart = StringDecoder.decode("", (short) (~6278 & partMask | ~partMask & 0x1886));
            short schemeBase = (short) (KeySeed.value() ^ 0x568b);
            short schemeOffset = (short) (KeySeed.value() ^ 0x774b);
            int[] schemeCodes = new int["".length()];
            StringCursor schemeCursor = new StringCursor("");
            int schemeIndex = 0;
            while (schemeCursor.hasNext()) {
                int ch = schemeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // sum starts as schemeBase + index, and the two carry loops then add the
                // character's value and schemeOffset, giving schemeBase + index + value +
                // schemeOffset.
                int sum = (schemeBase & schemeIndex) + (schemeBase | schemeIndex);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                int carry = schemeOffset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                schemeCodes[schemeIndex] = strategy.transform(sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = schemeIndex ^ increment;
                    increment = (schemeIndex & increment) << 1;
                    schemeIndex = partial;
                }
            }
            // Uri.fromParts takes a scheme, a scheme-specific part and a fragment; the null
            // fragment leaves the URI without one.
            Intent dataIntent = intent.setData(Uri.fromParts(new String(schemeCodes, 0, schemeIndex), schemeSpecificPart, null));
            // The context is read from the owner at click time, so the intent goes through
            // whatever context the subscriber holds then.
            Context context = this.owner.context;
            int receiverMask = KeySalt.value();
            Class<?> receiverClass = Class.forName(StringDecoder.decode("",
                    (short) ((receiverMask | 0x419f) & (~receiverMask | ~16799)), (short) (KeySalt.value() ^ 0x20f9)));
            // One parameter type is declared, so the lookup matches a single-argument method. The
            // decoded type name must resolve with Class.forName.
            Class[] receiverParameterTypes = new Class[1];
            int argumentTypeMask = KeyMask.value();
            short argumentTypeKey = (short) ((argumentTypeMask | 0xffffcb11) & (~argumentTypeMask | ~-13551));
            int[] argumentTypeCodes = new int["".length()];
            StringCursor argumentTypeCursor = new StringCursor("");
            int argumentTypeIndex = 0;
            while (argumentTypeCursor.hasNext()) {
                int ch = argumentTypeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Each code is argumentTypeKey + index + the character's shifted value.
                argumentTypeCodes[argumentTypeIndex] = strategy.transform(argumentTypeKey + argumentTypeIndex + strategy.computeShift(ch));
                argumentTypeIndex++;
            }
            receiverParameterTypes[0] = Class.forName(new String(argumentTypeCodes, 0, argumentTypeIndex));
            Object[] receiverArguments = {dataIntent};
            short methodBase = (short) (KeyOffset.value() ^ 0x4316);
            int methodStepMask = KeyOffset.value();
            short methodStep = (short) ((methodStepMask | 0xea2) & (~methodStepMask | ~3746));
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Each code subtracts (index * methodStep) XOR methodBase from the shifted value.
                methodCodes[methodIndex] = strategy.transform(strategy.computeShift(ch) - (methodIndex * methodStep ^ methodBase));
                methodIndex = (methodIndex & 1) + (methodIndex | 1);
            }
            // Unlike getDeclaredMethod above, getMethod searches public methods including
            // inherited ones, so a method declared on a superclass of the context's class can be
            // found.
            Method receiverMethod = receiverClass.getMethod(new String(methodCodes, 0, methodIndex), receiverParameterTypes);
            try {
                receiverMethod.setAccessible(true);
                receiverMethod.invoke(context, receiverArguments);
                // Returning here ends the handler once the reflected call succeeds; a failure goes
                // to the unwrap below.
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
