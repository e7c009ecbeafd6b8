/*
 * Builds a tab pager of notification message lists from a map keyed by tab index. The constructor
 * creates one list fragment per entry, marks as read each item whose id is in a stored list of
 * read ids, and picks each tab's title: keys 0 and 1 load a string resource through a method found
 * by reflection on the context, and other keys use a decoded constant. getItem and getCount read
 * the sparse array, and getPageTitle reads the title list. Any Throwable in the constructor or the
 * read-state step is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

import org.json.JSONArray;
import org.json.JSONException;

public class NotificationPagerAdapter2 extends FragmentStatePagerAdapter {

    /**
     * getItem uses valueAt, so a pager position is the rank of a key in ascending order, not the
     * key itself.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Each title is inserted at its map key as the list index, so a key larger than the current
     * list size makes add throw IndexOutOfBoundsException; e.g. keys 0 then 1 work, a lone key 2
     * does not.
     */
    private List<CharSequence> pageTitles = new ArrayList<>();

    NotificationPagerAdapter2(Context mContext, FragmentManager fm, NotificationListView presenter, Map<Integer, ArrayList<NotificationItem>> map) {
        super(fm);
        try {
            // A null or empty map leaves both collections empty, so getCount returns 0.
            if ((map != null) && (map.size() > 0)) {
                for (Map.Entry<Integer, ArrayList<NotificationItem>> item : map.entrySet()) {

                    // Initialize page list fragment
                    fragments.put(item.getKey(), MessageListFragment.newInstance(presenter, item.getValue(), item.getKey()));

                    // Restore the read state of each item
                    for (NotificationItem items : item.getValue()) {
                        // Each item repeats the store lookup and the read-id load.
                        markItemAsRead(items);
                    }

                    // Prepare the title in the tab
                    String title;
                    // Cases 0 and 1 break from inside their try blocks, which ends the switch.
                    switch (item.getKey()) {
                        case 0:
                            short transactionOffset = (short) (BaseSeed.get() ^ 0x3f5d);
                            int[] transactionCodes = new int[""
                                    .length()];
                            CodePointReader transactionReader = new CodePointReader("");
                            int transactionLength = 0;
                            while (transactionReader.hasNext()) {
                                int codePoint = transactionReader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                // Adds 2 * transactionOffset + position to each mapped code point.
                                transactionCodes[transactionLength] = mapper.fromValue(transactionOffset + transactionOffset + transactionLength + mapper.toValue(codePoint));
                                transactionLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(transactionCodes, 0, transactionLength));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {R.string.message_tab_title_transaction};
                            short methodOffset = (short) (PadSeed.get() ^ 0xffff8dd4);
                            int methodSeed = PadSeed.get();
                            Method method = contextClass.getMethod(TokenDecoder.decodeMethodName("", methodOffset,
                                    (short) ((methodSeed | 0xffffdde4) & (~methodSeed | ~-8732))), parameterTypes);
                            try {
                                method.setAccessible(true);
                                // The reflective result is cast to String, so a method with
                                // another return type fails here.
                                title = (String) method.invoke(mContext, arguments);
                                break;
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        case 1:
                            int notificationSeed = ShiftSeed.get();
                            short notificationOffset = (short) ((notificationSeed | 0xfffff810) & (~notificationSeed | ~-2032));
                            int[] notificationCodes = new int["".length()];
                            CodePointReader notificationReader = new CodePointReader("");
                            int notificationLength = 0;
                            while (notificationReader.hasNext()) {
                                int codePoint = notificationReader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int value = mapper.toValue(codePoint);
                                // + binds tighter than ^, so the key-table entry is XORed with 2 *
                                // notificationOffset + position.
                                int mixed = KeyTable.KEYS[notificationLength % KeyTable.KEYS.length] ^ notificationOffset + notificationOffset + notificationLength;
                                notificationCodes[notificationLength] = mapper.fromValue((mixed & value) + (mixed | value));
                                notificationLength++;
                            }
                            Class<?> notificationContextClass = Class.forName(new String(notificationCodes, 0, notificationLength));
                            Class[] notificationParameterTypes = {int.class};
                            Object[] notificationArguments = {R.string.message_tab_title_notification};
                            Method notificationMethod = notificationContextClass.getMethod(KeyTable.decodeMemberName("",
                                    (short) (MaskSeed.get() ^ 0xffffbaf3)), notificationParameterTypes);
                            try {
                                notificationMethod.setAccessible(true);
                                title = (String) notificationMethod.invoke(mContext, notificationArguments);
                                break;
                            } catch (InvocationTargetException e2) {
                                throw e2.getCause();
                            }
                        default:
                            title = StringDecoder.decodeTitle("", (short) (MaskSeed.get() ^ 0xffffccca));
                            break;
                    }
                    // Add the title for each page in the tab
                    pageTitles.add(item.getKey(), title);
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }

    }

    /**
     * Sets the item's read flag when the text of its id equals the text of any stored read id; it
     * never clears the flag.
     */
    private void markItemAsRead(NotificationItem item) {
        try {
            // Obtain the shared store through a static method looked up by reflection
            int classSeed = PadSeed.get();
            int classShiftSeed = PadSeed.get();
            Class<?> storeClass = Class.forName(LabelDecoder.decodeClassName("", (short) (~-20077 & classSeed | ~classSeed & ~0x4e6c),
                    (short) ((classShiftSeed | 0xffffbd83) & (~classShiftSeed | ~-17021))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short methodOffset = (short) (SaltSeed.get() ^ 0xffffc33e);
            int methodSeed = SaltSeed.get();
            short methodShift = (short) ((methodSeed | 0xffffe17a) & (~methodSeed | ~-7814));
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Subtracts methodOffset + position, then methodShift, from each mapped code
                // point.
                methodCodes[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - ((methodOffset & methodLength) + (methodOffset | methodLength)) - methodShift);
                int carry = 1;
                while (carry != 0) {
                    int partial = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = partial;
                }
            }
            Method declaredMethod = storeClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object store;
            try {
                declaredMethod.setAccessible(true);
                // The null receiver means the resolved method must be static; its result is used
                // as the store.
                store = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The store is cast to ConnectivityChecker, so another runtime type throws
            // ClassCastException.
            JSONArray readIds = ((ConnectivityChecker) store).loadReadIds();
            // (i & 1) + (i | 1) is i + 1, so every index is visited.
            for (int i = 0; i < readIds.length(); i = (i & 1) + (i | 1)) {
                try {
                    // String.valueOf on both sides lets ids match by text even when their types
                    // differ, e.g. the number 42 and the string "42".
                    if (String.valueOf(readIds.get(i)).equals(String.valueOf(item.getId()))) {
                        item.setHasRead(true);
                    }
                } catch (JSONException e) {
                    // A bad entry is only logged, and the scan goes on with the next one.
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.valueAt(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position).toString();
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null means this adapter keeps no saved fragment state.
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
