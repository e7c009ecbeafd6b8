/*
 * Holds a label, a TransferType3 handler and a cancellable flag, and serves as a CardFactory.
 * buildView returns a ShapeGroup built from this object, or null when the host's content is
 * disabled.
 */
package app.ui;

public class TaggedRequest implements CardFactory
{
    private final String label;
    private final TransferType3 handler;
    private final boolean cancellable;
    
    public TaggedRequest(final String label, final TransferType3 handler, final boolean cancellable) {
        this.label = label;
        this.handler = handler;
        this.cancellable = cancellable;
    }
    
    public TransferType3 getHandler() {
        return this.handler;
    }
    
    @Override
    public NamedNode buildView(final LottieDrawable host, final BaseLayer layer) {
        // When content is disabled, a message is logged and null is returned, so callers must
        // handle a null node.
        if (!host.isContentEnabled()) {
            final int seed = SeedGenerator.getSeedInt();
            final int seed2 = SeedGenerator.getSeedInt();
            Log2.logInfo(BinaryUtils.decryptString("", (short)(~22758 & seed | ~seed & 0x58E6),
                    (short)((seed2 | 0x593D) & (~seed2 | ~22845))));
            return null;
        }
        return new ShapeGroup(this);
    }
    
    public boolean isCancellable() {
        return this.cancellable;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    @Override
    public String toString() {
        int nextInt = SeededRandom.nextInt();
        final short s = (short)((nextInt | 0xFFFFF116) & (~nextInt | ~-3818));
        nextInt = SeededRandom.nextInt();
        final short s2 = (short)(~-253 & nextInt | ~nextInt & ~0xFC);
        // The text is a prefix from SystemUtils.decodeWithShifts, followed by the handler's own
        // toString and a closing brace.
        final StringBuilder sb = new StringBuilder(SystemUtils.decodeWithShifts("", s, s2));
        sb.append(this.handler);
        sb.append('}');
        return sb.toString();
    }
}
