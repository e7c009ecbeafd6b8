/*
 * Turns a string into a PreFixedDeposit by calling a method on the presenter's model through
 * reflection. The class name, the parameter type name and the method name are each built at
 * runtime from seeded keys. The class and parameter type give a one-parameter Method, which is
 * invoked on the model with the input string, and its result is cast to PreFixedDeposit. Any
 * failure, including the target method's own exception, is rethrown unchanged.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

class PreFixedDepositMapper implements Function<String, PreFixedDeposit> {
    final FixedDepositPresenter owner;



    PreFixedDepositMapper(final FixedDepositPresenter owner) {
        this.owner = owner;
    }


    @Override
    public PreFixedDeposit apply(String string) throws Exception {
        try {
            FixedDepositModel model = FixedDepositPresenter.modelOf(owner);
            // resolve the model class, its parameter type and method name at runtime
            int seed = SeedProvider.getSeedInt();
            // key and step come from two SeedProvider reads. Each code point is then shifted down
            // by key XOR (index * step), which the expression below writes as (~key & offset |
            // ~offset & key).
            short key = (short) ((seed | 0x20c4) & (~seed | ~8388));
            int seed1 = SeedProvider.getSeedInt();
            short step = (short) (~23778 & seed1 | ~seed1 & 0x5ce2);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forChar(codePoint);
                int code = mapper.toCode(codePoint);
                int offset = index * step;
                codes[index] = mapper.fromCode(code - (~key & offset | ~offset & key));
                // The carry loop adds one to index.
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            // If the built name matches no class, ClassNotFoundException reaches the caller
            // through rethrow.
            Class<?> modelClass = Class.forName(new String(codes, 0, index));
            Class<?>[] parameterTypes = new Class[1];
            int seed2 = BitMixer.getSeedInt();
            short key2 = (short) (~-631 & seed2 | ~seed2 & ~0x276);
            int seed3 = BitMixer.getSeedInt();
            short shift = (short) ((seed3 | 0xffffe4d3) & (~seed3 | ~-6957));
            int[] codes1 = new int["".length()];
            CodePointReader reader1 = new CodePointReader("");
            int index1 = 0;
            while (reader1.hasNext()) {
                int codePoint = reader1.next();
                GlyphMapper mapper = GlyphMapper.forChar(codePoint);
                // (key2 & index1) + (key2 | index1) equals key2 + index1, so each code is shifted
                // by key2 + index1 - shift. For example, key2 = 5 and index1 = 2 give 0 + 7 = 7.
                codes1[index1] = mapper.fromCode((key2 & index1) + (key2 | index1) + mapper.toCode(codePoint) - shift);
                // (index1 & 1) + (index1 | 1) equals index1 + 1; for example, 2 gives 0 + 3 = 3.
                index1 = (index1 & 1) + (index1 | 1);
            }
            parameterTypes[0] = Class.forName(new String(codes1, 0, index1));
            Object[] arguments = {string};
            short key3 = (short) (SeedProvider.getSeedInt() ^ 0x365c);
            int[] codes2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                GlyphMapper mapper = GlyphMapper.forChar(codePoint);
                int code = mapper.toCode(codePoint);
                // sum starts at twice key3 and the first carry loop adds key3 again, giving 3 *
                // key3; the second loop adds index2.
                int sum = key3 + key3;
                int carry = key3;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int carry1 = index2;
                while (carry1 != 0) {
                    int partial = sum ^ carry1;
                    carry1 = (sum & carry1) << 1;
                    sum = partial;
                }
                // (sum & code) + (sum | code) equals sum + code, so each code point is shifted up
                // by 3 * key3 + index2.
                codes2[index2] = mapper.fromCode((sum & code) + (sum | code));
                index2++;
            }
            // getMethod finds only public methods, including inherited ones, whose single
            // parameter type matches exactly.
            Method method = modelClass.getMethod(new String(codes2, 0, index2), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(model, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause means callers see the model method's own exception, not the
                // reflection wrapper.
                throw e.getCause();
            }
            return (PreFixedDeposit) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without being declared. The return type
     * only allows callers to write throw rethrow(...); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
