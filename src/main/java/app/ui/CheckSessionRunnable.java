/*
 * Starts the owner CameraManager's camera preview on its surface and sends any exception to
 * owner.notifyError. The labeled attempt block has two exits: a successful preview start returns
 * from inside it, while a failure in reading CameraManager.sTag or in the camera calls leaves it
 * with exc set, falling through to the error path below.
 */
package app.ui;

class CheckSessionRunnable implements Runnable {
    final CameraManager owner;

    CheckSessionRunnable(CameraManager outer) {
        owner = outer;
    }

    @Override
    public void run() {
        Exception exc;
        // exc is definitely assigned on every path out of this block, because the only ways out
        // without returning are the two catches.
        attempt: {
            try {
                String tag = CameraManager.sTag;
            } catch (Exception e) {
                exc = e;
                break attempt;
            }
            int seedInt = SecureRandomSource.nextInt2();
            // ~8995 & x | ~x & 0x2323 is x xor 0x2323, and 0x2323 equals 8995.
            short s = (short) (~8995 & seedInt | ~seedInt & 0x2323);
            // decoded message is built but not used
            int[] iArr = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int next = cursor.nextChar();
                CodeStrategy byCode = CodeStrategy.forCode(next);
                int shift = byCode.computeShift(next);
                int sum = s;
                int carry = i;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                iArr[i] = byCode.transform((sum & shift) + (sum | shift));
                i++;
            }
            new String(iArr, 0, i);
            try {
                // The display is applied before the preview starts; if either call throws, the
                // return is skipped and exc records the exception.
                owner.camera.applyPreviewDisplay(owner.surface);
                owner.camera.startPreview();
                return;
            } catch (Exception e) {
                exc = e;
            }
        }
        owner.notifyError(exc);
        String tag = CameraManager.sTag;
        int seedInt2 = BitMixer.getSeedInt();
        short s2 = (short) (~-16100 & seedInt2 | ~seedInt2 & ~0x3ee3);
        int seedInt3 = BitMixer.getSeedInt();
        short s3 = (short) ((seedInt3 | 0xffffc3b6) & (~seedInt3 | ~-15434));
        // decoded message is built but not used
        int[] iArr2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i10 = 0;
        while (cursor2.hasNext()) {
            int next2 = cursor2.nextChar();
            CodeStrategy byCode2 = CodeStrategy.forCode(next2);
            int shift2 = byCode2.computeShift(next2);
            int product = i10 * s3;
            iArr2[i10] = byCode2.transform(shift2 - ((product | s2) & (~product | ~s2)));
            // Adds one to i10, since (x & 1) + (x | 1) equals x + 1.
            i10 = (i10 & 1) + (i10 | 1);
        }
        new String(iArr2, 0, i10);
    }
}
