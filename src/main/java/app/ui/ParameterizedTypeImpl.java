/*
 * An immutable ParameterizedType made of an optional owner, a raw type and type arguments. The
 * constructor checks that a Class raw type has an owner exactly when it is nested. It rejects null
 * arguments, passes each argument to ParameterException.checkNotPrimitive and stores a copy of the
 * array. equals accepts any ParameterizedType and defers to ParameterException.typesEqual.
 * hashCode XORs the argument, raw and owner hashes. toString joins the
 * ParameterException.typeToString forms of the raw type and arguments with decoded separator
 * strings.
 */
package app.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

final class ParameterizedTypeImpl implements ParameterizedType {
    @Nullable
    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    ParameterizedTypeImpl(@Nullable Type ownerType, Type rawType, Type... typeArguments) {
        boolean z = rawType instanceof Class;
        if (z) {
            // A nested Class needs an owner and a top-level one must have none. For example,
            // Map.Entry with a null owner throws IllegalArgumentException. Raw types that are not
            // Class skip this check.
            if ((ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
                throw new IllegalArgumentException();
            }
        }
        int length = typeArguments.length;
        int i = 0;
        while (i < length) {
            Type typeArgument = typeArguments[i];
            int seed = BitMixer.getSeedInt();
            short key = (short) ((seed | 0xffffa0a8) & (~seed | ~-24408));
            short step = (short) (BitMixer.getSeedInt() ^ 0xffffe0ab);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int j = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                int computeShift = forCode.computeShift(nextChar);
                // sum starts as (j * step) XOR key; the carry loop adds computeShift to it.
                int sum = j * step ^ key;
                while (computeShift != 0) {
                    int partial = sum ^ computeShift;
                    computeShift = (sum & computeShift) << 1;
                    sum = partial;
                }
                chars[j] = forCode.transform(sum);
                // (j & 1) + (j | 1) is j + 1, the same add identity used throughout this class.
                j = (j & 1) + (j | 1);
            }
            // The message is built for every argument, but requireNonNull throws
            // NullPointerException with it only when the argument is null.
            Objects.requireNonNull(typeArgument, new String(chars, 0, j));
            ParameterException.checkNotPrimitive(typeArgument);
            i = (i & 1) + (i | 1);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        // Copying keeps later writes to the caller's varargs array from changing this object.
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && ParameterException.typesEqual(this, (ParameterizedType) obj);
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Another copy, so callers cannot alter the stored arguments.
        return this.typeArguments.clone();
    }

    @Override
    @Nullable
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public int hashCode() {
        int hashCode = Arrays.hashCode(this.typeArguments);
        int hashCode2 = this.rawType.hashCode();
        // (a | b) & (~a | ~b) is a XOR b, and the return line XORs in the owner hash (0 when there
        // is no owner), so the result is args ^ raw ^ owner.
        int combined = (hashCode | hashCode2) & (~hashCode | ~hashCode2);
        Type type = this.ownerType;
        int hashCode3;
        if (type != null) {
            hashCode3 = type.hashCode();
        } else {
            hashCode3 = 0;
        }
        return ~hashCode3 & combined | ~combined & hashCode3;
    }

    @Override
    public String toString() {
        // With no arguments, just the raw type's string is returned, with no separators.
        if (this.typeArguments.length == 0) {
            return ParameterException.typeToString(this.rawType);
        }
        int i = 1;
        // Presized at 30 chars per type as a capacity hint; the builder grows if needed.
        StringBuilder sb = new StringBuilder((this.typeArguments.length + 1) * 30);
        sb.append(ParameterException.typeToString(this.rawType));
        short key = (short) (RandomSource3.nextInt3() ^ 0xffffcce4);
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int j = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            int computeShift = forCode.computeShift(nextChar);
            // offset is key + j, so each char is transform(key + j + computeShift); the carry loop
            // then adds 1 to j.
            int offset = (key & j) + (key | j);
            chars[j] = forCode.transform((offset & computeShift) + (offset | computeShift));
            int carry = 1;
            while (carry != 0) {
                int sum = j ^ carry;
                carry = (j & carry) << 1;
                j = sum;
            }
        }
        // The first argument follows one decoded separator. Each later argument gets its own
        // separator from StringDecoderF.decode, and a decoded suffix ends the string.
        sb.append(new String(chars, 0, j)).append(ParameterException.typeToString(this.typeArguments[0]));
        while (i < this.typeArguments.length) {
            int seed = RandomSource.nextInt();
            sb.append(StringDecoderF.decode("", (short) ((seed | 0x5c57) & (~seed | ~23639)), (short) (RandomSource.nextInt() ^ 0x3e87))).append(ParameterException.typeToString(this.typeArguments[i]));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        short key2 = (short) (BitMixer.getSeedInt() ^ 0xffffee9d);
        int seed2 = BitMixer.getSeedInt();
        short key3 = (short) (~-21497 & seed2 | ~seed2 & ~0x53f8);
        int[] chars2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int k = 0;
        while (stringCursor2.hasNext()) {
            int nextChar2 = stringCursor2.nextChar();
            CodeStrategy forCode2 = CodeStrategy.forCode(nextChar2);
            // Each char is transform(key2 + k + computeShift - key3), using the same key + k
            // identity as above.
            chars2[k] = forCode2.transform((key2 & k) + (key2 | k) + forCode2.computeShift(nextChar2) - key3);
            k = (k & 1) + (k | 1);
        }
        return sb.append(new String(chars2, 0, k)).toString();
    }
}
