/*
 * Runnable, built with a CameraManager and a ResultListener7, that branches on whether the camera
 * is open. When owner.opened is false, it derives two 16-bit keys from CodeSeed and rebuilds a
 * message character by character, shifting each decoded value down by key plus position and by
 * offset. When owner.opened is true, it posts a DelayedRunnable wrapping itself to the owner's
 * cameraExecutor. run itself never reads task.
 */
package app.ui;

class ReadyRunnable implements Runnable {
    final CameraManager owner;
    final ResultListener7 task;

    ReadyRunnable(CameraManager owner,  ResultListener7 task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        if (!owner.opened) {
            String tag = CameraManager.sTag;
            int firstSeed = CodeSeed.value();
            short key = (short) ((firstSeed | 0xffff9368) & (~firstSeed | ~-27800));
            int secondSeed = CodeSeed.value();
            short offset = (short) (~-29734 & secondSeed | ~secondSeed & ~0x7425);
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int length = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code is the decoded value minus (key + index) minus offset, because (a & b)
                // + (a | b) equals a + b: with key 5 and index 3 that is 1 + 7 = 8.
                codes[length] = codec.encode(codec.decode(ch) - ((key & length) + (key | length)) - offset);
                int carry = 1;
                // This loop adds one to length by ripple carry: starting from 3, it passes through
                // 2 and 0 before settling on 4.
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            // The decoded message is built but not used.
            new String(codes, 0, length);
        } else {
            owner.cameraExecutor.post(new DelayedRunnable(this));
        }
    }
}
