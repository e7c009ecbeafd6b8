/*
 * Call adapter factory that chooses, from a service method's declared return type, how a call is
 * adapted to RxJava: Completable, Observable, Flowable, Single or Maybe. get takes the raw type,
 * returns null for unsupported types, requires a type argument for the stream types, then looks
 * one level inside for an ApiResponse or Result2 wrapper. That choice picks the response, result
 * or body mode. These flags, with the scheduler and async setting fixed at construction, go into a
 * new RxCallAdapter.
 */
package app.ui;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public final class RxCallAdapterFactory extends ConverterFactory2 {
    /**
     * Returns an instance without a scheduler that is not asynchronous.
     */
    public static RxCallAdapterFactory createSync() {
        return new RxCallAdapterFactory(null, false);
    }

    /**
     * Returns an instance without a scheduler that is asynchronous.
     */
    public static RxCallAdapterFactory createAsync() {
        return new RxCallAdapterFactory(null, true);
    }

    /**
     * Returns an instance that uses the given scheduler; the scheduler must not be null.
     */
    public static RxCallAdapterFactory create(Scheduler scheduler) {
        // A null scheduler is refused with a NullPointerException whose message is built one
        // character at a time below; createSync and createAsync cover the no-scheduler case.
        if (scheduler == null) {
            short key = (short) (RandomSource.nextInt() ^ 0x39c9);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int position = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                codes[position] = strategy.transform(strategy.computeShift(ch) - ((key & position) + (key | position)));
                int carry = 1;
                // This loop adds one to position using only bit operations: for 2, 2^1 is 3 with
                // carry 0; for 1, 1^1 is 0 with carry 2, then 0^2 is 2. position ends as the count
                // of characters written.
                while (carry != 0) {
                    int partial = position ^ carry;
                    carry = (position & carry) << 1;
                    position = partial;
                }
            }
            throw new NullPointerException(new String(codes, 0, position));
        }
        return new RxCallAdapterFactory(scheduler, false);
    }

    /**
     * Null means no scheduler is applied; create is the only factory method that supplies one.
     */
    private final @Nullable Scheduler scheduler;
    /**
     * True only through createAsync; create and createSync both pass false.
     */
    private final boolean isAsync;

    private RxCallAdapterFactory(@Nullable Scheduler scheduler, boolean isAsync) {
        this.scheduler = scheduler;
        this.isAsync = isAsync;
    }

    @Override
    @Nullable
    public CallTypeAdapter<?, ?> get(Type Types, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(Types);
        // Completable takes no type argument, so it is handled before the checks below, with Void
        // as the response type, body mode on, and the last flag set.
        if (rawType == Completable.class)
            return new RxCallAdapter<>(Void.class, scheduler, isAsync, false, true, false, false, false, true);
        boolean isFlowable = (rawType == Flowable.class);
        boolean isSingle = (rawType == Single.class);
        boolean isMaybe = (rawType == Maybe.class);

        // Any other raw type gets null, meaning this factory does not handle it.
        if (rawType != Observable.class && !isFlowable && !isSingle && !isMaybe)
            return null;
        // A bare Observable, Flowable, Single or Maybe without a type argument is rejected; the
        // message puts the type name between pieces built at runtime.
        if (!(Types instanceof ParameterizedType)) {
            String name;
            if (isFlowable) {
                int seed = OffsetSource.nextInt();
                name = TextDecoder.decode("", (short) (~4757 & seed | ~seed & 0x1295));
            } else if (isSingle) {
                int seed = BiasSource.nextInt();
                short key = (short) ((seed | 0xffffab75) & (~seed | ~-21643));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The carry loop above left sum as key + key, and (sum & p) + (sum | p) equals
                    // sum + p, so each character is shifted back by twice the key plus its index.
                    codes[position] = strategy.transform(shift - ((sum & position) + (sum | position)));
                    // (p & 1) + (p | 1) equals p + 1: for p 4 it gives 0 + 5 = 5, and for p 5 it
                    // gives 1 + 5 = 6.
                    position = (position & 1) + (position | 1);
                }
                name = new String(codes, 0, position);
            } else if (isMaybe) {
                short key = (short) (ShiftSource.nextInt() ^ 0xffffafa7);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    // (key | p) & (~key | ~p) is key XOR p, so the offset changes with each index.
                    codes[position] = strategy.transform(strategy.computeShift(ch) - ((key | position) & (~key | ~position)));
                    position++;
                }
                name = new String(codes, 0, position);
            } else {
                // Observable is the only type that reaches this branch.
                name = SymbolDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x772d));
            }
            // The message is assembled as name, piece, name, piece, name, then a final piece, in
            // that order.
            StringBuilder message = new StringBuilder().append(name);
            int seed = OffsetSource.nextInt();
            short base = (short) ((seed | 0x739d) & (~seed | ~29597));
            short step = (short) (OffsetSource.nextInt() ^ 0x3e8b);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int position = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                short mask = StringDecoder.table[position % StringDecoder.table.length];
                int offset = position * step + base;
                // ~offset & mask | ~mask & offset is offset XOR mask, combining this index's table
                // entry with base + index × step.
                codes[position] = strategy.transform(shift - (~offset & mask | ~mask & offset));
                position = (position & 1) + (position | 1);
            }
            message.append(new String(codes, 0, position)).append(name);
            int suffixSeed = SaltSource.nextInt();
            short suffixBase = (short) (~30887 & suffixSeed | ~suffixSeed & 0x78a7);
            short suffixStep = (short) (SaltSource.nextInt() ^ 0x392e);
            int[] suffixCodes = new int["".length()];
            StringCursor suffixCursor = new StringCursor("");
            int suffixPosition = 0;
            while (suffixCursor.hasNext()) {
                int ch = suffixCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                int key = StringDecoder.table[suffixPosition % StringDecoder.table.length]
                        ^ (suffixBase & suffixBase) + (suffixBase | suffixBase) + suffixPosition * suffixStep;
                // (key & shift) + (key | shift) equals key + shift, so here the key is added
                // rather than subtracted.
                suffixCodes[suffixPosition] = strategy.transform((key & shift) + (key | shift));
                suffixPosition = (suffixPosition & 1) + (suffixPosition | 1);
            }
            String text = message.append(new String(suffixCodes, 0, suffixPosition)).append(name)
                    .append(MessageDecoder.decode("", (short) (MaskSource.nextInt() ^ 0x3944),
                            (short) (MaskSource.nextInt() ^ 0x2b63))).toString();
            throw new IllegalStateException(text);
        }
        // The first type argument is the emitted type: for Single<ApiResponse<String>> it is
        // ApiResponse<String>.
        Type observableType = getParameterType(0, (ParameterizedType) Types);
        Class<?> rawObservableType = getRawType(observableType);
        boolean isResult = false;
        boolean isBody = false;
        // ApiResponse<T> unwraps to T with both flags false; Result2<T> unwraps to T and sets
        // isResult; any other type is the body itself and sets isBody.
        if (rawObservableType == ApiResponse.class) {
            // A bare ApiResponse is rejected, since its inner type cannot be known.
            if (!(observableType instanceof ParameterizedType)) {
                int seed = MaskSource.nextInt();
                int seed2 = MaskSource.nextInt();
                throw new IllegalStateException(LiteralDecoder.decode("",
                        (short) ((seed | 0x6c16) & (~seed | ~27670)), (short) (~24622 & seed2 | ~seed2 & 0x602e)));
            }
            observableType = getParameterType(0, (ParameterizedType) observableType);
        } else if (rawObservableType == Result2.class) {
            if (!(observableType instanceof ParameterizedType)) {
                short key = (short) (TweakSource.nextInt() ^ 0xffff9dc2);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    // mixed is key XOR position, and the next line adds it to the character's
                    // shift through (a & b) + (a | b), which equals a + b.
                    int mixed = (key | position) & (~key | ~position);
                    codes[position] = strategy.transform((mixed & shift) + (mixed | shift));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = position ^ carry;
                        carry = (position & carry) << 1;
                        position = partial;
                    }
                }
                throw new IllegalStateException(new String(codes, 0, position));
            }
            observableType = getParameterType(0, (ParameterizedType) observableType);
            isResult = true;
        } else {
            isBody = true;
        }

        // The final flag is false here; only the Completable branch sets it.
        return new RxCallAdapter<>(observableType, scheduler, isAsync, isResult, isBody, isFlowable,
                isSingle, isMaybe, false);
    }
}
