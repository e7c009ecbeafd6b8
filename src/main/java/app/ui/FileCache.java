/*
 * Stores input streams as files in a directory supplied by a FileSource and reads them back. A
 * file name is a decoded prefix, then the file id with a decoded regex removed, then a suffix
 * chosen by FileKind. writeStream saves under the temporary suffix and must be followed by
 * renameCachedFile with the same id and kind, which strips a marker to reach the final name.
 * findCachedFile and openCachedStream look only for final names, trying STANDARD before ALTERNATE.
 * getCacheDir recreates the directory on each use, so clearCache does not block later writes.
 */
package app.ui;

import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCache {

    /**
     * Supplies the cache directory and is read afresh on every getCacheDir call.
     */
    private final FileSource directoryProvider;

    public FileCache(FileSource fileSource) {
        this.directoryProvider = fileSource;
    }

    private File getCacheDir() {
        File cacheDir = directoryProvider.getFile();
        // A regular file at the directory path is deleted so mkdirs can create the directory in
        // its place. Neither call's result is checked.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * includeExtension true gives the temporary suffix used while writing; false gives the final
     * suffix that lookups expect.
     */
    private static String buildFileName(String fileId, FileKind kind, boolean includeExtension) {
        int seed = PrimarySeed.get();
        short key = (short) (~1057 & seed | ~seed & 0x421);
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int originalChar = stringCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(originalChar);
            int decodedChar = strategy.computeShift(originalChar);
            // (key & key) + (key | key) equals key + key, and the carry loop then adds the index.
            // With key 3 and index 2, the offset is 6 and then 8.
            int offset = (key & key) + (key | key);
            int carry = index;
            // Adds carry to offset by repeated XOR and shifted AND, which is ordinary integer
            // addition.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            chars[index] = strategy.transform(offset + decodedChar);
            // Equals index + 1: for 4 it gives 0 + 5 = 5, and for 5 it gives 1 + 5 = 6.
            index = (index & 1) + (index | 1);
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, index));
        int seed2 = SecondarySeed.get();
        short base = (short) ((seed2 | 0xffff859f) & (~seed2 | ~-31329));
        short step = (short) (SecondarySeed.get() ^ 0xffffcf7d);
        int[] chars2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int index2 = 0;
        while (stringCursor2.hasNext()) {
            int originalChar = stringCursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(originalChar);
            int decodedChar = strategy.computeShift(originalChar);
            short tableKey = StringDecoder.decodeTable[index2 % StringDecoder.decodeTable.length];
            int innerExpression = index2 * step + base;
            // The bracketed expression is the XOR of index2*step+base with a table entry cycled by
            // index2 modulo the table length. The result is subtracted from the shifted code.
            chars2[index2] = strategy.transform(decodedChar - ((~innerExpression & tableKey) | (~tableKey & innerExpression)));
            index2 = (index2 & 1) + (index2 | 1);
        }
        // replaceAll treats the decoded text as a regular expression, so every match is removed
        // from fileId before it is appended.
        return builder.append(
                fileId.replaceAll(
                        new String(chars2, 0, index2),
                        ""
                )
        ).append(
                includeExtension ? kind.tempSuffix() : kind.suffix
        ).toString();
    }

    /**
     * Returns null when neither kind exists; if both exist, the STANDARD file wins.
     */
    private File findCachedFile(String fileId) throws FileNotFoundException {
        File file = new File(getCacheDir(), buildFileName(fileId, FileKind.STANDARD, false));
        if (file.exists()) {
            return file;
        }

        file = new File(getCacheDir(), buildFileName(fileId, FileKind.ALTERNATE, false));
        if (file.exists()) {
            return file;
        }

        return null;
    }

    public void clearCache() {
        File cacheDir = getCacheDir();
        // getCacheDir has just recreated the directory, so this check fails only if mkdirs failed.
        if (cacheDir.exists()) {
            File[] files = cacheDir.listFiles();
            if (files != null && files.length > 0) {
                // Deletion goes one level deep. File.delete fails on a non-empty subdirectory, and
                // the cache directory's own delete then fails as well.
                for (File zipFile : cacheDir.listFiles()) {
                    zipFile.delete();
                }
            }
            cacheDir.delete();
        }
    }

    /**
     * Writes to the temporary name, overwriting any file already there, and returns that file.
     * Lookups cannot see it until renameCachedFile runs.
     */
    File writeStream(String fileId, InputStream inputStream, FileKind kind) throws IOException {
        String fileName = buildFileName(fileId, kind, true);
        File file = new File(getCacheDir(), fileName);
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int bytesRead = inputStream.read(buffer);
                    // read returns -1 only at end of stream; each chunk of up to 1024 bytes is
                    // copied as it is read.
                    if (bytesRead == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    void renameCachedFile(String fileId, FileKind kind) {
        String fileName = buildFileName(fileId, kind, true);
        File cacheDir = getCacheDir();
        File zipFile = new File(cacheDir, fileName);
        String oldName = zipFile.getAbsolutePath();
        int seed = CipherSeed.get();
        short key = (short) (~11123 & seed | ~seed & 0x2b73);
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int originalChar = stringCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(originalChar);
            int decodedChar = strategy.computeShift(originalChar);
            // The bracketed expression is index XOR key, and the loop that follows adds the
            // shifted code to it.
            int sum = ~index & key | ~key & index;
            while (decodedChar != 0) {
                int partial = sum ^ decodedChar;
                decodedChar = (sum & decodedChar) << 1;
                sum = partial;
            }
            chars[index] = strategy.transform(sum);
            index = (index & 1) + (index | 1);
        }
        // Drops the temporary marker from the path to get the final name
        String newName = oldName.replace(
                new String(chars, 0, index),
                ""
        );
        // String.replace removes every literal occurrence of the marker in the absolute path,
        // including any inside directory names.
        File newFile = new File(newName);
        // renameTo reports failure by returning false rather than throwing. The outcome is logged
        // either way below.
        boolean renamed = zipFile.renameTo(newFile);
        int seed2 = CipherSeed.get();
        short prefixBase = (short) (~23635 & seed2 | ~seed2 & 0x5c53);
        int seed3 = CipherSeed.get();
        short prefixShift = (short) ((seed3 | 0x7818) & (~seed3 | ~30744));
        int[] chars2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int index2 = 0;
        while (stringCursor2.hasNext()) {
            int originalChar = stringCursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(originalChar);
            int decodedChar = strategy.computeShift(originalChar);
            // Starts from prefixBase and adds index2 through the carry loop.
            int sum = prefixBase;
            int carry = index2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b; for example, (5 & 3) + (5 | 3) = 1 + 7 = 8. The same
            // identity then adds prefixShift.
            int total = (sum & decodedChar) + (sum | decodedChar);
            chars2[index2] = strategy.transform((total & prefixShift) + (total | prefixShift));
            index2++;
        }
        String logPrefix = new String(chars2, 0, index2);

        StringBuilder builder = new StringBuilder(logPrefix).append(newFile);
        int seed4 = MaskSeed.get();
        short suffixBase = (short) (~29105 & seed4 | ~seed4 & 0x71b1);
        int seed5 = MaskSeed.get();
        short suffixStep = (short) ((seed5 | 0x44aa) & (~seed5 | ~17578));
        int[] chars3 = new int["".length()];
        StringCursor stringCursor3 = new StringCursor("");
        int index3 = 0;
        while (stringCursor3.hasNext()) {
            int originalChar = stringCursor3.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(originalChar);
            int decodedChar = strategy.computeShift(originalChar);
            // Starts from index3*suffixStep XOR suffixBase and adds the shifted code through the
            // carry loop.
            int sum = index3 * suffixStep ^ suffixBase;
            while (decodedChar != 0) {
                int partial = sum ^ decodedChar;
                decodedChar = (sum & decodedChar) << 1;
                sum = partial;
            }
            chars3[index3] = strategy.transform(sum);
            index3++;
        }
        String logSuffix = new String(chars3, 0, index3);

        Log2.logVerbose(builder.append(logSuffix).toString());

        // Only a failed rename adds this second message, which names both the old path and the
        // intended path.
        if (!renamed) {
            int seed6 = MaskSeed.get();
            String failurePrefix = SystemUtils.decodeWithKey("",
                    (short) ((seed6 | 0x42a8) & (~seed6 | ~17064)));
            StringBuilder builder2 = new StringBuilder(failurePrefix).append(zipFile.getAbsolutePath());
            short separatorBase = (short) (OffsetSeed.get() ^ 0x7c97);
            int seed7 = OffsetSeed.get();
            short separatorStep = (short) ((seed7 | 0x33e5) & (~seed7 | ~13285));
            int[] chars4 = new int["".length()];
            StringCursor stringCursor4 = new StringCursor("");
            int index4 = 0;
            while (stringCursor4.hasNext()) {
                int originalChar = stringCursor4.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(originalChar);
                int decodedChar = strategy.computeShift(originalChar);
                int product = index4 * separatorStep;
                // The subtracted value is product XOR separatorBase, since (a | b) & (~a | ~b) is
                // a ^ b.
                chars4[index4] = strategy.transform(decodedChar - ((product | separatorBase) & (~product | ~separatorBase)));
                index4 = (index4 & 1) + (index4 | 1);
            }
            StringBuilder builder3 = builder2.append(new String(chars4, 0, index4)).append(newFile.getAbsolutePath());
            int seed8 = PrimarySeed.get();
            short endBase = (short) (~14772 & seed8 | ~seed8 & 0x39b4);
            short endShift = (short) (PrimarySeed.get() ^ 0x75bf);
            int[] chars5 = new int["".length()];
            StringCursor stringCursor5 = new StringCursor("");
            int index5 = 0;
            while (stringCursor5.hasNext()) {
                int originalChar = stringCursor5.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(originalChar);
                int decodedChar = strategy.computeShift(originalChar);
                // Each character is endBase plus its index plus the shifted code, minus endShift.
                int sum = endBase + index5;
                while (decodedChar != 0) {
                    int partial = sum ^ decodedChar;
                    decodedChar = (sum & decodedChar) << 1;
                    sum = partial;
                }
                chars5[index5] = strategy.transform(sum - endShift);
                index5++;
            }
            Log2.logInfo(builder3.append(new String(chars5, 0, index5)).toString());
        }
    }

    /**
     * Takes a file id despite the parameter name. Returns null when no final file exists or it
     * cannot be opened; otherwise returns the kind and an open stream, which the caller must
     * close.
     */
    Pair<FileKind, InputStream> openCachedStream(String path) {
        File file;
        FileInputStream fileInputStream;
        try {
            file = findCachedFile(path);
            if (file == null) {
                return null;
            }
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }

        String fileName = file.getAbsolutePath();
        int seed = CipherSeed.get();
        int seed2 = CipherSeed.get();
        // The kind is read from the found file's name suffix rather than from which lookup
        // matched.
        boolean useAlternate = fileName.endsWith(
                SystemUtils.decodeWithShifts("", (short) (~8136 & seed | ~seed & 0x1fc8),
                        (short) ((seed2 | 0x1126) & (~seed2 | ~4390)))
        );
        FileKind kind = useAlternate ? FileKind.ALTERNATE : FileKind.STANDARD;

        short firstArg = (short) (CipherSeed.get() ^ 0x1629);
        int seed3 = CipherSeed.get();
        short secondArg = (short) (~24291 & seed3 | ~seed3 & 0x5ee3);
        StringBuilder stringBuilder = new StringBuilder(CertificateLoader.decryptString("", firstArg, secondArg)).append(path);
        int seed4 = MaskSeed.get();
        short thirdArg = (short) ((seed4 | 0x522b) & (~seed4 | ~21035));
        short fourthArg = (short) (MaskSeed.get() ^ 0x61e4);
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int originalChar = stringCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(originalChar);
            // Subtracts thirdArg plus the index; the (&)+(|) step then adds fourthArg.
            int shifted = strategy.computeShift(originalChar) - (thirdArg + index);
            chars[index] = strategy.transform((shifted & fourthArg) + (shifted | fourthArg));
            index = (index & 1) + (index | 1);
        }
        String separator = new String(chars, 0, index);
        String logMessage = stringBuilder.append(separator)
                .append(file.getAbsolutePath())
                .toString();
        // The message joins the requested id with the path that was found.
        Log2.logVerbose(logMessage);

        return new Pair<>(kind, fileInputStream);
    }
}
