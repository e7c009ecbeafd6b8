/*
 * Reads single lines from standard input while a ProgressPrinter runs, and stops the printer in a
 * finally block whether the read succeeds or fails. The two private helpers instead build a prompt
 * string in a seeded character loop and hand it to HmacDigest.promptLine.
 */
package com.miterio.codes;

import app.ui.CodeStrategy;
import textcodec.RandomSource;
import app.ui.StringCursor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class ConsoleInput {
	private static String readSecret() {
		int seed = RandomSource.seed();
		short key1 = (short) ((seed | 0x374a) & (~seed | ~14154));
		short key2 = (short) (RandomSource.seed() ^ 0x7ca5);
		int[] chars = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			chars[n] = strategy.fromValue(strategy.toValue(ch) - (key1 + n) - key2);
			n++;
		}
		String s1 = HmacDigest.promptLine(new String(chars, 0, n));
		return s1;
	}

	public static String prompt(String msg) {
		ProgressPrinter pp = new ProgressPrinter(msg);
		pp.start();
		try {
			// A new reader is wrapped around System.in on each call. An IOException is returned as
			// null, the same value readLine gives at end of input.
			InputStreamReader isr = new InputStreamReader(System.in);
			BufferedReader br = new BufferedReader(isr);
			String line = br.readLine();
			return line;
		} catch (IOException ex) {
			return null;
		} finally {
			// halt runs in finally so the printer also stops when reading throws.
			pp.halt();
		}
	}

	private static String promptTimed(String msg, int interval) {
		ProgressPrinter pp = new ProgressPrinter(msg);
		// The interval is set before start so the printer uses it from its first tick.
		pp.setIntervalMs(interval);
		pp.start();
		try {
			InputStreamReader isr = new InputStreamReader(System.in);
			BufferedReader br = new BufferedReader(isr);
			String line = br.readLine();
			return line;
		} catch (IOException ex) {
			return null;
		} finally {
			pp.halt();
		}
	}

	private static String readDefault() {
		short key1 = (short) (RandomSource.seed() ^ 0x3b4);
		short key2 = (short) (RandomSource.seed() ^ 0x2891);
		int[] chars = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			chars[n] = strategy.fromValue(strategy.toValue(ch) - (key1 + n) + key2);
			n++;
		}
		String s1 = HmacDigest.promptLine(new String(chars, 0, n));
		return s1;
	}
}
