/*
 * Collects dialog settings (theme resource id, gravity and a ViewPropertyBuilder config) against a
 * host that is a Dialog, Fragment or Context, and passes itself to a new DialogController. A
 * caller picks one of the static factories, chains setters, and finishes with create,
 * buildDefault, buildView or setSize, each of which makes a fresh controller. onToggled drops both
 * the host and the config, so any build after it reaches create's final branch and throws.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public class DialogBuilder implements ToggleListener {
    private Object target;
    private ViewPropertyBuilder config;
    private int themeResId = 0;
    private int gravity = 0;

    public static DialogBuilder fromDialog(Dialog dialog) {
        return new DialogBuilder(dialog);
    }

    public static DialogBuilder fromFragment(Fragment fragment) {
        return new DialogBuilder(fragment);
    }

    public static DialogBuilder fromContext(Context context) {
        return new DialogBuilder(context);
    }


    private static final String key;

    static {
        // The mask pairs below use (a | b) & (~a | ~b) and ~a & b | a & ~b, both of which equal a
        // ^ b.
        int seedInt = SeedHolder.getSeedInt();
        int seedMask = SeedGenerator.getSeedInt() ^ 0xbd6d4386;
        short offset = (short) (SeedHolder.getSeedInt() ^ (~-1902825219 & seedInt | ~seedInt & 0x8e9530fd));
        int seedInt2 = SeedHolder.getSeedInt();
        short subtrahend = (short) ((seedInt2 | seedMask) & (~seedInt2 | ~seedMask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
            int computeShift = strategy.computeShift(nextChar);
            // (offset & index) + (offset | index) equals offset + index; the inner loop then adds
            // computeShift through repeated xor and shifted carry until no carry is left.
            int sum = (offset & index) + (offset | index);
            while (computeShift != 0) {
                int partial = sum ^ computeShift;
                computeShift = (sum & computeShift) << 1;
                sum = partial;
            }
            codes[index] = strategy.transform(sum - subtrahend);
            // This carry loop adds 1 to index, so index also ends as the number of codes written.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        key = new String(codes, 0, index);
    }

    /**
     * Private, so callers go through the factories; config starts from
     * ViewPropertyBuilder.createDefault() rather than null.
     */
    private DialogBuilder(Object target) {
        this.target = target;
        this.config = ViewPropertyBuilder.createDefault();
    }

    public DialogController buildDefault() {
        return buildView(null);
    }

    /**
     * buildDefault reaches this with a null view, so setView must accept null.
     */
    public DialogController buildView(View view) {
        DialogController controller = create();
        controller.setView(view);
        return controller;
    }

    public DialogBuilder setThemeResId(int themeResId) {
        this.themeResId = themeResId;
        return this;
    }

    public DialogBuilder setAnimationStyle(int animationStyle) {
        this.config.setTargetId(animationStyle);
        return this;
    }

    public final ViewPropertyBuilder getConfig() {
        return this.config;
    }

    public int getGravity() {
        return this.gravity;
    }

    public int getThemeResId() {
        return this.themeResId;
    }

    /**
     * A null argument keeps the current config. A different config first takes over the current
     * targetId, so an animation style set earlier survives the swap: setAnimationStyle(5) then
     * setConfig(c) leaves c.targetId at 5.
     */
    public DialogBuilder setConfig(ViewPropertyBuilder config) {
        if (config == null) {
            return this;
        }
        if (config != this.config) {
            config.setTargetId(this.config.targetId);
        }
        this.config = config;
        return this;
    }

    public DialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Each call builds a new controller, and the two sizes are forwarded unchanged to it.
     */
    public DialogController setSize(int weight, int height) {
        DialogController controller = create();
        controller.setSize(weight, height);
        return controller;
    }

    /**
     * The host type chosen by the factory picks the controller constructor. A null host, which is
     * what onToggled leaves behind, matches none of the checks and throws a NullPointerException
     * with the INVALID_TARGET text.
     */
    public DialogController create() {
        DialogController controller;
        if (this.target instanceof Context) {
            controller = new DialogController((Context) this.target, this);
        } else if (this.target instanceof Fragment) {
            controller = new DialogController((Fragment) this.target, this);
        } else if (this.target instanceof Dialog) {
            controller = new DialogController((Dialog) this.target, this);
        } else {
            throw new NullPointerException(AndroidUtils.getStringSafe(StyleIds3.INVALID_TARGET));
        }
        return controller;
    }

    @Override
    public void onToggled(boolean state) {
        // The toggle state goes to the config before it is dropped, so the config can react before
        // this builder releases it.
        this.target = null;
        if (this.config != null) {
            this.config.onToggled(state);
        }
        this.config = null;
    }
}
