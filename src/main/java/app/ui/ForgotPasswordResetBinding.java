/*
 * Holds typed references to the views of the fragment_forgot_password_reset layout so callers need
 * no repeated lookups. inflate builds the layout, may attach it to a parent, and passes the new
 * tree to bind. bind looks up each required child by id in a fixed order and builds an instance
 * only when all of them are found. The first id that is not found ends the search with a
 * NullPointerException whose message ends in that id's resource name. getRoot returns the
 * ScrollView that bind was given.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ForgotPasswordResetBinding implements ViewBinding {
    public final Button btnConfirm;
    public final TextInputEditText editNewPassword;
    public final TextInputEditText editNewPasswordConfirm;
    public final ImageView imgConfirmHintErrorHint;
    public final ImageView imgSelectHintErrorHint;
    public final ImageView imgUserNameLevel;
    public final LinearLayout layoutWarningPassword;
    /**
     * RippleView is a view type from this package, bound like the others.
     */
    public final RippleView rippleView;
    /**
     * Root of the bound tree; bind casts the view it receives to ScrollView, so the layout root
     * must be one or bind throws ClassCastException.
     */
    private final ScrollView rootView;
    public final TextView textConfirmPasswordErrorMessage;
    public final LinearLayout textNewPassword;
    public final LinearLayout textNewPasswordConfirm;
    public final TextView textNewPasswordErrorMessage;
    public final TextView textPasswordLevel;
    public final View viewUnderLineConfirmNewPassword;
    public final View viewUnderLineNewPassword;

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ForgotPasswordResetBinding(ScrollView scrollView, Button button, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, RippleView rippleView, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, TextView textView3, View view, View view2) {
        this.rootView = scrollView;
        this.btnConfirm = button;
        this.editNewPassword = textInputEditText;
        this.editNewPasswordConfirm = textInputEditText2;
        this.imgConfirmHintErrorHint = imageView;
        this.imgSelectHintErrorHint = imageView2;
        this.imgUserNameLevel = imageView3;
        this.layoutWarningPassword = linearLayout;
        this.rippleView = rippleView;
        this.textConfirmPasswordErrorMessage = textView;
        this.textNewPassword = linearLayout2;
        this.textNewPasswordConfirm = linearLayout3;
        this.textNewPasswordErrorMessage = textView2;
        this.textPasswordLevel = textView3;
        this.viewUnderLineConfirmNewPassword = view;
        this.viewUnderLineNewPassword = view2;
    }

    /**
     * Uses no parent, so the root gets no layout parameters from a parent and is attached nowhere.
     */
    public static ForgotPasswordResetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ForgotPasswordResetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so inflate returns the new root rather than the parent,
        // which bind needs. Attaching is then done by hand, and with z true viewGroup must be
        // non-null or addView throws.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_forgot_password_reset, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static ForgotPasswordResetBinding bind(View view) {
        // i always holds the id being looked up, so when a lookup fails it still names the missing
        // view for the error path; that is why it is reassigned before every find.
        int i = R.id.btn_confirm;
        // findChildViewById searches the descendants of view. A null result skips every inner
        // branch and drops to the error path after the nested ifs.
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.edit_new_password;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
            if (textInputEditText != null) {
                i = R.id.edit_new_password_confirm;
                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                if (textInputEditText2 != null) {
                    i = R.id.img_confirm_hint_error_hint;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.img_select_hint_error_hint;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.img_user_name_level;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                i = R.id.layoutWarningPassword;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.rippleView;
                                    // As with every cast here, a view of another class under this
                                    // id throws ClassCastException instead of reaching the
                                    // NullPointerException below.
                                    RippleView rippleView = (RippleView) (Object) ViewBindings.findChildViewById(view, i);
                                    if (rippleView != null) {
                                        i = R.id.text_confirm_password_error_message;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = R.id.text_new_password;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout2 != null) {
                                                i = R.id.text_new_password_confirm;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout3 != null) {
                                                    i = R.id.text_new_password_error_message;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        i = R.id.text_password_level;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView3 != null) {
                                                            i = R.id.viewUnderLineConfirmNewPassword;
                                                            View viewFindChildViewById = ViewBindings.findChildViewById(view, i);
                                                            if (viewFindChildViewById != null) {
                                                                i = R.id.viewUnderLineNewPassword;
                                                                View viewFindChildViewById2 = ViewBindings.findChildViewById(view, i);
                                                                if (viewFindChildViewById2 != null) {
                                                                    // Reached only when all fifteen children were found;
                                                                    // the passed view itself becomes the root.
                                                                    return new ForgotPasswordResetBinding((ScrollView) view, button, textInputEditText, textInputEditText2, imageView, imageView2, imageView3, linearLayout, rippleView, textView, linearLayout2, linearLayout3, textView2, textView3, viewFindChildViewById, viewFindChildViewById2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the first missing view into the package:type/entry form
        // that Resources returns, and this text ends the message.
        String resourceName = view.getResources().getResourceName(i);
        // Decodes the message prefix for the missing view.
        int seed = BindingSeed.value();
        // offset and step come from two separate BindingSeed.value() reads; the loop below uses
        // offset as a base and step as the increase per character.
        short offset = (short) (~-5102 & seed | ~seed & ~0x13ed);
        int stepSeed = BindingSeed.value();
        short step = (short) ((stepSeed | 0xffff9cd6) & (~stepSeed | ~-25386));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Each code point is turned into a number by its own GlyphCodec, lowered by (index * step
        // + offset) XOR KEYS[index % KEYS.length], and encoded back. For example, with step 3,
        // offset 10 and index 2 the mask is 16, and the value drops by 16 XOR KEYS[2 %
        // KEYS.length].
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int mask = index * step + offset;
            codes[index] = codec.encode(value - (mask ^ key));
            index++;
        }
        // new String(codes, 0, index) uses only the slots the loop filled, and the resource name
        // is appended after them.
        throw new NullPointerException(new String(codes, 0, index).concat(resourceName));
    }
}
