/*
 * On subscribe, shares a picture file through the system chooser. It turns the file into a content
 * Uri via FileProvider, builds an Intent whose action, MIME type, extra key and chooser title are
 * all produced at run time, and starts the chooser from the fragment. Exceptions thrown along the
 * way are sent to the emitter's onError.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;

class ShareFileSubscriber implements ObservableOnSubscribe<Boolean> {
    final File pictureFile;
    final AllQrCodeFragment fragment;

    ShareFileSubscriber(AllQrCodeFragment allQrCodeFragment, File file) {
        this.fragment = allQrCodeFragment;
        this.pictureFile = file;
    }

    @Override // io.reactivex.rxjava3.core.ObservableOnSubscribe
    public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
        try {
            // The fragment must be attached: a null activity throws here, and the catch passes
            // that exception to onError.
            Context context = this.fragment.getContext();
            StringBuilder append = new StringBuilder().append(this.fragment.getActivity().getPackageName());
            int i = SeededRandom.nextInt();
            // The authority is the package name plus a suffix and must match a FileProvider
            // declared for the app; FileProvider rejects files outside that provider's configured
            // paths with IllegalArgumentException.
            Uri uriForFile = FileProvider.getUriForFile(context, append.append(StringDecoder.decryptSecond("", (short) (i ^ -16966))).toString(), this.pictureFile);
            int seedInt = SeedGenerator.getSeedInt();
            short actionKey = (short) (seedInt ^ 0x5f54);
            int[] actionChars = new int["".length()];
            CodePointIterator actionIterator = new CodePointIterator("");
            int actionLength = 0;
            while (actionIterator.hasNext()) {
                int codePoint = actionIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each action code point is shifted down by actionKey plus its index.
                actionChars[actionLength] = mapper.fromValue(mapper.toValue(codePoint) - (actionKey + actionLength));
                actionLength++;
            }
            Intent intent = new Intent(new String(actionChars, 0, actionLength));
            int i2 = SecureRandomSource.nextInt2();
            short typeKey = (short) (i2 ^ 0x4333);
            int[] typeChars = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each type code point is shifted down by its index XORed with typeKey.
                typeChars[typeLength] = mapper.fromValue(mapper.toValue(codePoint) - (typeLength ^ typeKey));
                typeLength++;
            }
            intent.setType(new String(typeChars, 0, typeLength));
            int seedInt2 = BitMixer.getSeedInt();
            // The extra's value is the content Uri rather than a file path.
            intent.putExtra(SystemUtils.decodeXor("", (short) (seedInt2 ^ -1324)), uriForFile);
            AllQrCodeFragment allQrCodeFragment = this.fragment;
            int i3 = RandomSource3.nextInt3();
            // Wrapping the intent in a chooser makes the user pick the target app each time; the
            // title comes from a key derived from RandomSource3.
            allQrCodeFragment.startActivity(Intent.createChooser(intent, StringDecoder.decryptThird("", (short) (i3 ^ -12073))));
        } catch (Exception e) {
            observableEmitter.onError(e);
        }
        observableEmitter.onNext(true);
    }
}
