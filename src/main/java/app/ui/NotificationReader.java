/*
 * Marks a notification as read and persists the list of read ids. The constructor keeps the item
 * and loads the current id array from a store object. It gets that store by resolving a class and
 * a no-argument static method from names decoded at runtime, then invoking the method. onAction
 * appends the item's id to the array, resolves the store the same way, saves the array's text form
 * and sets the item's read flag. The array loaded in the constructor is the one that each action
 * extends and saves.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

import org.json.JSONArray;

public class NotificationReader implements ActionCallback2 {
    private NotificationItem item;
    private JSONArray unreadIds;

    public NotificationReader(NotificationItem notificationItem){
        try {
            this.item = notificationItem;
            // The store is obtained through a static method resolved by encoded names
            short classKey = (short) (ContextSeed.value() ^ 0xffff95c6);
            int offsetSeed = ContextSeed.value();
            short classOffset = (short) ((offsetSeed | 0xffff9e76) & (~offsetSeed | ~-24970));
            // Sized by char count, which is never below the code point count, so the decoder
            // cannot run past the end.
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // The two carry loops add the index and then the mapped value to the key without
                // using +. XOR gives the sum bits and the shifted AND gives the carries. For
                // example, 5 + 3 passes through 6 carry 2, 4 carry 4, 0 carry 8, and ends at 8.
                int sum = classKey;
                int carry = classIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                // Subtracting classOffset gives this character's value, which the mapper turns
                // back into a code point.
                classCodes[classIndex] = mapper.fromValue(sum - classOffset);
                // (i & 1) + (i | 1) equals i + 1, since a & b plus a | b is always a + b.
                classIndex = (classIndex & 1) + (classIndex | 1);
            }
            // A name that matches no loadable class throws ClassNotFoundException, which reaches
            // the outer catch and is rethrown unchanged.
            Class<?> storeClass = Class.forName(new String(classCodes, 0, classIndex));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = SharedSeed.value();
            // getDeclaredMethod finds only methods declared on that class itself, not inherited
            // ones.
            Method declaredMethod = storeClass.getDeclaredMethod(StringDecoder.decodeMethodName("", (short) (~10381 & methodSeed | ~methodSeed & 0x288d)), parameterTypes);
            Object store;
            try {
                // setAccessible lets the call reach a non-public method. Invoking with a null
                // receiver requires the method to be static.
                declaredMethod.setAccessible(true);
                store = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A store of any other type makes this cast throw ClassCastException.
            this.unreadIds = ((ConnectivityChecker) store).loadReadIds();
        } catch (Throwable throwable) {
            // Lets checked throwables leave the constructor without being declared.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAction() {
        try {
            // put appends at the end without checking for duplicates, so two calls add the id
            // twice.
            this.unreadIds.put(this.item.getId());
            int classSeed = StoreSeed.value();
            // (a | b) & (~a | ~b) is a XOR b, so the key is the seed XORed with a constant.
            short classKey = (short) ((classSeed | 0xffffc652) & (~classSeed | ~-14766));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = KeyTable.keys[classIndex % KeyTable.keys.length];
                // (a & b) + (a | b) is a + b, so sum is the key plus the index. The next line
                // subtracts its XOR with a table key chosen by index modulo table length.
                int sum = (classKey & classIndex) + (classKey | classIndex);
                classCodes[classIndex] = mapper.fromValue(value - (~sum & tableKey | ~tableKey & sum));
                // Adds one to classIndex through the carry loop.
                int carry = 1;
                while (carry != 0) {
                    int partial = classIndex ^ carry;
                    carry = (classIndex & carry) << 1;
                    classIndex = partial;
                }
            }
            Class<?> storeClass = Class.forName(new String(classCodes, 0, classIndex));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = MethodSeed.value();
            // ~c & s | ~s & c is s XOR c.
            short methodKey = (short) (~28116 & methodSeed | ~methodSeed & 0x6dd4);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // The carry loop doubles the key, so each character is lowered by three times the
                // key plus its index.
                int sum = methodKey;
                int carry = methodKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                methodCodes[methodIndex] = mapper.fromValue(value - (sum + methodKey + methodIndex));
                methodIndex++;
            }
            Method declaredMethod = storeClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            Object store;
            try {
                declaredMethod.setAccessible(true);
                store = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((ConnectivityChecker) store).saveReadIds(this.unreadIds.toString());
            // The flag changes only while the item is still unread, but the store is saved either
            // way.
            if(!this.item.isHasRead()){
                this.item.setHasRead(true);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged while Java's
        // checked-exception rule is met. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
