/*
 * Captures a layer name, a property name and a flag up front. When a Composition result arrives,
 * it applies them through updateLayerProperty on the stored LottieDrawable and does not read the
 * composition argument.
 */
package app.ui;

class DeferredAction implements ResultCallback2 {
    final LottieDrawable drawable;
    final String layerName;
    final String propertyName;
    final boolean enabled;

    DeferredAction(LottieDrawable drawable2, String layerName2, String propertyName2, boolean enabled2) {
        this.drawable = drawable2;
        this.layerName = layerName2;
        this.propertyName = propertyName2;
        this.enabled = enabled2;
    }

    @Override
    public void onResult(Composition composition) {
        this.drawable.updateLayerProperty(this.layerName, this.propertyName, this.enabled);
    }
}
