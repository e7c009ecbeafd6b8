/*
 * Underlined clickable span on a contact screen. When tapped, it runs two static checks. It then
 * removes a decoded substring from the stored phone text and builds a URI from a decoded scheme
 * and the cleaned text. Finally it starts an activity with a decoded intent action. Any failure
 * propagates unchecked from onClick.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class ContactLinkSpan extends ClickableSpan {

  final ContactUsFragment owner;

  final String phoneMessage;

  ContactLinkSpan(final ContactUsFragment owner,
      final String phoneMessage) {
    this.owner = owner;
    this.phoneMessage = phoneMessage;
  }

  @Override
  public void onClick(View view) {
    try {
      // These two calls run first on every tap, before any decoding, so they happen even when a
      // later step throws.
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      String phoneMessage = this.phoneMessage;
      int seed = SeedGenerator.getSeedInt();
      String target = SystemUtils.decodeWithShifts("", (short)((seed | 25563) & (~seed | ~25563)), (short)(SeedGenerator.getSeedInt() ^ 6300));
      short replacementKey = (short)(SeedGenerator.getSeedInt() ^ 21764);
      int replacementSeed = SeedGenerator.getSeedInt();
      // String.replace swaps every occurrence of the decoded target; when the target is absent,
      // the text is left unchanged.
      String cleanedPhoneMessage = phoneMessage.replace(target, CertificateLoader.decryptString("", replacementKey, (short)((replacementSeed & ~22479) | (~replacementSeed & 22479))));
      ContactUsFragment fragment = owner;
      short schemeKey = (short)(RandomSource.nextInt() ^ 20385);
      int schemeSeed = RandomSource.nextInt();
      // Uri.fromParts encodes the cleaned text as the scheme-specific part, with no fragment.
      Uri uri = Uri.fromParts(ArchiveScanner.decodeStringB("", schemeKey, (short)((schemeSeed & ~31021) | (~schemeSeed & 31021))), cleanedPhoneMessage, null);
      int actionSeed = SeedGenerator.getSeedInt();
      String action = ArchiveScanner.decodeStringC("", (short)((actionSeed | 6261) & (~actionSeed | ~6261)));
      // If no activity handles the intent, startActivity throws ActivityNotFoundException, which
      // passes out through rethrow.
      fragment.startActivity(new Intent(action, uri));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void updateDrawState(TextPaint textPaint) {
    textPaint.setUnderlineText(true);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
