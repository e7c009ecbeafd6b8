/*
 * Maps a server bank-list response into the locally stored bank code table and returns the whole
 * table afterwards. Every server action is applied inside one Room transaction, and only then are
 * all rows read back, so the returned list already reflects this response. Each time the database
 * or version store is needed, a class name and a method name are built at runtime, the static
 * zero-argument method is found by reflection and invoked with a null receiver. A wrapped
 * InvocationTargetException is unwrapped so the callee's own exception reaches the caller. As an
 * RxJava Function the object can be used directly in a map step, where apply only delegates.
 */
package app.ui

import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.room.AppDatabase
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo

/**
 * Holds no fields, so the one instance can be shared by any number of streams.
 */
object BankListMapper : Function<List<BankListResponse>, List<BakongBankCodeInfo>> {

    override fun apply(it: List<BankListResponse>): List<BakongBankCodeInfo> {
        return updateAndGetBankCodes(it)
    }

    /**
     * Runs synchronously on the caller's thread. If anything inside the transaction throws, Room
     * rolls the whole batch back, the exception propagates and the final read is never reached.
     */
    fun updateAndGetBankCodes(bankCodesFromServer: List<BankListResponse>): List<BakongBankCodeInfo> {
        // Both keys come from the SeedHolder seed, cut to Short, so the characters built below
        // depend on that seed's current value.
        val obf6 = (SeedHolder.getSeedInt() xor 0x35e5).toShort()
        val scramble6 = (SeedHolder.getSeedInt() xor 0x3166).toShort()

        val data6 = IntArray("".length)
        val loop6 = StringCursor("")
        var length6 = 0

        // Each character picks its own strategy from CodeStrategy.forCode. The value passed to
        // transform mixes both keys, the running index and the strategy's shift, so equal input
        // characters at different positions give different output. length6 is both the write index
        // into data6 and the count handed to the String constructor.
        while (loop6.hasNext()) {
            val next = loop6.nextChar()
            val picker = CodeStrategy.forCode(next)
            val code = picker.computeShift(next)
            data6[length6] = picker.transform(obf6 + length6 + code + scramble6)
            length6++
        }
        // Class.forName throws ClassNotFoundException if the built name does not resolve to a
        // loadable class.
        val clazz06 = Class.forName(String(data6, 0, length6))

        val method0Obf = (SeedGenerator.getSeedInt() xor 0x3cb).toShort()
        val scramble0 = (SeedGenerator.getSeedInt() xor 0x5b2c).toShort()
        val data0 = IntArray("".length)
        val loop0 = StringCursor("")
        var length0 = 0

        while (loop0.hasNext()) {
            val next = loop0.nextChar()
            val picker = CodeStrategy.forCode(next)
            val code = picker.computeShift(next)
            data0[length0] = picker.transform(((length0 * scramble0) xor method0Obf.toInt()) + code)
            length0++
        }
        // Called with no parameter types, getDeclaredMethod matches only a zero-argument method
        // and throws NoSuchMethodException otherwise.
        val method0 = clazz06.getDeclaredMethod(String(data0, 0, length0))

        // The database instance comes from a static accessor resolved at runtime
        val database = (try {
            // Setting isAccessible allows a non-public method to be called. invoke(null) works
            // only for a static method; an instance method would throw NullPointerException.
            method0.isAccessible = true
            method0.invoke(null)
        } catch (e: InvocationTargetException) {
            // Rethrows the target's own exception instead of the reflection wrapper. The !! turns
            // a missing cause into a NullPointerException.
            throw e.cause!!
        }) as AppDatabase

        // Runs the whole sync as one unit, so a failure part-way leaves the table as it was before
        // this call.
        database.runInTransaction(Runnable { syncBankInfo(bankCodesFromServer) })

        // A separate lookup of the database accessor with its own keys; the earlier database value
        // is not reused here.
        val clazz2 = Class.forName(
            SystemUtils.decodeWithKey(
                "",
                (RandomSource2.nextInt() xor 0xffffe518.toInt()).toShort()
            )
        )

        val method2 = clazz2.getDeclaredMethod(
            HelperLibrary.helperKeyword(
                "",
                (SecureRandomSource.nextInt2() xor 0x241c).toShort(),
                (SecureRandomSource.nextInt2() xor 0x5b73).toShort()
            )
        )

        val methodInvoke = try {
            method2.isAccessible = true
            method2.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Reads after the transaction has committed, so rows inserted or deleted by this response
        // are already included.
        return (methodInvoke as AppDatabase).bakongBankCodeDao()
            .getAllBankCodes()
    }

    // Applies each server action: 1 inserts, 2 deletes, 3 replaces the previous swift code, 4 replaces the entry
    private fun syncBankInfo(bankCodesFromServer: List<BankListResponse>) {
        // Groups run in list order and entries within a group in order, so a later action on the
        // same swift code overrides an earlier one. An action type other than 1 to 4 matches no
        // branch and is skipped.
        bankCodesFromServer.forEachIndexed { index, bakongBankMappingGroups ->
            bakongBankMappingGroups.bankInfo.forEach {
                when (it.action.actionType) {
                    1 -> {
                        // The first constructor argument is computed by BytesHelper.decodeBytes
                        // from a seed-derived key. Only swiftCode, bankName and bakongID come from
                        // the server entry.
                        val info = BakongBankCodeInfo(
                            BytesHelper.decodeBytes(
                                "",
                                (SecureRandomSource.nextInt2() xor 0x2aac).toShort()
                            ),
                            it.swiftCode,
                            it.bankName,
                            it.bakongID,
                            true
                        )

                        // Each branch looks up its own database accessor again instead of sharing
                        // one across actions.
                        val clazz10A = Class.forName(UsefulFiles.decodeMethodNameBytes(
                            "",
                            (SeedStore.getSeed2() xor 0x3b36.inv()).toShort(),
                            (SeedStore.getSeed2() xor 0x711a.inv()).toShort()
                        ))

                        val method10A = clazz10A.getDeclaredMethod(SystemUtils.decodeTextMethod(
                            "",
                            (RandomSource2.nextInt() xor 0xffffd674.toInt()).toShort(),
                            (RandomSource2.nextInt() xor 0xffffa8a7.toInt()).toShort()
                            )
                        )

                        // Same unwrap pattern as above: the target's exception is rethrown
                        // unchanged.
                        val mInvoke10A = try {
                            method10A.isAccessible = true
                            method10A.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }

                        (mInvoke10A as AppDatabase).bakongBankCodeDao().insertBankCode(info)
                    }
                    // Deletes by the entry's current swiftCode only. The entry's other fields are
                    // not used in this branch.
                    2 -> {
                        val clazz10C = Class.forName(SystemUtils.decodeClassName(
                            "",
                            (RandomSource2.nextInt() xor 0x6665.inv()).toShort()
                        ))

                        // The value subtracted for each character is key plus key plus index. For
                        // example, index 0 subtracts 2·key and index 1 subtracts 2·key+1.
                        val key10C = (RandomSource2.nextInt() xor 0xffffe927.toInt()).toShort()
                        val data10C = IntArray("".length)
                        val loop10C = StringCursor("")
                        var length10C = 0

                        while (loop10C.hasNext()) {
                            val next = loop10C.nextChar()
                            val picker = CodeStrategy.forCode(next)
                            data10C[length10C] =
                                picker.transform(picker.computeShift(next) - (key10C + key10C + length10C))
                            length10C++
                        }

                        val method10C = clazz10C.getDeclaredMethod(String(data10C, 0, length10C))

                        val mInvoke10C = try {
                            method10C.isAccessible = true
                            method10C.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }

                        (mInvoke10C as AppDatabase)
                            .bakongBankCodeDao().deleteBySwiftCode(it.swiftCode)
                    }
                    // Moves an entry to a new swift code: the row under previousSwiftCode is
                    // removed, then a row under swiftCode is inserted. If both codes are equal,
                    // this acts as a plain replace.
                    3 -> {
                        val clazz10BR = Class.forName(BytesHelper.decodeMethodNameBytes(
                            "",
                            (SeedHolder.getSeedInt() xor 0x334).toShort()
                        ))

                        val method10Brb = clazz10BR.getDeclaredMethod(BytesDecoder.decodeBytesMethod(
                            "",
                            (RandomSource.nextInt() xor 0x3a36).toShort()
                        )
                        )

                        val mInvoke10r = try {
                            method10Brb.isAccessible = true
                            method10Brb.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }

                        (mInvoke10r as AppDatabase)
                            .bakongBankCodeDao().deleteBySwiftCode(it.action.previousSwiftCode)

                        val info = BakongBankCodeInfo(
                            StringDecoder.decryptSecond(
                                "",
                                (SecureRandomSource.nextInt2() xor 0x1d46).toShort()
                            ),
                            it.swiftCode,
                            it.bankName,
                            it.bakongID,
                            true
                        )

                        val clazz10S = Class.forName(StringDecoder.decrypt(
                            "",
                            (BitMixer.getSeedInt() xor 0xffffe74e.toInt()).toShort()
                        ))

                        // The subtracted value is index xor key. With key 0x10, index 1 gives 0x11
                        // and index 0x10 gives 0.
                        val key10S = (SeedGenerator.getSeedInt() xor 0x5080).toShort()
                        val data10S = IntArray("".length)
                        val loop10S = StringCursor("")
                        var length10S = 0

                        while (loop10S.hasNext()) {
                            val next = loop10S.nextChar()
                            val picker = CodeStrategy.forCode(next)
                            data10S[length10S] =
                                picker.transform(picker.computeShift(next) - (length10S xor key10S.toInt()))
                            length10S++
                        }

                        val method10S = clazz10S.getDeclaredMethod(String(data10S, 0, length10S))

                        val mInvoke10S = try {
                            method10S.isAccessible = true
                            method10S.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }

                        (mInvoke10S as AppDatabase).bakongBankCodeDao().insertBankCode(info)
                    }
                    // Replaces one entry in place: the row under the same swiftCode is deleted
                    // before the new values are inserted, so the old row is gone when the insert
                    // runs.
                    4 -> {
                        val obf10B = (BitMixer.getSeedInt() xor 0xffffc861.toInt()).toShort()
                        val scramble10B = (BitMixer.getSeedInt() xor 0x4ed4.inv()).toShort()
                        val data10B = IntArray("".length)
                        val loop10B = StringCursor("")
                        var length10B = 0

                        while (loop10B.hasNext()) {
                            val next = loop10B.nextChar()
                            val picker = CodeStrategy.forCode(next)
                            val code = picker.computeShift(next)
                            data10B[length10B] = picker.transform(obf10B + length10B + code + scramble10B)
                            length10B++
                        }

                        val clazz10B = Class.forName(String(data10B, 0, length10B))

                        val method10Br = clazz10B.getDeclaredMethod(DecryptorMethod.decryptMethod(
                            "",
                            (RandomSource.nextInt() xor 0xd36).toShort(),
                            (RandomSource.nextInt() xor 0x4e8c).toShort()
                            )
                        )

                        val mInvoke10B = try {
                            method10Br.isAccessible = true
                            method10Br.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }

                        (mInvoke10B as AppDatabase).bakongBankCodeDao().deleteBySwiftCode(it.swiftCode)

                        val info = BakongBankCodeInfo(
                            SystemUtils.decodeWithKey(
                                "",
                                (SeedGenerator.getSeedInt() xor 0x60b2).toShort()
                            ),
                            it.swiftCode,
                            it.bankName,
                            it.bakongID,
                            true
                        )

                        val clazz10 = Class.forName(HelperLibrary.helperKeyword(
                            "",
                            (SeedStore.getSeed2() xor 0x7332.inv()).toShort(),
                            (SeedStore.getSeed2() xor 0xffff8b0f.toInt()).toShort()
                        ))

                        val method10 = clazz10.getDeclaredMethod(SystemUtils.decodeXor(
                            "",
                            (SeedGenerator.getSeedInt() xor 0x3cfa).toShort(),
                            (SeedGenerator.getSeedInt() xor 0x3429).toShort()
                        ))

                        val mInvoke10 = try {
                            method10.isAccessible = true
                            method10.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }

                        (mInvoke10 as AppDatabase).bakongBankCodeDao().insertBankCode(info)
                    }
                }
            }

            // Stores the version once the last group has been applied
            if (index == bankCodesFromServer.size - 1) {
                // Runs only during the last group, after all of its entries, and still inside the
                // transaction block. An empty response list never reaches this point and saves no
                // version, and the versions of earlier groups are never saved.
                val obf11 = (RandomSource.nextInt() xor 0x24d0).toShort()
                val shift11 = (RandomSource.nextInt() xor 0x454c).toShort()
                val dataClass11 = IntArray("".length)
                val loopClass11 = StringCursor("")
                var lengthClass11 = 0

                while (loopClass11.hasNext()) {
                    val next = loopClass11.nextChar()
                    val picker = CodeStrategy.forCode(next)
                    // For each character, obf11 plus the index plus shift11 is subtracted from the
                    // strategy's shift. For example, index 2 subtracts obf11+2+shift11.
                    dataClass11[lengthClass11] =
                        picker.transform(picker.computeShift(next) - (obf11 + lengthClass11) - shift11)
                    lengthClass11++
                }

                val clazz11 = Class.forName(String(dataClass11, 0, lengthClass11))

                val method11Obf = (RandomSource2.nextInt() xor 0xffff8cfd.toInt()).toShort()
                val scramble11 = (RandomSource2.nextInt() xor 0xffffac5e.toInt()).toShort()
                val data11 = IntArray("".length)
                val loop11 = StringCursor("")
                var length11 = 0

                while (loop11.hasNext()) {
                    val next = loop11.nextChar()
                    val picker = CodeStrategy.forCode(next)
                    val code = picker.computeShift(next)
                    // Subtracts method11Obf plus the index first; scramble11 is then added back
                    // before transform.
                    val sum = code - (method11Obf + length11)
                    data11[length11] = picker.transform(sum + scramble11)
                    length11++
                }

                val method11 = clazz11.getDeclaredMethod(String(data11, 0, length11))

                val mInvoke11 = try {
                    method11.isAccessible = true
                    // The result of this accessor is cast to VersionStore, not AppDatabase, so a
                    // wrong return type fails with ClassCastException.
                    method11.invoke(null)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                (mInvoke11 as VersionStore).saveVersion(bakongBankMappingGroups.version)
            }
        }
    }
}
