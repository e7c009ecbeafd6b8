/*
 * Bindable field that gets its value by passing the result box to the stored ValueGetter and
 * returning the result.
 */
package app.ui;

class QuestionAnswerFilter extends BindableField {
  final FallbackImageView first;
  final ValueGetter second;

  QuestionAnswerFilter(FallbackImageView imageView, ValueGetter getter) {
    super();
    this.first = imageView;
    this.second = getter;
  }

  @Override
  public Object resolve(ResultBox box) {
    return this.second.getValue(box);
  }
}
