/*
 * A Room callback that, each time the database opens, gets two helper objects by reflection and
 * may start bank-code loads. The class and accessor names are decoded at run time, one code point
 * at a time, using position-dependent keys. When the first helper reports a negative queryStatusA,
 * or the second a negative queryStatusB, a load from the shared database instance is started. Any
 * lookup failure, or any exception thrown by an accessor, leaves onOpen as the original throwable
 * through sneakyThrow.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AppDatabaseCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        super.onCreate(db);
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        super.onOpen(db);
        try {
            // Decode the helper class name.
            short classKey = (short) (RandomSource.nextInt() ^ 13833);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                classChars[classLength] = mapper.fromValue((classKey ^ classLength) + value);
                classLength++;
            }
            // The decoded text must name a class that can be loaded. Otherwise Class.forName
            // throws ClassNotFoundException, which escapes onOpen unchanged.
            Class<?> helperClass = Class.forName(new String(classChars, 0, classLength));
            Class[] noArgsTypes = {};
            Object[] noArgs = {};
            // Decode the accessor method name.
            short methodKey = (short) (SecondarySeed.nextInt() ^ 0xffffce69);
            short methodOffset = (short) (SecondarySeed.nextInt() ^ -29541);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                methodChars[methodLength] = mapper.fromValue(methodKey + methodLength + value + methodOffset);
                methodLength++;
            }
            // The accessor is looked up as a declared method with no parameters and invoked with a
            // null receiver, so it has to be static.
            Method getInstanceMethod = helperClass.getDeclaredMethod(new String(methodChars, 0, methodLength), noArgsTypes);
            ConnectivityChecker helperInstance = null;
            try {
                getInstanceMethod.setAccessible(true);
                // setAccessible above allows a non-public accessor to be called. A null result
                // would fail at the status check below.
                helperInstance = (ConnectivityChecker) getInstanceMethod.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause rethrows what the accessor itself threw, not the reflection
                // wrapper.
                throw e.getCause();
            }
            if (helperInstance.queryStatusA() < 0) {
                // subscribe() starts the load without waiting for it and does not handle its
                // result.
                new OverseasBankCodeFetcher().loadBankCodesFromDb(ServiceLocator.getDatabaseInstance()).subscribe();
            }
            // The second lookup repeats the same pattern, with names from other decode helpers,
            // and checks queryStatusB.
            Class<?> managerClass = Class.forName(ArchiveScanner.decodeFixed("", (short) (ShiftSeed.nextInt() ^ 30560), (short) (ShiftSeed.nextInt() ^ 0x336d)));
            Class[] managerArgsTypes = {};
            Object[] managerArgs = {};
            Method getManagerMethod = managerClass.getDeclaredMethod(SystemUtils.decodeWithKey("", (short) (PrimarySeed.nextInt() ^ 0x7be4)), managerArgsTypes);
            ConnectivityChecker managerInstance = null;
            try {
                getManagerMethod.setAccessible(true);
                managerInstance = (ConnectivityChecker) getManagerMethod.invoke(null, managerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (managerInstance.queryStatusB() < 0) {
                new BakongTransferRepository().loadBankCodes(ServiceLocator.getDatabaseInstance()).subscribe();
            }
        } catch (Throwable t) {
            // Whatever was caught leaves onOpen as the same throwable, not wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
