/*
 * Opens the camera of the owning CameraManager on the thread that runs it and reports any failure
 * back through the manager's notifyError. Before the attempt, and again after a failure, it builds
 * a string from a code-point input, shifting each character by keys mixed from seed sources.
 * Neither built string is kept or used.
 */
package app.ui;



class BackgroundTaskRunnable implements Runnable {
	final CameraManager owner;

	BackgroundTaskRunnable(final CameraManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Exception error;
		// The labeled block has only two ways out. A successful openCamera returns from run. A
		// failure while reading sTag, or an exception from openCamera, leaves error set and falls
		// through to notifyError.
		attempt: {
			try {
				String tag = CameraManager.sTag;
			} catch (Exception e) {
				error = e;
				break attempt;
			}
			// The decoded message is not used.
			int seed = BitMixer.getSeedInt();
			// The mask expression (~a & s | ~s & ~b) mixes the seed with fixed bits into a 16-bit
			// key; step is formed the same way from a second seed.
			short baseKey = (short) (~-7698 & seed | ~seed & ~0x1e11);
			int stepSeed = BitMixer.getSeedInt();
			short step = (short) ((stepSeed | 0xffff9eb7) & (~stepSeed | ~-24905));
			int[] messageChars = new int["".length()];
			CodePointIterator messageIterator = new CodePointIterator("");
			int messageLength = 0;
			while (messageIterator.hasNext()) {
				int codePoint = messageIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.decode(codePoint);
				int offset = baseKey;
				int carry = messageLength;
				// Adds messageLength to baseKey using XOR for the sum and shifted AND for the
				// carry, looping until no carry is left.
				while (carry != 0) {
					int sum = offset ^ carry;
					carry = (offset & carry) << 1;
					offset = sum;
				}
				messageChars[messageLength] = codec.encode(value - offset + step);
				messageLength++;
			}
			new String(messageChars, 0, messageLength);
			try {
				owner.camera.openCamera();
				return;
			} catch (Exception e) {
				error = e;
			}
		}
		// error is always assigned here, because both routes that reach this line set it first.
		owner.notifyError(error);
		String tag = CameraManager.sTag;
		short errorKey = (short) (RandomSource2.nextInt() ^ 0xffff949b);
		int[] errorChars = new int["".length()];
		CodePointIterator errorIterator = new CodePointIterator("");
		int errorLength = 0;
		while (errorIterator.hasNext()) {
			int codePoint = errorIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			// mixed is errorKey XOR errorLength; the next line adds it to value, since (a & b) +
			// (a | b) equals a + b.
			int mixed = ~errorLength & errorKey | ~errorKey & errorLength;
			errorChars[errorLength] = codec.encode((mixed & value) + (mixed | value));
			errorLength++;
		}
		new String(errorChars, 0, errorLength);
	}
}
