/*
 * Turns a password, salt and iteration count into one byte array holding the key followed by the
 * IV, and remembers the salt and count so createParams can hand them back. The three init
 * overloads form a chain: encoded bytes are parsed into CipherParams, CipherParams are unpacked
 * into salt and count, and the salt-and-count form derives and stores the result.
 */
package com.miterio.cipher;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;

import com.miterio.asn1.CodedException;
import com.miterio.keyvault.KeyVault;

abstract class DerivedKeyCipher extends PasswordCipher2
{
	protected DerivedKeyCipher(String storageMode, String providerHint, String algorithm,
		String digestName, int keyLength, int blockSize) throws NoSuchAlgorithmException
	{
		super(storageMode, providerHint, algorithm, digestName, keyLength, 8);
	}

	@Override
	public KeyBytes createParams()
	{
		return new CipherParams(salt, iterations);
	}

	@Override
	public void init(char[] password, KeyBytes params) throws CipherException
	{
		// Any KeyBytes other than CipherParams is rejected with CipherException.
		if (params instanceof CipherParams) {
			CipherParams pars = (CipherParams)params;
			init(password, pars.getSalt(), pars.getCount());
		} else
			throw new CipherException();
	}

	@Override
	public void init(char[] password, byte[] parameters) throws CipherException
	{
		try {
			init(password, new CipherParams(parameters));
		} catch (IOException ex) {
			// Both kinds of parse failure become a CipherException that does not carry the
			// original cause.
			throw new CipherException();
		} catch (CodedException codedEx) {
			throw new CipherException();
		}
	}

	@Override
	public void init(char[] password, byte[] salt, int iterations)
	{
		derivedKey = deriveKey(password, salt, iterations);
		this.salt = salt;
		this.iterations = iterations;
	}

	// Derives the key bytes followed by the IV bytes.
	@Override
	protected byte[] deriveKey(char[] password, byte[] salt, int iterations)
	{
		try {
			byte[] key = KeyVault.deriveBytes(digestName, password, salt, iterations,
				keyLength, 1);
			byte[] iv = KeyVault.deriveBytes(digestName, password, salt, iterations,
				blockSize, 2);
			byte[] result = new byte[key.length + iv.length];
			System.arraycopy(key, 0, result, 0, key.length);
			System.arraycopy(iv, 0, result, key.length, iv.length);
			return result;
		} catch (NoSuchAlgorithmException ex) {
			// Wrapped as an unchecked ProviderException because the salt-and-count init declares
			// no checked exceptions.
			throw new ProviderException(ex.toString());
		}
	}
}
