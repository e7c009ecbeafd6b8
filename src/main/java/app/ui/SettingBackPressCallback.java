/*
 * Back-press handler for SettingActivity that picks its action from the fragment currently in
 * R.id.setting_layout. After a quick-login success it resets the host. In pattern-lock setup it
 * calls a static helper, found reflectively, passing the host and four string ids, and subscribes
 * to the Observable it returns. In a message detail it finishes the activity. Any other fragment,
 * including none, disables this callback and re-dispatches the press so later callbacks or the
 * default handling run.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class SettingBackPressCallback extends OnBackPressedCallback {
    final SettingActivity host;

    /**
     * f is the initial enabled state given to OnBackPressedCallback; the dispatcher calls
     * handleOnBackPressed only while this is enabled.
     */
    SettingBackPressCallback(final SettingActivity host, boolean f) {
        super(f);
        this.host = host;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // This is null when the container holds no fragment; null matches no instanceof test
            // and falls through to the last branch.
            Fragment f = host.getSupportFragmentManager().findFragmentById(R.id.setting_layout);

            if (f instanceof QuickLoginSuccessFragment) {
                host.reset();
            } else if (f instanceof PatternLockSettingFragment) {
                {
                    // Decode the helper class name
                    short classKey = (short) (InternalPool.getCounter() ^ 0xffffbe12);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.decode(codePoint);
                        // The mask cycles through StringDecoder.keyTable by character position, so
                        // it repeats every keyTable.length characters.
                        short mask = StringDecoder.keyTable[classLength % StringDecoder.keyTable.length];
                        classChars[classLength] = mapper.encode((mask ^ (classKey + classKey + classLength)) + value);
                        classLength++;
                    }
                    Class<?> H = Class.forName(new String(classChars, 0, classLength));
                    // These five parameter types must match the helper's declared signature
                    // exactly, or getDeclaredMethod throws NoSuchMethodException.
                    Class[] C = new Class[5];
                    // Decode the class name of the first parameter
                    short paramKey = (short) (ExporterWorker.getCounter2() ^ 0x3f06);
                    int[] paramChars = new int["".length()];
                    CodePointReader paramReader = new CodePointReader("");
                    int paramLength = 0;
                    while (paramReader.hasNext()) {
                        int codePoint = paramReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.decode(codePoint);
                        paramChars[paramLength] = mapper.encode(value - (paramKey + paramKey + paramLength));
                        paramLength++;
                    }
                    C[0] = Class.forName(new String(paramChars, 0, paramLength));
                    C[1] = int.class;
                    C[2] = int.class;
                    C[3] = int.class;
                    C[4] = int.class;
                    // Arguments follow C's order: the host activity first, then the string ids
                    // remind, the unfinished-setting prompt, leave and continues.
                    Object[] O = new Object[]{host, R.string.remind, R.string.your_setting_is_not_finished_yet_do_you_want_to_continue_setting, R.string.leave, R.string.continues};
                    // Decode the method name
                    short methodKey = (short) (ExporterWorker.getCounter2() ^ 0x2a8);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.decode(codePoint);
                        methodChars[methodLength] = mapper.encode((methodKey + methodKey + methodLength) + value);
                        methodLength++;
                    }
                    // getDeclaredMethod sees only methods declared on H itself, not inherited
                    // ones. Invoking with a null target requires the method to be static.
                    Method M = H.getDeclaredMethod(new String(methodChars, 0, methodLength), C);
                    Object result;
                    try {
                        M.setAccessible(true);
                        result = M.invoke(null, O);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((Observable) result).subscribe(new DismissObserver(this));
                }
            } else if (f instanceof MessageDetailFragment) {
                host.finish();
            } else {
                // Disabling first is required; otherwise the dispatcher would hand the
                // re-dispatched press back to this same callback again.
                setEnabled(false);
                host.getOnBackPressedDispatcher().onBackPressed();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
