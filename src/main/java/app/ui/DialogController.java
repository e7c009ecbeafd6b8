/*
 * Dialog configured from a DialogBuilder. Each constructor, whether given a dialog, context or
 * fragment, passes the builder's theme and gravity to BaseDialog, keeps the builder and its
 * ViewPropertyBuilder config, and sets the target id from that config. If the config is null, the
 * constructor throws NullPointerException. Once BaseDialog reports the content view created,
 * applyParams applies blur or host, dismissibility, reflective setter values and click listeners.
 * onRelease notifies the builder and drops both references.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DialogController extends BaseDialog {
    /**
     * Null after onRelease, so applyParams and bindClickListeners must not run after release.
     */
    private ViewPropertyBuilder params;
    private DialogBuilder builder;

    public DialogController(Dialog dialog, DialogBuilder dialogBuilder) {
        super(dialog, dialogBuilder.getThemeResId(), dialogBuilder.getGravity());
        this.builder = dialogBuilder;
        ViewPropertyBuilder config = dialogBuilder.getConfig();
        this.params = config;
        if (config != null) {
            setTargetId(config.getTargetId());
            return;
        }
        // Builds the exception message from code points offset by twice shift plus their index.
        short shift = (short) (SeedHolder.getSeedInt4() ^ 0xffff9f04);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            codePoints[index] = codec.encode(shift + shift + index + codec.decode(codePoint));
            index++;
        }
        throw new NullPointerException(new String(codePoints, 0, index));
    }

    public DialogController(Context context, DialogBuilder dialogBuilder) {
        super(context, dialogBuilder.getThemeResId(), dialogBuilder.getGravity());
        this.builder = dialogBuilder;
        ViewPropertyBuilder config = dialogBuilder.getConfig();
        this.params = config;
        if (config != null) {
            setTargetId(config.getTargetId());
            return;
        }
        throw new NullPointerException(BinaryUtils.decryptString("", (short) (RandomSource.nextInt() ^ 0x60b2), (short) (RandomSource.nextInt() ^ 0xd91)));
    }

    public DialogController(Fragment fragment, DialogBuilder dialogBuilder) {
        super(fragment, dialogBuilder.getThemeResId(), dialogBuilder.getGravity());
        this.builder = dialogBuilder;
        ViewPropertyBuilder config = dialogBuilder.getConfig();
        this.params = config;
        if (config != null) {
            setTargetId(config.getTargetId());
            return;
        }
        throw new NullPointerException(SystemUtils.decodeWithShifts("", (short) (EncoderState.nextInt() ^ 0xfffff6cc), (short) (EncoderState.nextInt() ^ ~0x1037)));
    }

    private void bindClickListeners() {
        // Keys are view ids; each value pairs a listener with a flag that selects how it is
        // attached.
        HashMap<Integer, Pair<View.OnClickListener, Boolean>> hashMap = params.getClickListeners();
        if (hashMap != null && !hashMap.isEmpty()) {
            for (Map.Entry entry : hashMap.entrySet()) {
                int intValue = ((Integer) entry.getKey()).intValue();
                Pair pair = (Pair) entry.getValue();
                // Ids with no matching view in the content are skipped.
                View findView = findView(intValue);
                if (findView != null) {
                    // A true flag wraps the pair in ClickDelegate4 together with this controller;
                    // a false flag sets the listener as given.
                    if (((Boolean) pair.second).booleanValue())
                        findView.setOnClickListener(new ClickDelegate4(this, pair));
                    else findView.setOnClickListener(((View.OnClickListener) pair.first));
                }
            }
        }
    }

    protected <C extends ViewPropertyBuilder> void applyParams(C params) {
        // A callback takes priority over the host. Bit 0x4000 of flags becomes applyHost's
        // boolean, so flags 0x4080 gives applyHost(true, host).
        if (params.getCallback() != null)
            applyBlur(params.getCallback());
        else applyHost((params.flags & 16384) != 0, params.getHost());

        // Bit 0x80 sets dismissible; with flags 0x4080 the dialog is dismissible, and with 0 it is
        // not.
        setDismissible((params.flags & 0x80) != 0);
        for (Map.Entry entry : params.getValues().entrySet()) {
            // Only names that have a cached Method are invoked, on this controller with the stored
            // value as the sole argument; other names are skipped.
            Method cachedMethod = params.getCachedMethod((String) entry.getKey());
            if (cachedMethod != null) {
                try {
                    cachedMethod.invoke(this, entry.getValue());
                } catch (IllegalAccessException e) {
                    // Reflection failures are printed, and the loop continues with the next entry.
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
        // Click listeners are bound last, after every setter has run.
        bindClickListeners();
    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Params are applied only once the content view exists, because findView needs it.
        applyParams(params);
    }

    @Override
    public void onRelease() {
        // The builder is told true before the references are cleared; a builder that is already
        // gone is skipped.
        if (builder != null) builder.onToggled(true);
        builder = null;
        params = null;
        super.onRelease();
    }

    public ViewPropertyBuilder getParams() {
        return params;
    }
}
