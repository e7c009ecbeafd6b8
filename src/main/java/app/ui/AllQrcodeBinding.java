/*
 * View binding for the QR code screen layout. The inflate methods build the view tree and bind
 * looks up each required child by id, keeping typed references to them. The root is itself the top
 * ConstraintLayout, so getRoot and layoutAllMyqrcode return the same object. If a child is absent,
 * bind stops at the first missing id and throws a NullPointerException whose message ends with
 * that resource's name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kh.com.ucb.ebank.mobilebanking.R;

public final class AllQrcodeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout SliderDots;

    public final Guideline guideLine;

    public final ImageButton imageBtnQrcodeReload;

    public final ImageButton imageBtnQrcodeShare;

    public final ImageView imgQrcodeError;

    public final ConstraintLayout layoutAllMyqrcode;

    public final ConstraintLayout layoutMyqrcodeTitle;

    public final TextView textMyqrcodeTitle;

    public final TextView textQrcodeErrorHint;

    public final ViewPager viewpager;

    private AllQrcodeBinding(ConstraintLayout rootView, LinearLayout SliderDots,
                             Guideline guideLine, ImageButton imageBtnQrcodeReload,
                             ImageButton imageBtnQrcodeShare, ImageView imgQrcodeError,
                             ConstraintLayout layoutAllMyqrcode,
                             ConstraintLayout layoutMyqrcodeTitle,
                             TextView textMyqrcodeTitle, TextView textQrcodeErrorHint,
                             ViewPager viewpager) {
        this.rootView = rootView;
        this.SliderDots = SliderDots;
        this.guideLine = guideLine;
        this.imageBtnQrcodeReload = imageBtnQrcodeReload;
        this.imageBtnQrcodeShare = imageBtnQrcodeShare;
        this.imgQrcodeError = imgQrcodeError;
        this.layoutAllMyqrcode = layoutAllMyqrcode;
        this.layoutMyqrcodeTitle = layoutMyqrcodeTitle;
        this.textMyqrcodeTitle = textMyqrcodeTitle;
        this.textQrcodeErrorHint = textQrcodeErrorHint;
        this.viewpager = viewpager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AllQrcodeBinding inflate(LayoutInflater inflater) {
        // With no parent, the root stays unattached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static AllQrcodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Always inflates unattached and adds the root only when asked. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_all_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AllQrcodeBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this block, which skips the constructor and falls
        // through to the error path.
        missingId:
        {
            id = R.id.SliderDots;
            LinearLayout Slider_Dots = ViewBindings.findChildViewById(rootView, id);
            if (Slider_Dots == null) {
                break missingId;
            }

            id = R.id.guideLine;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.imageBtn_qrcode_reload;
            ImageButton imageBtn_qrcode_reload = ViewBindings.findChildViewById(rootView, id);
            if (imageBtn_qrcode_reload == null) {
                break missingId;
            }

            id = R.id.imageBtn_qrcode_share;
            ImageButton imageBtn_qrcode_share = ViewBindings.findChildViewById(rootView, id);
            if (imageBtn_qrcode_share == null) {
                break missingId;
            }

            id = R.id.img_qrcode_error;
            ImageView img_qrcode_error = ViewBindings.findChildViewById(rootView, id);
            if (img_qrcode_error == null) {
                break missingId;
            }

            // The root is cast rather than looked up because it is the layout's top
            // ConstraintLayout. A root of another type throws ClassCastException.
            ConstraintLayout layout_myqrcode = (ConstraintLayout) rootView;

            id = R.id.layout_myqrcode_title;
            ConstraintLayout layout_myqrcode_title = ViewBindings.findChildViewById(rootView, id);
            if (layout_myqrcode_title == null) {
                break missingId;
            }

            id = R.id.text_myqrcode_title;
            TextView text_myqrcode_title = ViewBindings.findChildViewById(rootView, id);
            if (text_myqrcode_title == null) {
                break missingId;
            }

            id = R.id.text_qrcode_error_hint;
            TextView text_qrcode_error_hint = ViewBindings.findChildViewById(rootView, id);
            if (text_qrcode_error_hint == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // layout_myqrcode fills both the rootView and the layoutAllMyqrcode slots.
            return new AllQrcodeBinding(layout_myqrcode, Slider_Dots, guideLine,
                    imageBtn_qrcode_reload, imageBtn_qrcode_share, img_qrcode_error, layout_myqrcode,
                    layout_myqrcode_title, text_myqrcode_title, text_qrcode_error_hint, viewpager);
        }
        // Turns the missing id into its full resource name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Decode the error message prefix for the missing view
        short key = (short) (RandomSource.nextInt() ^ 0x5d4e);
        int stepSeed = RandomSource.nextInt();
        // The bit mix equals stepSeed XOR 413, so step changes with each random seed.
        short step = (short) (~413 & stepSeed | ~stepSeed & 0x19d);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            short tableValue = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
            // (key & key) + (key | key) is key + key, so mask = 2*key + index*step. For example,
            // key 5, index 2 and step 3 give 16.
            int mask = (key & key) + (key | key) + index * step;
            // This pattern is mask XOR tableValue.
            int mixed = ~mask & tableValue | ~tableValue & mask;
            // (mixed & shift) + (mixed | shift) equals mixed + shift before the strategy's
            // transform.
            codes[index] = strategy.transform((mixed & shift) + (mixed | shift));
            int one = 1;
            // Carry loop that adds one to index: XOR adds without carry and the shifted AND
            // carries on. For example, 3 (011) becomes 4 (100) after three rounds.
            while (one != 0) {
                int next = index ^ one;
                one = (index & one) << 1;
                index = next;
            }
        }
        // Only the first index codes form the prefix, and the resource name is appended after it.
        String message = new String(codes, 0, index).concat(missingId2);
        throw new NullPointerException(message);
    }
}
