package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

// Favourite payees: how the app keeps them apart by status (FavoriteAccountManager).
public class TransferFavoritesTest {
    private final FavoriteAccountManager manager = FavoriteAccountManager.getInstance();

    private static FavoriteAccountBean payee(String account, String status) {
        FavoriteAccountBean bean = new FavoriteAccountBean();
        bean.setAccountNumber(account);
        bean.setStatus(status);
        return bean;
    }

    @Before
    public void clear() {
        manager.clearFavorites();
    }

    @Test
    public void loadedPayeesAreSplitByStatusAndReplaceTheOldOnes() {
        manager.setFavorites(Collections.singletonList(payee("old", "A")));
        FavoriteAccountBean active = payee("100", "A");
        FavoriteAccountBean inactive = payee("200", "I");
        manager.setFavorites(Arrays.asList(active, inactive));

        assertEquals(Collections.singletonList(active), manager.getActiveFavorites());
        assertEquals(Collections.singletonList(inactive), manager.getInactiveFavorites());
    }

    @Test
    public void deletingRemovesThatVeryPayeeFromEitherList() {
        FavoriteAccountBean a = payee("100", "A");
        FavoriteAccountBean sameNumber = payee("100", "A");
        FavoriteAccountBean b = payee("200", "I");
        manager.setFavorites(Arrays.asList(a, sameNumber, b));

        manager.removeFavorites(Arrays.asList(sameNumber, b));

        assertEquals(1, manager.getActiveFavorites().size());
        assertSame(a, manager.getActiveFavorites().get(0));
        assertTrue(manager.getInactiveFavorites().isEmpty());
    }

    @Test
    public void addedPayeeGoesToTheListOfItsStatus() {
        manager.addFavorite(payee("300", "I"));
        manager.addFavorite(payee("400", null));

        assertEquals("300", manager.getInactiveFavorites().get(0).getAccountNumber());
        assertEquals("400", manager.getActiveFavorites().get(0).getAccountNumber());
    }

    @Test
    public void updateChangesTheStatusAtThePositionOfTheActiveList() {
        manager.setFavorites(Arrays.asList(payee("100", "A"), payee("101", "1")));

        manager.updateFavorite(1, payee("ignored", "A"));

        assertEquals("A", manager.getActiveFavorites().get(1).getStatus());
        assertEquals("101", manager.getActiveFavorites().get(1).getAccountNumber());
    }
}
