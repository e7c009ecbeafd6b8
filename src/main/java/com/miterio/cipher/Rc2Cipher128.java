package com.miterio.cipher;

import java.security.NoSuchAlgorithmException;

import app.ui.ArchiveScanner;
import decoder.RandomSource;
import app.ui.SeededRandom;
import app.ui.SystemUtils;

public class Rc2Cipher128 extends Rc2Cipher2
{
	protected Rc2Cipher128() throws NoSuchAlgorithmException
	{
		super(decodeName(), decodeAlgorithm(), 16);
	}

	// Builds the algorithm name from its encoded form.
	private static String decodeAlgorithm()
	{
		int seed1 = RandomSource.nextInt();
		int seed2 = RandomSource.nextInt();
		return ArchiveScanner.decodeString("",
			(short)((seed1|0x5998)&(~seed1| ~0x5998)),
			(short)((seed2|0x71D3)&(~seed2| ~0x71D3)));
	}

	// Builds the storage mode name from its encoded form.
	private static String decodeName()
	{
		int seed1 = SeededRandom.nextInt();
		return SystemUtils.decodeWithKey("", (short)(~-13250 & seed1 | ~seed1 & ~0x33C1));
	}
}
