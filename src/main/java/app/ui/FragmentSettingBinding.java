/*
 * Binds the views of the fragment_setting layout to typed fields. That layout has a ScrollView
 * root holding two guidelines, a constraint layout, version texts, notification and login
 * switches, text rows and section titles. inflate creates the layout, attaches it to a parent by
 * hand when asked, and passes the root to bind. bind looks up eighteen children in a fixed order
 * and stops at the first missing one, throwing a NullPointerException with that view's resource
 * name appended. Only when all eighteen are present does it cast the root to ScrollView and build
 * the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kh.com.ucb.ebank.mobilebanking.R;

public final class FragmentSettingBinding implements ViewBinding {
    public final Switch accountBalanceSwitch;
    public final TextView changeEmailText;
    public final TextView changePasswordText;
    public final Switch creditCardSwitch;
    public final Switch depositSwitch;
    public final TextView favoriteText;
    public final Switch fingerprintSwitch;
    public final Guideline guideEnd;
    public final Guideline guideStart;
    public final TextView languageText;
    public final TextView languageTitle;
    public final TextView logoutText;
    public final TextView notificationTitle;
    public final Switch quickIdSwitch;
    /**
     * Private root, reachable only through getRoot; it is the same view that was passed to bind,
     * cast to ScrollView.
     */
    private final ScrollView rootScrollView;
    public final TextView securityTitle;
    public final ConstraintLayout settingsLayout;
    public final TextView versionBuildTime;
    public final TextView versionCode;

    /**
     * Private, so only bind calls it, and only after every lookup has returned non-null; therefore
     * no field of a built binding is null.
     */
    private FragmentSettingBinding(final ScrollView rootView,
            final Guideline guideEnd,
            final Guideline guideStart,
            final ConstraintLayout layoutSetting,
            final TextView settingVersionBuildtime,
            final TextView settingVersionCode,
            final Switch switchAccountBalanceNotification,
            final Switch switchCreditCardNotification,
            final Switch switchDepositNotification,
            final Switch switchUseFingerprint,
            final Switch switchUseQuickId,
            final TextView textChangeEmail,
            final TextView textChangePassword,
            final TextView textFavorite,
            final TextView textLanguage,
            final TextView textLogout,
            final TextView tvLanguageTitle,
            final TextView tvNotificationTitle,
            final TextView tvSecurityTitle) {
        // Parameter names follow the layout ids, while field names differ; for example,
        // switchUseQuickId is stored in quickIdSwitch and tvLanguageTitle in languageTitle. The
        // argument order in bind must match this parameter order, because several parameters share
        // a type and a swap would not be caught at compile time.
        this.rootScrollView = rootView;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.settingsLayout = layoutSetting;
        this.versionBuildTime = settingVersionBuildtime;
        this.versionCode = settingVersionCode;
        this.accountBalanceSwitch = switchAccountBalanceNotification;
        this.creditCardSwitch = switchCreditCardNotification;
        this.depositSwitch = switchDepositNotification;
        this.fingerprintSwitch = switchUseFingerprint;
        this.quickIdSwitch = switchUseQuickId;
        this.changeEmailText = textChangeEmail;
        this.changePasswordText = textChangePassword;
        this.favoriteText = textFavorite;
        this.languageText = textLanguage;
        this.logoutText = textLogout;
        this.languageTitle = tvLanguageTitle;
        this.notificationTitle = tvNotificationTitle;
        this.securityTitle = tvSecurityTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        // Returns the same object that was passed to bind.
        return this.rootScrollView;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout parameters without attaching.
        // addView then attaches only when attachToParent is true, which requires a non-null
        // parent.
        View inflate = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentSettingBinding bind(View rootView) {
        // i tracks the id being looked up, so the failure message names the first view that is
        // missing.
        int i = R.id.guide_end;
        Guideline guideEnd = ViewBindings.findChildViewById(rootView, R.id.guide_end);
        if (guideEnd != null) {
            i = R.id.guide_start;
            Guideline guideStart = ViewBindings.findChildViewById(rootView, R.id.guide_start);
            if (guideStart != null) {
                i = R.id.layout_setting;
                ConstraintLayout layoutSetting = ViewBindings.findChildViewById(rootView, R.id.layout_setting);
                if (layoutSetting != null) {
                    i = R.id.setting_version_buildtime;
                    TextView settingVersionBuildtime = ViewBindings.findChildViewById(rootView, R.id.setting_version_buildtime);
                    if (settingVersionBuildtime != null) {
                        i = R.id.setting_version_code;
                        TextView settingVersionCode = ViewBindings.findChildViewById(rootView, R.id.setting_version_code);
                        if (settingVersionCode != null) {
                            // Five Switch lookups follow. A view with a matching id but another
                            // type fails with ClassCastException at the assignment, not with the
                            // null message.
                            i = R.id.switch_account_balance_notification;
                            Switch switchAccountBalanceNotification = ViewBindings.findChildViewById(rootView, R.id.switch_account_balance_notification);
                            if (switchAccountBalanceNotification != null) {
                                i = R.id.switch_credit_card_notification;
                                Switch switchCreditCardNotification = ViewBindings.findChildViewById(rootView, R.id.switch_credit_card_notification);
                                if (switchCreditCardNotification != null) {
                                    i = R.id.switch_deposit_notification;
                                    Switch switchDepositNotification = ViewBindings.findChildViewById(rootView, R.id.switch_deposit_notification);
                                    if (switchDepositNotification != null) {
                                        i = R.id.switch_use_fingerprint;
                                        Switch switchUseFingerprint = ViewBindings.findChildViewById(rootView, R.id.switch_use_fingerprint);
                                        if (switchUseFingerprint != null) {
                                            i = R.id.switch_use_quick_id;
                                            Switch switchUseQuickId = ViewBindings.findChildViewById(rootView, R.id.switch_use_quick_id);
                                            if (switchUseQuickId != null) {
                                                // Five text rows follow, then the three section
                                                // titles from tv_language_title onward.
                                                i = R.id.text_change_email;
                                                TextView textChangeEmail = ViewBindings.findChildViewById(rootView, R.id.text_change_email);
                                                if (textChangeEmail != null) {
                                                    i = R.id.text_change_password;
                                                    TextView textChangePassword = ViewBindings.findChildViewById(rootView, R.id.text_change_password);
                                                    if (textChangePassword != null) {
                                                        i = R.id.text_favorite;
                                                        TextView textFavorite = ViewBindings.findChildViewById(rootView, R.id.text_favorite);
                                                        if (textFavorite != null) {
                                                            i = R.id.text_language;
                                                            TextView textLanguage = ViewBindings.findChildViewById(rootView, R.id.text_language);
                                                            if (textLanguage != null) {
                                                                i = R.id.text_logout;
                                                                TextView textLogout = ViewBindings.findChildViewById(rootView, R.id.text_logout);
                                                                if (textLogout != null) {
                                                                    i = R.id.tv_language_title;
                                                                    TextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, R.id.tv_language_title);
                                                                    if (tvLanguageTitle != null) {
                                                                        i = R.id.tv_notification_title;
                                                                        TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, R.id.tv_notification_title);
                                                                        if (tvNotificationTitle != null) {
                                                                            i = R.id.tv_security_title;
                                                                            TextView tvSecurityTitle = ViewBindings.findChildViewById(rootView, R.id.tv_security_title);
                                                                            if (tvSecurityTitle != null) {
                                                                                // The only path that returns. A root that is not a
                                                                                // ScrollView throws ClassCastException here, after
                                                                                // all lookups have passed.
                                                                                return new FragmentSettingBinding((ScrollView) rootView, guideEnd, guideStart, layoutSetting, settingVersionBuildtime, settingVersionCode, switchAccountBalanceNotification, switchCreditCardNotification, switchDepositNotification, switchUseFingerprint, switchUseQuickId, textChangeEmail, textChangePassword, textFavorite, textLanguage, textLogout, tvLanguageTitle, tvNotificationTitle, tvSecurityTitle);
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
                }
            }
        }
        // Reached when any lookup returned null. For example, if text_logout is absent, i is
        // R.id.text_logout, and that resource name ends the message.
        String resourceName = rootView.getResources().getResourceName(i);
        int firstSeed;
        int secondSeed;
        // The message prefix comes from decodeStringA with arguments derived from RandomSource2,
        // and the resource name is concatenated after it.
        throw new NullPointerException(StringDecoder.decodeStringA("",
                (short) (~-867 & (firstSeed = RandomSource2.nextInt()) | ~firstSeed & ~0x362),
                (short) (((secondSeed = RandomSource2.nextInt()) | 0xffffd42e) & (~secondSeed | ~-11218))).concat(resourceName));
    }
}
