package app.ui;

public final class UtilityHolder5 {
    
    /**
     * Private constructor to prevent instantiation.
     */
    private UtilityHolder5() {}
    
}
