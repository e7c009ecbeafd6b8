/*
 * Adapts a model call into an RxJava Function: for an input string it returns the Observable that
 * a model method produces from that string and the stored fixedDepositNo. The model object comes
 * from FixedDepositPresenter.modelOf. The model class, both parameter types and the method name
 * are resolved by name on each call, and the method is invoked reflectively. Any failure,
 * including the target method's own exception, is rethrown unwrapped through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class FixedDepositLookup implements Function<String, ObservableSource<AccountDetail>> {
    /**
     * Both fields are set once in the constructor. The model itself is fetched from the presenter
     * on every apply, not captured here.
     */
    final FixedDepositPresenter presenter;
    final String fixedDepositNo;

    FixedDepositLookup(final FixedDepositPresenter presenter, final String fixedDepositNo) {
        this.presenter = presenter;
        this.fixedDepositNo = fixedDepositNo;
    }

    /**
     * Nothing is cached, so every call repeats the class, type and method lookups.
     */
    @Override
    public ObservableSource<AccountDetail> apply(String input) throws Exception {
        try {
            FixedDepositModel model = FixedDepositPresenter.modelOf(this.presenter);
            String fixedDepositNo = this.fixedDepositNo;
            // The model method is looked up and invoked by reflection.
            int classNameFirstSeed = BitMixer.getSeedInt();
            int classNameSecondSeed = BitMixer.getSeedInt();
            Class<?> modelClass = Class.forName(SystemUtils.decodeWithKeys("", (short) (~-9483 & classNameFirstSeed | ~classNameFirstSeed & ~0x250a),
                    (short) ((classNameSecondSeed | 0xffffa93b) & (~classNameSecondSeed | ~-22213))));
            // The order of these two types must match the argument array below.
            Class[] parameterTypes = new Class[2];
            int firstTypeBaseSeed = RandomSource.nextInt();
            short firstTypeBase = (short) ((firstTypeBaseSeed | 0x1645) & (~firstTypeBaseSeed | ~5701));
            int firstTypeShiftSeed = RandomSource.nextInt();
            short firstTypeShift = (short) (~11167 & firstTypeShiftSeed | ~firstTypeShiftSeed & 0x2b9f);
            int[] firstTypeCodes = new int["".length()];
            CodePointReader firstTypeReader = new CodePointReader("");
            int firstTypeLength = 0;
            while (firstTypeReader.hasNext()) {
                int codePoint = firstTypeReader.next();
                Alphabet alphabet = Alphabet.of(codePoint);
                int ordinal = alphabet.toOrdinal(codePoint);
                int sum = firstTypeBase;
                int carry = firstTypeLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The carry loop adds the index to the base, and each ordinal loses that sum and
                // then the shift.
                firstTypeCodes[firstTypeLength] = alphabet.fromOrdinal(ordinal - sum - firstTypeShift);
                firstTypeLength++;
            }
            parameterTypes[0] = Class.forName(new String(firstTypeCodes, 0, firstTypeLength));
            int secondTypeBaseSeed = SeedHolder.getSeedInt();
            short secondTypeBase = (short) ((secondTypeBaseSeed | 0xbf2) & (~secondTypeBaseSeed | ~3058));
            short secondTypeShift = (short) (SeedHolder.getSeedInt() ^ 0xd88);
            int[] secondTypeCodes = new int["".length()];
            CodePointReader secondTypeReader = new CodePointReader("");
            int secondTypeLength = 0;
            while (secondTypeReader.hasNext()) {
                int codePoint = secondTypeReader.next();
                Alphabet alphabet = Alphabet.of(codePoint);
                // Here base plus index is subtracted first, and the loop adds the shift.
                int sum = alphabet.toOrdinal(codePoint) - ((secondTypeBase & secondTypeLength) + (secondTypeBase | secondTypeLength));
                int carry = secondTypeShift;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                secondTypeCodes[secondTypeLength] = alphabet.fromOrdinal(sum);
                secondTypeLength++;
            }
            parameterTypes[1] = Class.forName(new String(secondTypeCodes, 0, secondTypeLength));
            // input pairs with parameterTypes[0] and fixedDepositNo with parameterTypes[1].
            Object[] arguments = {input, fixedDepositNo};
            int methodNameSeed = SeedGenerator.getSeedInt();
            // getMethod finds only public methods, inherited ones included, and throws
            // NoSuchMethodException when no method matches both types.
            Method method = modelClass.getMethod(ArchiveScanner.decodeStringC("sub", (short) (~22228 & methodNameSeed | ~methodNameSeed & 0x56d4)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(model, arguments);
            } catch (InvocationTargetException e) {
                // Rethrows the model method's own exception rather than the
                // InvocationTargetException wrapper.
                throw e.getCause();
            }
            // A result that is not an Observable fails this cast with ClassCastException, which
            // the outer catch rethrows.
            return (Observable) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * Throwable propagates unchanged. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
