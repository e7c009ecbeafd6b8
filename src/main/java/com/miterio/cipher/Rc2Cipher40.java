package com.miterio.cipher;

import java.security.NoSuchAlgorithmException;

import app.ui.CommonUtils;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.SystemUtils;

public class Rc2Cipher40 extends Rc2Cipher2
{
	protected Rc2Cipher40() throws NoSuchAlgorithmException
	{
		super(decodeName(), decodeAlgorithm(), 5);
	}

	// Builds the algorithm name from its encoded form.
	private static String decodeAlgorithm()
	{
		return SystemUtils.decodeWithKey("", (short)(RandomSource2.nextInt()^0xFFFFA0D1));
	}

	// Builds the storage mode name from its encoded form.
	private static String decodeName()
	{
		int seed1 = RandomSource3.nextInt3();
		int seed2 = RandomSource3.nextInt3();
		short maskCode = (short)((seed1|0xFFFFF606)&(~seed1| ~0xFFFFF606));
		short shiftCode = (short)((seed2|0xFFFF9077)&(~seed2| ~0xFFFF9077));
		return CommonUtils.decodeText("", maskCode, shiftCode);
	}
}
