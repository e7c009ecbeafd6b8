/*
 * Maps each Boolean emission to an Observable by calling a method on the presenter's
 * FixedDepositModel whose class, parameter type and name are built at runtime. The deposit number
 * given at construction is the single argument, and the Boolean value is ignored. Failures from
 * the lookup or from inside the target are rethrown unchanged through sneakyThrow, so the RxJava
 * chain receives the original exception.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls a model method, found by reflection, with the fixed deposit number. */
class FixedDepositQuery implements Function<Boolean, ObservableSource<String>> {
    final FixedDepositPresenter owner;
    final String fixedDepositNo;

    FixedDepositQuery(FixedDepositPresenter owner, String fixedDepositNo) {
        this.owner = owner;
        this.fixedDepositNo = fixedDepositNo;
    }

    @Override
    public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
        try {
            // The model is fetched on every apply, not cached at construction.
            FixedDepositModel model = FixedDepositPresenter.modelOf(owner);
            String depositNo = this.fixedDepositNo;
            short classKey = (short) (BaseSeed.value() ^ 0x56e3);
            int classSeed = BaseSeed.value();
            Class<?> modelClass = Class.forName(SystemUtils.decodeWithShifts("", classKey,
                    (short) (~7937 & classSeed | ~classSeed & 0x1f01)));
            // One slot: the target takes exactly one parameter, whose type is built below.
            Class[] parameterTypes = new Class[1];
            int baseSeed = MaskSeed.value();
            // (s | c) & (~s | ~c) is s ^ c, so base = seed ^ 0x2d36 and step = seed ^ 0x75ae, each
            // cut to 16 bits.
            short base = (short) ((baseSeed | 0x2d36) & (~baseSeed | ~11574));
            int stepSeed = MaskSeed.value();
            short step = (short) ((stepSeed | 0x75ae) & (~stepSeed | ~30126));
            // decode the parameter type name
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                int offset = index * step;
                // key = (index * step) ^ base; for example index 2, step 3, base 5 gives 6 ^ 5 =
                // 3, which the next line adds to the code.
                int key = (offset | base) & (~offset | ~base);
                codes[index] = mapper.fromCode((key & code) + (key | code));
                // (i & 1) + (i | 1) equals i + 1.
                index = (index & 1) + (index | 1);
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, index));
            Object[] arguments = {depositNo};
            int nameSeed = SaltSeed.value();
            // nameKey is nameSeed ^ 0xffffb97c cut to 16 bits.
            short nameKey = (short) ((nameSeed | 0xffffb97c) & (~nameSeed | ~-18052));
            // decode the method name
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // Same identity as above: shift = nameKey + nameIndex.
                int shift = (nameKey & nameIndex) + (nameKey | nameIndex);
                nameCodes[nameIndex] = mapper.fromCode((shift & code) + (shift | code));
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            // getMethod finds only public methods, inherited ones included.
            Method method = modelClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(model, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast needs the method to return an Observable; another type fails with
            // ClassCastException.
            return (Observable) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
