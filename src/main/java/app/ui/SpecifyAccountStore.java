/*
 * Holds account lists per currency selection in a lazily created singleton. setAccounts stores a
 * list and marks that currency as loaded. getAccountStatus combines the loaded flag with list size
 * to report never loaded, loaded but empty, or loaded with data. reset drops all lists and flags.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccStatusType;
import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

public class SpecifyAccountStore extends ConfigFactory {
    private static SpecifyAccountStore instance;

    /**
     * The lists are static while the loaded flags are instance fields. isCalled and setAccounts go
     * through the singleton field, so getInstance must have created it first.
     */
    private static List<AccountInfo2> usdAccounts = new ArrayList<>();
    private static List<AccountInfo2> khrAccounts = new ArrayList<>();
    private static List<AccountInfo2> usdKhrAccounts = new ArrayList<>();

    /**
     * Flags tell "never loaded" apart from "loaded with an empty list", which the lists alone
     * cannot show.
     */
    private boolean usdLoaded = false;
    private boolean khrLoaded = false;
    private boolean usdKhrLoaded = false;

    private SpecifyAccountStore() {
    }

    public static synchronized SpecifyAccountStore getInstance() {
        if (instance == null) {
            instance = new SpecifyAccountStore();
        }
        return instance;
    }

    public List<AccountInfo2> getAccounts(SpecifyAccType currency) {

        if (currency == SpecifyAccType.USD) {
            return usdAccounts;
        } else if (currency == SpecifyAccType.KHR) {
            return khrAccounts;
        } else if (currency == SpecifyAccType.USDAndKHR) {
            return usdKhrAccounts;
        }

        // An unmatched type gets a new list each time, so items added to it are not kept.
        return new ArrayList<>();
    }

    public SpecifyAccStatusType getAccountStatus(SpecifyAccType currency) {
        // Example: before any setAccounts(KHR, ...) call the result is NO_CALLED; after
        // setAccounts(KHR, an empty list) it is NO_DATA.
        if (isCalled(currency)) {
            if (getAccounts(currency).size() > 0) {
                return SpecifyAccStatusType.HAVE_DATA;
            } else {
                return SpecifyAccStatusType.NO_DATA;
            }
        }

        return SpecifyAccStatusType.NO_CALLED;
    }

    public boolean isCalled(SpecifyAccType currency) {

        if (currency == SpecifyAccType.USD) {
            return instance.usdLoaded;
        } else if (currency == SpecifyAccType.KHR) {
            return instance.khrLoaded;
        } else if (currency == SpecifyAccType.USDAndKHR) {
            return instance.usdKhrLoaded;
        }
        return false;
    }

    public void setAccounts(SpecifyAccType currency, List<AccountInfo2> accounts) {

        if (currency == SpecifyAccType.USD) {
            // Only the reference is stored, so later changes the caller makes to that list are
            // visible through getAccounts.
            usdAccounts = accounts;
            instance.usdLoaded = true;
        } else if (currency == SpecifyAccType.KHR) {
            khrAccounts = accounts;
            instance.khrLoaded = true;
        } else if (currency == SpecifyAccType.USDAndKHR) {
            usdKhrAccounts = accounts;
            instance.usdKhrLoaded = true;
        }
    }

    public void reset() {
        // New lists replace the old ones, so lists handed out earlier keep their contents.
        usdAccounts = new ArrayList<>();
        khrAccounts = new ArrayList<>();
        usdKhrAccounts = new ArrayList<>();
        usdLoaded = false;
        khrLoaded = false;
        usdKhrLoaded = false;
    }
}
