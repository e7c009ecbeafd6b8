/*
 * Keeps a list of notifications and a current position. The notification at the starting position,
 * and at each position passed to setIndex, is marked read: its id is appended to a JSON array, the
 * whole array is saved as a string, and the item's hasRead flag is set. The object that loads and
 * saves the ids comes from a no-argument static method found by name at runtime. The constructor
 * loads the stored ids before its first markRead, since markRead appends to readIds. Reflection
 * and lookup failures escape unchecked through sneakyThrow.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

import org.json.JSONArray;

public class NotificationListPresenter implements NotificationListView2 {
    /**
     * Only ever appended to: opening the same notification twice stores its id twice.
     */
    private JSONArray readIds;
    /**
     * Not set by the constructor, so after construction at position 3 getIndex still returns 0
     * until setIndex is called.
     */
    private int currentIndex = 0;
    /**
     * Held by reference: hasRead changes made in markRead are visible through getNotificationItems
     * and to whoever passed the list in.
     */
    private List<NotificationItem> notifications;

    /**
     * position must be a valid index into list, or get throws IndexOutOfBoundsException after
     * readIds has been loaded.
     */
    public NotificationListPresenter(List<NotificationItem> list, int position) {
        try {
            this.notifications = list;
            short classSeed = (short) (NoiseSource.nextInt() ^ 0x3de8);
            int classMask = NoiseSource.nextInt();
            // Has the form (~c & m) | (~m & c), which equals classMask XOR 0xb6e, cut to 16 bits.
            short classStep = (short) (~2926 & classMask | ~classMask & 0xb6e);
            int[] classNameChars = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int codePoint = classNameCursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                // Multiplication binds tighter than XOR, so the key is (position × classStep) XOR
                // classSeed.
                int key = classNameLength * classStep ^ classSeed;
                // (a & b) + (a | b) equals a + b; for example, 5 and 3 give 1 + 7 = 8, so each
                // character is shifted up by its key.
                classNameChars[classNameLength] = codec.fromValue((key & decoded) + (key | decoded));
                classNameLength++;
            }
            Class<?> holderClass = Class.forName(new String(classNameChars, 0, classNameLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodMask = MaskSource.nextInt();
            // Equals methodMask XOR 0x5e9c cut to 16 bits, by the same bit identity as the class
            // key.
            short methodOffset = (short) (~24220 & methodMask | ~methodMask & 0x5e9c);
            int[] methodNameChars = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int codePoint = methodNameCursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int decoded = codec.toValue(codePoint);
                // Equals methodOffset plus the character's position, using the same and-plus-or
                // identity.
                int sum = (methodOffset & methodNameLength) + (methodOffset | methodNameLength);
                // carry-based addition of the decoded value
                while (decoded != 0) {
                    int partial = sum ^ decoded;
                    decoded = (sum & decoded) << 1;
                    sum = partial;
                }
                methodNameChars[methodNameLength] = codec.fromValue(sum);
                methodNameLength++;
            }
            // getDeclaredMethod finds methods of any access declared on that class itself, not
            // inherited ones; setAccessible below allows private ones.
            Method declaredMethod = holderClass.getDeclaredMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
            Object holder;
            try {
                declaredMethod.setAccessible(true);
                // A null receiver works only for a static method; an instance method would throw
                // NullPointerException here.
                holder = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The returned object must be a ConnectivityChecker or the cast throws.
            this.readIds = ((ConnectivityChecker) holder).loadReadIds();
            // Runs only after readIds is assigned on the line above.
            this.markRead(this.notifications.get(position));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getIndex() {
        return this.currentIndex;
    }

    @Override
    public void setIndex(int position) {
        this.currentIndex = position;
        // The index is updated before marking, so if markRead throws, getIndex already reports the
        // new position.
        this.markRead(this.notifications.get(position));
    }

    @Override
    public List<NotificationItem> getNotificationItems() {
        return this.notifications;
    }

    private void markRead(NotificationItem notificationItem) {
        try {
            // The id is appended before anything is saved, so a later failure leaves it in memory
            // but not in storage.
            this.readIds.put(notificationItem.getId());
            int classSeed = BitMixer.getSeedInt();
            int classMask = BitMixer.getSeedInt();
            Class<?> holderClass = Class.forName(StringDecoder.decode("", (short) ((classSeed | 0xffffae2e) & (~classSeed | ~-20946)),
                    (short) (~-19275 & classMask | ~classMask & ~0x4b4a)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short methodSeed = (short) (ShiftSource.nextInt() ^ 0x8b1);
            int methodMask = ShiftSource.nextInt();
            // The holder is resolved again on every call rather than cached from the constructor.
            Method declaredMethod = holderClass.getDeclaredMethod(SystemUtils.decodeWithMask("", methodSeed, (short) ((methodMask | 0x242f) & (~methodMask | ~9263))), parameterTypes);
            Object holder;
            try {
                declaredMethod.setAccessible(true);
                holder = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((ConnectivityChecker) holder).saveReadIds(this.readIds.toString());
            // The flag is set only after a successful save; if saving throws, the item stays
            // unread.
            if (!notificationItem.isHasRead()) {
                notificationItem.setHasRead(true);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
