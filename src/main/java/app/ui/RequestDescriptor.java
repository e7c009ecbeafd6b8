/*
 * Holds a name, two FloatValueAnimation values, a PositionTransform and an enabled flag, all fixed
 * at construction. Its only behavior is buildView, which wraps the host drawable, the layer and
 * this descriptor in a new DescriptorContent, so each call yields a fresh content object bound to
 * these settings.
 */
package app.ui;

public class RequestDescriptor implements CardFactory {
  private final String name;
  private final FloatValueAnimation requestType;
  private final FloatValueAnimation responseType;
  private final PositionTransform converter;
  private final boolean enabled;

  public RequestDescriptor(String name, FloatValueAnimation requestType, FloatValueAnimation responseType, PositionTransform converter, boolean enabled) {
    this.name = name;
    this.requestType = requestType;
    this.responseType = responseType;
    this.converter = converter;
    this.enabled = enabled;
  }

  public PositionTransform getConverter() {
    return converter;
  }

  @Override
  public NamedNode buildView(LottieDrawable host, BaseLayer layer) {
    return new DescriptorContent(host, layer, this);
  }

  public FloatValueAnimation getRequestType() {
    return requestType;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public String getName() {
    return name;
  }

  public FloatValueAnimation getResponseType() {
    return responseType;
  }
}
