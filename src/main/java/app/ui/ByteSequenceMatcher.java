package app.ui;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Set;

public class ByteSequenceMatcher {

    // Precompute the LPS array for pattern matching
    public static int[][] buildFailureTables(ByteArrayKey[] arrOfByteArray) {
        int[][] lps = new int[arrOfByteArray.length][];
        for (int i = 0; i < arrOfByteArray.length; i++) {
            lps[i] = new int[arrOfByteArray[i].data.length];
            byte length = 0;
            for (int j = 1; j < arrOfByteArray[i].data.length; ++j) {
                if (arrOfByteArray[i].data[j] == arrOfByteArray[i].data[length]) length += 1;
                else length = 0;
                lps[i][j] = length;
            }
        }
        return lps;
    }

    // Use KMP algorithm to search for the byte sequence within the buffer
    public static int searchBuffer(long pos, ByteArrayKey[] arrOfByteArray, int[][] lps, long fileLength) throws IOException {
        int[] j = new int[arrOfByteArray.length];
        int bufferSize = (int) fileLength;
        int notFound = SeedSupplier.getSeedInt() ^ 617038647;
        byte[] arr;

        try {
            arr = ReflectiveBytesLoader.loadBytes(pos, bufferSize);
        } catch (IOException e) {
            return notFound;
        }

        for (byte b : arr) {
            // Loop through each byte array to see if the byte is in any
            for (int k = 0; k < arrOfByteArray.length; k++) {
                // Compare the read byte with the current byte in the pattern
                if (b == arrOfByteArray[k].data[j[k]]) {
                    j[k] += 1;
                    if (j[k] == arrOfByteArray[k].data.length) {
                        return k;
                    }
                } else {
                    if (j[k] != 0) {
                        j[k] = lps[k][j[k] - 1];
                        k--;
                    }
                }
            }
        }

        return notFound;
    }

    public static Set<Integer> findAllMatches(RandomAccessFile raf, ByteArrayKey[] arrOfByteArray, int[][] failureTables, long fileLength) throws IOException {
        Set<Integer> matches = new HashSet<>();
        int[] j = new int[arrOfByteArray.length];

        // Iterate through the entire file byte-by-byte
        for (long i = 0; i < fileLength; i++) {
            int byteRead = raf.read();  // Read one byte

            // Loop through each byte array to check for matches
            for (int k = 0; k < arrOfByteArray.length; k++) {
                if (byteRead == (arrOfByteArray[k].data[j[k]] & 0xff)) {
                    j[k]++;

                    // If a full match is found, store it in the Set
                    if (j[k] == arrOfByteArray[k].data.length) {
                        matches.add(k);  // Store the index of the matching byte array
                        j[k] = 0;        // Reset for finding additional matches of the same byte array
                    }
                } else {
                    // The fallback mechanism using the failure table (LPS array)
                    if (j[k] != 0) {
                        j[k] = failureTables[k][j[k] - 1];
                        k--;        // Reprocess the current byte with the adjusted `j`
                    }
                }
            }
        }

        return matches;  // Return the Set containing all matching indexes
    }


    // Use KMP algorithm to search for the byte sequence and return on first match
    public static int findFirstMatch(RandomAccessFile raf, ByteArrayKey[] arrOfByteArray, int[][] failureTables, long fileLength) throws IOException {
        int[] j = new int[arrOfByteArray.length];
        // End of file marker, also returned when nothing matched
        int notFound = -1;

        // Iterate through the entire file byte-by-byte
        for (long i = 0; i < fileLength; i++) {
            int byteRead = raf.read();  // Read one byte

            if (byteRead == notFound) {
                break;
            }

            // Loop through each byte array to check for matches
            for (int k = 0; k < arrOfByteArray.length; k++) {
                if (byteRead == (arrOfByteArray[k].data[j[k]] & 0xff)) {
                    j[k] += 1;
                    if (j[k] == arrOfByteArray[k].data.length) {
                        return k;   // Return the index of the matching byte array
                    }
                } else {
                    // The fallback mechanism using the failure table (LPS array)
                    if (j[k] != 0) {
                        j[k] = failureTables[k][j[k] - 1];
                        k--;  // Reprocess the current byte with the adjusted `j`
                    }
                }
            }
        }

        return notFound;
    }
}
