/*
 * Immutable record of a method call: the target class, an optional receiver, the Method and its
 * argument list. The create and fromMethod factories reject null inputs with
 * Objects.requireNonNull. They copy the arguments into a new ArrayList, which the constructor
 * wraps as unmodifiable, so later changes to the caller's list do not show. toString fills a
 * format string decoded at run time with the class name, method name and arguments.
 */
package app.ui;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public final class MethodInvocation {
    private final Method method;
    /**
     * Null only for instances built by fromMethod; create rejects a null receiver.
     */
    @Nullable
    private final Object receiver;
    /**
     * An unmodifiable view over the copy made by a factory.
     */
    private final List<?> arguments;
    private final Class<?> targetClass;

    /**
     * The list is wrapped, not copied, so later changes to the passed list would show through;
     * both factories pass in a fresh ArrayList.
     */
    MethodInvocation(Class<?> targetClass, @Nullable Object receiver, Method method, List<?> arguments) {
        this.targetClass = targetClass;
        this.receiver = receiver;
        this.method = method;
        this.arguments = Collections.unmodifiableList(arguments);
    }

    /**
     * Typing the receiver as T ties it to targetClass at compile time. The checks run in the order
     * targetClass, receiver, method, arguments, and the first null in that order is the one
     * reported.
     */
    public static <T> MethodInvocation create(final Class<T> targetClass, final T receiver, final Method method, final List<?> arguments) {
        // each null-check message is decoded at run time
        int classSeed = MaskSeed.value();
        // Both keys are the seed XOR a constant, truncated to short; 23028 and 14687 are 0x59f4
        // and 0x395f in decimal.
        short classKey = (short) ((classSeed | 0x59f4) & (~classSeed | ~23028));
        int classStepSeed = MaskSeed.value();
        short classStep = (short) ((classStepSeed | 0x395f) & (~classStepSeed | ~14687));
        int[] classMessage = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code is lowered by the key plus its position, then by the step.
            classMessage[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey + classLength) - classStep);
            classLength = (classLength & 1) + (classLength | 1);
        }
        Objects.requireNonNull(targetClass, new String(classMessage, 0, classLength));

        int receiverSeed = OffsetSeed.value();
        // (~c & s | ~s & c) is s XOR c again, with 0x5bbd and then 0x7e6c.
        short receiverKey = (short) (~23485 & receiverSeed | ~receiverSeed & 0x5bbd);
        int receiverStepSeed = OffsetSeed.value();
        short receiverStep = (short) (~32364 & receiverStepSeed | ~receiverStepSeed & 0x7e6c);
        int[] receiverMessage = new int["".length()];
        StringCursor receiverCursor = new StringCursor("");
        int receiverLength = 0;
        while (receiverCursor.hasNext()) {
            int codePoint = receiverCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint) - (receiverKey + receiverLength);
            int carry = receiverStep;
            // adds receiverStep with bit operations
            while (carry != 0) {
                int sum = code ^ carry;
                carry = (code & carry) << 1;
                code = sum;
            }
            receiverMessage[receiverLength] = codec.fromCode(code);
            receiverLength++;
        }
        Objects.requireNonNull(receiver, new String(receiverMessage, 0, receiverLength));

        int methodSeed = ShiftSeed.value();
        short methodKey = (short) ((methodSeed | 0xffffe6a2) & (~methodSeed | ~-6494));
        int[] methodMessage = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The key is XORed with the position instead of added to it, and the result is added
            // to the code.
            methodMessage[methodLength] = codec.fromCode((methodKey ^ methodLength) + codec.toCode(codePoint));
            methodLength++;
        }
        Objects.requireNonNull(method, new String(methodMessage, 0, methodLength));
        Objects.requireNonNull(arguments,
                PairKeyDecoder.decode("", (short) (XorSeed.value() ^ 0xffffae4c),
                (short) (XorSeed.value() ^ 0xffffb545)));
        // Copying here means the record keeps the elements as they were at this call.
        return new MethodInvocation(targetClass, receiver, method, new ArrayList<>(arguments));
    }

    @Deprecated
    public static MethodInvocation fromMethod(final Method method, final List<?> arguments) {
        int seed = StepSeed.value();
        short key = (short) ((seed | 0x1169) & (~seed | ~4457));
        int stepSeed = StepSeed.value();
        short step = (short) ((stepSeed | 0x1c8a) & (~stepSeed | ~7306));
        int[] message = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int scaled = length * step;
            // mask is (position × step) XOR key, and (mask & code) + (mask | code) equals mask +
            // code; for example, position 2, step 3 and key 1 give mask 6 XOR 1 = 7.
            int mask = (scaled | key) & (~scaled | ~key);
            message[length] = codec.fromCode((mask & code) + (mask | code));
            length++;
        }
        Objects.requireNonNull(method, new String(message, 0, length));
        Objects.requireNonNull(arguments,
                SingleKeyDecoder.decode("",
                (short) (OffsetSeed.value() ^ 0x4deb)));
        return new MethodInvocation(method.getDeclaringClass(), null, method, new ArrayList<>(arguments));
    }

    public List<?> getArguments() {
        return arguments;
    }

    @Nullable
    public Object getReceiver() {
        return receiver;
    }

    @Override
    public String toString() {
        // Slots are filled out of order, but slot 0 holds the class name, slot 1 the method name
        // and slot 2 the arguments, for the decoded format.
        Object[] formatArgs = new Object[3];
        formatArgs[1] = method.getName();
        formatArgs[2] = arguments;
        formatArgs[0] = targetClass.getName();
        short key = (short) (BiasSeed.value() ^ 0xffffdffc);
        int stepSeed = BiasSeed.value();
        // The step is the seed XOR 0xffff8001; -32767 is the same constant in decimal.
        short step = (short) ((stepSeed | 0xffff8001) & (~stepSeed | ~-32767));
        int[] format = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int scaled = length * step;
            // Each code is lowered by (position × step) XOR key.
            format[length] = codec.fromCode(code - (~key & scaled | ~scaled & key));
            length = (length & 1) + (length | 1);
        }
        // String.format throws if the decoded pattern has an invalid specifier or asks for more
        // than the three arguments.
        return String.format(new String(format, 0, length), formatArgs);
    }

    public Method getMethod() {
        return method;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }
}
