/*
 * Writes images and byte arrays into a directory obtained from the Context and hands them to other
 * apps, or inserts a bitmap into the device image store. Class names, method names, intent keys
 * and directory names are not written as literals: each is built at run time from a source text
 * and 16-bit keys derived from seed calls, then used through reflection. Bitmap sharing runs
 * shareBitmap → saveBytesToCache → shareFileWithType → startShareIntent, where the file becomes a
 * content Uri sent in a chooser intent. Reflection failures are unwrapped from
 * InvocationTargetException and rethrown unchecked through sneakyThrow, except where an inner
 * catch handles them.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Every member is static and there is no per-instance state; method-local keys are recomputed on
 * each call, so the seed helpers are called again every time a method runs.
 */
public class ShareHelper {

    /**
     * These seven public names are assigned once, in the static initializer below, each from its
     * own source text and key pair; if any step there throws, class initialization fails with
     * ExceptionInInitializerError.
     */
    public static final String primaryName;
    public static final String secondaryName;
    public static final String tertiaryName;

    public static final String quaternaryName;

    public static final String quinaryName;
    public static final String senaryName;
    public static final String septenaryName;

    // The constants are decoded once when the class is loaded.
    static {
        // Keys come from several seed helpers; casting a key to short keeps only its low 16 bits,
        // and the short is sign-extended again when it joins int arithmetic.
        int seed = BitMixer.getSeedInt();
        int mask = 0x55e8fef2 ^ 0x29c72269;
        // (a | b) & (~a | ~b) is a ^ b written without the xor operator: for a = 6 and b = 3 it
        // gives 7 & ~2 = 5, the same as 6 ^ 3.
        int mixedSeed = (seed | mask) & (~seed | ~mask);
        int stepSeed = RandomSource.nextInt() ^ (0x652801dc ^ 0x3c1d02a0);
        int holderSeed = SeedHolder.getSeedInt();
        // ~a & b | ~b & a is also a ^ b; with mixedSeed = 6 and holderSeed = 3 it yields 1 | 4 = 5
        // before the cast trims it to 16 bits.
        short key1 = (short) (~mixedSeed & holderSeed | ~holderSeed & mixedSeed);
        short key2 = (short) (SeedHolder.getSeedInt() ^ stepSeed);
        // The output buffer has one int slot per character of the source text, and the loop fills
        // one slot per character read, so index0 ends as the count of code points produced.
        int[] deoptTmp0 = new int["".length()];
        StringCursor cursor0 = new StringCursor("");
        int index0 = 0;
        while (cursor0.hasNext()) {
            // Each source character picks a CodeStrategy; computeShift turns it into a number, a
            // position-dependent key term is subtracted, and transform maps the result back to a
            // code point. The term (index0 * key2) ^ key1 changes with position, so equal source
            // characters at different positions give different outputs.
            int code = cursor0.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            int offset = index0 * key2;
            deoptTmp0[index0] = strategy.transform(shift - (~key1 & offset | ~offset & key1));
            // This carry loop adds 1 to index0 using only xor, and and shift: from 2, next = 3 and
            // carry = (2 & 1) << 1 = 0, so it stops at 3; from 3 it passes through 2 and 0 and
            // ends at 4 once the carry clears.
            int carry = 1;
            while (carry != 0) {
                int next = index0 ^ carry;
                carry = (index0 & carry) << 1;
                index0 = next;
            }
        }
        // String(int[], offset, count) reads code points, so only the first index0 entries are
        // used; an invalid code point would throw IllegalArgumentException during class
        // initialization.
        primaryName = new String(deoptTmp0, 0, index0);

        int seed1 = SeedGenerator.getSeedInt();
        int mask1 = 0x26a93b46 ^ 0x643b985d;
        int mixedSeed1 = (seed1 | mask1) & (~seed1 | ~mask1);
        int seed2 = BitMixer.getSeedInt();
        int mask2 = ~-1771338203 & 0x15bbcb29 | ~364628777 & 0x966b8625;
        int seed3 = RandomSource2.nextInt();
        // This name comes from a helper that takes the source text and two short keys rather than
        // from an inline loop; each key xors a seed call with a mixed constant.
        secondaryName = TextDecoder.decodePair("", (short) (~mixedSeed1 & seed3 | ~seed3 & mixedSeed1),
                (short) (RandomSource2.nextInt() ^ (~mask2 & seed2 | ~seed2 & mask2)));

        int mask3 = ~1958348415 & 0x74ba21a5 | ~1958355365 & 0x74ba067f;
        int seed4 = SecureRandomSource.nextInt();
        short key3 = (short) ((seed4 | mask3) & (~seed4 | ~mask3));
        int[] deoptTmp1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // The carry loop doubles key3, then key3 and index1 are added again, giving 3·key3 +
            // index1. With key3 = 2 the loop gives 4, total becomes 6, and index1 = 1 makes 7;
            // here the term is added to the shift rather than subtracted.
            int sum = key3;
            int carry = key3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int total = sum + key3;
            int indexCarry = index1;
            while (indexCarry != 0) {
                int next = total ^ indexCarry;
                indexCarry = (total & indexCarry) << 1;
                total = next;
            }
            deoptTmp1[index1] = strategy.transform(total + shift);
            index1++;
        }
        tertiaryName = new String(deoptTmp1, 0, index1);

        int seed5 = SeedSource.nextInt3();
        int mask4 = ~297911212 & seed5 | ~seed5 & 0x11c1c3ac;
        int seed6 = RandomSource.nextInt();
        short key4 = (short) ((seed6 | mask4) & (~seed6 | ~mask4));
        int[] deoptTmp2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Since + binds tighter than ^, the subtracted term is tableEntry ^ (key4 + index2);
            // the modulo makes the table index wrap, so positions past its end reuse entries from
            // the start.
            deoptTmp2[index2] = strategy.transform(strategy.computeShift(code)
                    - (StringDecoder.decodeTable[index2 % StringDecoder.decodeTable.length] ^ key4 + index2));
            index2++;
        }
        quaternaryName = new String(deoptTmp2, 0, index2);

        int seed7 = BitMixer.getSeedInt();
        int mask5 = (0x6faee95e | 0xec7ec9b1) & (~1873733982 | ~-327235151);
        int mixedSeed2 = (seed7 | mask5) & (~seed7 | ~mask5);
        int seed8 = SeededRandom.nextInt();
        // The single key is seed7 ^ mask5 xored again with seed8, using the same xor identities as
        // above.
        quinaryName = StringDecoder.decodeValue("", (short) (~mixedSeed2 & seed8 | ~seed8 & mixedSeed2));

        // & binds tighter than ^, so the seed is xored with the result of the whole (… | …) & (… |
        // …) expression.
        short key5 = (short) (SeedGenerator.getSeedInt() ^ (0x1224a47e | 0x1224b4a1) & (~304391294 | ~304395425));
        int[] deoptTmp3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int shift = strategy.computeShift(code);
            // The carry loop computes key5 + index3, which is then subtracted from the shift.
            int sum = key5;
            int carry = index3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            deoptTmp3[index3] = strategy.transform(shift - sum);
            // (i & 1) + (i | 1) equals i + 1: from 4 it is 0 + 5 = 5, from 5 it is 1 + 5 = 6.
            index3 = (index3 & 1) + (index3 | 1);
        }
        senaryName = new String(deoptTmp3, 0, index3);

        int seed9 = SeedGenerator.getSeedInt();
        int mask6 = (seed9 | 0xbd6d77e6) & (~seed9 | ~-1116899354);
        int seed10 = SecureRandomSource.nextInt();
        short key6 = (short) (~mask6 & seed10 | ~seed10 & mask6);
        int[] deoptTmp4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // key6 ^ index4 is the per-position term here, subtracted directly from the shift.
            deoptTmp4[index4] = strategy.transform(strategy.computeShift(code) - (key6 ^ index4));
            index4++;
        }
        septenaryName = new String(deoptTmp4, 0, index4);
    }




    /**
     * Asks the application Context from AppContext for a directory through a no-argument method
     * looked up by a built name, then deletes a built child name under it together with everything
     * inside. A missing class or method, or a result that is not a File, is rethrown unchanged
     * through sneakyThrow.
     */
    public static void clearShareDirectory()
    {
        try
        {
            Context context = AppContext.getInstance().getAppContext();

            int seedCa = RandomSource2.nextInt();
            // Class.forName throws ClassNotFoundException if the built name matches no class; the
            // outer catch passes it on.
            Class<?> clazz = Class.forName(TextDecoder.decodeXor("", (short)((seedCa | 0xffffe5f2) & (~seedCa | ~-6670))));

            Class<?>[] paramTypes = {};
            Object[] args = {};
            Method dirMethod = clazz.getMethod(StringDecoder.decode("", (short)(SeededRandom.nextInt() ^ 0xffffd3f1)), paramTypes);
            Object innerDir;
            try
            {
                dirMethod.setAccessible(true);
                // The method runs on the context object with no arguments; setAccessible is called
                // first so the call does not fail on access checks.
                innerDir = dirMethod.invoke(context, args);
            }
            catch (InvocationTargetException ex)
            {
                // Rethrowing the cause lets callers see the exception the invoked method threw
                // rather than the reflection wrapper.
                throw ex.getCause();
            }
            File baseDir = (File)innerDir;
            int seedCb = RandomSource2.nextInt();
            short key1 = (short)(~-4130 & seedCb | ~seedCb & ~0x1021);
            int[] deoptTmp0 = new int["".length()];
            StringCursor cursor0 = new StringCursor("");
            int index0 = 0;

            while (cursor0.hasNext())
            {
                int code = cursor0.nextChar();
                CodeStrategy strategy0 = CodeStrategy.forCode(code);
                int c0 = strategy0.computeShift(code);
                // The added offset is 2·key1 + index0: key1 = 3 and index0 = 2 give 6, then 8
                // after the carry loop.
                int sum = key1 + key1;
                int carry = index0;
                while (carry != 0)
                {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                deoptTmp0[index0] = strategy0.transform(sum + c0);

                index0 = (index0 & 1) + (index0 | 1);
            }

            String childName = new String(deoptTmp0, 0, index0);
            // If the child does not exist, deleteRecursively only makes one failed delete call, so
            // clearing an absent directory raises no error.
            deleteRecursively(new File(baseDir, childName));
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Encodes the bitmap as PNG, writes it through saveBytesToCache, then shares the file with a
     * built chooser title and a built type. bitmapToPngBytes recycles the bitmap, so callers must
     * not draw or reuse it afterwards. When saving returns null, shareFileWithType skips sharing
     * silently.
     */
    public static void shareBitmap(Context context, Bitmap bitmap, String sharePrompt) {
        // The given text is used as the name of the written file.
        File file = saveBytesToCache(context, bitmapToPngBytes(bitmap), sharePrompt);
        int seedCc = RandomSource2.nextInt();
        short key1 = (short)(~-32283 & seedCc | ~seedCc & ~0x7e1a);
        int seedCd = RandomSource2.nextInt();
        short key2 = (short)((seedCd | 0xffffbc9f) & (~seedCd | ~-17249));
        int[] deoptTmp0 = new int["".length()];
        StringCursor cursor0 = new StringCursor("");
        int index0 = 0;

        while (cursor0.hasNext())
        {
            int code = cursor0.nextChar();
            CodeStrategy strategy0 = CodeStrategy.forCode(code);
            int c0 = strategy0.computeShift(code);
            // (key1 & index0) + (key1 | index0) equals key1 + index0: 5 and 3 give 1 + 7 = 8. The
            // following loop adds the shift c0 to it.
            int sum = (key1 & index0) + (key1 | index0);
            while (c0 != 0)
            {
                int next = sum ^ c0;
                c0 = (sum & c0) << 1;
                sum = next;
            }
            // (sum & key2) + (sum | key2) is sum + key2, so key2 is the last amount added before
            // transform.
            deoptTmp0[index0] = strategy0.transform((sum & key2) + (sum | key2));

            ++index0;
        }

        // This built text becomes the chooser prompt passed on to startShareIntent.
        String title = new String(deoptTmp0, 0, index0);
        int seedCe = SeedSource.nextInt3();
        short key3 = (short)((seedCe | 0xffffb7ff) & (~seedCe | ~-18433));
        int seedCf = SeedSource.nextInt3();
        short key4 = (short)(~-29763 & seedCf | ~seedCf & ~0x7442);
        int[] deoptTmp1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int index1 = 0;

        while (cursor1.hasNext())
        {
            int code = cursor1.nextChar();
            CodeStrategy strategy1 = CodeStrategy.forCode(code);
            int c1 = strategy1.computeShift(code);
            int product = index1 * key4;
            // The per-position term is (index1 * key4) ^ key3, to which the loop then adds the
            // shift c1.
            int sum = (product | key3) & (~product | ~key3);
            while (c1 != 0)
            {
                int next = sum ^ c1;
                c1 = (sum & c1) << 1;
                sum = next;
            }
            deoptTmp1[index1] = strategy1.transform(sum);

            index1 = (index1 & 1) + (index1 | 1);
        }

        // The string built by the second loop is passed as the MIME type for Intent.setType.
        shareFileWithType(context, file, title, new String(deoptTmp1, 0, index1));
    }


    /**
     * Shares with a type string built by a single-key helper; shareFileAsAny differs only in the
     * helper and key used to build its type.
     */
    public static void shareFile(Context context,
                                 File file,
                                 String sharePrompt)
    {
        String fileType = StringDecoder.decodeType("", (short)(SeededRandom.nextInt() ^ 0xffffe6b9));
        shareFileWithType(context,file,sharePrompt,fileType);
    }

    public static void shareFileAsAny(Context context,
                                          File file,
                                          String sharePrompt)
    {
        int seedCg = RandomSource.nextInt();
        String fileType = CharDecoder.decodeSingle("", (short)(~12336 & seedCg | ~seedCg & 0x3030));
        shareFileWithType(context,file,sharePrompt, fileType);
    }

    /**
     * Turns the file into a content Uri through FileProvider and starts the share; a null file
     * makes the method do nothing. The authority is the String returned by a no-argument method of
     * the context followed by a built suffix; it must match a provider the app declares, and the
     * file must lie inside a path that provider exposes, otherwise getUriForFile throws
     * IllegalArgumentException, which sneakyThrow passes on.
     */
    public static void shareFileWithType(Context context,
                                         File file,
                                         String sharePrompt,
                                         String fileType)
    {
        try
        {
            if (file != null)
            {
                // The StringBuilder only holds the reflected prefix; if that method returned null,
                // append would add the text "null" to the authority.
                StringBuilder stringBuilder1 = new StringBuilder();
                short key1 = (short)(SecureRandomSource.nextInt() ^ 0x2155);
                int seedCi = SecureRandomSource.nextInt();
                short key2 = (short)((seedCi | 0xea) & (~seedCi | ~234));
                int[] deoptTmp0 = new int["".length()];
                StringCursor cursor0 = new StringCursor("");
                int index0 = 0;

                while (cursor0.hasNext())
                {
                    int code = cursor0.nextChar();
                    CodeStrategy strategy0 = CodeStrategy.forCode(code);
                    int c0 = strategy0.computeShift(code);
                    // The table entry wraps by modulo; sum becomes 2·key1 + index0·key2, is xored
                    // with the entry, and then the shift c0 is added by the second carry loop.
                    short keyChar = StringDecoder.decodeTable[index0 % StringDecoder.decodeTable.length];
                    int sum = key1 + key1;
                    int carry = index0 * key2;
                    while (carry != 0)
                    {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int mixed = (keyChar | sum) & (~keyChar | ~sum);
                    while (c0 != 0)
                    {
                        int next = mixed ^ c0;
                        c0 = (mixed & c0) << 1;
                        mixed = next;
                    }
                    deoptTmp0[index0] = strategy0.transform(mixed);

                    ++index0;
                }

                String part1 = new String(deoptTmp0, 0, index0);
                Class<?> clazz1 = Class.forName(part1);
                Class<?>[] paramTypes1 = {};
                Object[] args1 = {};
                short key3 = (short)(SeedGenerator.getSeedInt() ^ 0x5eef);
                int seedCk = SeedGenerator.getSeedInt();
                String part1Next = KeyedDecoder.decode("", key3, (short)(~19123 & seedCk | ~seedCk & 0x4ab3));
                Method method1 = clazz1.getMethod(part1Next,paramTypes1);
                Object prefixResult = null;
                try
                {
                    method1.setAccessible(true);
                    prefixResult = method1.invoke(context, args1);
                } catch (InvocationTargetException ex)
                {
                    throw ex.getCause();
                }

                // A result that is not a String makes this cast throw ClassCastException, which
                // reaches the caller through sneakyThrow.
                String part2 = (String)prefixResult;
                String authorityPrefix = stringBuilder1.append(part2).toString();
                int seedCl = SeededRandom.nextInt();
                short key5 = (short)((seedCl | 0xffffece5) & (~seedCl | ~-4891));
                short key6 = (short)(SeededRandom.nextInt() ^ 0xffff9130);
                int[] deoptTmp2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;

                while (cursor2.hasNext())
                {
                    int code = cursor2.nextChar();
                    CodeStrategy strategy2 = CodeStrategy.forCode(code);
                    // The shift minus (key5 + index2) is then increased by key6 through the (a &
                    // b) + (a | b) sum.
                    int tmp9 = strategy2.computeShift(code) - ((key5 & index2) + (key5 | index2));
                    deoptTmp2[index2] = strategy2.transform((tmp9 & key6) + (tmp9 | key6));

                    index2 = (index2&1) + (index2|1);
                }

                String part2Next = new String(deoptTmp2, 0, index2);
                String authority = authorityPrefix + part2Next;

                Uri uri = FileProvider.getUriForFile(context, authority, file);
                startShareIntent(context, uri, sharePrompt, fileType);
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds an intent with a built action, sets fileType as its MIME type, stores the Uri as an
     * extra under a built key, and wraps it in a chooser titled sharePrompt. It then looks up a
     * one-parameter method on a class loaded by a built name, with the parameter type also loaded
     * by name, and invokes it on the context with the chooser as argument. A null uri makes the
     * method do nothing.
     */
    public static void startShareIntent(Context context, Uri uri, String sharePrompt, String fileType)
    {
        try
        {
            if (uri != null)
            {
                int seedCn = RandomSource2.nextInt();
                short key1 = (short)(~-9330 & seedCn | ~seedCn & ~0x2471);
                int[] deoptTmp0 = new int["".length()];
                StringCursor cursor0 = new StringCursor("");
                int index0=0;

                while(cursor0.hasNext())
                {
                    int code = cursor0.nextChar();
                    CodeStrategy strategy0 = CodeStrategy.forCode(code);
                    int c0 = strategy0.computeShift(code);

                    // (key1 | index0) & (~key1 | ~index0) is key1 ^ index0, subtracted from the
                    // shift.
                    deoptTmp0[index0] = strategy0.transform(c0 - ((key1 | index0) & (~key1 | ~index0)));

                    ++index0;
                }

                String action = new String(deoptTmp0, 0, index0);
                Intent shareIntent = new Intent(action);
                shareIntent.setType(fileType);
                short key2 = (short)(SeedGenerator.getSeedInt() ^ 0x4c75);
                int[] deoptTmp1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;

                while (cursor1.hasNext()) {
                    int code = cursor1.nextChar();
                    CodeStrategy strategy1 = CodeStrategy.forCode(code);
                    int c1 = strategy1.computeShift(code);
                    // + binds tighter than ^, so mixed is tableEntry ^ (2·key2 + index1), which
                    // the next line adds to the shift.
                    int mixed = StringDecoder.decodeTable[index1 % StringDecoder.decodeTable.length] ^ key2 + key2 + index1;
                    deoptTmp1[index1] = strategy1.transform((mixed & c1) + (mixed | c1));
                    ++index1;
                }
                String extraKey = new String(deoptTmp1, 0, index1);
                shareIntent.putExtra(extraKey, uri);
                // createChooser wraps shareIntent so the system shows a picker titled sharePrompt,
                // with the original intent carried inside the chooser.
                Intent createIntent = Intent.createChooser(shareIntent, sharePrompt);
                int seedCp = SeededRandom.nextInt();
                short key3 = (short)((seedCp | 0xffffbd9f) & (~seedCp | ~-16993));
                int[] deoptTmp2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;

                while (cursor2.hasNext()) {
                    int code = cursor2.nextChar();
                    CodeStrategy strategy2 = CodeStrategy.forCode(code);
                    int c2 = strategy2.computeShift(code);
                    // sum becomes 2·key3 through the carry loop, and the subtracted term is 2·key3
                    // + index2.
                    int sum = key3;
                    int carry = key3;
                    while (carry != 0)
                    {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    deoptTmp2[index2] = strategy2.transform(c2 - (sum + index2));

                    int step = 1;
                    while (step != 0)
                    {
                        int next = index2 ^ step;
                        step = (index2 & step) << 1;
                        index2 = next;
                    }
                }

                String targetClassName = new String(deoptTmp2, 0, index2);
                Class<?> clazz2 = Class.forName(targetClassName);
                // getMethod must find a public method with exactly this one parameter type,
                // otherwise NoSuchMethodException is thrown and rethrown by the outer catch.
                Class<?>[] paramTypes2 = new Class<?>[1];
                String paramClassName = NameDecoder.decodeClassName("", (short)(RandomSource2.nextInt() ^ 0xffff857f));
                Class<?> clazz3 = Class.forName(paramClassName);
                paramTypes2[0] = clazz3;
                Object[] args2 = new Object[1];
                args2[0] = createIntent;

                int seedCq = BitMixer.getSeedInt();
                short key4 = (short)(~-18699 & seedCq | ~seedCq & ~0x490a);
                short key5 = (short)(BitMixer.getSeedInt() ^ 0xffff9fa3);
                int[] deoptTmp3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index4 = 0;
                while (cursor3.hasNext())
                {
                    int code = cursor3.nextChar();
                    CodeStrategy strategy3 = CodeStrategy.forCode(code);
                    int c3 = strategy3.computeShift(code);
                    short keyChar2 = StringDecoder.decodeTable[index4 % StringDecoder.decodeTable.length];
                    int product = index4 * key5;
                    // a is index4·key5 + key4, xored with the wrapped table entry and subtracted
                    // from the shift.
                    int a = (product & key4) + (product | key4);
                    deoptTmp3[index4] = strategy3.transform(c3 - ((keyChar2 | a) & (~keyChar2 | ~a)));
                    int step = 1;
                    while (step != 0)
                    {
                        int next = index4 ^ step;
                        step = (index4 & step) << 1;
                        index4 = next;
                    }
                }
                String methodName = new String(deoptTmp3, 0, index4);
                Method method2 = clazz2.getMethod(methodName, paramTypes2);
                method2.setAccessible(true);
                try
                {
                    // invoke needs the context to be an instance of the loaded class, otherwise it
                    // throws IllegalArgumentException; exceptions from the method itself are
                    // unwrapped below.
                    method2.invoke(context, args2);
                } catch (InvocationTargetException ex)
                {
                    throw ex.getCause();
                }

            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Writes bytes to a file named fileName in a sub-directory of a directory returned by a
     * reflected context method, and returns that file. It returns null when context is null or
     * when opening or writing fails, while failures in resolving the base directory are rethrown.
     * The sub-directory is deleted and recreated on every call, so files from earlier calls are
     * removed.
     */
    public static File saveBytesToCache(Context context, byte[] bytes, String fileName) {
        try {
            if (context == null) {
                return null;
            }

            short key1 = (short)(SeedHolder.getSeedInt() ^ 0x498);
            int seedQa = SeedHolder.getSeedInt();
            short key2 = (short)(~31480 & seedQa | ~seedQa & 0x7af8);
            int[] deoptTmp0 = new int["".length()];
            StringCursor cursor0 = new StringCursor("");
            int index = 0;
            while (cursor0.hasNext())
            {
                int code = cursor0.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short keyChar3 = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                // sum is index·key2 + key1; it is xored with the wrapped table entry and the
                // result is subtracted from the shift.
                int sum = index * key2;
                int carry = key1;
                while (carry != 0)
                {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                deoptTmp0[index] = strategy.transform(shift - ((keyChar3 | sum) & (~keyChar3 | ~sum)));

                index = (index & 1) + (index | 1);
            }

            String part0 = new String(deoptTmp0, 0, index);
            Class<?> clazz = Class.forName(part0);
            Class<?>[] paramTypes = {};
            Object[] args = {};
            int seedQb = SeedSource.nextInt3();
            short key5 = (short)(~-31859 & seedQb | ~seedQb & ~0x7c72);
            short key6 = (short)(SeedSource.nextInt3() ^ 0xffffd8bc);
            int[] deoptTmp1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
                int code = cursor1.nextChar();
                CodeStrategy strategy1 = CodeStrategy.forCode(code);
                int shift1 = strategy1.computeShift(code);
                short keyChar4 = StringDecoder.decodeTable[index1 % StringDecoder.decodeTable.length];
                // b1 becomes 2·key5, a adds index1·key6, mixed is a xored with the table entry,
                // and the loop below then adds the shift.
                int b1 = key5;
                int carry = key5;
                while (carry != 0)
                {
                    int next = b1 ^ carry;
                    carry = (b1 & carry) << 1;
                    b1 = next;
                }
                int a = b1 + index1 * key6;
                int mixed = ~a & keyChar4 | ~keyChar4 & a;
                while (shift1 != 0)
                {
                    int next = mixed ^ shift1;
                    shift1 = (mixed & shift1) << 1;
                    mixed = next;
                }
                deoptTmp1[index1] = strategy1.transform(mixed);

                index1 = (index1 & 1) + (index1 | 1);
            }

            String part0Next = new String(deoptTmp1, 0, index1);
            Method method = clazz.getMethod(part0Next, paramTypes);
            Object innerBaseDir = null;
            try
            {
                method.setAccessible(true);
                innerBaseDir = method.invoke(context, args);
            } catch (InvocationTargetException ex)
            {
                throw ex.getCause();
            }

            File baseDir = (File)innerBaseDir;
            short key7 = (short)(SeedSource.nextInt3() ^ 0xffffb085);
            int seedQc = SeedSource.nextInt3();
            String shareDirName = KeyedDecoder.decode("", key7, (short)((seedQc | 0xffffebab) & (~seedQc | ~-5205)));
            File sharePath = new File(baseDir, shareDirName);
            // Deleting first empties the directory; the result of mkdirs is ignored, and if
            // creation fails, opening the stream throws FileNotFoundException, which the inner
            // catch turns into a null result.
            deleteRecursively(sharePath);
            sharePath.mkdirs();
            File shareFile = new File(sharePath, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(shareFile);

                int seedQd = SeedGenerator.getSeedInt();
                int seedQe = SeedGenerator.getSeedInt();
                String marker = CharDecoder.decodePair("", (short)(~18995 & seedQd | ~seedQd & 0x4a33),
                        (short)((seedQe | 0x488f) & (~seedQe | ~18575)));
                // Only file names containing the built marker go through the extra check below;
                // every other file gets its bytes written unchanged.
                if (fileName.contains(marker)) {
                    short key9 = (short)(SeedHolder.getSeedInt() ^ 0x44);

                    int[] deoptTmp3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int index5 = 0;
                    while (cursor3.hasNext())
                    {
                        int code = cursor3.nextChar();
                        CodeStrategy strategy3 = CodeStrategy.forCode(code);
                        int shift3 = strategy3.computeShift(code);
                        // a is key9 ^ index5, added to the shift through (a & b) + (a | b).
                        int a = key9^index5;
                        deoptTmp3[index5] = strategy3.transform((a & shift3)+(a | shift3));

                        int step = 1;
                        while (step != 0)
                        {
                            int next = index5 ^ step;
                            step = (index5 & step) << 1;
                            index5 = next;
                        }
                    }

                    String infoClassName = new String(deoptTmp3, 0, index5);
                    Class<?> clazz2 = Class.forName(infoClassName);
                    Class<?>[] paramTypes2 = {};
                    Object[] args2 = {};
                    short key10 = (short)(SeedGenerator.getSeedInt() ^ 0x1d9f);
                    int seedQf = SeedGenerator.getSeedInt();
                    String methodName = SymbolDecoder.decode("", key10, (short)((seedQf | 0x5644) & (~seedQf | ~22084)));
                    // getDeclaredMethod also finds non-public methods but only those declared on
                    // that class; invoking with a null target works only for a static method and
                    // otherwise throws NullPointerException.
                    Method method2 = clazz2.getDeclaredMethod(methodName, paramTypes2);
                    Object innerFileInfo = null;
                    try
                    {
                        method2.setAccessible(true);
                        innerFileInfo = method2.invoke(null, args2);
                    } catch (InvocationTargetException ex2)
                    {
                        throw ex2.getCause();
                    }

                    DeviceInfo fileInfo = (DeviceInfo)innerFileInfo;
                    String valueClassName = CharDecoder.decodeMixed("", (short)(SeededRandom.nextInt() ^ 0xffff8587),
                            (short)(SeededRandom.nextInt() ^ 0xffffe87d));


                    Class<?> clazz3 = Class.forName(valueClassName);
                    Class<?>[] paramTypes3 = {};
                    Object[] args3 = {};
                    int seedQg = SeedGenerator.getSeedInt();
                    String methodName3 = TextDecoder.decodeWithKey("", (short)(~27709 & seedQg | ~seedQg & 0x6c3d));
                    Method method3 = clazz3.getMethod(methodName3, paramTypes3);
                    Object innerFileInfo2 = null;
                    try
                    {
                        method3.setAccessible(true);
                        // The result is unboxed as an Integer; any other type throws
                        // ClassCastException, caught below so that the method returns null.
                        innerFileInfo2 = method3.invoke(fileInfo, args3);
                    } catch (InvocationTargetException ex3)
                    {
                        throw ex3.getCause();
                    }

                    // When the value is anything but 1, writeUtf8Bom puts three UTF-8 byte order
                    // mark bytes before the content; with 1 the bytes are written as given.
                    if (((Integer) innerFileInfo2).intValue() != 1) {
                        writeUtf8Bom(fos);
                    }
                }

                fos.write(bytes);

            } catch (Exception e) {
                e.printStackTrace();
                shareFile = null;
            } finally {
                // The stream is closed whether or not writing succeeded; a close failure is only
                // printed and does not change the result.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return shareFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Obtains a ContentResolver by reflection on the context, inserts a row into the external
     * images collection with displayName under one built column key plus a second built key/value
     * pair, writes the bitmap as PNG into that row's stream, then updates the row with the same
     * values. Unlike shareBitmap, it does not recycle the bitmap. An Exception inside ends the
     * method without any signal to the caller.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap, String displayName) {
        try {
            OutputStream outputStream = null;

            int seedQh = RandomSource.nextInt();
            short key1 = (short)((seedQh|0x747c)&(~seedQh|~29820));
            int seedQi = RandomSource.nextInt();

            short key2 = (short)((seedQi|0x2ef)&(~seedQi|~751));
            int[] deoptTmp0 = new int["".length()];
            StringCursor cursor0 = new StringCursor("");
            int index0 = 0;

            while (cursor0.hasNext())
            {
                int code = cursor0.nextChar();
                CodeStrategy cstrategy1 = CodeStrategy.forCode(code);
                int shift = cstrategy1.computeShift(code);

                int tmp0 = index0 * key2;
                // The subtracted term is (index0 * key2) ^ key1, using the xor identity from the
                // static block.
                tmp0 = (tmp0|key1)&(~tmp0|~key1);

                shift = shift-tmp0;
                deoptTmp0[index0] = cstrategy1.transform(shift);

                ++index0;
            }

            String part0 = new String(deoptTmp0, 0, index0);

            try {
                Class<?> clazz0 = Class.forName(part0);
                Class<?>[] paramTypes0 = {};
                Object[] args0 = {};


                int seedQj = RandomSource.nextInt();
                int seedQk = RandomSource.nextInt();
                String methodName0 = TextDecoder.decodePair("", (short)((seedQj | 0x75f1) & (~seedQj | ~30193)), (short)((seedQk | 0x1117) & (~seedQk | ~4375)));
                Method method0 = clazz0.getMethod(methodName0,paramTypes0);


                Object innerResolver = null;
                try
                {
                    method0.setAccessible(true);
                    innerResolver = method0.invoke(context, args0);
                } catch (InvocationTargetException ex4)
                {
                    throw ex4.getCause();
                }

                ContentResolver resolver = (ContentResolver)innerResolver;

                ContentValues values = new ContentValues();

                int seedQl = SeedSource.nextInt3();
                short key3 = (short)((seedQl | 0xffff870f) & (~seedQl | ~-30961));
                int[] deoptTmp1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;

                while (cursor1.hasNext())
                {
                    int code = cursor1.nextChar();
                    CodeStrategy cstrategy2 = CodeStrategy.forCode(code);
                    int c1 = cstrategy2.computeShift(code);

                    // sum becomes 2·key3, then 3·key3, then 3·key3 + index1: with key3 = 1 and
                    // index1 = 2 it goes 2, 3, 5, and is added to the shift.
                    int sum = key3 + key3;
                    int carry = key3;
                    while (carry != 0)
                    {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int indexCarry = index1;
                    while (indexCarry != 0)
                    {
                        int next = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = next;
                    }
                    deoptTmp1[index1] = cstrategy2.transform(sum + c1);

                    index1 = (index1 & 1) + (index1 | 1);
                }

                String part1 = new String(deoptTmp1, 0, index1);
                values.put(part1, displayName);

                short key4 = (short)(SeededRandom.nextInt() ^ 0xffffcb86);

                int[] deoptTmp2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");

                int index2 = 0;
                while (cursor2.hasNext())
                {
                    int code = cursor2.nextChar();
                    CodeStrategy cstrategy3 = CodeStrategy.forCode(code);
                    int c2 = cstrategy3.computeShift(code);


                    short keyChar = StringDecoder.decodeTable[index2 % StringDecoder.decodeTable.length];
                    int tmp2 = key4 + index2;
                    // keyChar ^ (key4 + index2) is the subtracted term, with the table index
                    // wrapping by modulo.
                    deoptTmp2[index2] = cstrategy3.transform(c2 - ((keyChar | tmp2) & (~keyChar | ~tmp2)));

                    index2 = (index2 & 1) + (index2 | 1);
                }
                String part2 = new String(deoptTmp2, 0, index2);

                short key5 = (short)(SecureRandomSource.nextInt() ^ 0x4fd9);
                int[] deoptTmp3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;

                while (cursor3.hasNext())
                {
                    int code = cursor3.nextChar();
                    CodeStrategy cstrategy4 = CodeStrategy.forCode(code);
                    int c3 = cstrategy4.computeShift(code);


                    // tmp3 becomes 2·key5, and (tmp3 & key5) + (tmp3 | key5) adds key5 once more;
                    // with key5 = 2 and index3 = 1 the subtracted term is 4 + 2 + 1 = 7.
                    int tmp3 = key5;
                    int tmp4 = key5;
                    while (tmp4 != 0)
                    {
                        int tmp5 = tmp3 ^ tmp4;
                        tmp4 = (tmp3 & tmp4) << 1;
                        tmp3 = tmp5;
                    }
                    deoptTmp3[index3] = cstrategy4.transform(c3 - ((tmp3 & key5) + (tmp3 | key5) + index3));

                    index3++;
                }

                String part3 = new String(deoptTmp3, 0, index3);
                values.put(part2, part3);

                // insert returns the new item's Uri; the row exists before any pixel data is
                // written into it.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                outputStream = resolver.openOutputStream(uri);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

                // The same values are applied again after the stream has been written.
                resolver.update(uri, values, null, null);

                return;
            } catch (Exception e) {

                return;
            } finally {
                // The finally block runs on both return paths; close errors are ignored.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each write(int) call stores only the low 8 bits of its argument, so exactly three bytes are
     * written.
     */
    private static void writeUtf8Bom(FileOutputStream fos) throws IOException {
        fos.write(0xEF);
        fos.write(0xBB);
        fos.write(0xBF);
    }

    /**
     * Children are deleted before their parent because File.delete fails on a non-empty directory;
     * delete results are ignored, and a plain or missing path gets a single delete call.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
        }

        fileOrDirectory.delete();
    }




    private static byte[] bitmapToPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bytes = stream.toByteArray();

        // Recycling frees the bitmap's pixels right after encoding, so the caller's bitmap cannot
        // be drawn again.
        bitmap.recycle();
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytes;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast does nothing at run time and the throwable leaves
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(x) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
