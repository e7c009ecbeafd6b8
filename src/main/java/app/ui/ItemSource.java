/*
 * Supplies a list of BankItem, with the boolean argument chosen by the caller.
 */
package app.ui;

import java.util.List;

public interface ItemSource {
    List<BankItem> loadItems(boolean flag);
}
