/*
 * Wraps a CredentialStore value under a key decoded at runtime from a string. toString formats the
 * key, the length of the value's text and the text itself through a format pattern that is also
 * decoded at runtime. It returns an empty string when the value is null or its text is empty.
 */
package app.ui;

public class ValueWrapper implements TextValued<String, CredentialStore> {
	private CredentialStore value;

	public void setValue(CredentialStore value) {
		this.value = value;
	}

	@Override
	public String getKey() {
		short seed = (short)(RandomSource3.nextInt3() ^ 0xffffc5bc);
		int[] codePoints = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int i = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
			int code = codeStrategy.codeOf(codePoint);
			codePoints[i] = codeStrategy.transform(code - (seed * 3 + i));
			i++;
		}

		return new String(codePoints, 0, i);
	}

	@Override
	public String toString() {
		if (this.value != null && !this.value.toString().isEmpty()) {
			String text = this.value.toString();
			String key = this.getKey();
			int seed = SecureRandomSource.nextInt2();
			return String.format(StringDecoder.decryptFirst("", (short)(~31890 & seed | ~seed & 0x7c92)), key, text.length(), text);
		} else {
			return "";
		}
	}

	@Override
	public CredentialStore getValue() {
		return this.value;
	}
}
