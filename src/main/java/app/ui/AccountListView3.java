/*
 * View contract through which a caller asks for balance and agreement data, keyed by a card
 * selection key.
 */
package app.ui;

public interface AccountListView3 extends BaseView2 {
    void getBalanceAndAgreeList(String cardSelectionKey);

}
