/*
 * Holds a session token and a TransferInfo profile. toString builds its text from a label made at
 * run time, the token, a second label used as a separator, the profile's own string and a closing
 * brace. Each label is made by moving code points through CharTable by a key from RandomSource2
 * and the character's position.
 */
package app.ui;

public class UserSession {
    private String token;
    private TransferInfo profile;

    public TransferInfo getProfile() {
        return this.profile;
    }

    public String getToken() {
        return this.token;
    }

    public void setProfile(TransferInfo profile) {
        this.profile = profile;
    }

    @Override
    public String toString() {
        // decode the leading label
        short prefixKey = (short) (RandomSource2.nextInt() ^ 0xffffaac3);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixReader = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharTable table = CharTable.of(codePoint);
            // Each character is moved back by the key plus its position.
            prefixChars[prefixLength] = table.charAt(table.indexOf(codePoint) - (prefixKey + prefixLength));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength));
        builder.append(this.token);
        // decode the separator label
        short separatorKey = (short) (RandomSource2.nextInt() ^ 0xffffbae7);
        int[] separatorChars = new int["".length()];
        CodePointIterator separatorReader = new CodePointIterator("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharTable table = CharTable.of(codePoint);
            // Here the shift is the position XORed with the key instead of added to it.
            separatorChars[separatorLength] = table.charAt(table.indexOf(codePoint) - (separatorLength ^ separatorKey));
            separatorLength++;
        }
        builder.append(new String(separatorChars, 0, separatorLength));
        // A null token or profile is appended as the text null by StringBuilder rather than
        // failing.
        return builder.append(this.profile).append('}').toString();
    }

    public void setToken(String token) {
        this.token = token;
    }
}
