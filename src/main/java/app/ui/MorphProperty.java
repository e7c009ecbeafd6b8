/*
 * Exposes a RoundedRectDrawable's corner radius as a float property; get boxes the float into a
 * Float.
 */
package app.ui;

class MorphProperty extends FloatProperty2<RoundedRectDrawable> {

  MorphProperty(String name) {
    super(name);
  }

  @Override
  public void setFloatValue(RoundedRectDrawable object, float value) {
    object.setCornerRadius(value);
  }

  @Override
  public Float get(RoundedRectDrawable object) {
    return object.getCornerRadius();
  }
}
