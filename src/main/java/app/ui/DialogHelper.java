/*
 * Builds Android AlertDialog prompts and mostly returns them as RxJava Observables that report
 * what the user chose. Some public methods pass an ObservableOnSubscribe object to
 * Observable.create, so each subscription runs its own dialog code. Most of the others work out a
 * class name and a method name at run time, call that static method through reflection and return
 * whatever Observable it gives back. Those names, and the Resources or String values fed into
 * them, come from loops that turn code points into new code points using keys taken from seed
 * getters. The only mutable shared state is the dialogShowing flag, which showRecyclerDialog and
 * setDialogShowing both change. Every failure leaves through rethrow, so checked exceptions
 * surface unchanged and are not declared.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType;

/**
 * Stateless static helpers, apart from the dialogShowing flag. No method here caches a resolved
 * Class or Method, so every call repeats its lookups from scratch.
 */
public class DialogHelper {

    // show dialog
    public static Observable<Boolean> showTitledMessageDialog(Context context, @StringRes int title, @StringRes int message) {

        // Works in three stages that all depend on the context. It turns the title id and the
        // message id into strings, each through a no-argument method called on the context whose
        // result is cast to Resources. It then calls a static three-argument method, looked up by
        // name, with (context, title, message). The catch around the whole body means any
        // ClassNotFoundException, NoSuchMethodException, resource lookup error or failure inside
        // the called method reaches the caller as the same Throwable.
        try {
            // Casting to short keeps only the low 16 bits of seed XOR constant, read as a signed
            // value. For example, a combined value of 0x1FFFF becomes -1.
            short titleOwnerKey = (short) (SeedHolder.getSeedInt() ^ 0x4539);
            // The class name comes from StringUtils.decrypt with two keys, both drawn from the
            // same seed getter. Class.forName throws ClassNotFoundException when the result names
            // no loadable class.
            Class<?> titleOwner = Class.forName(StringUtils.decrypt("", titleOwnerKey,
                    (short) (SeedHolder.getSeedInt() ^ 0x21d5)));
            Class[] titleTypes = new Class[0];
            Object[] titleArgs = new Object[0];
            // getMethod finds only public methods, including inherited ones, and the empty
            // titleTypes array means the method must take no parameters. The constant's upper
            // 0xffff bits change nothing, because the short cast throws them away.
            Method titleMethod = titleOwner.getMethod(AppUtil.decryption("", (short) (SeedProvider.getSeedInt() ^ 0xffffb94e)), titleTypes);
            Object titleResources;
            try {
                // setAccessible(true) lets invoke succeed even where the member or its class is
                // not accessible from here. The call runs on the context instance, not statically.
                titleMethod.setAccessible(true);
                titleResources = titleMethod.invoke(context, titleArgs);
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever the called method throws in InvocationTargetException.
                // Throwing the cause passes the original exception up, and the outer catch then
                // rethrows it.
                throw e.getCause();
            }
            // The returned object must be a Resources, or a ClassCastException follows. getString
            // throws Resources.NotFoundException for an unknown title id.
            String titleString = ((Resources) titleResources).getString(title);

            // A second, inline way of building a name. The key and the step come from
            // SeedGenerator, and each code point is moved by an amount that depends on its
            // position.
            short msgOwnerKey = (short) (SeedGenerator.getSeedInt() ^ -9322);
            short msgOwnerStep = (short) (SeedGenerator.getSeedInt() ^ 0xffffb583);
            // The array is sized by the number of UTF-16 chars in the source. That is never fewer
            // than its number of code points, so the loop cannot write past the end.
            // msgOwnerLength counts the code points actually written.
            int[] msgOwnerChars = new int["".length()];
            CodePointIterator msgOwnerIterator = new CodePointIterator("");
            int msgOwnerLength = 0;
            while (msgOwnerIterator.hasNext()) {
                int codePoint = msgOwnerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Multiplication binds before XOR, so the amount subtracted is (index * step) ^
                // key. With step 3 and key 10, the code point at index 2 is lowered by 6 ^ 10 =
                // 12. CharCodec.forCodePoint picks a codec for each code point, and toInt and
                // fromInt convert through it.
                msgOwnerChars[msgOwnerLength] = codec.fromInt(codec.toInt(codePoint) - (msgOwnerLength * msgOwnerStep ^ msgOwnerKey));
                msgOwnerLength++;
            }
            // This String constructor reads the int array as code points, and only the first
            // msgOwnerLength entries are used.
            Class<?> msgOwner = Class.forName(new String(msgOwnerChars, 0, msgOwnerLength));
            Class[] msgTypes = new Class[0];
            Object[] msgArgs = new Object[0];
            short msgMethodKey = (short) (SeedProviderD.getSeedInt() ^ -200);
            short msgMethodMask = (short) (SeedProviderD.getSeedInt() ^ -5558);
            int[] msgMethodChars = new int["".length()];
            CodePointIterator msgMethodIterator = new CodePointIterator("");
            int msgMethodLength = 0;
            while (msgMethodIterator.hasNext()) {
                int codePoint = msgMethodIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here the key and the index are added and the mask is subtracted. With key 20,
                // mask 5 and index 1, the converted code point goes up by 20 + 1 - 5 = 16.
                msgMethodChars[msgMethodLength] = codec.fromInt(msgMethodKey + msgMethodLength + codec.toInt(codePoint) - msgMethodMask);
                msgMethodLength++;
            }
            // Like the title lookup, this is a public, no-argument method, and it is called on the
            // context below.
            Method msgMethod = msgOwner.getMethod(new String(msgMethodChars, 0, msgMethodLength), msgTypes);
            Object msgResources;
            try {
                msgMethod.setAccessible(true);
                msgResources = msgMethod.invoke(context, msgArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The message string is resolved separately from the title, through its own lookup
            // chain, though it also comes from a Resources object.
            String msg = ((Resources) msgResources).getString(message);

            // Finds the class that holds the static dialog method. Its name comes from
            // TextCodec.decode and a SeedProviderE key.
            Class<?> dialogOwner = Class.forName(TextCodec.decode("", (short) (SeedProviderE.getSeedInt() ^ 0x644e)));
            // The three parameter types must match, in order, the runtime types of dialogArgs:
            // context, title string, message string. If they don't, getDeclaredMethod throws
            // NoSuchMethodException.
            Class[] dialogTypes = new Class[3];
            dialogTypes[0] = Class.forName(CharCipher.decode("",
                    (short) (SeedProvider.getSeedInt() ^ 0xffffc2f8)));
            dialogTypes[1] = Class.forName(KeyTable.decodeOffset("", (short) (SeedGenerator.getSeedInt() ^ -32046)));
            dialogTypes[2] = Class.forName(KeyTable.decode("", (short) (SeedProviderE.getSeedInt() ^ 0x5a28)));
            // The argument order must match the parameter types resolved just above it.
            Object[] dialogArgs = {context, titleString, msg};
            short showKey = (short) (SeedProvider.getSeedInt() ^ 0xffffe434);
            int[] showChars = new int["".length()];
            CodePointIterator showIterator = new CodePointIterator("");
            int showLength = 0;
            while (showIterator.hasNext()) {
                int codePoint = showIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The amount subtracted is key ^ index. With key 12, index 3 lowers the code point
                // by 12 ^ 3 = 15.
                showChars[showLength] = codec.fromInt(codec.toInt(codePoint) - (showKey ^ showLength));
                showLength++;
            }
            // getDeclaredMethod looks only at methods declared on dialogOwner itself, at any
            // access level, and skips inherited ones. That is why setAccessible follows.
            Method declaredMethod = dialogOwner.getDeclaredMethod(new String(showChars, 0, showLength), dialogTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                // A null receiver works only because the target is static. An instance method
                // would throw NullPointerException here.
                result = declaredMethod.invoke(null, dialogArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A raw, unchecked cast. Whatever the called method returns becomes the
            // Observable<Boolean> given to callers, with no check on its element type.
            return (Observable) result;
        } catch (Throwable t) {
            // rethrow always throws. Its RuntimeException return type only lets the compiler
            // accept "throw" as the end of this path.
            throw rethrow(t);
        }

    }

    public static Observable<Boolean> showMessageDialog(Context context, @StringRes int message) {

        // Same flow as showTitledMessageDialog, but with only the message id. The title slot of
        // the static call receives a literal empty string, not a resolved resource.
        try {
            Class<?> resourcesOwner = Class.forName(AppUtil.decryption("",
                    (short) (SeedProviderE.getSeedInt() ^ 0x45c5)));
            Class[] resourcesTypes = new Class[0];
            Object[] resourcesArgs = new Object[0];
            // The method name is rebuilt by ScrambleUtil.unscramble from two keys, both taken from
            // RandomSource.
            Method resourcesMethod = resourcesOwner.getMethod(ScrambleUtil.unscramble("",
                    (short) (RandomSource.getSeedInt() ^ 0x69a0), (short) (RandomSource.getSeedInt() ^ 0x6f58)), resourcesTypes);
            Object resources;
            try {
                resourcesMethod.setAccessible(true);
                resources = resourcesMethod.invoke(context, resourcesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A message id missing from the resources throws here, before any dialog class is
            // looked up.
            String msg = ((Resources) resources).getString(message);

            short dialogOwnerKey = (short) (SeedProviderD.getSeedInt() ^ -11911);
            short dialogOwnerMask = (short) (SeedProviderD.getSeedInt() ^ 0xffffea78);
            int[] dialogOwnerChars = new int["".length()];
            CodePointIterator dialogOwnerIterator = new CodePointIterator("");
            int dialogOwnerLength = 0;
            while (dialogOwnerIterator.hasNext()) {
                int codePoint = dialogOwnerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The offset is key + index - mask. It grows by one per code point, so two equal
                // code points at different positions turn into different results.
                dialogOwnerChars[dialogOwnerLength] = codec.fromInt(dialogOwnerKey + dialogOwnerLength + codec.toInt(codePoint) - dialogOwnerMask);
                dialogOwnerLength++;
            }
            // The owner class of the dialog method is named by the inline loop above, not by a
            // helper method.
            Class<?> dialogOwner = Class.forName(new String(dialogOwnerChars, 0, dialogOwnerLength));
            Class[] dialogTypes = new Class[3];
            dialogTypes[0] = Class.forName(TextCodec.decode("", (short) (RandomSource2.getSeedInt() ^ 0x7114)));
            dialogTypes[1] = Class.forName(CharCipher.decode("", (short) (SeedProviderE.getSeedInt() ^ 0x3740)));
            short type2Key = (short) (SeedGenerator.getSeedInt() ^ 0xffffa048);
            int[] type2Chars = new int["".length()];
            CodePointIterator type2Iterator = new CodePointIterator("");
            int type2Length = 0;
            while (type2Iterator.hasNext()) {
                int codePoint = type2Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The three additions of the key happen in int arithmetic, so nothing wraps back
                // to short. With key 4, index 2 is lowered by 4 + 4 + 4 + 2 = 14.
                type2Chars[type2Length] = codec.fromInt(codec.toInt(codePoint) - (type2Key + type2Key + type2Key + type2Length));
                type2Length++;
            }
            dialogTypes[2] = Class.forName(new String(type2Chars, 0, type2Length));
            // The middle argument is an empty string where the titled variants pass the resolved
            // title. The third type must still accept the message string.
            Object[] dialogArgs = {context, "", msg};
            // This method name comes from KeyTable.decode with a RandomSource3 key, and only
            // methods declared directly on dialogOwner match.
            Method declaredMethod = dialogOwner.getDeclaredMethod(KeyTable.decode("", (short) (RandomSource3.getSeedInt() ^ -21876)), dialogTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                // The dialog method is static, so no receiver is needed and only the three
                // arguments matter.
                result = declaredMethod.invoke(null, dialogArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable<Boolean> showAlertDialog(Context context, @StringRes int title, @StringRes int message) {

        // Same three stages as showTitledMessageDialog: resolve the title, resolve the message,
        // then invoke the static dialog method. Every class and method name here is built by a
        // different decoding variant or key.
        try {
            short titleOwnerKey = (short) (RandomSource2.getSeedInt() ^ 0x6f3d);
            int[] titleOwnerChars = new int["".length()];
            CodePointIterator titleOwnerIterator = new CodePointIterator("");
            int titleOwnerLength = 0;
            while (titleOwnerIterator.hasNext()) {
                int codePoint = titleOwnerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts key ^ index from each code point. With key 8, index 1 lowers it by 9.
                titleOwnerChars[titleOwnerLength] = codec.fromInt(codec.toInt(codePoint) - (titleOwnerKey ^ titleOwnerLength));
                titleOwnerLength++;
            }
            Class<?> titleOwner = Class.forName(new String(titleOwnerChars, 0, titleOwnerLength));
            Class[] titleTypes = new Class[0];
            Object[] titleArgs = new Object[0];
            // AppUtil.decryptShift supplies the method name, and the method must be public and
            // take no parameters.
            Method titleMethod = titleOwner.getMethod(AppUtil.decryptShift("", (short) (RandomSource2.getSeedInt() ^ 0x7423)), titleTypes);
            Object titleResources;
            try {
                titleMethod.setAccessible(true);
                titleResources = titleMethod.invoke(context, titleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The title text comes from the Resources object that the reflected call returns.
            String titleTxt = ((Resources) titleResources).getString(title);

            Class<?> msgOwner = Class.forName(KeyTable.decodeReverse("",
                    (short) (RandomSource.getSeedInt() ^ 0x4394)));
            Class[] msgTypes = new Class[0];
            Object[] msgArgs = new Object[0];
            short msgMethodKey = (short) (SeedProviderD.getSeedInt() ^ 0xffff8b0e);
            int[] msgMethodChars = new int["".length()];
            CodePointIterator msgMethodIterator = new CodePointIterator("");
            int msgMethodLength = 0;
            while (msgMethodIterator.hasNext()) {
                int codePoint = msgMethodIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds twice the key plus the index. With key 3, index 4 raises the code point by
                // 10.
                msgMethodChars[msgMethodLength] = codec.fromInt(msgMethodKey + msgMethodKey + msgMethodLength + codec.toInt(codePoint));
                msgMethodLength++;
            }
            Method msgMethod = msgOwner.getMethod(new String(msgMethodChars, 0, msgMethodLength), msgTypes);
            Object msgResources;
            try {
                msgMethod.setAccessible(true);
                msgResources = msgMethod.invoke(context, msgArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A message id missing from the resources throws here, and rethrow passes that
            // exception to the caller.
            String msg = ((Resources) msgResources).getString(message);

            short dialogOwnerKey = (short) (SeedProviderD.getSeedInt() ^ 0xffff8056);
            short dialogOwnerStep = (short) (SeedProviderD.getSeedInt() ^ -18440);
            int[] dialogOwnerChars = new int["".length()];
            CodePointIterator dialogOwnerIterator = new CodePointIterator("");
            int dialogOwnerLength = 0;
            while (dialogOwnerIterator.hasNext()) {
                int codePoint = dialogOwnerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The table index wraps with the modulo, so with a four-entry table, position 5
                // reads KEYS[1]. KEYS must not be empty, or the modulo throws ArithmeticException.
                short tableKey = KeyTable.KEYS[dialogOwnerLength % KeyTable.KEYS.length];
                int offset = dialogOwnerLength * dialogOwnerStep + dialogOwnerKey;
                // The subtracted amount is (index * step + key) ^ KEYS[i]. With step 2, key 1 and
                // index 5, offset is 11, and if the table entry were 3 the code point would drop
                // by 11 ^ 3 = 8.
                dialogOwnerChars[dialogOwnerLength] = codec.fromInt(codec.toInt(codePoint) - (offset ^ tableKey));
                dialogOwnerLength++;
            }
            Class<?> dialogOwner = Class.forName(new String(dialogOwnerChars, 0, dialogOwnerLength));
            Class[] dialogTypes = new Class[3];
            dialogTypes[0] = Class.forName(AppUtil.decryptKeyed("",
                    (short) (RandomSource2.getSeedInt() ^ 0x659e), (short) (RandomSource2.getSeedInt() ^ 0x1eb9)));
            dialogTypes[1] = Class.forName(UIUtils.decodeText("", (short) (RandomSource3.getSeedInt() ^ -23451),
                    (short) (RandomSource3.getSeedInt() ^ 0xffff81d6)));
            short type2Key = (short) (SeedProviderE.getSeedInt() ^ 0x4a2d);
            short type2Mask = (short) (SeedProviderE.getSeedInt() ^ 0x148a);
            int[] type2Chars = new int["".length()];
            CodePointIterator type2Iterator = new CodePointIterator("");
            int type2Length = 0;
            while (type2Iterator.hasNext()) {
                int codePoint = type2Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts key + index, then adds the mask. With key 10, mask 4 and index 2, the
                // net change is -8.
                type2Chars[type2Length] = codec.fromInt(codec.toInt(codePoint) - (type2Key + type2Length) + type2Mask);
                type2Length++;
            }
            dialogTypes[2] = Class.forName(new String(type2Chars, 0, type2Length));
            // The argument order (context, title, message) has to line up with dialogTypes[0..2].
            Object[] dialogArgs = {context, titleTxt, msg};
            short showKey = (short) (RandomSource3.getSeedInt() ^ -32363);
            int[] showChars = new int["".length()];
            CodePointIterator showIterator = new CodePointIterator("");
            int showLength = 0;
            while (showIterator.hasNext()) {
                int codePoint = showIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds index ^ key. The shift goes up here, while the loop at 102 subtracts the
                // same kind of amount.
                showChars[showLength] = codec.fromInt((showLength ^ showKey) + codec.toInt(codePoint));
                showLength++;
            }
            Method declaredMethod = dialogOwner.getDeclaredMethod(new String(showChars, 0, showLength), dialogTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, dialogArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable<Boolean> showThreeButtonDialog(Context context, @StringRes int title,
                                                            @StringRes int message,
                                                            @StringRes int positiveBtn, @StringRes int nativeBtn) {

        // Resolves four resource strings, one each for the title, message, positive label and
        // negative label, and passes them with the context to a static five-argument dialog
        // method. Each string needs its own lookup of the object that returns Resources.
        try {
            short titleOwnerKey = (short) (SeedGenerator.getSeedInt() ^ 0xffffbf61);
            short titleOwnerMask = (short) (SeedGenerator.getSeedInt() ^ -7352);
            int[] titleOwnerChars = new int["".length()];
            CodePointIterator titleOwnerIterator = new CodePointIterator("");
            int titleOwnerLength = 0;
            while (titleOwnerIterator.hasNext()) {
                int codePoint = titleOwnerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds key, index and mask. With key 2, mask 3 and index 4, the code point rises
                // by 9.
                titleOwnerChars[titleOwnerLength] = codec.fromInt(titleOwnerKey + titleOwnerLength + codec.toInt(codePoint) + titleOwnerMask);
                titleOwnerLength++;
            }
            Class<?> titleOwner = Class.forName(new String(titleOwnerChars, 0, titleOwnerLength));
            Class[] titleTypes = new Class[0];
            Object[] titleArgs = new Object[0];
            // StringUtils.decrypt gets two SeedProvider-based keys. Both are computed on each
            // call, since the seed getter is called twice.
            Method titleMethod = titleOwner.getMethod(StringUtils.decrypt("", (short) (SeedProvider.getSeedInt() ^ -16433),
                    (short) (SeedProvider.getSeedInt() ^ 0xffff9655)), titleTypes);
            Object titleResources;
            try {
                titleMethod.setAccessible(true);
                titleResources = titleMethod.invoke(context, titleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String titleTxt = ((Resources) titleResources).getString(title);

            Class<?> msgOwner = Class.forName(AppUtil.decryption("",
                    (short) (SeedProviderD.getSeedInt() ^ 0xffffa52d)));
            Class[] msgTypes = new Class[0];
            Object[] msgArgs = new Object[0];
            short msgMethodKey = (short) (SeedProviderD.getSeedInt() ^ 0xffffd3d3);
            short msgMethodStep = (short) (SeedProviderD.getSeedInt() ^ -14841);
            int[] msgMethodChars = new int["".length()];
            CodePointIterator msgMethodIterator = new CodePointIterator("");
            int msgMethodLength = 0;
            while (msgMethodIterator.hasNext()) {
                int codePoint = msgMethodIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Multiplication binds before XOR, so the amount is (index * step) ^ key. Index 0
                // is always shifted by exactly the key.
                msgMethodChars[msgMethodLength] = codec.fromInt(codec.toInt(codePoint) - (msgMethodLength * msgMethodStep ^ msgMethodKey));
                msgMethodLength++;
            }
            Method msgMethod = msgOwner.getMethod(new String(msgMethodChars, 0, msgMethodLength), msgTypes);
            Object msgResources;
            try {
                msgMethod.setAccessible(true);
                msgResources = msgMethod.invoke(context, msgArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String msg = ((Resources) msgResources).getString(message);

            // AppUtil.decryptPaired builds this class name from two SeedGenerator keys.
            Class<?> positiveOwner = Class.forName(AppUtil.decryptPaired("",
                    (short) (SeedGenerator.getSeedInt() ^ -11248), (short) (SeedGenerator.getSeedInt() ^ 0xfffff17b)));
            Class[] positiveTypes = new Class[0];
            Object[] positiveArgs = new Object[0];
            Method positiveMethod = positiveOwner.getMethod(TextCodec.decode("", (short) (RandomSource.getSeedInt() ^ 0x2edc)), positiveTypes);
            Object positiveResources;
            try {
                positiveMethod.setAccessible(true);
                positiveResources = positiveMethod.invoke(context, positiveArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // threeText holds the positive button label resolved from positiveBtn, and it is
            // passed in the fourth argument slot.
            String threeText = ((Resources) positiveResources).getString(positiveBtn);

            Class<?> negativeOwner = Class.forName(CharCipher.decode("",
                    (short) (SeedProviderD.getSeedInt() ^ -29230)));
            Class[] negativeTypes = new Class[0];
            Object[] negativeArgs = new Object[0];
            Method negativeMethod = negativeOwner.getMethod(KeyTable.decodeOffset("",
                    (short) (SeedProviderD.getSeedInt() ^ -18031)), negativeTypes);
            Object negativeResources;
            try {
                negativeMethod.setAccessible(true);
                negativeResources = negativeMethod.invoke(context, negativeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // staticText holds the label resolved from the nativeBtn id, and it goes into the
            // fifth argument slot.
            String staticText = ((Resources) negativeResources).getString(nativeBtn);

            short dialogOwnerKey = (short) (SeedProviderE.getSeedInt() ^ 0x6596);
            int[] dialogOwnerChars = new int["".length()];
            CodePointIterator dialogOwnerIterator = new CodePointIterator("");
            int dialogOwnerLength = 0;
            while (dialogOwnerIterator.hasNext()) {
                int codePoint = dialogOwnerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts key + index. With key 7, index 3 lowers the code point by 10.
                dialogOwnerChars[dialogOwnerLength] = codec.fromInt(codec.toInt(codePoint) - (dialogOwnerKey + dialogOwnerLength));
                dialogOwnerLength++;
            }
            Class<?> dialogOwner = Class.forName(new String(dialogOwnerChars, 0, dialogOwnerLength));
            // Five parameter types, resolved one at a time. Any of them failing to load aborts the
            // whole call before anything is shown.
            Class[] dialogTypes = new Class[5];
            dialogTypes[0] = Class.forName(TextCodec.decodeRolling("",
                    (short) (SeedGenerator.getSeedInt() ^ 0xffffc68b)));
            dialogTypes[1] = Class.forName(AppUtil.decryptShift("",
                    (short) (RandomSource3.getSeedInt() ^ 0xffff913b)));
            dialogTypes[2] = Class.forName(KeyTable.decodeReverse("",
                    (short) (SeedProviderE.getSeedInt() ^ 0x450b)));
            dialogTypes[3] = Class.forName(TextCodec.decodeMasked("",
                    (short) (SeedProviderE.getSeedInt() ^ 0x4d83)));
            short type4Key = (short) (RandomSource2.getSeedInt() ^ 0x4fed);
            short type4Step = (short) (RandomSource2.getSeedInt() ^ 0x33fd);
            int[] type4Chars = new int["".length()];
            CodePointIterator type4Iterator = new CodePointIterator("");
            int type4Length = 0;
            while (type4Iterator.hasNext()) {
                int codePoint = type4Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The same table cycle as other loops, but the XOR operands come in reverse order.
                // XOR is commutative, so the result is the same.
                short tableKey = KeyTable.KEYS[type4Length % KeyTable.KEYS.length];
                int offset = type4Length * type4Step + type4Key;
                type4Chars[type4Length] = codec.fromInt(codec.toInt(codePoint) - (tableKey ^ offset));
                type4Length++;
            }
            dialogTypes[4] = Class.forName(new String(type4Chars, 0, type4Length));
            // The argument order is context, title, message, positive label, negative label.
            Object[] dialogArgs = {context, titleTxt, msg, threeText, staticText};
            short showKey = (short) (SeedGenerator.getSeedInt() ^ 0xffffe15e);
            short showStep = (short) (SeedGenerator.getSeedInt() ^ 0xffff8e6f);
            int[] showChars = new int["".length()];
            CodePointIterator showIterator = new CodePointIterator("");
            int showLength = 0;
            while (showIterator.hasNext()) {
                int codePoint = showIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[showLength % KeyTable.KEYS.length];
                // The offset is 2 * key + index * step, and it is XORed with the table entry
                // before being added to the code point.
                int offset = showKey + showKey + showLength * showStep;
                showChars[showLength] = codec.fromInt((offset ^ tableKey) + codec.toInt(codePoint));
                showLength++;
            }
            Method declaredMethod = dialogOwner.getDeclaredMethod(new String(showChars, 0, showLength), dialogTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, dialogArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // show dialog
    public static Observable<Boolean> showResourceButtonsDialog(Context context, String title,
                                                                String message, @StringRes int positiveBtn,
                                                                @StringRes int nativeBtn) {

        // Unlike showThreeButtonDialog, the title and message arrive as ready strings. Only the
        // two button ids go through resource lookup before the static five-argument call.
        try {
            Class<?> positiveOwner = Class.forName(KeyTable.decode("", (short) (SeedProvider.getSeedInt() ^ -19650)));
            Class[] positiveTypes = new Class[0];
            Object[] positiveArgs = new Object[0];
            Method positiveMethod = positiveOwner.getMethod(TextCodec.decodeRolling("",
                    (short) (SeedGenerator.getSeedInt() ^ 0xffffc002)), positiveTypes);
            Object positiveResources;
            try {
                positiveMethod.setAccessible(true);
                positiveResources = positiveMethod.invoke(context, positiveArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The positive label comes from positiveBtn, through a method name built by
            // TextCodec.decodeRolling.
            String threeText = ((Resources) positiveResources).getString(positiveBtn);

            Class<?> negativeOwner = Class.forName(AppUtil.decryptShift("",
                    (short) (SeedGenerator.getSeedInt() ^ -31064)));
            Class[] negativeTypes = new Class[0];
            Object[] negativeArgs = new Object[0];
            Method negativeMethod = negativeOwner.getMethod(KeyTable.decodeReverse("",
                    (short) (SeedProviderE.getSeedInt() ^ 0x460b)), negativeTypes);
            Object negativeResources;
            try {
                negativeMethod.setAccessible(true);
                negativeResources = negativeMethod.invoke(context, negativeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The negative label comes from nativeBtn, through a class named by
            // AppUtil.decryptShift.
            String staticText = ((Resources) negativeResources).getString(nativeBtn);

            short dialogOwnerKey = (short) (RandomSource2.getSeedInt() ^ 0xb3f);
            int[] dialogOwnerChars = new int["".length()];
            CodePointIterator dialogOwnerIterator = new CodePointIterator("");
            int dialogOwnerLength = 0;
            while (dialogOwnerIterator.hasNext()) {
                int codePoint = dialogOwnerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds 2 * key + index. With key 5, index 0 raises the code point by 10.
                dialogOwnerChars[dialogOwnerLength] = codec.fromInt(dialogOwnerKey + dialogOwnerKey + dialogOwnerLength + codec.toInt(codePoint));
                dialogOwnerLength++;
            }
            Class<?> dialogOwner = Class.forName(new String(dialogOwnerChars, 0, dialogOwnerLength));
            // All five types must resolve before the lookup, and their order fixes the argument
            // order in dialogArgs.
            Class[] dialogTypes = new Class[5];
            short type0Key = (short) (RandomSource.getSeedInt() ^ 0x2b20);
            short type0Step = (short) (RandomSource.getSeedInt() ^ 0x26f4);
            int[] type0Chars = new int["".length()];
            CodePointIterator type0Iterator = new CodePointIterator("");
            int type0Length = 0;
            while (type0Iterator.hasNext()) {
                int codePoint = type0Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The table entry is picked per position, and the offset grows by type0Step for
                // each code point.
                short tableKey = KeyTable.KEYS[type0Length % KeyTable.KEYS.length];
                int offset = type0Length * type0Step + type0Key;
                type0Chars[type0Length] = codec.fromInt(codec.toInt(codePoint) - (tableKey ^ offset));
                type0Length++;
            }
            dialogTypes[0] = Class.forName(new String(type0Chars, 0, type0Length));
            dialogTypes[1] = Class.forName(AppUtil.decryptKeyed("",
                    (short) (SeedProviderD.getSeedInt() ^ -5400), (short) (SeedProviderD.getSeedInt() ^ -31220)));
            dialogTypes[2] = Class.forName(UIUtils.decodeText("", (short) (SeedHolder.getSeedInt() ^ 0x5b2d),
                    (short) (SeedHolder.getSeedInt() ^ 0x7a17)));
            // The first RandomSource2 seed is stored before the second call for the other key.
            // This fixes the order of the two getter calls, in case the getter returns different
            // values.
            int type3Seed = RandomSource2.getSeedInt();
            dialogTypes[3] = Class.forName(StringUtils.decryptMixed("",
                    (short) (type3Seed ^ 0x3c51), (short) (RandomSource2.getSeedInt() ^ 0x578)));
            dialogTypes[4] = Class.forName(StringUtils.decryptSingle("", (short) (SeedProvider.getSeedInt() ^ 0xffffbdfa)));
            // title and message are passed through unchanged, and only the button texts were
            // resolved.
            Object[] dialogArgs = {context, title, message, threeText, staticText};
            short showKey = (short) (SeedProviderD.getSeedInt() ^ -26266);
            short showMask = (short) (SeedProviderD.getSeedInt() ^ 0xfffff02b);
            int[] showChars = new int["".length()];
            CodePointIterator showIterator = new CodePointIterator("");
            int showLength = 0;
            while (showIterator.hasNext()) {
                int codePoint = showIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds key, index and mask. With key 1, mask 2 and index 3, the code point rises
                // by 6.
                showChars[showLength] = codec.fromInt(showKey + showLength + codec.toInt(codePoint) + showMask);
                showLength++;
            }
            Method declaredMethod = dialogOwner.getDeclaredMethod(new String(showChars, 0, showLength), dialogTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, dialogArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // show dialog
    public static Observable<Boolean> createSimpleDialog(
            final Context context, final String title,
            final String message, String positiveBtn, String nativeBtn) {
        // Observable.create runs AlertDialogOnSubscribe's subscribe for each observer. Every
        // subscription shows its own dialog, and nothing appears until something subscribes.
        return Observable.create(new AlertDialogOnSubscribe(context, title, message, positiveBtn, nativeBtn));
    }

    public static Observable<DismissEvent> createMidButtonDialog(
            Context context, String title, String message,
            String positiveBtn, String midButton, String nativeBtn) {

        // One ThreeButtonDialog instance is built here and shared by every subscription to the
        // returned Observable.
        ThreeButtonDialog dialog = new ThreeButtonDialog(context,
                title, message, positiveBtn, midButton, nativeBtn);

        // The emitted type is DismissEvent, not Boolean, so callers receive whatever event that
        // class emits.
        return Observable.create(dialog);
    }


    public static Observable<String> createInputDialog(
            final Context context, final String title, final String message, String defaultContent, int maxLength,
            ViewGroup viewGroup, String positiveBtn, String nativeBtn) {

        // Like createMidButtonDialog, a single DialogSubscriber is reused across subscriptions.
        // The emitted values are Strings, passed as given by that class.
        DialogSubscriber oS = new DialogSubscriber(context, title, message, defaultContent, maxLength, viewGroup,
                positiveBtn, nativeBtn);
        return Observable.create(oS);
    }

    // show dialog
    public static Observable<Boolean> showOkCancelDialog(
            final Context context, final String title, final String message) {
        try {
            // Resolves the platform "OK" and "Cancel" strings, each through a reflected one-int
            // method called on the context. It then passes them with the caller's title and
            // message to a static five-argument dialog method.
            short okOwnerKey = (short) (RandomSource2.getSeedInt() ^ 0xc95);
            short okOwnerMask = (short) (RandomSource2.getSeedInt() ^ 0x6fde);
            int[] okOwnerChars = new int["".length()];
            CodePointIterator okOwnerIterator = new CodePointIterator("");
            int okOwnerLength = 0;
            while (okOwnerIterator.hasNext()) {
                int codePoint = okOwnerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts key + index and then the mask. With key 6, mask 1 and index 2, the
                // code point drops by 9.
                okOwnerChars[okOwnerLength] = codec.fromInt(codec.toInt(codePoint) - (okOwnerKey + okOwnerLength) - okOwnerMask);
                okOwnerLength++;
            }
            Class<?> okOwner = Class.forName(new String(okOwnerChars, 0, okOwnerLength));
            // The lookup type is the primitive int.class, so the target must take an int, not an
            // Integer. Autoboxing of android.R.string.ok is undone by invoke.
            Class[] okTypes = {int.class};
            Object[] okArgs = {android.R.string.ok};
            short okMethodKey = (short) (SeedGenerator.getSeedInt() ^ -23438);
            short okMethodMask = (short) (SeedGenerator.getSeedInt() ^ 0xffff80eb);
            int[] okMethodChars = new int["".length()];
            CodePointIterator okMethodIterator = new CodePointIterator("");
            int okMethodLength = 0;
            while (okMethodIterator.hasNext()) {
                int codePoint = okMethodIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                okMethodChars[okMethodLength] = codec.fromInt(codec.toInt(codePoint) - (okMethodKey + okMethodLength) + okMethodMask);
                okMethodLength++;
            }
            // A public method with one int parameter. Its result is cast straight to String below.
            Method okInt = okOwner.getMethod(new String(okMethodChars, 0, okMethodLength), okTypes);
            Object okResult;
            try {
                okInt.setAccessible(true);
                // Called on the context with the framework id, so the label follows the device's
                // locale.
                okResult = okInt.invoke(context, okArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A non-String result would throw ClassCastException, which leaves through rethrow.
            String pos = (String) okResult;

            // A separate class lookup, even though it supplies the same kind of string as the OK
            // lookup.
            Class<?> cancelOwner = Class.forName(StringUtils.decryptSingle("", (short) (SeedProvider.getSeedInt() ^ -3368)));
            Class[] cancelTypes = {int.class};
            Object[] cancelArgs = {android.R.string.cancel};
            short cancelMethodKey = (short) (RandomSource3.getSeedInt() ^ 0xffffcfb2);
            short cancelMethodMask = (short) (RandomSource3.getSeedInt() ^ 0xffffaf2e);
            int[] cancelMethodChars = new int["".length()];
            CodePointIterator cancelMethodIterator = new CodePointIterator("");
            int cancelMethodLength = 0;
            while (cancelMethodIterator.hasNext()) {
                int codePoint = cancelMethodIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds key, index and mask. With key 1, mask 1 and index 0, the code point rises
                // by 2.
                cancelMethodChars[cancelMethodLength] = codec.fromInt(cancelMethodKey + cancelMethodLength + codec.toInt(codePoint) + cancelMethodMask);
                cancelMethodLength++;
            }
            Method okcance = cancelOwner.getMethod(new String(cancelMethodChars, 0, cancelMethodLength), cancelTypes);
            Object cancelResult;
            try {
                okcance.setAccessible(true);
                cancelResult = okcance.invoke(context, cancelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String cancelString = (String) cancelResult;

            // From here the dialog method is located exactly as in the other wrappers: the owner
            // class, five parameter types, then a declared method.
            short dialogOwnerKey = (short) (RandomSource.getSeedInt() ^ 0x2dd5);
            short dialogOwnerStep = (short) (RandomSource.getSeedInt() ^ 0x33b7);
            int[] dialogOwnerChars = new int["".length()];
            CodePointIterator dialogOwnerIterator = new CodePointIterator("");
            int dialogOwnerLength = 0;
            while (dialogOwnerIterator.hasNext()) {
                int codePoint = dialogOwnerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds (index * step) ^ key. With step 4, key 9 and index 1, the shift is 4 ^ 9 =
                // 13.
                dialogOwnerChars[dialogOwnerLength] = codec.fromInt((dialogOwnerLength * dialogOwnerStep ^ dialogOwnerKey) + codec.toInt(codePoint));
                dialogOwnerLength++;
            }
            Class<?> dialogOwner = Class.forName(new String(dialogOwnerChars, 0, dialogOwnerLength));
            // Types 0 to 4 must match context, title, message, pos and cancelString, in that
            // order.
            Class[] dialogTypes = new Class[5];
            dialogTypes[0] = Class.forName(AppUtil.decryption("",
                    (short) (RandomSource3.getSeedInt() ^ 0xffffa36b)));
            int type1Seed = SeedHolder.getSeedInt();
            dialogTypes[1] = Class.forName(ScrambleUtil.unscramble("",
                    (short) (type1Seed ^ 0x677a), (short) (SeedHolder.getSeedInt() ^ 0x182d)));
            short type2Key = (short) (SeedGenerator.getSeedInt() ^ -5419);
            short type2Mask = (short) (SeedGenerator.getSeedInt() ^ 0xfffffa32);
            int[] type2Chars = new int["".length()];
            CodePointIterator type2Iterator = new CodePointIterator("");
            int type2Length = 0;
            while (type2Iterator.hasNext()) {
                int codePoint = type2Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                type2Chars[type2Length] = codec.fromInt(type2Key + type2Length + codec.toInt(codePoint) - type2Mask);
                type2Length++;
            }
            dialogTypes[2] = Class.forName(new String(type2Chars, 0, type2Length));
            short type3Key = (short) (RandomSource.getSeedInt() ^ 0x2a33);
            int[] type3Chars = new int["".length()];
            CodePointIterator type3Iterator = new CodePointIterator("");
            int type3Length = 0;
            while (type3Iterator.hasNext()) {
                int codePoint = type3Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds 3 * key + index, using int arithmetic with no wrap to short.
                type3Chars[type3Length] = codec.fromInt(type3Key + type3Key + type3Key + type3Length + codec.toInt(codePoint));
                type3Length++;
            }
            dialogTypes[3] = Class.forName(new String(type3Chars, 0, type3Length));
            short type4Key = (short) (SeedGenerator.getSeedInt() ^ -32247);
            int[] type4Chars = new int["".length()];
            CodePointIterator type4Iterator = new CodePointIterator("");
            int type4Length = 0;
            while (type4Iterator.hasNext()) {
                int codePoint = type4Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[type4Length % KeyTable.KEYS.length];
                // The table entry is XORed with key + index. The sum is bracketed, so the addition
                // happens first.
                type4Chars[type4Length] = codec.fromInt(codec.toInt(codePoint) - (tableKey ^ (type4Key + type4Length)));
                type4Length++;
            }
            dialogTypes[4] = Class.forName(new String(type4Chars, 0, type4Length));
            // pos and cancelString come from the framework string ids, while title and message are
            // the caller's.
            Object[] dialogArgs = {context, title, message, pos, cancelString};
            short showKey = (short) (SeedProvider.getSeedInt() ^ 0xffffa01a);
            int[] showChars = new int["".length()];
            CodePointIterator showIterator = new CodePointIterator("");
            int showLength = 0;
            while (showIterator.hasNext()) {
                int codePoint = showIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts 3 * key + index, the reverse of the shift direction used at 653.
                showChars[showLength] = codec.fromInt(codec.toInt(codePoint) - (showKey + showKey + showKey + showLength));
                showLength++;
            }
            Method m = dialogOwner.getDeclaredMethod(new String(showChars, 0, showLength), dialogTypes);
            Object result;
            try {
                m.setAccessible(true);
                result = m.invoke(null, dialogArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    public static Observable<Boolean> showPositiveDialog(
            final Context context, final String title, final String message,
            final String positiveOK) {
        try {
            // Resolves only the platform "Cancel" string and uses the caller's positiveOK as the
            // positive label, then calls a static five-argument dialog method.
            short cancelOwnerKey = (short) (SeedProviderE.getSeedInt() ^ 0x54e3);
            int[] cancelOwnerChars = new int["".length()];
            CodePointIterator cancelOwnerIterator = new CodePointIterator("");
            int cancelOwnerLength = 0;
            while (cancelOwnerIterator.hasNext()) {
                int codePoint = cancelOwnerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[cancelOwnerLength % KeyTable.KEYS.length];
                // The offset is 2 * key + index, with no step, so it grows by one per position
                // before being XORed with the table entry.
                int offset = cancelOwnerKey + cancelOwnerKey + cancelOwnerLength;
                cancelOwnerChars[cancelOwnerLength] = codec.fromInt((offset ^ tableKey) + codec.toInt(codePoint));
                cancelOwnerLength++;
            }
            Class<?> cancelOwner = Class.forName(new String(cancelOwnerChars, 0, cancelOwnerLength));
            Class[] cancelTypes = {int.class};
            // The framework cancel id is passed boxed, and the reflected method must accept a
            // primitive int.
            Object[] cancelArgs = {android.R.string.cancel};
            short cancelMethodKey = (short) (SeedProviderD.getSeedInt() ^ 0xffff8e13);
            int[] cancelMethodChars = new int["".length()];
            CodePointIterator cancelMethodIterator = new CodePointIterator("");
            int cancelMethodLength = 0;
            while (cancelMethodIterator.hasNext()) {
                int codePoint = cancelMethodIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts 2 * key + index. With key 5, index 2 lowers the code point by 12.
                cancelMethodChars[cancelMethodLength] = codec.fromInt(codec.toInt(codePoint) - (cancelMethodKey + cancelMethodKey + cancelMethodLength));
                cancelMethodLength++;
            }
            Method okcance = cancelOwner.getMethod(new String(cancelMethodChars, 0, cancelMethodLength), cancelTypes);
            Object cancelResult;
            try {
                okcance.setAccessible(true);
                cancelResult = okcance.invoke(context, cancelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String cancelString = (String) cancelResult;

            // TextCodec.decodeMasked names the class that holds the dialog method.
            Class<?> dialogOwner = Class.forName(TextCodec.decodeMasked("", (short) (RandomSource2.getSeedInt() ^ 0x5425)));
            Class[] dialogTypes = new Class[5];
            short type0Key = (short) (RandomSource2.getSeedInt() ^ 0x7a8d);
            short type0Step = (short) (RandomSource2.getSeedInt() ^ 0x3c6a);
            int[] type0Chars = new int["".length()];
            CodePointIterator type0Iterator = new CodePointIterator("");
            int type0Length = 0;
            while (type0Iterator.hasNext()) {
                int codePoint = type0Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[type0Length % KeyTable.KEYS.length];
                int offset = type0Length * type0Step + type0Key;
                type0Chars[type0Length] = codec.fromInt(codec.toInt(codePoint) - (tableKey ^ offset));
                type0Length++;
            }
            dialogTypes[0] = Class.forName(new String(type0Chars, 0, type0Length));
            dialogTypes[1] = Class.forName(AppUtil.decryptKeyed("", (short) (RandomSource3.getSeedInt() ^ -1231),
                    (short) (RandomSource3.getSeedInt() ^ 0xffffcc6e)));
            short type2Key = (short) (RandomSource2.getSeedInt() ^ 0x72d7);
            // type2Key is stored first, so this seed call comes before the one inside the argument
            // list.
            dialogTypes[2] = Class.forName(UIUtils.decodeText("", type2Key,
                    (short) (RandomSource2.getSeedInt() ^ 0x78dc)));
            dialogTypes[3] = Class.forName(StringUtils.decryptMixed("",
                    (short) (RandomSource2.getSeedInt() ^ 0x5f83), (short) (RandomSource2.getSeedInt() ^ 0x4df9)));
            short type4Key = (short) (RandomSource2.getSeedInt() ^ 0x458b);
            int[] type4Chars = new int["".length()];
            CodePointIterator type4Iterator = new CodePointIterator("");
            int type4Length = 0;
            while (type4Iterator.hasNext()) {
                int codePoint = type4Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                type4Chars[type4Length] = codec.fromInt((type4Length ^ type4Key) + codec.toInt(codePoint));
                type4Length++;
            }
            dialogTypes[4] = Class.forName(new String(type4Chars, 0, type4Length));
            // positiveOK is passed as given, so a null here reaches the dialog method as null.
            Object[] dialogArgs = {context, title, message, positiveOK, cancelString};
            // StringMask.unmask builds the method name from two SeedGenerator keys.
            Method m = dialogOwner.getDeclaredMethod(StringMask.unmask("", (short) (SeedGenerator.getSeedInt() ^ -9960),
                    (short) (SeedGenerator.getSeedInt() ^ -22636)), dialogTypes);
            Object result;
            try {
                m.setAccessible(true);
                result = m.invoke(null, dialogArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    // show dialog
    public static Observable<Boolean> showConfirmDialog(
            final Context context, final String title, final String message) {
        // Its subscribe logic lives in AlertDialogSubscriber, and a new dialog is shown for each
        // subscriber.
        AlertDialogSubscriber alertDialog = new AlertDialogSubscriber(context, title, message);
        return Observable.create(alertDialog);
    }

    // show dialog
    public static Observable<Boolean> showProgressDialog(
            final Context context, final String title, final String message) {
        // The work is done by ConfirmDialogOnSubscribe with the given title and message.
        ConfirmDialogOnSubscribe alertDialog = new ConfirmDialogOnSubscribe(context, title, message);
        return Observable.create(alertDialog);
    }


    // show dialog
    public static Observable<Boolean> showButtonDialog(
            final Context context, final String title, final String message, final String buttonString) {

        // The single button label is handed to DialogObservable unchanged.
        DialogObservable oO = new DialogObservable(context, title, message, buttonString);
        return Observable.create(oO);
    }


    public static Observable<Integer> showSingleChoiceDialog(
            final Context context, final String title, String[] s, int defaultPick) {
        // The argument order differs from this method's parameters: the choices and defaultPick
        // come before the title.
        SingleChoiceSource source = new SingleChoiceSource(context, s, defaultPick, title);
        return Observable.create(source);
    }


    private static AlertDialog.Builder buildPositiveDialog(Context context,
                                                           String title, String message, final ObservableEmitter<Boolean> e, String buttonString) {
        // Cannot be dismissed by back press or by touching outside, since it is not cancelable.
        // The only way out is the positive button, whose DialogConfirmListener holds the emitter.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonString, new DialogConfirmListener(e));
    }

    private static AlertDialog.Builder buildTwoButtonDialog(Context context, String title,
                                                            String message, final ObservableEmitter<Boolean> e,
                                                            String positiveBtn, String nativeBtn) {

        try {
            // The base builder comes from a reflected static method that takes (context, title,
            // message, emitter, positive label). The negative button is then added here.
            Class<?> builderOwner = Class.forName(AppUtil.decryption("", (short) (RandomSource3.getSeedInt() ^ -28180)));
            Class[] builderTypes = new Class[5];
            short type0Key = (short) (RandomSource2.getSeedInt() ^ 0x3553);
            builderTypes[0] = Class.forName(ScrambleUtil.unscramble("", type0Key,
                    (short) (RandomSource2.getSeedInt() ^ 0x3b57)));
            builderTypes[1] = Class.forName(AppUtil.decryptPaired("",
                    (short) (RandomSource3.getSeedInt() ^ -15989), (short) (RandomSource3.getSeedInt() ^ -10657)));
            short type2Key = (short) (SeedProvider.getSeedInt() ^ 0xffffa2e9);
            int[] type2Chars = new int["".length()];
            CodePointIterator type2Iterator = new CodePointIterator("");
            int type2Length = 0;
            while (type2Iterator.hasNext()) {
                int codePoint = type2Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                type2Chars[type2Length] = codec.fromInt(type2Key + type2Key + type2Key + type2Length + codec.toInt(codePoint));
                type2Length++;
            }
            builderTypes[2] = Class.forName(new String(type2Chars, 0, type2Length));
            builderTypes[3] = Class.forName(CharCipher.decode("",
                    (short) (SeedProvider.getSeedInt() ^ 0xffffacd4)));
            short type4Key = (short) (SeedGenerator.getSeedInt() ^ 0xfffff948);
            int[] type4Chars = new int["".length()];
            CodePointIterator type4Iterator = new CodePointIterator("");
            int type4Length = 0;
            while (type4Iterator.hasNext()) {
                int codePoint = type4Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                type4Chars[type4Length] = codec.fromInt(codec.toInt(codePoint) - (type4Key + type4Key + type4Key + type4Length));
                type4Length++;
            }
            builderTypes[4] = Class.forName(new String(type4Chars, 0, type4Length));
            // e is passed through so the reflected builder's positive button reports to the same
            // emitter as the negative button added below.
            Object[] builderArgs = {context, title, message, e, positiveBtn};
            // Only methods declared on builderOwner itself are found, and setAccessible opens
            // private ones.
            Method m = builderOwner.getDeclaredMethod(KeyTable.decode("", (short) (SeedHolder.getSeedInt() ^ 0x281e)), builderTypes);
            Object builder;
            try {
                m.setAccessible(true);
                builder = m.invoke(null, builderArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // Adding the negative button after the reflected call means both buttons report
            // through the same emitter e.
            return ((AlertDialog.Builder) builder).setNegativeButton(nativeBtn, new ConfirmDialogClickListener(e));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    private static AlertDialog.Builder buildInputDialog(Context context, String title, String message,
                                                        String defaultContent, int maxLength, ViewGroup viewGroup,
                                                        final ObservableEmitter<String> e, String buttonString) {
        try {
            // Inflating with viewGroup as parent and attachToRoot false applies the parent's
            // layout parameters without adding the view to it.
            View dialogview = LayoutInflater.from(context).inflate(R.layout.alert_input, viewGroup, false);
            // A null or empty defaultContent leaves the field with the text the layout gives it.
            if (defaultContent != null && defaultContent.length() > 0) {
                EditText edit_input = dialogview.findViewById(R.id.alert_input_frame);
                edit_input.setText(defaultContent);
            }
            // A maxLength of zero or less sets no limit. A positive value installs a LengthFilter
            // and also calls a reflected static method with the EditText and the limit.
            if (maxLength > 0) {
                ((EditText) dialogview.findViewById(R.id.alert_input_frame))
                        .setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                EditText et = dialogview.findViewById(R.id.alert_input_frame);
                // The class holding the limit method is resolved only when a limit is set, so it
                // is never loaded otherwise.
                Class<?> clazz = Class.forName(AppUtil.decryptShift("", (short) (SeedHolder.getSeedInt() ^ 0x7222)));
                Class[] limitTypes = new Class[2];
                limitTypes[0] = Class.forName(KeyTable.decodeReverse("",
                        (short) (SeedHolder.getSeedInt() ^ 0x7029)));
                limitTypes[1] = int.class;
                // The second type is the primitive int, so maxLength is boxed here and unboxed by
                // invoke.
                Object[] limitArgs = {et, maxLength};
                short limitKey = (short) (SeedProviderE.getSeedInt() ^ 0x436d);
                int[] limitChars = new int["".length()];
                CodePointIterator limitIterator = new CodePointIterator("");
                int limitLength = 0;
                while (limitIterator.hasNext()) {
                    int codePoint = limitIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Adds 2 * key + index. With key 2, index 1 raises the code point by 5.
                    limitChars[limitLength] = codec.fromInt(limitKey + limitKey + limitLength + codec.toInt(codePoint));
                    limitLength++;
                }
                // The parameter list is (type resolved above, int), matching {et, maxLength}.
                Method m = clazz.getDeclaredMethod(new String(limitChars, 0, limitLength), limitTypes);
                try {
                    m.setAccessible(true);
                    // Static call with a null receiver. Its return value, if any, is ignored.
                    m.invoke(null, limitArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
            }
            // Not cancelable, so only the positive button ends the dialog. AlertInputClickListener
            // receives the inflated view, which lets it read the field.
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setView(dialogview)
                    .setCancelable(false)
                    .setPositiveButton(buttonString, new AlertInputClickListener(dialogview, e));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void applyLengthLimit(EditText editText, int maxLength) {
        // The watcher receives both the limit and the field it watches.
        editText.addTextChangedListener(new MaxLengthWatcher(maxLength, editText));
    }

    // Characters matching the pattern count twice, all others once.
    public static int countMatchingTokens(String value) {
        // Returns the weighted length of value: 2 for each UTF-16 char that fully matches the
        // regex, 1 for any other. For example, "ab" with only "a" matching gives 3. An empty
        // string gives 0, and null throws NullPointerException at value.length().
        int nbrmatch = 0;
        for (int i = 0; i < value.length(); i = i + 1) {
            // Takes one UTF-16 unit at a time, so a character outside the BMP is tested as two
            // separate halves.
            String s = value.substring(i, i + 1);
            // The regex is rebuilt and recompiled on every pass, because the decode and
            // String.matches both run inside the loop. String.matches must match the whole
            // one-char string.
            if (s.matches(TextCodec.decodeRolling("", (short) (RandomSource.getSeedInt() ^ 0x7853)))) {
                nbrmatch = nbrmatch + 2;
            } else {
                nbrmatch = nbrmatch + 1;
            }
        }
        return nbrmatch;
    }

    private static AlertDialog.Builder buildInputWithNegativeDialog(
            Context context, String title, String message,
            String defaultContent, int maxLength,
            ViewGroup viewGroup, final ObservableEmitter<String> e,
            String positiveBtn, String nativeBtn) {

        // Calls a reflected static eight-argument builder, then adds a negative button bound to
        // the same emitter. The method names its parameters positiveBtn and nativeBtn.
        try {
            short ownerKey = (short) (SeedHolder.getSeedInt() ^ 0x7852);
            short ownerStep = (short) (SeedHolder.getSeedInt() ^ 0x259a);
            int[] ownerChars = new int["".length()];
            CodePointIterator ownerIterator = new CodePointIterator("");
            int ownerLength = 0;
            while (ownerIterator.hasNext()) {
                int codePoint = ownerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[ownerLength % KeyTable.KEYS.length];
                int offset = ownerLength * ownerStep;
                // Addition binds before XOR, so the amount subtracted is tableKey ^ (index * step
                // + key).
                ownerChars[ownerLength] = codec.fromInt(codec.toInt(codePoint) - (tableKey ^ offset + ownerKey));
                ownerLength++;
            }
            Class<?> clazz = Class.forName(new String(ownerChars, 0, ownerLength));
            // Eight parameter types are needed. Slot 4 is the primitive int for maxLength, and the
            // rest are resolved classes.
            Class[] types = new Class[8];
            short type0Key = (short) (SeedGenerator.getSeedInt() ^ 0xffff8542);
            short type0Step = (short) (SeedGenerator.getSeedInt() ^ -24580);
            int[] type0Chars = new int["".length()];
            CodePointIterator type0Iterator = new CodePointIterator("");
            int type0Length = 0;
            while (type0Iterator.hasNext()) {
                int codePoint = type0Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[type0Length % KeyTable.KEYS.length];
                int offset = type0Key + type0Key + type0Length * type0Step;
                type0Chars[type0Length] = codec.fromInt((tableKey ^ offset) + codec.toInt(codePoint));
                type0Length++;
            }
            types[0] = Class.forName(new String(type0Chars, 0, type0Length));
            short type1Key = (short) (SeedGenerator.getSeedInt() ^ 0xffff9d38);
            short type1Mask = (short) (SeedGenerator.getSeedInt() ^ 0xffff9174);
            int[] type1Chars = new int["".length()];
            CodePointIterator type1Iterator = new CodePointIterator("");
            int type1Length = 0;
            while (type1Iterator.hasNext()) {
                int codePoint = type1Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                type1Chars[type1Length] = codec.fromInt(codec.toInt(codePoint) - (type1Key + type1Length) - type1Mask);
                type1Length++;
            }
            types[1] = Class.forName(new String(type1Chars, 0, type1Length));
            short type2Key = (short) (SeedProvider.getSeedInt() ^ 0xffff9e36);
            short type2Mask = (short) (SeedProvider.getSeedInt() ^ 0xffffca1a);
            int[] type2Chars = new int["".length()];
            CodePointIterator type2Iterator = new CodePointIterator("");
            int type2Length = 0;
            while (type2Iterator.hasNext()) {
                int codePoint = type2Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                type2Chars[type2Length] = codec.fromInt(codec.toInt(codePoint) - (type2Key + type2Length) + type2Mask);
                type2Length++;
            }
            types[2] = Class.forName(new String(type2Chars, 0, type2Length));
            short type3Key = (short) (SeedProvider.getSeedInt() ^ -26590);
            int[] type3Chars = new int["".length()];
            CodePointIterator type3Iterator = new CodePointIterator("");
            int type3Length = 0;
            while (type3Iterator.hasNext()) {
                int codePoint = type3Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                type3Chars[type3Length] = codec.fromInt((type3Length ^ type3Key) + codec.toInt(codePoint));
                type3Length++;
            }
            types[3] = Class.forName(new String(type3Chars, 0, type3Length));
            // This must be int.class, not Integer, for the declared method to be found.
            types[4] = int.class;
            short type5Key = (short) (RandomSource2.getSeedInt() ^ 0x5528);
            short type5Mask = (short) (RandomSource2.getSeedInt() ^ 0x4b23);
            int[] type5Chars = new int["".length()];
            CodePointIterator type5Iterator = new CodePointIterator("");
            int type5Length = 0;
            while (type5Iterator.hasNext()) {
                int codePoint = type5Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                type5Chars[type5Length] = codec.fromInt(type5Key + type5Length + codec.toInt(codePoint) + type5Mask);
                type5Length++;
            }
            types[5] = Class.forName(new String(type5Chars, 0, type5Length));
            types[6] = Class.forName(StringUtils.decrypt("",
                    (short) (SeedGenerator.getSeedInt() ^ -26514), (short) (SeedGenerator.getSeedInt() ^ -30078)));
            types[7] = Class.forName(AppUtil.decryption("", (short) (SeedProvider.getSeedInt() ^ 0xffffe66e)));
            // The order here fixes which resolved type each value must satisfy. viewGroup and e
            // sit at slots 5 and 6.
            Object[] args = {context, title, message, defaultContent, maxLength, viewGroup, e, positiveBtn};
            int methodSeed = RandomSource3.getSeedInt();
            Method m = clazz.getDeclaredMethod(ScrambleUtil.unscramble("", (short) (methodSeed ^ 0xffffb13c),
                    (short) (RandomSource3.getSeedInt() ^ 0xffffd89f)), types);
            Object builder;
            try {
                m.setAccessible(true);
                builder = m.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // DialogDismissListener gets the same emitter as the reflected builder, so both
            // buttons report to one stream.
            return ((AlertDialog.Builder) builder)
                    .setNegativeButton(nativeBtn, new DialogDismissListener(e));
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }


    public static Observable<String> observeCurrentDate(Context context, String currentDate) {

        // The date string is given to DatePickerSubscriber2 as it is, with no parsing here.
        DatePickerSubscriber2 calendarSource = new DatePickerSubscriber2(currentDate, context);

        return Observable.create(calendarSource);
    }

    public static long toEndOfDayMillis(int year, int month, int date) {
        // GregorianCalendar() starts at the current moment in the default time zone, so seconds
        // and milliseconds keep their current values. The result is 23:59 of the given day, plus
        // the current seconds and milliseconds.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, date);
        // Calendar months count from 0, so a month argument of 1 becomes Calendar.JANUARY.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        // With the default lenient calendar, an out-of-range day rolls forward. Day 31 in a 30-day
        // month becomes the 1st of the next month.
        return calendar.getTimeInMillis();
    }

    public static void showRecyclerDialog(Context context, BaseListAdapter dialogAdapter, final PositionCallback alertListener) {
        try {
            // The flag flips on each call. When true, it is cleared and the dialog is built. When
            // false, it is set and nothing is shown. With the initial true, calls alternate
            // between showing and not showing unless setDialogShowing changes the flag in between.
            if (dialogShowing) {
                // Cleared before any work, so even if building fails below, the flag stays false.
                dialogShowing = false;
                LayoutInflater inflater = LayoutInflater.from(context);
                // A null parent means the root layout's layout_ attributes are not applied.
                View view = inflater.inflate(R.layout.dialog_recyclerview, null);
                RecyclerView rv = view.findViewById(R.id.dialog_recyclerView);

                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                rv.setLayoutManager(layoutManager);

                dialogAdapter.setItemClickListener(alertListener);
                rv.setAdapter(dialogAdapter);
                // Only the view is set here. The positive button is added after its label is
                // resolved.
                AlertDialog.Builder builder = new AlertDialog.Builder(context)

                        .setView(view);

                Class<?> okOwner = Class.forName(AppUtil.decryptShift("",
                        (short) (SeedProviderD.getSeedInt() ^ -25234)));
                Class[] okTypes = {int.class};
                Object[] okArgs = {android.R.string.ok};
                Method okMethod = okOwner.getMethod(KeyTable.decodeReverse("", (short) (SeedHolder.getSeedInt() ^ 0x21)), okTypes);
                Object ok;
                try {
                    okMethod.setAccessible(true);
                    ok = okMethod.invoke(context, okArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // The OK label comes from the reflected call with the framework ok id.
                // RecyclerDialogClickListener receives the same listener and adapter as the list.
                AlertDialog dialog = builder.setPositiveButton((String) ok, new RecyclerDialogClickListener(alertListener, dialogAdapter)).create();

                // Placed before show() because window features must be requested before the
                // dialog's content is installed, which happens when it is first shown.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.show();

                // Added after show(), so the listener only reacts to layout passes of the view
                // once it is on screen.
                view.addOnLayoutChangeListener(new DialogResizeListener(context, dialog, view));
                dialog.setOnDismissListener(new AlertDismissListener(alertListener));
            } else {
                // The set branch shows nothing. It only re-arms the next call.
                dialogShowing = true;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    public static Observable<Boolean> showCancelableDialog(final Context context) {
        try {
            // Calls a static three-argument dialog method with the context, an empty string and
            // 500. The number equals SHORT_DELAY, though the literal is written directly.
            Class<?> dialogOwner = Class.forName(TextCodec.decodeMasked("", (short) (RandomSource2.getSeedInt() ^ 0x4c87)));
            Class[] dialogTypes = new Class[3];
            short type0Key = (short) (SeedHolder.getSeedInt() ^ 0x636b);
            short type0Step = (short) (SeedHolder.getSeedInt() ^ 0x172c);
            int[] type0Chars = new int["".length()];
            CodePointIterator type0Iterator = new CodePointIterator("");
            int type0Length = 0;
            while (type0Iterator.hasNext()) {
                int codePoint = type0Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[type0Length % KeyTable.KEYS.length];
                int offset = type0Length * type0Step + type0Key;
                type0Chars[type0Length] = codec.fromInt(codec.toInt(codePoint) - (offset ^ tableKey));
                type0Length++;
            }
            dialogTypes[0] = Class.forName(new String(type0Chars, 0, type0Length));
            dialogTypes[1] = Class.forName(AppUtil.decryptKeyed("",
                    (short) (SeedProvider.getSeedInt() ^ -28897), (short) (SeedProvider.getSeedInt() ^ -29022)));
            dialogTypes[2] = int.class;
            // The third type is the primitive int, so 500 is boxed here and unboxed by invoke.
            Object[] dialogArgs = {context, "", 500};
            short methodKey = (short) (SeedProviderD.getSeedInt() ^ 0xffffcb1d);
            Method showCancelableMergedDialog = dialogOwner.getDeclaredMethod(UIUtils.decodeText("", methodKey,
                    (short) (SeedProviderD.getSeedInt() ^ 0xffff9d80)), dialogTypes);
            Object result;
            try {
                showCancelableMergedDialog.setAccessible(true);
                result = showCancelableMergedDialog.invoke(null, dialogArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Observable) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable<Boolean> showAutoDismissDialog(final Context context, String message, int dismissDuration) {

        try {

            // A null context gives an Observable that emits false once and completes, before any
            // reflection or inflation.
            if (context == null) {
                return Observable.just(false);
            }

            // Builds a string argument rather than a class or method name. It is passed to the
            // context method found below.
            short serviceKey = (short) (SeedProviderD.getSeedInt() ^ -12931);
            short serviceMask = (short) (SeedProviderD.getSeedInt() ^ 0xffff9e26);
            int[] serviceChars = new int["".length()];
            CodePointIterator serviceIterator = new CodePointIterator("");
            int serviceLength = 0;
            while (serviceIterator.hasNext()) {
                int codePoint = serviceIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                serviceChars[serviceLength] = codec.fromInt(codec.toInt(codePoint) - (serviceKey + serviceLength) + serviceMask);
                serviceLength++;
            }
            // serviceName is a plain String argument, used as the single value in args.
            String serviceName = new String(serviceChars, 0, serviceLength);

            short ownerKey = (short) (SeedHolder.getSeedInt() ^ 0xd);
            int[] ownerChars = new int["".length()];
            CodePointIterator ownerIterator = new CodePointIterator("");
            int ownerLength = 0;
            while (ownerIterator.hasNext()) {
                int codePoint = ownerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                ownerChars[ownerLength] = codec.fromInt((ownerLength ^ ownerKey) + codec.toInt(codePoint));
                ownerLength++;
            }
            Class<?> clazz = Class.forName(new String(ownerChars, 0, ownerLength));
            Class[] types = new Class[1];
            short typeKey = (short) (RandomSource2.getSeedInt() ^ 0x761c);
            short typeMask = (short) (RandomSource2.getSeedInt() ^ 0x5034);
            int[] typeChars = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                typeChars[typeLength] = codec.fromInt(typeKey + typeLength + codec.toInt(codePoint) + typeMask);
                typeLength++;
            }
            types[0] = Class.forName(new String(typeChars, 0, typeLength));
            // One argument, whose type must match types[0] resolved just above.
            Object[] args = {serviceName};
            short methodKey = (short) (SeedProviderE.getSeedInt() ^ 0x728d);
            short methodStep = (short) (SeedProviderE.getSeedInt() ^ 0x37e9);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                methodChars[methodLength] = codec.fromInt((methodLength * methodStep ^ methodKey) + codec.toInt(codePoint));
                methodLength++;
            }
            // getMethod only, so the target must be public. It is called on the context, not
            // statically.
            Method method = clazz.getMethod(new String(methodChars, 0, methodLength), types);
            Object inflater;
            try {
                method.setAccessible(true);
                // The result is cast to LayoutInflater on the next line, so any other return type
                // throws ClassCastException.
                inflater = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // A null root means the layout's root layout_ attributes are dropped, and the view is
            // not attached anywhere.
            View contentView = ((LayoutInflater) inflater).inflate(R.layout.dialog_result_auto_dismiss, null);

            // The id comes from the androidx.media R class, not the app's own R. A layout without
            // a view of that id gives null, and setText would then throw.
            TextView textView = contentView.findViewById(androidx.media.R.id.text);

            // A null or empty message leaves the text that the layout defines.
            if (message != null && !message.equals("")) {
                textView.setText(message);
            }


            // DismissDialogOnSubscribe gets the prepared view and the duration. The view is built
            // once and shared by all subscriptions.
            DismissDialogOnSubscribe iO = new DismissDialogOnSubscribe(context, contentView, dismissDuration);
            return Observable.create(iO);

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Observable<Boolean> showOptionDialog(
            final Context context, final String message,
            String positiveBtn, String negatinveBtn) {

        // The parameter is spelled negatinveBtn, and it is passed on as the negative label.
        ConfirmDialogSubscriber oO = new ConfirmDialogSubscriber(context, message, positiveBtn, negatinveBtn);
        return Observable.create(oO);
    }

    public static Observable<Boolean> showImageDialog(
            final Context context, final String title, final String message,
            final int imageResource) {

        // imageResource is an int passed straight to ImageDialogSubscriber.
        ImageDialogSubscriber iO = new ImageDialogSubscriber(context, title, message, imageResource);
        return Observable.create(iO);
    }


    public static Observable<String> observeDateText(Context context,
                                                     String currentDate) {

        // Date text is handled by DatePickerSubscriber3, with the string passed as given.
        DatePickerSubscriber3 dpO = new DatePickerSubscriber3(currentDate, context);
        return Observable.create(dpO);
    }

    public static Observable<String> observeDateValue(Context context,
                                                      String currentDate) {

        // The same shape as observeDateText, but backed by DatePickerSubscriber.
        DatePickerSubscriber dpO = new DatePickerSubscriber(currentDate, context);
        return Observable.create(dpO);
    }


    public static Observable<FileExtType> showFileExtChooser(final Context context, final List<String> extList) {

        // Everything inside runs again on each subscription, on the subscribing thread, so
        // subscribing must happen where Android allows dialogs to be built and shown. The stream
        // emits a FileExtType for each recognised selection and completes only when the dialog is
        // dismissed or cancelled.
        return Observable.create(emitter -> {

            // The adapter shows extList with the given item layout, so list positions match
            // extList indexes.
            SelectableListAdapter2 adapter = new SelectableListAdapter2(context, extList, R.layout.dialog_normal_list_item);

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_download_file_ext_chooser, null);
            RecyclerView rv = view.findViewById(R.id.dialog_recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rv.setLayoutManager(layoutManager);

            // Maps a list position to a FileExtType. It compares the entry with the csv label
            // string, then with the pdf label string. An entry matching neither emits nothing. The
            // callback can run more than once, so several values may be emitted before completion.
            PositionCallback sl = position -> {
                try {
                    // A position outside extList throws IndexOutOfBoundsException, and rethrow
                    // passes it on unchanged.
                    String ext = extList.get(position);
                    Class<?> csvOwner = Class.forName(AppUtil.decryptPaired("", (short) (RandomSource.getSeedInt() ^ 0x13f6),
                            (short) (RandomSource.getSeedInt() ^ 0x66d0)));
                    Class[] csvTypes = {int.class};
                    Object[] csvArgs = {R.string.file_ext_csv};
                    short csvKey = (short) (SeedProviderD.getSeedInt() ^ -2892);
                    int[] csvChars = new int["".length()];
                    CodePointIterator csvIterator = new CodePointIterator("");
                    int csvLength = 0;
                    while (csvIterator.hasNext()) {
                        int codePoint = csvIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        csvChars[csvLength] = codec.fromInt(csvKey + csvKey + csvKey + csvLength + codec.toInt(codePoint));
                        csvLength++;
                    }
                    Method csvMethod = csvOwner.getMethod(new String(csvChars, 0, csvLength), csvTypes);
                    Object sub_ext;
                    try {
                        csvMethod.setAccessible(true);
                        sub_ext = csvMethod.invoke(context, csvArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    // String equality, so the list entries must match the csv label resource
                    // exactly, including case.
                    if (ext.equals((String) sub_ext)) {
                        emitter.onNext(FileExtType.csv);
                    } else {
                        short pdfKey = (short) (SeedGenerator.getSeedInt() ^ 0xffffe0f6);
                        int[] pdfChars = new int["".length()];
                        CodePointIterator pdfIterator = new CodePointIterator("");
                        int pdfLength = 0;
                        while (pdfIterator.hasNext()) {
                            int codePoint = pdfIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            short tableKey = KeyTable.KEYS[pdfLength % KeyTable.KEYS.length];
                            pdfChars[pdfLength] = codec.fromInt(codec.toInt(codePoint) - (tableKey ^ (pdfKey + pdfLength)));
                            pdfLength++;
                        }
                        // The class for the pdf lookup is loaded only when the entry is not the
                        // csv label.
                        Class<?> pdfOwner = Class.forName(new String(pdfChars, 0, pdfLength));
                        Class[] pdfTypes = {int.class};
                        Object[] pdfArgs = {R.string.file_ext_pdf};
                        Method pdfMethod = pdfOwner.getMethod(KeyTable.decodeOffset("", (short) (RandomSource.getSeedInt() ^ 0x1941)), pdfTypes);
                        try {
                            pdfMethod.setAccessible(true);
                            sub_ext = pdfMethod.invoke(context, pdfArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        // No else branch, so a third extension in extList is ignored without
                        // error.
                        if (ext.equals((String) sub_ext)) {
                            emitter.onNext(FileExtType.pdf);
                        }
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }

            };
            // The same callback serves list item clicks and, through DialogClickListener, the
            // Download button.
            adapter.setItemClickListener(sl);
            rv.setAdapter(adapter);
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
            short titleOwnerKey = (short) (SeedHolder.getSeedInt() ^ 0x225);
            int[] titleOwnerChars = new int["".length()];
            CodePointIterator titleOwnerIterator = new CodePointIterator("");
            int titleOwnerLength = 0;
            while (titleOwnerIterator.hasNext()) {
                int codePoint = titleOwnerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                titleOwnerChars[titleOwnerLength] = codec.fromInt(codec.toInt(codePoint) - (titleOwnerKey + titleOwnerLength));
                titleOwnerLength++;
            }
            Class<?> titleOwner = Class.forName(new String(titleOwnerChars, 0, titleOwnerLength));
            Class[] titleTypes = {int.class};
            Object[] titleArgs = {R.string.file_ext_chooser_dialog_title};
            short titleMethodKey = (short) (SeedGenerator.getSeedInt() ^ 0xffffdfae);
            int[] titleMethodChars = new int["".length()];
            CodePointIterator titleMethodIterator = new CodePointIterator("");
            int titleMethodLength = 0;
            while (titleMethodIterator.hasNext()) {
                int codePoint = titleMethodIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                titleMethodChars[titleMethodLength] = codec.fromInt(codec.toInt(codePoint) - (titleMethodLength ^ titleMethodKey));
                titleMethodLength++;
            }
            Method titleMethod = titleOwner.getMethod(new String(titleMethodChars, 0, titleMethodLength), titleTypes);
            Object title;
            try {
                titleMethod.setAccessible(true);
                title = titleMethod.invoke(context, titleArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }

            // The title string comes from the reflected call with the chooser title id. The
            // buttons use app string ids directly.
            AlertDialog dialog = builder
                    .setTitle((String) title)
                    .setPositiveButton(R.string.download, new DialogClickListener(sl, adapter))
                    .setNegativeButton(R.string.text_cancel, new DialogConfirmClickListener()).create();
            // Both dismiss and cancel complete the stream. When both fire, the ObservableEmitter
            // ignores the second onComplete because the stream has already ended.
            dialog.setOnDismissListener(di -> emitter.onComplete());
            dialog.setOnCancelListener(di -> emitter.onComplete());

            dialog.show();
        });

    }

    static void onDownloadClicked(PositionCallback callback, SelectableListAdapter2 adapter, DialogInterface dialog, int which) {
        // Reports the adapter's current selection, not a clicked position. The dialog and which
        // arguments are not used.
        callback.onSelectionChanged(adapter.getSelectedPosition());
    }

    static void onCancelClicked(DialogInterface dialog, int which) {
        // cancel() triggers the dialog's cancel listener, which in showFileExtChooser completes
        // the emitter.
        dialog.cancel();
    }


    static void setDialogShowing(boolean dialogShowing) {
        // Lets other code in the package re-arm or block the next showRecyclerDialog call.
        DialogHelper.dialogShowing = dialogShowing;
    }

    static AlertDialog.Builder buildConfirmDialog(Context context, String title, String msg, ObservableEmitter emitter, String pos) {

        try {
            // Reflectively calls a static five-argument builder and returns its result unchanged,
            // adding no buttons.
            short ownerKey = (short) (SeedGenerator.getSeedInt() ^ 0xffffc71b);
            short ownerStep = (short) (SeedGenerator.getSeedInt() ^ 0xffffc798);
            int[] ownerChars = new int["".length()];
            CodePointIterator ownerIterator = new CodePointIterator("");
            int ownerLength = 0;
            while (ownerIterator.hasNext()) {
                int codePoint = ownerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[ownerLength % KeyTable.KEYS.length];
                int offset = ownerLength * ownerStep + ownerKey;
                ownerChars[ownerLength] = codec.fromInt(codec.toInt(codePoint) - (offset ^ tableKey));
                ownerLength++;
            }
            Class<?> owner = Class.forName(new String(ownerChars, 0, ownerLength));
            Class[] types = new Class[5];
            int type0Seed = SeedProvider.getSeedInt();
            types[0] = Class.forName(AppUtil.decryptKeyed("",
                    (short) (type0Seed ^ 0xffffe9fc), (short) (SeedProvider.getSeedInt() ^ 0xffffb4a7)));
            types[1] = Class.forName(UIUtils.decodeText("", (short) (RandomSource3.getSeedInt() ^ 0xffffcb9b),
                    (short) (RandomSource3.getSeedInt() ^ 0xffffcf77)));
            types[2] = Class.forName(StringUtils.decryptMixed("", (short) (SeedHolder.getSeedInt() ^ 0x32a9),
                    (short) (SeedHolder.getSeedInt() ^ 0x20d1)));
            types[3] = Class.forName(StringUtils.decryptSingle("",
                    (short) (SeedProviderE.getSeedInt() ^ 0x30cc)));
            types[4] = Class.forName(StringMask.unmask("", (short) (SeedHolder.getSeedInt() ^ 0x4ad0),
                    (short) (SeedHolder.getSeedInt() ^ 0x6b8)));
            // The emitter is a raw ObservableEmitter, so no element type is checked at this point.
            Object[] args = {context, title, msg, emitter, pos};
            Method m = owner.getDeclaredMethod(StringUtils.decrypt("", (short) (RandomSource2.getSeedInt() ^ 0x637c),
                    (short) (RandomSource2.getSeedInt() ^ 0x39dd)), types);
            Object builder;
            try {
                m.setAccessible(true);
                builder = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Throws ClassCastException if the called method returns anything but an
            // AlertDialog.Builder.
            return (AlertDialog.Builder) builder;
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    static AlertDialog.Builder buildEditDialog(Context context, String title, String msg, ObservableEmitter emitter, String pos, String neg) {

        try {
            // Like buildConfirmDialog, but with six parameters: the extra neg label is passed
            // through to the reflected builder.
            short ownerKey = (short) (SeedProviderD.getSeedInt() ^ -21571);
            int[] ownerChars = new int["".length()];
            CodePointIterator ownerIterator = new CodePointIterator("");
            int ownerLength = 0;
            while (ownerIterator.hasNext()) {
                int codePoint = ownerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                ownerChars[ownerLength] = codec.fromInt(ownerKey + ownerLength + codec.toInt(codePoint));
                ownerLength++;
            }
            Class<?> owner = Class.forName(new String(ownerChars, 0, ownerLength));
            Class[] types = new Class[6];
            short type0Key = (short) (SeedProviderE.getSeedInt() ^ 0x777f);
            short type0Step = (short) (SeedProviderE.getSeedInt() ^ 0x52e1);
            int[] type0Chars = new int["".length()];
            CodePointIterator type0Iterator = new CodePointIterator("");
            int type0Length = 0;
            while (type0Iterator.hasNext()) {
                int codePoint = type0Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                type0Chars[type0Length] = codec.fromInt(codec.toInt(codePoint) - (type0Length * type0Step ^ type0Key));
                type0Length++;
            }
            types[0] = Class.forName(new String(type0Chars, 0, type0Length));
            types[1] = Class.forName(AppUtil.decryptPaired("", (short) (SeedProviderE.getSeedInt() ^ 0x212f),
                    (short) (SeedProviderE.getSeedInt() ^ 0x3977)));
            short type2Key = (short) (RandomSource.getSeedInt() ^ 0x5f13);
            int[] type2Chars = new int["".length()];
            CodePointIterator type2Iterator = new CodePointIterator("");
            int type2Length = 0;
            while (type2Iterator.hasNext()) {
                int codePoint = type2Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                type2Chars[type2Length] = codec.fromInt(type2Key + type2Key + type2Key + type2Length + codec.toInt(codePoint));
                type2Length++;
            }
            types[2] = Class.forName(new String(type2Chars, 0, type2Length));
            short type3Key = (short) (SeedProviderE.getSeedInt() ^ 0xced);
            int[] type3Chars = new int["".length()];
            CodePointIterator type3Iterator = new CodePointIterator("");
            int type3Length = 0;
            while (type3Iterator.hasNext()) {
                int codePoint = type3Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Addition binds before XOR, so each code point drops by KEYS[i] ^ (key + index).
                type3Chars[type3Length] = codec.fromInt(codec.toInt(codePoint) - (KeyTable.KEYS[type3Length % KeyTable.KEYS.length] ^ type3Key + type3Length));
                type3Length++;
            }
            types[3] = Class.forName(new String(type3Chars, 0, type3Length));
            short type4Key = (short) (RandomSource3.getSeedInt() ^ 0xffffe807);
            int[] type4Chars = new int["".length()];
            CodePointIterator type4Iterator = new CodePointIterator("");
            int type4Length = 0;
            while (type4Iterator.hasNext()) {
                int codePoint = type4Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                type4Chars[type4Length] = codec.fromInt(codec.toInt(codePoint) - (type4Key + type4Key + type4Key + type4Length));
                type4Length++;
            }
            types[4] = Class.forName(new String(type4Chars, 0, type4Length));
            types[5] = Class.forName(KeyTable.decode("", (short) (SeedGenerator.getSeedInt() ^ 0xffffe4f7)));
            // The order here must match types[0..5].
            Object[] args = {context, title, msg, emitter, pos, neg};
            Method m = owner.getDeclaredMethod(TextCodec.decodeRolling("", (short) (RandomSource2.getSeedInt() ^ 0x616c)), types);
            Object builder;
            try {
                m.setAccessible(true);
                builder = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (AlertDialog.Builder) builder;
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    static AlertDialog.Builder buildFullDialog(Context context, String title, String msg,
                                               String defaultInputStr, int maxLength,
                                               ViewGroup vg, ObservableEmitter emitter,
                                               String pos, String neg) {
        try {
            // Passes all nine arguments, including the input default, length limit and parent view
            // group, to a reflected static builder.
            short ownerKey = (short) (RandomSource.getSeedInt() ^ 0x6bc5);
            int[] ownerChars = new int["".length()];
            CodePointIterator ownerIterator = new CodePointIterator("");
            int ownerLength = 0;
            while (ownerIterator.hasNext()) {
                int codePoint = ownerIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[ownerLength % KeyTable.KEYS.length];
                int offset = ownerKey + ownerKey + ownerLength;
                ownerChars[ownerLength] = codec.fromInt((tableKey ^ offset) + codec.toInt(codePoint));
                ownerLength++;
            }
            Class<?> clazz = Class.forName(new String(ownerChars, 0, ownerLength));
            Class[] types = new Class[9];
            types[0] = Class.forName(KeyTable.decodeReverse("", (short) (SeedProvider.getSeedInt() ^ -4890)));
            types[1] = Class.forName(TextCodec.decodeMasked("",
                    (short) (RandomSource2.getSeedInt() ^ 0xcd1)));
            short type2Key = (short) (RandomSource2.getSeedInt() ^ 0x3f);
            short type2Step = (short) (RandomSource2.getSeedInt() ^ 0x5470);
            int[] type2Chars = new int["".length()];
            CodePointIterator type2Iterator = new CodePointIterator("");
            int type2Length = 0;
            while (type2Iterator.hasNext()) {
                int codePoint = type2Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short tableKey = KeyTable.KEYS[type2Length % KeyTable.KEYS.length];
                int offset = type2Length * type2Step + type2Key;
                type2Chars[type2Length] = codec.fromInt(codec.toInt(codePoint) - (offset ^ tableKey));
                type2Length++;
            }
            types[2] = Class.forName(new String(type2Chars, 0, type2Length));
            short type3Key = (short) (RandomSource2.getSeedInt() ^ 0x1be5);
            short type3Step = (short) (RandomSource2.getSeedInt() ^ 0x5ea3);
            int[] type3Chars = new int["".length()];
            CodePointIterator type3Iterator = new CodePointIterator("");
            int type3Length = 0;
            while (type3Iterator.hasNext()) {
                int codePoint = type3Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Addition binds before XOR, so the amount added is KEYS[i] ^ (2 * key + index *
                // step).
                type3Chars[type3Length] = codec.fromInt((KeyTable.KEYS[type3Length % KeyTable.KEYS.length] ^ type3Key + type3Key + type3Length * type3Step) + codec.toInt(codePoint));
                type3Length++;
            }
            types[3] = Class.forName(new String(type3Chars, 0, type3Length));
            types[4] = int.class;
            short type5Key = (short) (RandomSource3.getSeedInt() ^ 0xfffff467);
            short type5Mask = (short) (RandomSource3.getSeedInt() ^ -22125);
            int[] type5Chars = new int["".length()];
            CodePointIterator type5Iterator = new CodePointIterator("");
            int type5Length = 0;
            while (type5Iterator.hasNext()) {
                int codePoint = type5Iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                type5Chars[type5Length] = codec.fromInt(codec.toInt(codePoint) - (type5Key + type5Length) - type5Mask);
                type5Length++;
            }
            types[5] = Class.forName(new String(type5Chars, 0, type5Length));
            short type6Key = (short) (RandomSource3.getSeedInt() ^ 0xffffc3d9);
            types[6] = Class.forName(StringUtils.decryptMixed("", type6Key,
                    (short) (RandomSource3.getSeedInt() ^ 0xffffafe5)));
            types[7] = Class.forName(StringUtils.decryptSingle("", (short) (SeedGenerator.getSeedInt() ^ 0xffffa775)));
            short type8Key = (short) (SeedProvider.getSeedInt() ^ 0xffffa71c);
            types[8] = Class.forName(StringMask.unmask("", type8Key, (short) (SeedProvider.getSeedInt() ^ -23181)));
            // maxLength sits at slot 4, matching types[4] = int.class.
            Object[] args = {context, title, msg, defaultInputStr, maxLength, vg, emitter, pos, neg};
            short methodKey = (short) (RandomSource.getSeedInt() ^ 0x227a);
            short methodStep = (short) (RandomSource.getSeedInt() ^ 0x6f13);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                methodChars[methodLength] = codec.fromInt((methodLength * methodStep ^ methodKey) + codec.toInt(codePoint));
                methodLength++;
            }
            Method m = clazz.getDeclaredMethod(new String(methodChars, 0, methodLength), types);
            Object builder;
            try {
                m.setAccessible(true);
                builder = m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The returned builder is passed back as it is, with no buttons added here.
            return (AlertDialog.Builder) builder;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at run time, so this throws thrown itself,
        // including checked exceptions the caller never declares.
        throw (T) thrown;
    }

    /**
     * Starts true, so the first showRecyclerDialog call shows its dialog.
     */
    private static boolean dialogShowing = true;
    /**
     * SHORT_DELAY, MEDIUM_DELAY and LONG_DELAY rise in that order: 500, 1200, 3000.
     */
    public static final int SHORT_DELAY = 500;
    public static final int LONG_DELAY = 3000;
    public static final int MEDIUM_DELAY = 1200;


}
