/*
 * Holds a list of strings and a note, and both setters replace null input with empty values.
 * getMessageText joins the list, following each entry with a short suffix derived from a fixed
 * literal using a key taken from RandomSource.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class MessageHolder {
	public static String message = "";
	private List<String> Message = new ArrayList<>();
	private String Note = "";

	public String getMessageText(){
		StringBuilder builder = new StringBuilder();
		List<String> list = Message;
		if (list != null){
			for (String s : list) {
				StringBuilder stringBuilder = builder.append(s);
				// The suffix varies with RandomSource's output. Each code point is shifted by key
				// plus its index, so index 0 uses key itself.
				short key = (short) (RandomSource.nextInt() ^ 0xf64);
				int[] codePoints = new int["y".length()];
				CodePointReader reader = new CodePointReader("y");
				int i = 0;
				while (reader.hasNext()){
					int codePoint = reader.nextCodePoint();
					CharMapper mapper = CharMapper.of(codePoint);
					int value = mapper.toValue(codePoint);
					int j = key;
					int carry = i;
					// adds i to j bit by bit
					while (carry != 0){
						int sum = j ^ carry;
						carry = (j & carry) << 1;
						j = sum;
					}
					codePoints[i] = mapper.fromValue(value - j);
					// Adds one to i, since (i & 1) + (i | 1) equals i + 1; for example, 2 gives 0
					// + 3 = 3.
					i = (i & 1) + (i | 1);
				}
				stringBuilder.append(new String(codePoints, 0, i));
			}
		}
		return builder.toString();
	}

	public void setMessages(List<String> message) {
		if (message != null){
			Message = message;
		}else {
			Message = new ArrayList<>();
		}
	}

	public String getNote() {
		String s = Note;
		if (s != null){
			return s;
		}
		return "";
	}

	public void setNote(String note) {
		if (note != null){
			Note = note;
		}else {
			Note = "";
		}
	}
}
