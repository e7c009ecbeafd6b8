/*
 * Resolves an integer by passing the input's first, second and height values to
 * GeometryUtils.lerpInt, then adding the field's stored value. A null stored value throws
 * IllegalArgumentException.
 */
package app.ui;

public class IntAddOperation extends BindableField<Integer> {

    public Integer requireValue(ResultBox<Integer> input) {
        // Only the field's own value is checked; the input argument is not read.
        if (value == null) {
            throw new IllegalArgumentException(StringDecoderA.decodeText("", (short) (SeedHolder.getSeedInt() ^ 0x15B3)));
        } else {
            return value;
        }
    }

    @Override
    public Integer resolve(ResultBox<Integer> input) {
        int base = GeometryUtils.lerpInt(input.getFirst(), input.getSecond(), input.getHeight());
        int offset = this.requireValue(input);
        int sum = base;
        int carry = offset;

        // adds offset to base without the + operator
        while(carry != 0) {
            int previous = sum;
            // XOR adds without carries, and shifted AND yields the carries. For 5+3: sum 6 carry
            // 2, sum 4 carry 4, sum 0 carry 8, sum 8 carry 0. Overflow wraps as int + does.
            sum ^= carry;
            carry = (previous & carry) << 1;
        }

        return sum;
    }
}
