/*
 * Receives ML Kit recognized text as a one-argument function and forwards it, with the stored
 * listener, to TextScanner.forwardText.
 */
package app.ui

import com.google.mlkit.vision.text.Text

internal class RecognizedTextHandler(
  private val owner: TextScanner,
  private val callback: ValueListener
) : Function1<Text?, Unit> {

  override fun invoke(text: Text?) {
    this.onTextRecognized(text)
  }

  fun onTextRecognized(text: Text?) {
    val scanner = this.owner
    // Null text throws NullPointerException before anything is forwarded.
    TextScanner.forwardText(scanner, text!!, this.callback)
  }
}
