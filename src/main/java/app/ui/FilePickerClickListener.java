/*
 * Handles clicks on the upload screen's file-source controls. The choose-file and empty-state
 * views open the bottom sheet, cancel hides it, and the files and gallery entries forward to the
 * fragment's picker requests. Every click first runs expired task leases and the integrity report.
 * The camera entry resolves a method by reflection from a class name, a parameter type and a
 * method name, each built at runtime from seed-derived keys. It calls that method with the
 * activity and opens the camera only when it returns true; otherwise it calls a second reflected
 * method with the activity, and any failure is rethrown unchanged.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class FilePickerClickListener implements View.OnClickListener {
    /**
     * The fragment whose bottom sheet and picker requests every case acts on.
     */
    final UploadFileFragment fragment;

    FilePickerClickListener(final UploadFileFragment uploadFileFragment) {
        this.fragment = uploadFileFragment;
    }

    @Override
    public void onClick(final View view) {
        try {
            // These two calls run before the switch, so every click, even one with an unhandled
            // id, triggers them.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            switch (view.getId()) {
                case R.id.btn_choose_file:
                case R.id.layout_empty_file:
                    UploadFileFragment.getBottomSheet(this.fragment).show();
                    break;
                case R.id.tv_camera: {
                    FragmentActivity activity = this.fragment.requireActivity();

                    // resolve the checking class, its parameter type and method by reflection
                    short classKey = (short) (SeedHolder.getSeedInt() ^ -18285);
                    // The buffer is sized to the source string's length; each character is shifted
                    // by twice classKey plus its index through the mapper chosen for it, e.g. code
                    // c at index 2 becomes c + 2*classKey + 2.
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        classCodes[classLength] = mapper.toChar(classKey + classKey + classLength + code);
                        classLength++;
                    }
                    // Throws ClassNotFoundException if the built name matches no class; the outer
                    // catch rethrows it unchanged.
                    Class<?> checkClass = Class.forName(new String(classCodes, 0, classLength));

                    Class[] checkParameterTypes = new Class[1];
                    // Character i becomes code - (KEYS[i mod length] ^ (i*stepKey + baseKey)), so
                    // the table key repeats every KeyTable.KEYS.length characters.
                    short paramBaseKey = (short) (SeedHolder.getSeedInt() ^ -19098);
                    short paramStepKey = (short) (SeedHolder.getSeedInt() ^ 0xffffcf7d);
                    int[] paramCodes = new int["".length()];
                    CharCursor paramCursor = new CharCursor("");
                    int paramLength = 0;
                    while (paramCursor.hasNext()) {
                        int ch = paramCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short key = KeyTable.KEYS[paramLength % KeyTable.KEYS.length];
                        int mixed = paramLength * paramStepKey + paramBaseKey;
                        paramCodes[paramLength] = mapper.toChar(code - (key ^ mixed));
                        paramLength++;
                    }
                    checkParameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                    // The argument must be assignable to the parameter type just resolved, or
                    // invoke throws IllegalArgumentException.
                    Object[] checkArgs = {activity};

                    // The method name draws its keys from RandomSource4; character i becomes code
                    // + ((2*baseKey + i*stepKey) ^ KEYS[i mod length]).
                    short nameBaseKey = (short) (RandomSource4.nextInt4() ^ -4752);
                    short nameStepKey = (short) (RandomSource4.nextInt4() ^ -24583);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short key = KeyTable.KEYS[nameLength % KeyTable.KEYS.length];
                        int mixed = (nameBaseKey + nameBaseKey + nameLength * nameStepKey) ^ key;
                        nameCodes[nameLength] = mapper.toChar(mixed + code);
                        nameLength++;
                    }
                    // getDeclaredMethod finds only methods declared on that class itself,
                    // non-public ones included, and no inherited ones.
                    Method checkMethod = checkClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), checkParameterTypes);
                    Object checkResult;
                    try {
                        // setAccessible lets a non-public method be called; the null receiver
                        // works only for a static method, otherwise invoke throws
                        // NullPointerException.
                        checkMethod.setAccessible(true);
                        checkResult = checkMethod.invoke(null, checkArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the called method's
                        // own exception.
                        throw e.getCause();
                    }
                    // Unboxing throws NullPointerException if the method returns null and
                    // ClassCastException if it returns anything but a Boolean.
                    if ((Boolean) checkResult) {
                        UploadFileFragment.requestOpenCamera(this.fragment);
                        break;
                    }

                    // getActivity can return null when the fragment is detached, whereas
                    // requireActivity above throws instead.
                    FragmentActivity fallbackActivity = this.fragment.getActivity();
                    short fallbackClassKey = (short) (RandomSource3.nextInt3() ^ 0x1874);
                    short fallbackClassOffset = (short) (RandomSource3.nextInt3() ^ 0x28e);
                    int[] fallbackClassCodes = new int["".length()];
                    CharCursor fallbackClassCursor = new CharCursor("");
                    int fallbackClassLength = 0;
                    while (fallbackClassCursor.hasNext()) {
                        int ch = fallbackClassCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Character i becomes code - (classKey + i) - offset, e.g. code c at index
                        // 3 gives c - classKey - 3 - offset.
                        fallbackClassCodes[fallbackClassLength] = mapper.toChar(mapper.toCode(ch) - (fallbackClassKey + fallbackClassLength) - fallbackClassOffset);
                        fallbackClassLength++;
                    }
                    Class<?> fallbackClass = Class.forName(new String(fallbackClassCodes, 0, fallbackClassLength));

                    Class[] fallbackParameterTypes = new Class[1];
                    short fallbackParamKey = (short) (SeedHolder.getSeedInt() ^ -8849);
                    short fallbackParamOffset = (short) (SeedHolder.getSeedInt() ^ -32483);
                    int[] fallbackParamCodes = new int["".length()];
                    CharCursor fallbackParamCursor = new CharCursor("");
                    int fallbackParamLength = 0;
                    while (fallbackParamCursor.hasNext()) {
                        int ch = fallbackParamCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Same shift as the class name above, except that the offset is added
                        // instead of subtracted.
                        fallbackParamCodes[fallbackParamLength] = mapper.toChar(mapper.toCode(ch) - (fallbackParamKey + fallbackParamLength) + fallbackParamOffset);
                        fallbackParamLength++;
                    }
                    fallbackParameterTypes[0] = Class.forName(new String(fallbackParamCodes, 0, fallbackParamLength));
                    Object[] fallbackArgs = {fallbackActivity};
                    // The method name comes from SingleKeyDecoder with one seed-derived key rather
                    // than from an inline loop.
                    Method fallbackMethod = fallbackClass.getDeclaredMethod(SingleKeyDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0x1665)), fallbackParameterTypes);
                    try {
                        fallbackMethod.setAccessible(true);
                        fallbackMethod.invoke(null, fallbackArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // On this path the camera is not opened; the click ends once the second method
                    // returns.
                    break;
                }
                case R.id.tv_cancel_bottom_sheet:
                    // Hides the same bottom sheet that the choose-file and empty-state cases show.
                    UploadFileFragment.getBottomSheet(this.fragment).hide();
                    break;
                case R.id.tv_files:
                    UploadFileFragment.requestOpenFilePicker(this.fragment);
                    break;
                case R.id.tv_gallery:
                    UploadFileFragment.requestOpenGallery(this.fragment);
                    break;
                // Other ids do nothing beyond the lease and integrity calls already made.
                default:
                    break;
            }
        } catch (Throwable throwable) {
            // Catches every throwable, including checked reflection exceptions, and rethrows the
            // same object; the returned value is never produced.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates unchanged even when
     * it is checked; the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
