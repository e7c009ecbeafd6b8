/*
 * Applies incremental bank-list changes to the local overseas bank code table, then returns the
 * whole table. apply resolves an AppDatabase through a static getter located by reflection. Inside
 * one runInTransaction it walks every BankListResponse and each of its BakongBankInfo entries,
 * dispatching on action.actionType: 1 inserts, 2 deletes by SWIFT code, 3 changes a stored SWIFT
 * code, and 4 updates name, country and city. Each case resolves the database again through its
 * own reflective getter. After the last response its version is saved; once the transaction ends,
 * getAll reads back the table, and any checked exception is rethrown unchecked.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.AppDatabase;
import kh.com.ucb.ebank.mobilebanking.room.OverseasBankCodeInfo;

/**
 * Used as an RxJava map step: the input is the downloaded change lists and the output is the
 * table's rows after applying them.
 */
class OverseasBankCodeSyncTask implements Function<List<BankListResponse>, List<OverseasBankCodeInfo>> {
    final OverseasBankCodeFetcher repository;

    OverseasBankCodeSyncTask(final OverseasBankCodeFetcher repository) {
        this.repository = repository;
    }

    @Override
    public List<OverseasBankCodeInfo> apply(List<BankListResponse> bankListResponses) throws Exception {
        try {
            // Class and method names are decoded at runtime and resolved reflectively.
            Class<?> databaseClass = Class.forName(SystemUtils.decodeXor("", (short) (RandomSource.nextInt() ^ 0x121c)));
            // getDeclaredMethod finds only a no-argument method declared on that class itself, not
            // an inherited one.
            Method databaseGetter = databaseClass.getDeclaredMethod(
                    StringDecoder.decryptThird("", (short) (BitMixer.getSeedInt() ^ 0xfffff1c0)), new Class[0]);
            Object appDatabase;
            try {
                databaseGetter.setAccessible(true);
                // The getter is static, so it is invoked with a null target and no arguments.
                appDatabase = databaseGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping makes the getter's own exception reach the outer catch instead of the
                // reflection wrapper.
                throw e.getCause();
            }

            ((AppDatabase) appDatabase).runInTransaction(() -> {
                // Running every change inside runInTransaction means a throw from any insert,
                // delete, update or version save ends the transaction without marking it
                // successful, so none of this call's row changes are committed.
                try {
                    // Responses are applied in list order, so each action works on the rows left
                    // by the actions before it.
                    for (int i = 0; i < bankListResponses.size(); i++) {

                        for (BakongBankInfo bankInfo : bankListResponses.get(i).bankInfo) {

                            // An actionType outside 1 to 4 matches no case, and that entry is
                            // skipped without error.
                            switch (bankInfo.action.actionType) {
                                case 1: {
                                    short keyOffset = (short) (BitMixer.getSeedInt() ^ 0xffff9a92);
                                    int[] keyCodePoints = new int["".length()];
                                    CodePointReader keyReader = new CodePointReader("");
                                    int keyLength = 0;
                                    while (keyReader.hasNext()) {
                                        int codePoint = keyReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        keyCodePoints[keyLength] = mapper.fromOffset(
                                                keyOffset + keyOffset + keyOffset + keyLength + mapper.toOffset(codePoint));
                                        keyLength++;
                                    }

                                    // The row takes the decoded string as its first argument, then
                                    // swiftCode, bankName, country and city from the response, and
                                    // a true flag last.
                                    OverseasBankCodeInfo bankCodeInfo = new OverseasBankCodeInfo(new String(keyCodePoints, 0, keyLength), bankInfo.swiftCode, bankInfo.bankName, bankInfo.country, bankInfo.city, "", "", true);
                                    Class<?> insertClass = Class.forName(ResourceUtils.decodeString("", (short) (BitMixer.getSeedInt() ^ 0xffffbf60)));
                                    short nameOffset = (short) (SeededRandom.nextInt() ^ 0xffffb464);
                                    int[] nameCodePoints = new int["".length()];
                                    CodePointReader nameReader = new CodePointReader("");
                                    int nameLength = 0;
                                    while (nameReader.hasNext()) {
                                        int codePoint = nameReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        nameCodePoints[nameLength] = mapper.fromOffset(
                                                mapper.toOffset(codePoint) - (nameOffset + nameOffset + nameOffset + nameLength));
                                        nameLength++;
                                    }
                                    // The decoded name must match a no-argument method declared on
                                    // insertClass, or NoSuchMethodException aborts the whole
                                    // transaction.
                                    Method insertGetter = insertClass.getDeclaredMethod(new String(nameCodePoints, 0, nameLength), new Class[0]);
                                    Object insertDatabase;
                                    try {
                                        insertGetter.setAccessible(true);
                                        insertDatabase = insertGetter.invoke(null, new Object[0]);
                                    } catch (InvocationTargetException invocationException) {
                                        throw invocationException.getCause();
                                    }
                                    ((AppDatabase) insertDatabase).overseasBankCodeDao().insert(bankCodeInfo);
                                    break;
                                }
                                case 2: {
                                    Class<?> deleteClass = Class.forName(CommonUtils.decodeText("", (short) (SeedGenerator.getSeedInt() ^ 0x64e2), (short) (SeedGenerator.getSeedInt() ^ 0x159)));
                                    short addOffset = (short) (SeedGenerator.getSeedInt() ^ 0xa32);
                                    short subtractOffset = (short) (SeedGenerator.getSeedInt() ^ 0x53e8);
                                    int[] nameCodePoints = new int["".length()];
                                    CodePointReader nameReader = new CodePointReader("");
                                    int nameLength = 0;
                                    while (nameReader.hasNext()) {
                                        int codePoint = nameReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        nameCodePoints[nameLength] = mapper.fromOffset(
                                                addOffset + nameLength + mapper.toOffset(codePoint) - subtractOffset);
                                        nameLength++;
                                    }
                                    Method deleteGetter = deleteClass.getDeclaredMethod(new String(nameCodePoints, 0, nameLength), new Class[0]);
                                    Object deleteDatabase;
                                    try {
                                        deleteGetter.setAccessible(true);
                                        deleteDatabase = deleteGetter.invoke(null, new Object[0]);
                                    } catch (InvocationTargetException invocationException) {
                                        throw invocationException.getCause();
                                    }
                                    ((AppDatabase) deleteDatabase).overseasBankCodeDao().deleteBySwiftCode(bankInfo.swiftCode);
                                    break;
                                }
                                case 3: {
                                    Class<?> renameClass = Class.forName(ArchiveScanner.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff91bb), (short) (RandomSource2.nextInt() ^ 0xffffacdf)));
                                    Method renameGetter = renameClass.getDeclaredMethod(SystemUtils.decodeWithKey("", (short) (RandomSource2.nextInt() ^ 0xffffc72d)),
                                            new Class[0]);
                                    Object renameDatabase;
                                    try {
                                        renameGetter.setAccessible(true);
                                        renameDatabase = renameGetter.invoke(null, new Object[0]);
                                    } catch (InvocationTargetException invocationException) {
                                        throw invocationException.getCause();
                                    }
                                    ((AppDatabase) renameDatabase).overseasBankCodeDao().updateSwiftCode(bankInfo.swiftCode, bankInfo.action.previousSwiftCode);
                                    break;
                                }
                                case 4: {
                                    short classOffset = (short) (SeedGenerator.getSeedInt() ^ 0x459e);
                                    int[] classCodePoints = new int["".length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int classLength = 0;
                                    while (classReader.hasNext()) {
                                        int codePoint = classReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        // The shift is the position XOR classOffset, added to the
                                        // code point's offset.
                                        classCodePoints[classLength] = mapper.fromOffset((classLength ^ classOffset) + mapper.toOffset(codePoint));
                                        classLength++;
                                    }
                                    Class<?> updateClass = Class.forName(new String(classCodePoints, 0, classLength));
                                    short firstOffset = (short) (SecureRandomSource.nextInt2() ^ 0x3083);
                                    short secondOffset = (short) (SecureRandomSource.nextInt2() ^ 0x1cec);
                                    int[] nameCodePoints = new int["".length()];
                                    CodePointReader nameReader = new CodePointReader("");
                                    int nameLength = 0;
                                    while (nameReader.hasNext()) {
                                        int codePoint = nameReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        // The shift is firstOffset + secondOffset + i, so it rises
                                        // by one per position.
                                        nameCodePoints[nameLength] = mapper.fromOffset(firstOffset + nameLength + mapper.toOffset(codePoint) + secondOffset);
                                        nameLength++;
                                    }
                                    Method updateGetter = updateClass.getDeclaredMethod(new String(nameCodePoints, 0, nameLength), new Class[0]);
                                    Object updateDatabase;
                                    try {
                                        updateGetter.setAccessible(true);
                                        updateDatabase = updateGetter.invoke(null, new Object[0]);
                                    } catch (InvocationTargetException invocationException) {
                                        throw invocationException.getCause();
                                    }
                                    ((AppDatabase) updateDatabase).overseasBankCodeDao().update(bankInfo.swiftCode, bankInfo.bankName, bankInfo.country, bankInfo.city);
                                    break;
                                }
                            }
                        }

                        // The version is stored once the last response has been applied.
                        if (i == bankListResponses.size() - 1) {
                            // Only the last response's version is written; earlier versions are
                            // never saved, and an empty list skips this block because the loop
                            // body never runs.
                            short classOffset = (short) (RandomSource3.nextInt3() ^ 0xffffd895);
                            int[] classCodePoints = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // This loop subtracts classOffset + i from each code point's
                                // offset.
                                classCodePoints[classLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (classOffset + classLength));
                                classLength++;
                            }
                            Class<?> versionClass = Class.forName(new String(classCodePoints, 0, classLength));
                            Method versionGetter = versionClass.getDeclaredMethod(StorageLocator.decodeText("", (short) (SeededRandom.nextInt() ^ 0xffff9e3c)),
                                    new Class[0]);
                            Object versionStore;
                            try {
                                versionGetter.setAccessible(true);
                                versionStore = versionGetter.invoke(null, new Object[0]);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            ((VersionStore) versionStore).saveVersion(bankListResponses.get(i).version);
                        }
                    }
                } catch (Throwable throwable) {
                    // Runnable.run cannot declare checked exceptions, so reflection failures leave
                    // the lambda unchecked, and runInTransaction ends without committing.
                    throw sneakyThrow(throwable);
                }
            });

            // This runs after the transaction has finished, so the query sees the committed
            // changes.
            Class<?> queryClass = Class.forName(StorageLocator.decodeClassName("", (short) (SeededRandom.nextInt() ^ 0xffffb7f4)));
            short offset = (short) (SeedHolder.getSeedInt() ^ 0x601d);
            short multiplier = (short) (SeedHolder.getSeedInt() ^ 0x7532);
            int[] nameCodePoints = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                short key = StringDecoder.KEYS[nameLength % StringDecoder.KEYS.length];
                // The subtracted amount is key XOR (i * multiplier + offset), e.g. key 5,
                // multiplier 2, offset 1 at position 3 gives 5 XOR 7, which is 2.
                nameCodePoints[nameLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (key ^ (nameLength * multiplier + offset)));
                nameLength++;
            }
            Method queryGetter = queryClass.getDeclaredMethod(new String(nameCodePoints, 0, nameLength), new Class[0]);
            Object queryDatabase;
            try {
                queryGetter.setAccessible(true);
                queryDatabase = queryGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Returns every stored row, not only those changed in this call, so an empty input
            // list still yields the current table.
            return ((AppDatabase) queryDatabase).overseasBankCodeDao().getAll();
        } catch (Throwable throwable) {
            // Failures from outside the transaction, such as the first getter lookup or the final
            // query, leave here unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
