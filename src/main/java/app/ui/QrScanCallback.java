/*
 * Handles the outcome of a QR scan request for a BalanceChecker and updates its screen through the
 * navigator. On success it refreshes, hides progress, puts the scanned account number into the
 * transfer view model's toAccount and resets the search state. On a FullAPICustomException it
 * reads an error code by reflection: code 2901 shows a confirmation, and any other code shows a
 * message built from the reflected message, status and detail. Unless a lookup throws, each error
 * path then clears the beneficiary account, refreshes and hides progress.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class QrScanCallback implements ResultListener9 {
    final BalanceChecker owner;

    QrScanCallback(final BalanceChecker receiver) {
        this.owner = receiver;
    }

    @Override
    public void onResultReceived(QrScanResponse qrCodeScanResponse) {
        // The success path refreshes and hides progress in the same order as the end of the error
        // path.
        BalanceChecker.getNavigator(owner).refresh();
        BalanceChecker.getNavigator(owner).hideProgress();
        // The scanned account number becomes the transfer destination.
        BalanceChecker.getUcbTransferViewModel(owner).toAccount.set(qrCodeScanResponse.getAccountNumber());
        BalanceChecker.resetSearchState(owner);
    }


    @Override
    public void onError(Throwable e) {
        try {
            // Exceptions of other types skip the message and go straight to the clean-up steps at
            // the end.
            if (e instanceof FullAPICustomException) {
                FullAPICustomException customException = (FullAPICustomException) e;
                // The error details are read by reflection
                Class<?> exceptionClass = Class.forName(DualKeyCodec.decodeTwoKeys("",
                        (short) (KeyOffset.nextInt() ^ 0xffffb187), (short) (KeyOffset.nextInt() ^ 0xfffff0c8)));
                // The error code comes from a no-argument method found by name; its result is cast
                // to Integer, so a method returning any other type would throw here.
                Method codeMethod = exceptionClass.getMethod(DualKeyCodec.decodeOneKey("", (short) (KeyOffset.nextInt() ^ 0xffffe8a3)), new Class[0]);
                Object errorCode;
                try {
                    codeMethod.setAccessible(true);
                    errorCode = codeMethod.invoke(customException, new Object[0]);
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }

                // Code 2901 shows a confirmation and no message; any other code builds a message.
                if (((Integer) errorCode).intValue() == 2901) {
                    BalanceChecker.getNavigator(owner).showConfirmation();

                } else {
                    TransferScreenView navigator = BalanceChecker.getNavigator(owner);
                    // errorText is assembled in order: the reflected message text, a computed
                    // separator, the reflected status number, then a computed suffix.
                    StringBuilder sb = new StringBuilder();

                    short messageClassKey = (short) (KeyNoise.nextInt() ^ 0x1947);
                    short messageClassShift = (short) (KeyNoise.nextInt() ^ 0x11c8);
                    int[] messageClassChars = new int["".length()];
                    CodePointCursor messageClassCursor = new CodePointCursor("");
                    int messageClassLength = 0;
                    while (messageClassCursor.hasNext()) {
                        int codePoint = messageClassCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // Each code point is shifted by messageClassKey plus its index plus
                        // messageClassShift.
                        messageClassChars[messageClassLength] = mapper.fromOrdinal(messageClassKey + messageClassLength + ordinal + messageClassShift);
                        messageClassLength++;
                    }
                    Class<?> messageClass = Class.forName(new String(messageClassChars, 0, messageClassLength));
                    short messageNameKey = (short) (KeyNoise.nextInt() ^ 0x1360);
                    short messageNameStep = (short) (KeyNoise.nextInt() ^ 0x48fb);
                    int[] messageNameChars = new int["".length()];
                    CodePointCursor messageNameCursor = new CodePointCursor("");
                    int messageNameLength = 0;
                    while (messageNameCursor.hasNext()) {
                        int codePoint = messageNameCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // The offset for each position is (index * messageNameStep) XOR
                        // messageNameKey.
                        messageNameChars[messageNameLength] = mapper.fromOrdinal(((messageNameLength * messageNameStep) ^ messageNameKey) + ordinal);
                        messageNameLength++;
                    }
                    Method messageMethod = messageClass.getMethod(new String(messageNameChars, 0, messageNameLength), new Class[0]);
                    Object message;
                    try {
                        messageMethod.setAccessible(true);
                        // The message method is invoked on the same exception object that supplied
                        // the code.
                        message = messageMethod.invoke(customException, new Object[0]);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    // The reflected message is cast to String before it is appended.
                    sb.append((String) message)
                            .append(ShiftCodec.decode("", (short) (KeyMask.nextInt() ^ 0x7eb2)));

                    Class<?> statusClass = Class.forName(MixCodec.decode("",
                            (short) (KeyMask.nextInt() ^ 0x7b03), (short) (KeyMask.nextInt() ^ 0x6355)));
                    short statusNameKey = (short) (KeyOffset.nextInt() ^ 0xffffec62);
                    // The bitwise NOT is applied after the XOR, so it inverts the whole mixed
                    // value before the cast to short.
                    short statusNameShift = (short) ~(KeyOffset.nextInt() ^ 0x65ff);
                    int[] statusNameChars = new int["".length()];
                    CodePointCursor statusNameCursor = new CodePointCursor("");
                    int statusNameLength = 0;
                    while (statusNameCursor.hasNext()) {
                        int codePoint = statusNameCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // Offset here is statusNameKey plus the index minus statusNameShift.
                        statusNameChars[statusNameLength] = mapper.fromOrdinal(statusNameKey + statusNameLength + ordinal - statusNameShift);
                        statusNameLength++;
                    }
                    Method statusMethod = statusClass.getMethod(new String(statusNameChars, 0, statusNameLength), new Class[0]);
                    Object status;
                    try {
                        statusMethod.setAccessible(true);
                        status = statusMethod.invoke(customException, new Object[0]);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    // The status is unboxed from Integer, so a null return would throw a
                    // NullPointerException, which goes out through rethrow.
                    sb.append(((Integer) status).intValue());

                    short suffixKey = (short) (KeyMask.nextInt() ^ 0x7e97);
                    int[] suffixChars = new int["".length()];
                    CodePointCursor suffixCursor = new CodePointCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // The offset is three times suffixKey plus the index.
                        suffixChars[suffixLength] = mapper.fromOrdinal(3 * suffixKey + suffixLength + ordinal);
                        suffixLength++;
                    }
                    String errorText = sb.append(new String(suffixChars, 0, suffixLength)).toString();

                    short detailClassKey = (short) (KeyShift.nextInt() ^ 0xffffb2e0);
                    int[] detailClassChars = new int["".length()];
                    CodePointCursor detailClassCursor = new CodePointCursor("");
                    int detailClassLength = 0;
                    while (detailClassCursor.hasNext()) {
                        int codePoint = detailClassCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // Table keys cycle by index modulo the table length, so names longer than
                        // the table start reusing keys from the beginning.
                        short tableKey = CipherTable.KEYS[detailClassLength % CipherTable.KEYS.length];
                        // Each code point is lowered by the table key XOR (detailClassKey plus the
                        // index).
                        detailClassChars[detailClassLength] = mapper.fromOrdinal(ordinal - (tableKey ^ (detailClassKey + detailClassLength)));
                        detailClassLength++;
                    }
                    Class<?> detailClass = Class.forName(new String(detailClassChars, 0, detailClassLength));
                    Method detailMethod = detailClass.getMethod(CipherTable.decode("", (short) ~(KeyStep.getSeedInt() ^ 0x28c0)), new Class[0]);
                    Object errorDetail;
                    try {
                        detailMethod.setAccessible(true);
                        errorDetail = detailMethod.invoke(customException, new Object[0]);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    // The navigator gets two strings: the assembled error text and the reflected
                    // detail, cast to String.
                    navigator.showMessage(errorText, (String) errorDetail);
                }
            }
            // These steps run after either error branch and for exceptions of other types, but not
            // when a reflective lookup or invoke throws first.
            owner.beneficiaryAccount.set("");
            BalanceChecker.getNavigator(owner).refresh();
            BalanceChecker.getNavigator(owner).hideProgress();
        } catch (Throwable undeclared) {
            // Any checked exception from reflection or from the invoked methods leaves onError
            // unchecked.
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
