/*
 * Maps a tab position on the settings screen to a language code: 0 gives 2, 1 gives 1 and 2 gives
 * 3. Any other position does nothing.
 */
package app.ui;

class TabPositionListener implements SelectionListener3 {
    final SettingFragment owner;

    TabPositionListener(final SettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged(int position) {
        switch (position) {
            case 0:
                this.owner.changeLanguage(2);
                return;
            case 1:
                this.owner.changeLanguage(1);
                return;
            case 2:
                this.owner.changeLanguage(3);
                return;
            default:
                return;
        }
    }
}
