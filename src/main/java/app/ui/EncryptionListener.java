/*
 * Links a sequence to the pattern-lock settings fragment: the drawn pattern is cleared first, then
 * the presenter shows the sequence.
 */
package app.ui;

class EncryptionListener implements ItemTypeResolver {
    final PatternLockSettingFragment fragment;

    EncryptionListener(PatternLockSettingFragment patternLockSettingFragment) {
        this.fragment = patternLockSettingFragment;
    }

    @Override
    public int resolveType(IntegerSequence encrypt) {
        this.fragment.patternLockView.clear();
        this.fragment.presenter.showResult(encrypt);
        // Always returns 0, whatever the sequence.
        return 0;
    }
}
