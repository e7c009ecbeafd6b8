/*
 * Reports the outcome of a keep-login request to a boolean callback. A response whose result code
 * is zero gives true; any other code, or a stream error, gives false. Each response and the
 * completion are also logged through DebugLog, with tags and messages built from strings and keys
 * at run time.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class ResponseObserver7 implements Observer<EncryptedApiResponse> {
    final KeepLoginPresenter presenter;
    /**
     * Called with a result for each response and once on error, but never on completion.
     */
    final BooleanCallback2 callBack;
    
    @Override
    public void onSubscribe(final Disposable disposable) {
    }
    
    @Override
    public void onNext(final EncryptedApiResponse encryptedApiResponse) {
        // The log prefix is built from a string and two keys, and the result code is appended to
        // it.
        int seed = SeededRandom.nextInt();
        short prefixKey = (short) ((seed | 0xfffff06e) & (~seed | ~-3986));
        int shiftSeed = SeededRandom.nextInt();
        short prefixShift = (short) ((shiftSeed | 0xffffd7ad) & (~shiftSeed | ~-10323));
        int[] prefixCodePoints = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            prefixCodePoints[prefixIndex] = mapper.encode(prefixKey + prefixIndex + mapper.decode(codePoint) + prefixShift);
            prefixIndex++;
        }
        String prefix = new String(prefixCodePoints, 0, prefixIndex);
        String message = new StringBuilder(prefix).append(encryptedApiResponse.getResult().getCode()).toString();
        short tagKey = (short) (SeedGenerator.getSeedInt() ^ 0x127e);
        short tagStep = (short) (SeedGenerator.getSeedInt() ^ 0xa61);
        int[] tagCodePoints = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        // Each tag code point is shifted by its index times the step, XORed with the key.
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            tagCodePoints[tagIndex] = mapper.encode((tagIndex * tagStep ^ tagKey) + mapper.decode(codePoint));
            tagIndex++;
        }
        DebugLog.log(new String(tagCodePoints, 0, tagIndex), message);
        // Any nonzero result code counts as failure.
        if (encryptedApiResponse.getResult().getCode() != 0) {
            this.callBack.onResult(false);
        }
        else {
            this.callBack.onResult(true);
        }
    }
    
    @Override
    public void onError(final Throwable t) {
        // Prints the trace and then reports false, so a failed stream still produces a callback.
        t.printStackTrace();
        this.callBack.onResult(false);
    }
    
    @Override
    public void onComplete() {
        // Completion only writes a log entry and never calls the callback, so a stream with no
        // response leaves the callback uncalled.
        short tagKey = (short) (RandomSource3.nextInt() ^ 0xffffcc32);
        int seed = RandomSource3.nextInt();
        String tag = ArchiveScanner.decodeStringB("", tagKey, (short) (~-5713 & seed | ~seed & ~0x1650));
        short messageKey = (short) (RandomSource2.nextInt() ^ 0xffffd754);
        int[] messageCodePoints = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            messageCodePoints[messageIndex] = mapper.encode((messageIndex ^ messageKey) + mapper.decode(codePoint));
            messageIndex++;
        }
        DebugLog.log(tag, new String(messageCodePoints, 0, messageIndex));
    }
    
    ResponseObserver7(final KeepLoginPresenter presenter, final BooleanCallback2 callBack) {
        this.presenter = presenter;
        this.callBack = callBack;
    }
}
