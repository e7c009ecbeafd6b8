/*
 * Responds to a dialog button press by starting an activity for a result from its owning
 * AlertActivity. The intent action and the URI scheme are decoded at run time. The URI's
 * scheme-specific part is the owner's package name, and any throwable raised on the way escapes
 * unchecked through rethrow.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class AppSettingsClickListener implements DialogInterface.OnClickListener {
    final AlertActivity owner;

    AppSettingsClickListener(final AlertActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Both calls run before the intent is built, so anything they throw stops the launch.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();

            int actionSeed = ThetaSeed.value();
            Intent intent = new Intent(KeyTable.decode("",
                    (short) ((actionSeed | 0x7a8a) & (~actionSeed | ~31370))));
            String name = owner.getPackageName();
            short schemeKey = (short) (GammaSeed.value() ^ 0x7eec);
            int[] schemeCodes = new int["".length()];
            CodePointReader schemeReader = new CodePointReader("");
            int schemeLength = 0;
            while (schemeReader.hasNext()) {
                int codePoint = schemeReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                // Each code point is shifted down by the key plus its index. On the next line, (n
                // & 1) + (n | 1) equals n + 1, e.g. n = 2 gives 0 + 3 = 3.
                schemeCodes[schemeLength] = transform.fromCode(transform.toCode(codePoint) - (schemeKey + schemeLength));
                schemeLength = (schemeLength & 1) + (schemeLength | 1);
            }
            Uri build = Uri.fromParts(new String(schemeCodes, 0, schemeLength), name, null);
            intent.setData(build);
            // The result is delivered to the owner's onActivityResult under request code 45.
            owner.startActivityForResult(intent, 45);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves as is. The RuntimeException
        // return type only lets callers write throw, so the compiler sees the branch end.
        throw (T) thrown;
    }
}
