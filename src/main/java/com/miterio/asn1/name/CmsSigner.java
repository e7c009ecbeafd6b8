package com.miterio.asn1.name;

import com.miterio.codes.CodeTable;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.DateTimeValue;
import com.miterio.asn1.DateValue;
import com.miterio.asn1.GeneralizedTime;
import com.miterio.codec.AlgorithmId;
import com.miterio.attribute.NameHolder;

import app.ui.CodeStrategy;
import strings.KeyTable;
import strings.RandomSource;
import app.ui.RandomSource3;
import app.ui.SecureRandomSource;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Date;

/**
 * Builder that assembles a {@link SignerInfo} from its fields and signs it
 * with a {@link PrivateKey}, producing a {@link Certificate}.
 */
public class CmsSigner {
	
	
	private AttributeSet3 attributes;
	private Date otherTime;
	private AttributeSet2 signerId;
	private Date signingTime;
	private NameHolder digestAlgorithm;
	private int version, encoding;
	/**
	 * Buffer size used while copying a stream or a character stream.
	 */
	private static final int BUFFER_SIZE = 4096;

	/**
	 * Creates an empty builder.
	 */
	public CmsSigner() {
	}
 
	/**
	 * Creates a builder with version 1 and the given values.
	 *
	 * @param digestType   the name stored in the signed structure
	 * @param validity     the signing time
	 * @param serialNumber the signer identifier
	 */
	private CmsSigner(NameHolder digestType, Date validity, AttributeSet2 serialNumber) {
		version = 1;
		encoding = 0;
		digestAlgorithm = digestType;
		signingTime = validity;
		signerId = serialNumber;
	}
 
	/**
	 * Reads all available data from the given {@link InputStream} and
	 * writes it to the given {@link OutputStream}.
	 *
	 * @param input  the stream to read from
	 * @param output the stream to write to
	 * @return the number of bytes copied
	 * @throws IOException if reading or writing fails
	 */
	public static int copyStream(InputStream input, OutputStream output)
			throws IOException {
 
		InputStream in = new BufferedInputStream(input, BUFFER_SIZE);
		OutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
		byte[] buffer = new byte[BUFFER_SIZE];
 
		int count = 0;
 
		int bytesRead = 0;
		while (-1 != (bytesRead = in.read(buffer)))
		{
			out.write(buffer, 0, bytesRead);
			count += bytesRead;
		}
 
		out.flush();
 
		return count;
	}
 
	/**
	 * Reads all available data from the given {@link Reader} and writes it
	 * to the given {@link Writer}.
	 *
	 * @param input  the reader to read from
	 * @param output the writer to write to
	 * @return the number of characters copied
	 * @throws IOException if reading or writing fails
	 */
	public static int copyChars(Reader input, Writer output)
			throws IOException {
 
		Reader in = new BufferedReader(input);
		Writer out = new BufferedWriter(output);
 
		char[] buffer = new char[BUFFER_SIZE];
 
		int count = 0;
 
		int charsRead = 0;
		while (-1 != (charsRead = in.read(buffer)))
		{
			out.write(buffer, 0, charsRead);
			count += charsRead;
		}
 
		out.flush();
 
		return count;
	}
 
	private static int copyBytes(byte[] bytes, OutputStream output)
			throws IOException {
		InputStream in = new ByteArrayInputStream(bytes);
		return copyStream(in, output);
	}
 
	/**
	 * Signs the accumulated <code>SignerInfo</code> with the given
	 * {@link PrivateKey}, producing a {@link Certificate}.
	 *
	 * @param key the private key to sign with
	 * @return the produced signed certificate
	 * @throws InvalidKeyException      if the key is invalid for signing
	 * @throws NoSuchAlgorithmException if no such algorithm is available
	 * @throws SignatureException       if signing fails
	 */
	private Certificate sign(PrivateKey key) throws InvalidKeyException,
	    NoSuchAlgorithmException, SignatureException {
		// Decode the encoded signature algorithm name.
		short keySeed = (short) (RandomSource.seed() ^ 0x28d5);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CodeStrategy strategy = CodeStrategy.forChar(ch);
			int code = strategy.toCode(ch);
			short shift = KeyTable.VALUES[index % KeyTable.VALUES.length];
			codes[index] = strategy.fromCode(code - (shift ^ (keySeed + index)));
			index++;
		}
		Signature signature = Signature.getInstance(new String(codes, 0, index));
 
		String algorithm = signature.getAlgorithm();
		AlgorithmId algorithmId = CodeTable.find(algorithm);
		if (algorithmId == null) {
			throw new NoSuchAlgorithmException(algorithm);
		}
 
		CertAlgorithm certAlgorithm = new CertAlgorithm(algorithmId);
 
		DateValue signTime = null;
		DateValue endTime = null;
 
		if (encoding == 0) {
			signTime = new GeneralizedTime(signingTime);
			if (otherTime != null) {
				endTime = new GeneralizedTime(otherTime);
			}
		} else {
			signTime = new DateTimeValue(signingTime);
			if (otherTime != null) {
				endTime = new DateTimeValue(otherTime);
			}
		}
 
		TbsInfo signerInfo = new TbsInfo(new AsnInteger(version), certAlgorithm,
		    digestAlgorithm, signTime, endTime, signerId, attributes);
 
		signature.initSign(key);
		signature.update(signerInfo.toByteArray2());
 
		byte[] signData = signature.sign();
		return new Certificate(signerInfo, certAlgorithm, signData);
	}
 
	private Certificate signWithAlgorithm(PrivateKey key,
	    String sigAlgName) throws InvalidKeyException,
	    NoSuchAlgorithmException, SignatureException {
		Signature signature = Signature.getInstance(sigAlgName);
 
		String algorithm = signature.getAlgorithm();
		AlgorithmId algorithmId = CodeTable.find(algorithm);
		if (algorithmId == null) {
			throw new NoSuchAlgorithmException(algorithm);
		}
 
		CertAlgorithm certSignAlg = new CertAlgorithm(algorithmId);
 
		DateValue signTime = null;
		DateValue endTime = null;
		if (encoding == 0) {
			signTime = new GeneralizedTime(signingTime);
			if (otherTime != null) {
				endTime = new GeneralizedTime(otherTime);
			}
		} else {
			signTime = new DateTimeValue(signingTime);
			if (otherTime != null) {
				endTime = new DateTimeValue(otherTime);
			}
		}
 
		TbsInfo signerInfo = new TbsInfo(new AsnInteger(version), certSignAlg,
		    digestAlgorithm, signTime, endTime, signerId, attributes);
 
		signature.initSign(key);
		signature.update(signerInfo.toByteArray2());
 
		byte[] signData = signature.sign();
		return new Certificate(signerInfo, certSignAlg, signData);
	}
 
	private void setAttributes(AttributeSet3 extensions) {
		this.attributes = extensions;
	}
 
	private void setEncoding(String dnStr) { 
		// Decode the first encoded encoding name.
		int seed = RandomSource3.nextInt3();
		short key = (short) ((seed | 0xffffaccc) & (~seed | ~-21300));
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CodeStrategy strategy = CodeStrategy.forChar(ch);
			int code = strategy.toCode(ch);
			codes[index] = strategy.fromCode(code - (key + key + index));
			index++;
		}
		if (dnStr.equalsIgnoreCase(new String(codes, 0, index))) { 
			encoding = 1;
		} else {
			// Decode the second encoded encoding name.
			int seed2 = SecureRandomSource.seed();
			short key2 = (short) (~587 & seed2 | ~seed2 & 0x24b);
			int[] codes2 = new int["".length()];
			StringCursor cursor2 = new StringCursor("");
			int index2 = 0;
			while (cursor2.hasNext()) {
				int ch = cursor2.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				codes2[index2] = strategy.fromCode(strategy.toCode(ch) - (key2 + index2));
				index2++;
			}
			if (dnStr.equalsIgnoreCase(new String(codes2, 0, index2))) {
				encoding = 0;
			} else { 
				throw new IllegalArgumentException(StringDecoder.decode("",
						(short) (SeedHolder.seed() ^ 0xffffc2c5))); 
			}
		}
 
	}

	private void setOtherTime(Date other) {
		this.otherTime = other;
	}
 
}
