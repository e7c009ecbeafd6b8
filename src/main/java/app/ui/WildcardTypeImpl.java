/*
 * Models a wildcard type with exactly one upper bound and at most one lower bound. A lower bound
 * requires the upper bound to be Object, as in "? super T". Equality and hashing compare bounds
 * through ParameterException helpers, so instances can match other WildcardType implementations.
 * toString joins encoded prefix text to the bound's type name.
 */
package app.ui;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import javax.annotation.Nullable;

final class WildcardTypeImpl implements WildcardType {
    @Nullable
    private final Type lowerBound;
    private final Type upperBound;

    WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // More than one lower bound, or any count of upper bounds other than one, is rejected.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        } else if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        } else {
            if (lowerBounds.length == 1) {
                // Calling getClass() forces a NullPointerException for a null bound before
                // validation.
                lowerBounds[0].getClass();
                ParameterException.validateType(lowerBounds[0]);
                if (upperBounds[0] != Object.class) {
                    throw new IllegalArgumentException();
                }

                this.lowerBound = lowerBounds[0];
                this.upperBound = Object.class;
            } else {
                upperBounds[0].getClass();
                ParameterException.validateType(upperBounds[0]);
                this.lowerBound = null;
                this.upperBound = upperBounds[0];
            }

        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && ParameterException.typesEqual(this, (WildcardType) other);
    }

    @Override
    public Type[] getLowerBounds() {
        // A new array is built on each call, so callers cannot change the stored bounds through
        // it.
        return this.lowerBound != null ? new Type[]{this.lowerBound} : ParameterException.EMPTY_TYPE_ARRAY;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public int hashCode() {
        int result;

        if (this.lowerBound != null) {
            int temp = this.lowerBound.hashCode();
            // (t & 0x1f) + (t | 0x1f) equals t + 31. With no lower bound, the seed is 1.
            result = (temp & 0x1f) + (temp | 0x1f);
        } else {
            result = 1;
        }

        int hash = this.upperBound.hashCode();
        // + binds tighter than ^, so the result is seed ^ (upperHash + 31). For example, with no
        // lower bound and an upper hash of 0 the result is 1 ^ 31 = 30.
        return result ^ (hash & 0x1f) + (hash | 0x1f);
    }

    @Override
    public String toString() {
        if (this.lowerBound != null) {
            int seed = SeedHolder.getSeedInt();
            short key = (short) (~30536 & seed | ~seed & 0x7748);
            int[] array = new int["".length()];
            StringCursor iterator = new StringCursor("");
            int j = 0;

            while (iterator.hasNext()) {
                int next = iterator.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                int shift = strategy.computeShift(next);
                // offset starts at 3 * key, and the carry loop adds j. Each character is
                // transform(offset + shift).
                int offset = (key & key) + (key | key) + key;

                for (int carry = j; carry != 0; ) {
                    int prev = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = prev;
                }

                array[j] = strategy.transform((offset & shift) + (offset | shift));
                j++;
            }

            return new String(array, 0, j) + ParameterException.typeToString(this.lowerBound);
        } else if (this.upperBound == Object.class) {
            int seed = RandomSource2.nextInt();
            return ResourceUtils.decodeString("", (short) (~-9842 & seed | ~seed & ~0x2671));
        } else {
            int seed = SeededRandom.nextInt();
            return StringDecoder.decryptSecond("", (short) (~-32727 & seed | ~seed & ~0x7fd6)) + ParameterException.typeToString(this.upperBound);
        }
    }
}
