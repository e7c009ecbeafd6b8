/*
 * View model holding a page title and an enabled flag, and routing a page key to one of three
 * navigator actions: show loading, hide loading or submit payment. The key's hash picks a
 * candidate case, where the key is compared with a decoded string. A second switch then calls the
 * matching navigator method.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

public class NavigationViewModel extends AppViewModel{
    public ObservableField<String> pageTitle = new ObservableField<>("");
    public ObservableField<Boolean> enabled = new ObservableField<>(false);

    private PaymentView2 navigator;

    public NavigationViewModel(Application application) {
        super(application);
    }

    public void setNavigator(PaymentView2 navigator) {
        this.navigator = navigator;
    }

    public void navigate(String pageKey) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Without a navigator set through setNavigator the call does nothing, so setNavigator must
        // run first for navigation to take effect.
        if(navigator == null){
            return;
        }
        // -1 means no match and reaches the default branch of the second switch, so an unknown key
        // is ignored.
        int target = -1;
        // Match on the hash first, then confirm against the decoded key
        switch (pageKey.hashCode()) {
            case 12757991: {
                int seed = SeedProvider.getSeedInt();
                int seed1 = SeedProvider.getSeedInt();
                if (!pageKey.equals(CertificateLoader.decryptString("", (short) ((seed | 0x3809) & (~seed | ~14345)), (short) ((seed1 | 0x619) & (~seed1 | ~1561))))) {
                    break;
                }
                target = 0;
                break;
            }
            case 311428569: {
                short first = (short) (SeedProvider.getSeedInt() ^ 0x7114);
                int seed = SeedProvider.getSeedInt();
                if (!pageKey.equals(SystemUtils.decodeWithShifts("", first, (short) ((seed | 0x212c) & (~seed | ~8492))))) {
                    break;
                }
                target = 1;
                break;
            }
            case 493777673: {
                short base = (short) (SeedHolder.getSeedInt() ^ 0x46e4);
                int seed = SeedHolder.getSeedInt();
                short step = (short) (~4527 & seed | ~seed & 0x11af);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    short key = KeyTable.values[count % KeyTable.values.length];
                    int mix = count * step + base;
                    codes[count] = mapper.fromCode(mapper.toCode(ch) - (key ^ mix));
                    count++;
                }
                if (!pageKey.equals(new String(codes, 0, count))) {
                    break;
                }
                target = 2;
                break;
            }
            default:
                break;
        }
        // Keeping lookup and dispatch apart lets each case break out early on a mismatch and still
        // end in the shared default.
        switch (target) {
            case 0:
                navigator.showLoading();
                break;
            case 1:
                navigator.hideLoading();
                break;
            case 2:
                navigator.submitPayment();
                break;
            default:
                break;
        }
    }
}
