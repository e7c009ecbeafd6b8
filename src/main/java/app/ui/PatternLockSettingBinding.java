/*
 * View binding for the pattern lock settings layout. It holds the root ConstraintLayout, a
 * PatternLockView, and two TextViews for an error message and a hint. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class PatternLockSettingBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final PatternLockView patternLockView;
    public final TextView textPatternErrorMessage;
    public final TextView textPatternHint;

    private PatternLockSettingBinding(ConstraintLayout rootView, PatternLockView patternLockView, TextView textPatternErrorMessage, TextView textPatternHint) {
        this.rootView = rootView;
        this.patternLockView = patternLockView;
        this.textPatternErrorMessage = textPatternErrorMessage;
        this.textPatternHint = textPatternHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PatternLockSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PatternLockSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true; in that case
        // viewGroup must not be null.
        View root = layoutInflater.inflate(R.layout.fragment_pattern_lock_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PatternLockSettingBinding bind(View view) {
        // missingId always holds the id of the lookup about to run, so a null result reports that
        // id; for example, a missing hint view leaves missingId at the hint id.
        int missingId = R.id.pattern_lock_view;
        PatternLockView patternLockView = (PatternLockView) ViewBindings.findChildViewById(view, R.id.pattern_lock_view);
        if (patternLockView != null) {
            missingId = R.id.text_pattern_error_message;
            TextView errorMessageView = (TextView) ViewBindings.findChildViewById(view, R.id.text_pattern_error_message);
            if (errorMessageView != null) {
                missingId = R.id.text_pattern_hint;
                TextView hintView = (TextView) ViewBindings.findChildViewById(view, R.id.text_pattern_hint);
                if (hintView != null) {
                    // The cast assumes the view passed in is the layout's ConstraintLayout root.
                    return new PatternLockSettingBinding((ConstraintLayout) view, patternLockView, errorMessageView, hintView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        int nextInt = SeededRandom.nextInt();
        // The message is a prefix built at run time followed by the full resource name of the
        // missing id.
        throw new NullPointerException(StorageLocator.decodeClassName("", (short) (nextInt ^ -19496)).concat(resourceName));
    }
}
