/*
 * Presenter that runs a request pipeline through RxJava and builds an error message for failed
 * security checks. hideFilters pushes one item through a flatMap and a series of transformers from
 * BaseRepayPresenter, and ResponseObserver4 takes the result. setFilterVisibility decides whether
 * a failure should be reported and, if so, joins an opening string, one segment per failed check
 * and a closing string, then passes the result to view.showError.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

public class SecurityCheckPresenter extends BaseRepayPresenter implements FilterView {
    private TransferView6 view;
    private StringObservableProvider model;


    /**
     * The view goes both to the superclass and to this class's own field, so both refer to the
     * same object.
     */
    public SecurityCheckPresenter(TransferView6 view,StringObservableProvider model) {
        super(view);
        this.view = view;
        this.model=model;
    }

    @Override
    public void hideFilters() {
        try {
            TaskLeaseRegistry.runExpiredTasks();
                 IntegrityChecker2.checkIntegrity();
            // The order matters: errors are handled first, then the JSON string is parsed into
            // AppResponse, and only then does work move from io to main, so the final error
            // handling runs on the main thread.
            Observable.just(0)
                    .flatMap(new ObservableSourceMapper(this))
                    .compose(errorHandlingTransformer())
                    .compose(jsonStringToType(AppResponse.class))
                    .compose(ioToMainTransformer())
                    .compose(mainErrorHandlingTransformer())
                    .subscribe(new ResponseObserver4(this));
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }



    /**
     * 安全检测未通过时显示错误信息
     *
     * 是否调用过API  是否arxan 是否hook  是否动态库
     *
     */
    @Override
    public void setFilterVisibility( boolean isNeedCallAPI,  boolean isArxanPass,  boolean isHookPass,  boolean isDynamicPass) {
        // The first check counts only when isNeedCallAPI is true. For example, (false, false,
        // true, true) shows nothing, while (true, false, true, true) shows a message with only the
        // first segment.
        if ((isNeedCallAPI && !isArxanPass) || (!isHookPass) || (!isDynamicPass)) {
            java.lang.String message = buildSecurityMessage(isNeedCallAPI, isArxanPass, isHookPass, isDynamicPass);
            view.showError(message);

        }

    }


    /**
     * 构建安全检测失败信息
     * @param isNeedCallAPI 是否调用过API
     * @param isArxanPass 是否arxan
     * @param isHookPass 是否hook
     * @param isDynamicPass 是否动态库
     */
    private java.lang.String buildSecurityMessage(boolean isNeedCallAPI, boolean isArxanPass, boolean isHookPass, boolean isDynamicPass) {
        int prefixSeed = SeedHolder.getSeedInt();
        // The opening comes from StringDecoder.decryptSecond with a key of the form ~a & x | ~x &
        // b built from SeedHolder.getSeedInt.
        StringBuilder message = new StringBuilder(StringDecoder.decryptSecond(" ", (short) (~4080 & prefixSeed | ~prefixSeed & 0xff0)));
        if (isNeedCallAPI && !isArxanPass) {
            short key = (short) (SecureRandomSource.nextInt() ^ 0x3b22);
            int[] chars = new int[">".length()];
            StringCursor cursor = new StringCursor(">");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // (key & index) + (key | index) equals key + index, so the strategy receives shift
                // - key - index.
                chars[index] = strategy.transform(strategy.computeShift(ch) - ((key & index) + (key | index)));
                // (index & 1) + (index | 1) equals index + 1.
                index = (index & 1) + (index | 1);
            }
            message.append(new java.lang.String(chars, 0, index));
        }
        if (!isHookPass) {
            int hookSeed = RandomSource.nextInt();
            // The hook segment comes straight from StringDecoderA.decodeText instead of a local
            // loop.
            message.append(StringDecoderA.decodeText("4", (short) (~9174 & hookSeed | ~hookSeed & 0x23d6)));

        }
        if (!isDynamicPass) {
            int dynamicSeed = BitMixer.getSeedInt();
            short key = (short) (~-13098 & dynamicSeed | ~dynamicSeed & ~0x3329);
            int[] chars = new int["-".length()];
            StringCursor cursor = new StringCursor("-");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                short tableKey = StringDecoder.keys[index % StringDecoder.keys.length];
                // (key & key) + (key | key) equals 2 * key, and the carry loop below then adds
                // index to it.
                int sum = (key & key) + (key | key);
                int carry = index;
                while (carry != 0) {
                    int tmp = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = tmp;
                }
                // Each character XORs an entry of StringDecoder.keys, chosen cyclically by index,
                // with 2 * key + index, then adds shift.
                chars[index] = strategy.transform((tableKey ^ sum) + shift);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            message.append(new java.lang.String(chars, 0, index));

        }
        // The closing part is always appended, whichever checks failed.
        short key = (short) (SeededRandom.nextInt() ^ 0xffffc6cf);
        int[] chars = new int["#".length()];
        StringCursor cursor = new StringCursor("#");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            int doubled = (key & key) + (key | key);
            // doubled is 2 * key, so each character's strategy receives shift - (2 * key + index).
            chars[index] = strategy.transform(shift - ((doubled & index) + (doubled | index)));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        return message.append(new java.lang.String(chars, 0, index)).toString();
    }

    /**
     * Static accessor that lets other classes in the package read the private view field.
     */
    static TransferView6 getView(SecurityCheckPresenter presenter) {
        return presenter.view;
    }

    /**
     * Static accessor for the private model field, in the same way as getView.
     */
    static StringObservableProvider getModel(SecurityCheckPresenter presenter) {
        return presenter.model;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
