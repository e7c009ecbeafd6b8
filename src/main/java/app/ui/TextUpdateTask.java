/*
 * AsyncTask that, on its background thread, sets the shared EditText in ReflectLauncher.inputField
 * to a decoded string and returns that field's text. The params passed to execute are ignored.
 */
package app.ui;

import android.os.AsyncTask;
import android.widget.EditText;

public class TextUpdateTask extends AsyncTask<String, Void, String> {
    @Override
    protected String doInBackground(String... params) {
        // Overwrites the input field with a decoded value and returns the field's text.
        EditText inputField = ReflectLauncher.inputField;
        int seed = RandomSource2.nextInt();
        int mask = ~783270559 & 0x70202e4f | ~1881157199 & 0x2eafc29f;
        int seed2 = RandomSource.nextInt();
        // In both keys & binds tighter than ^, and (a | b) & (~a | ~b) equals a ^ b, so each key
        // is a random value XOR (seed XOR constant), cut to 16 bits.
        inputField.setText(CertificateLoader.decryptString(
                "", (short) (RandomSource.nextInt() ^ (seed | mask) & (~seed | ~mask)),
                (short) (RandomSource.nextInt() ^ (seed2 | 0x59353434) & (~seed2 | ~1496658996)))
        );
        // Reads the text back through the static field rather than the local copy.
        return ReflectLauncher.inputField.getText().toString();
    }
}
