/*
 * Runnable whose run ends by calling proceed on the ConfirmDialogHandler passed to its
 * constructor.
 */
package app.ui;

class StartupRunnable implements Runnable {

    final ConfirmDialogHandler handler;

    StartupRunnable(ConfirmDialogHandler confirmDialogHandler) {
        handler = confirmDialogHandler;
    }

    @Override
    public void run() {
        String tag = ConfirmDialogHandler.TAG;
        short key = (short) (SeedHolder.getSeedInt() ^ 0x2957);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // The decoded text is built but not used
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Lowers each code point by key plus its index, since (key & index) + (key | index)
            // equals key + index.
            codes[index] = mapper.fromCode(mapper.toCode(codePoint) - ((key & index) + (key | index)));
            index = (index & 1) + (index | 1);
        }
        new String(codes, 0, index);
        handler.proceed();
    }
}
