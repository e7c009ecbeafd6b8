/*
 * Runtime instance of Retrofit's SkipCallbackExecutor annotation, which prependSkipCallback adds
 * to an annotation array when it is missing. Equality matches any SkipCallbackExecutor, and the
 * hash is 0, as the annotation contract gives for an annotation without members.
 */
package app.ui;

import java.lang.annotation.Annotation;

import retrofit2.SkipCallbackExecutor;

final class SkipCallbackAnnotation implements SkipCallbackExecutor {
  private static final SkipCallbackExecutor INSTANCE = new SkipCallbackAnnotation();

  /**
   * Returns the same array when the annotation is already present. Otherwise it returns a copy one
   * element longer with this instance at index 0; for example, two annotations in give three out.
   */
  static Annotation[] prependSkipCallback(Annotation[] annotations) {
    if (ParameterException.containsAnnotation(annotations, SkipCallbackExecutor.class)) {
      return annotations;
    }

    Annotation[] newAnnotations = new Annotation[annotations.length + 1];
    newAnnotations[0] = INSTANCE;
    System.arraycopy(annotations, 0, newAnnotations, 1, annotations.length);
    return newAnnotations;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return SkipCallbackExecutor.class;
  }

  @Override
  public String toString() {
    int seedInt = BitManipulator.getSeedInt();
    int seedInt2 = BitManipulator.getSeedInt();
    StringBuilder append = new StringBuilder(ValueExtractor.decodeStringB("", (short) ((~28930 & seedInt) | (~seedInt & 28930)), (short) ((~32383 & seedInt2) | (~seedInt2 & 32383)))).append(SkipCallbackExecutor.class.getName());
    int seedInt3 = RandomSourceFactory.getSeedInt();
    return append.append(ValueExtractor.decodeStringC("MM", (short) ((seedInt3 | 32343) & (~seedInt3 | ~32343)))).toString();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SkipCallbackExecutor;
  }

  @Override
  public int hashCode() {
    return 0;
  }
}
