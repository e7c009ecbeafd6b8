/*
 * View model with observable text fields for a recent-transfer screen, plus saveRecentAccount,
 * which keeps a short history of transfer accounts grouped by prefix. A store instance comes from
 * a reflectively invoked static getter, and its history JSON is read. The account is moved or
 * added to the end of the array under its first two characters, the array is trimmed to five, and
 * the JSON is written back through a store obtained the same way.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferRecentViewModel extends AppViewModel {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> currency = new ObservableField<>();
    public ObservableField<String> balance = new ObservableField<>();
    public ObservableField<String> recipientName = new ObservableField<>();
    public ObservableField<String> note = new ObservableField<>();

    public TransferRecentViewModel(Application application) {
        super(application);
    }

    @SneakyThrows
    public void saveRecentAccount(String transferInAccount) {
        int seed = SeedGenerator.getSeedInt();
        Class<?> storeClass = Class.forName(ArchiveScanner.decodeStringC("", (short) ((seed | 0xffffb94e) & (~seed | ~-18098))));
        int seed1 = SeedGenerator.getSeedInt();
        short base = (short) ((seed1 | 0xffffbc8e) & (~seed1 | ~-17266));
        int seed2 = SeedGenerator.getSeedInt();
        short offset = (short) ((seed2 | 0xfffff8c7) & (~seed2 | ~-1849));
        // Decode the character codes with the seed offsets
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codes[count] = mapper.fromCode(base + count + mapper.toCode(ch) + offset);
            count++;
        }
        // The getter takes no parameters and is invoked statically with no arguments; a failure
        // inside it is unwrapped and rethrown via SneakyThrows.
        Method instanceGetter = storeClass.getDeclaredMethod(new String(codes, 0, count), new Class[0]);
        Object store;
        try {
            instanceGetter.setAccessible(true);
            store = instanceGetter.invoke(null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The stored history must parse as a JSON object; otherwise the JSONException is caught
        // below and nothing is saved.
        String json = ((ConnectivityChecker) store).getHistoryJson();
        try {
            JSONObject root = new JSONObject(json);
            // An account shorter than two characters makes substring throw
            // StringIndexOutOfBoundsException, which the JSONException handler does not catch.
            String key = transferInAccount.substring(0, 2);
            JSONArray immJSONArray = root.optJSONArray(key);
            if (immJSONArray != null) {
                for (int i = 0; i < immJSONArray.length(); i++) {
                    // Only the first equal entry is removed, so an account already present moves
                    // to the end instead of appearing twice.
                    if (transferInAccount.equals(immJSONArray.getString(i))) {
                        immJSONArray.remove(i);
                        break;
                    }
                }
            } else {
                immJSONArray = new JSONArray();
            }
            immJSONArray.put(transferInAccount);
            // Example: five stored accounts plus a new one give length 6, so index 0, the oldest,
            // is dropped, leaving five. A re-saved account was removed first, so the length stays
            // five and nothing is trimmed.
            if (immJSONArray.length() > 5) {
                immJSONArray.remove(0);
            }
            // put replaces whatever was stored under the key, including when a fresh array was
            // just created.
            root.put(key, immJSONArray);

            int classSeed = SeedSource.getSeedInt();
            int classSeed1 = SeedSource.getSeedInt();
            Class<?> storeClass1 = Class.forName(ArchiveScanner.decodeStringA("", (short) (~-27039 & classSeed | ~classSeed & ~0x699e), (short) (~-2671 & classSeed1 | ~classSeed1 & ~0xa6e)));
            int methodSeed = SeedProvider.getSeedInt();
            Method instanceGetter1 = storeClass1.getDeclaredMethod(SystemUtils.decodeWithSeed("", (short) ((methodSeed | 0x555d) & (~methodSeed | ~21853))), new Class[0]);
            Object store1;
            try {
                instanceGetter1.setAccessible(true);
                store1 = instanceGetter1.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((ConnectivityChecker) store1).saveJson(root.toString());
        } catch (JSONException e) {
            // Parse and put errors are only printed, and the stored history stays unchanged.
            e.printStackTrace();
        }
    }
}
