/*
 * Table indexed by ScreenType ordinal that gives each listed constant a fixed number from 1 to 7.
 * Slots for constants not listed stay 0.
 */
package app.ui;

class ScreenTypeOrdinalMap {
    static final int[] ScreenType2ordinalMap;

    static {
        ScreenType2ordinalMap = new int[ScreenType.values().length];
        // Each entry is guarded by NoSuchFieldError, so a ScreenType lacking that constant leaves
        // its slot at 0 instead of failing class initialization. For example, CREDIT_CARD's slot
        // holds 6.
        try { ScreenType2ordinalMap[ScreenType.HOME.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { ScreenType2ordinalMap[ScreenType.ACCOUNT.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { ScreenType2ordinalMap[ScreenType.ACCOUNT_DETAIL.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { ScreenType2ordinalMap[ScreenType.MORE.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        try { ScreenType2ordinalMap[ScreenType.ULTIMATE_SALE.ordinal()] = 5; } catch (NoSuchFieldError e) {}
        try { ScreenType2ordinalMap[ScreenType.CREDIT_CARD.ordinal()] = 6; } catch (NoSuchFieldError e) {}
        try { ScreenType2ordinalMap[ScreenType.OTHER.ordinal()] = 7; } catch (NoSuchFieldError e) {}
    }
}
