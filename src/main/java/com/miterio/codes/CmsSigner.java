package com.miterio.codes;

import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.crypto.cert.CertificateSet;
import com.miterio.crypto.pkcs7.Asn1Choice;
import com.miterio.crypto.pkcs7.BasicSet;
import com.miterio.crypto.pkcs7.IssuerAndSerial;
import com.miterio.crypto.pkcs7.ItemList;
import com.miterio.crypto.pkcs7.KeyBlock;
import com.miterio.a.errors.CertificateChainException;
import com.miterio.a.errors.CertificateDateException;
import com.miterio.a.errors.CertificateFailureException;
import com.miterio.a.errors.CertificateRevocationException;
import com.miterio.a.errors.CertificateValidityException;
import com.miterio.a.errors.ExpiredCertificateException;
import com.miterio.a.errors.GeneralFailure;
import com.miterio.a.errors.LicenseException;
import com.miterio.a.errors.ProtocolException2;
import com.miterio.a.errors.SecurityMessageException;
import com.miterio.a.errors.SigningException;
import com.miterio.attribute.AttributeList;
import com.miterio.attribute.AttributeTypeValue;
import com.miterio.attribute.NameHolder;
import com.miterio.codec.AlgorithmId;
import com.miterio.asn1.name.CertAlgorithm;
import com.miterio.asn1.name.Certificate2;
import com.miterio.asn1.name.CertificateInfo;
import com.miterio.asn1.name.ExtensionSequence;
import com.miterio.pki.cms.DigestInfo;
import com.miterio.asn1.name.Certificate;
import com.miterio.cache.PageCache;

import app.ui.BitMixer;
import app.ui.CodeStrategy;
import textcodec.KeyPairDecoder;
import textcodec.MaskSource;
import textcodec.RandomSource;
import app.ui.RandomSource3;
import app.ui.ResourceUtils;
import textcodec.SaltSource;
import app.ui.SeedHolder;
import textcodec.SeedSource;
import textcodec.ShiftSource;
import app.ui.StorageLocator;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SystemUtils;
import textcodec.TwoKeyDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntBinaryOperator;

public class CmsSigner {

	private static boolean embedDefault = true;

	private boolean embedContent;

	private Signature signature;

	private AlgorithmId digestAlgorithm;

	private AlgorithmId keyAlgorithm;

	private Certificate2 signingCert;

	private PageCache chainStore;

	private Date signingTime;

	private Asn1Choice contentInfo;

	private boolean dataUpdated;

	private Collection digests;

	private Map digestsByAlgorithm;

	private List matchedSigners;

	private ByteArrayOutputStream contentBuffer;

	public CmsSigner() {
	}

	private CmsSigner(Asn1Choice content) throws SigningException,
			NoSuchAlgorithmException {
		embedContent = true;
		dataUpdated = false;
		contentInfo = content;
		if (content.getKind() != 2) {
			short key = (short) (SeedHolder.getSeedInt() ^ 0x73ae);
			short step = (short) (SeedHolder.getSeedInt() ^ 0x4690);
			throw new SigningException(
					decodeText("", (code, pos) -> code - ((pos * step) ^ key))
							+ content.getKind(),
					3);
		}
		BasicSet sd = content.getListValue();
		digestsByAlgorithm = new HashMap();
		ExtensionSequence der = sd.getKeyList();
		if (der != null) {
			for (int i = 0; i < der.size(); i = i + 1) {
				AlgorithmId algorithm = der.getItem(i).serialize();
				String algorithmName = CodeTable.nameOf(algorithm);
				digestsByAlgorithm.put(algorithm,
						MessageDigest.getInstance(algorithmName));
			}
			digests = digestsByAlgorithm.values();
			signingTime = new Date();
			dataUpdated = false;
		} else {
			short key = (short) (MaskSource.getSeedInt() ^ 0x5cdf);
			throw new SigningException(
					decodeText("", (code, pos) -> key + pos + code), 2);

		}
	}

	/**
	 * Constructs signer using given certificate and private key.
	 * 
	 * @param signingCert
	 *            signer certificate
	 * @param privateKey
	 *            contains private key information
	 * @param signatureAlgorithm
	 *            algorithm used in generating signature
	 * @param digestAlgorithm
	 *            algorithm used in computing message digest
	 * @throws InvalidKeyException
	 *             if invalid encryption key encountered
	 * @throws NoSuchAlgorithmException
	 *             if specified algorithm is unavailable
	 */
	private CmsSigner(Certificate2 signingCert, PrivateKey privateKey,
			String signatureAlgorithm, String digestAlgorithm)
			throws InvalidKeyException, NoSuchAlgorithmException {
		embedContent = true;
		dataUpdated = false;
		signature = Signature.getInstance(signatureAlgorithm);
		signature.initSign(privateKey);
		this.signingCert = signingCert;
		this.digestAlgorithm = CodeTable.find(digestAlgorithm);
		this.keyAlgorithm = CodeTable.find(privateKey.getAlgorithm());
	}

	/**
	 * Constructs signer using the first key found in the given key store.
	 * 
	 * @param keyStoreStream
	 *            contains key store data
	 * @param password
	 *            for loading and reading private key
	 * @param signatureAlgorithm
	 *            algorithm used in generating signature
	 * @param digestAlgorithmName
	 *            algorithm used in computing message digest
	 * @throws CodedException
	 *             if certificate data in invalid format
	 * @throws IOException
	 *             if I/O failure occurred in reading key store data
	 * @throws InvalidKeyException
	 *             if invalid encryption key encountered
	 * @throws KeyStoreException
	 *             if unable to use key store
	 * @throws NoSuchAlgorithmException
	 *             if specified algorithm is unavailable
	 * @throws UnrecoverableKeyException
	 *             if unable to get key from store
	 * @throws CertificateException
	 *             if certificate in key store unreadable
	 */
	private CmsSigner(InputStream keyStoreStream, String password,
			String signatureAlgorithm, String digestAlgorithmName)
			throws CodedException, IOException, InvalidKeyException,
			KeyStoreException, NoSuchAlgorithmException,
			UnrecoverableKeyException, CertificateException {
		embedContent = true;
		dataUpdated = false;
		short first = (short) (RandomSource3.nextInt3() ^ 0xfffff298);
		short second = (short) (RandomSource3.nextInt3() ^ 0xffffe29f);
		KeyStore keyStore = KeyStore.getInstance(
				decodeText("", (code, pos) -> first + pos + code - second));
		keyStore.load(keyStoreStream, password.toCharArray());
		Enumeration e = keyStore.aliases();
		PrivateKey key = null;
		Certificate2 cert = null;
		while (e.hasMoreElements() && key == null) {
			String alias = e.nextElement().toString();
			key = (PrivateKey) keyStore.getKey(alias, password.toCharArray());
			cert = new Certificate2(keyStore.getCertificate(alias)
					.getEncoded());
		}
		this.signature = Signature.getInstance(signatureAlgorithm);
		this.signature.initSign(key);
		this.signingCert = cert;
		this.digestAlgorithm = CodeTable.find(digestAlgorithmName);
		this.keyAlgorithm = CodeTable.find(key.getAlgorithm());
	}

	/**
	 * Builds signed data from the data passed to update(). Includes the
	 * signer's certificate, and the certificate chain if a certificate store
	 * has been set, in the signed data.
	 * 
	 * @return content info holding the signed data
	 * @exception SignatureException
	 *                if generating the signature fails
	 */
	private Asn1Choice buildSignedData() throws SignatureException {
		byte[] signatureValue = signature.sign();
		KeyBlock signerInfo = new KeyBlock(1, new IssuerAndSerial(signingCert
				.getIssuer(), signingCert.getSerialNumber()), null,
				new CertAlgorithm(digestAlgorithm), new CertAlgorithm(
						keyAlgorithm), signatureValue, null);
		// Setup the list of certificates to be added to the signed data.
		List certList = new ArrayList();
		certList.add(signingCert);
		// If a certificate store was specified, include the certificate chain.
		if (chainStore != null) {
			certList.addAll(chainStore.buildChain(signingCert, null));
		}
		// Create the signer information list.
		List signerInfoList = new ArrayList();
		signerInfoList.add(signerInfo);
		// Add the list of digest algorithms.
		List digestAlgorithms = new ArrayList();
		digestAlgorithms.add(new CertAlgorithm(digestAlgorithm));
		BytesValue src = null;
		if (!embedContent) {
			src = new BytesValue(contentBuffer.toByteArray());
		}
		BasicSet sdata = new BasicSet(1, new ExtensionSequence(
				digestAlgorithms), new Asn1Choice(src),
				new CertificateSet(certList), null, new ItemList(signerInfoList));
		return new Asn1Choice(sdata);
	}

	/**
	 * Updates signature using specified byte value.
	 * 
	 * @param b
	 *            byte to be added
	 * @throws SignatureException
	 *             if underlying signature object failure occurred
	 */
	private void update(byte b) throws SignatureException {
		if (signature == null) {
			for (Iterator i = digests.iterator(); i.hasNext();) {
				((MessageDigest) i.next()).update(b);
			}
		} else {
			signature.update(b);
			if (!embedContent) {
				contentBuffer.write(b);
			}
		}
		dataUpdated = true;
	}

	/**
	 * Sets the certificate store used for chain lookups when signing and
	 * verifying.
	 * 
	 * @param retriever
	 *            used for finding certificates
	 */
	private void setChainStore(PageCache retriever) {
		chainStore = retriever;
	}

	/**
	 * Sets signing time.
	 * 
	 * @param date
	 *            the signing time
	 */
	private void setSigningTime(Date date) {
		signingTime = date;
	}

	/**
	 * Sets whether the content is left out of the signed data. When false,
	 * the content is buffered and included in the signed data.
	 * 
	 * @param embed
	 *            true to leave the content out
	 */
	private void setEmbedContent(boolean embed) {
		embedContent = embed;
		if (!embed) {
			contentBuffer = new ByteArrayOutputStream();
		}
	}

	/**
	 * Updates signature using the specified array of bytes.
	 * 
	 * @param b
	 *            bytes to be added
	 * @exception SignatureException
	 *                if underlying signature object failure occurred
	 * @exception IOException
	 *                if content buffer failure occurred
	 */
	private void update(byte[] b) throws IOException, SignatureException {
		if (signature == null) {
			for (Iterator i = digests.iterator(); i.hasNext();) {
				((MessageDigest) i.next()).update(b);
			}
		} else {
			signature.update(b);
			if (!embedContent) {
				contentBuffer.write(b);
			}
		}
		dataUpdated = true;
	}

	/**
	 * Updates signature using the specified portion of given array.
	 * 
	 * @param b
	 *            array to be added
	 * @param off
	 *            start of the region from which to get bytes
	 * @param len
	 *            the number of bytes to be added
	 * @throws SignatureException
	 *             if underlying signature object failure occurred
	 */
	private void update(byte[] b, int off, int len) throws SignatureException {
		if (signature == null) {
			for (Iterator i = digests.iterator(); i.hasNext();) {
				((MessageDigest) i.next()).update(b, off, len);
			}
		} else {
			signature.update(b, off, len);
			if (!embedContent) {
				contentBuffer.write(b, off, len);
			}
		}
		dataUpdated = true;
	}

	/**
	 * Checks that every attribute of the given name is matched by an
	 * attribute of the certificate's subject.
	 *
	 * @param certificate
	 *            certificate whose subject is checked
	 * @param issuerDN
	 *            name holding the attributes to match
	 * @return true if all attributes of issuerDN are matched
	 */
	private static boolean matchesSubjectName(Certificate2 certificate,
			String issuerDN) throws ParseException {
		NameHolder issuer = new NameHolder(issuerDN);
		NameHolder subject = certificate.getSubject();
		// Build a collection of the criteria specified explicitly in issuerDN.
		Collection criteria = new ArrayList();
		for (int i = 0; i < issuer.size(); i++) {
			AttributeList component = issuer.getEntry(i);
			for (int j = 0; j < component.size(); j++) {
				criteria.add(component.getEntry(j));
			}
		}
		// Build a dictionary of the attributes specified in the certificate.
		Map attributes = new HashMap();
		for (int i = 0; i < subject.size(); i++) {
			AttributeList component = subject.getEntry(i);
			for (int j = 0; j < component.size(); j++) {
				AttributeTypeValue attribute = component.getEntry(j);
				Set possibleValues = (Set) attributes.get(attribute
						.serialize());
				if (possibleValues == null) {
					possibleValues = new HashSet();
					attributes.put(attribute.serialize(), possibleValues);
				}
				possibleValues.add(attribute.getStringValue());
			}
		}
		for (Iterator i = criteria.iterator(); i.hasNext();) {
			AttributeTypeValue criterion = (AttributeTypeValue) i.next();

			Set possibleValues = (Set) attributes.get(criterion.serialize());
			if (possibleValues == null) {
				return false;
			}
			Iterator j = possibleValues.iterator();

			String toMatch = criterion.getStringValue();
			boolean found = false;
			while (j.hasNext()) {
				String possibleValue = (String) j.next();

				int endIndex = toMatch.length();

				String marker = StorageLocator.decodeMethodName(
				"",(short)(RandomSource3.nextInt3() ^ 0xffffc159));

				int beginIndex = toMatch.startsWith(marker) ? 1 : 0;

				if (toMatch.endsWith(marker)) {
					endIndex--;
				}
				if (beginIndex == 0 && endIndex == toMatch.length()) {
					found = possibleValue.equals(toMatch);
				} else {
					String pattern = toMatch.substring(beginIndex, endIndex);
					found = beginIndex == 0 ? possibleValue.startsWith(pattern)
							: endIndex == 0 ? possibleValue.endsWith(pattern)
									: possibleValue.indexOf(pattern) >= 0;
				}
				if (found) {
					break;
				}
			}
			if (!found) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Verifies signature across updated data.
	 * 
	 * @return true, if signature verification succeeded.
	 * @exception InvalidKeyException
	 *                if invalid encryption key encountered
	 * @exception NoSuchProviderException
	 *                if specified provider is unavailable
	 * @exception SignatureException
	 *                if the signature operation fails
	 * @exception SigningException
	 *                if invalid content is encountered
	 */
	private boolean verify() throws GeneralFailure, ProtocolException2,
			CertificateFailureException, LicenseException, SigningException,
			InvalidKeyException, NoSuchProviderException, SignatureException {
		try {
			return verifyInternal(false);
		} catch (CertificateValidityException e) {
			throw new SigningException(
					StringDecoder.decryptSecond("",(short)(SeedHolder.getSeedInt() ^ 0x710)),
					1);
		} catch (SecurityMessageException e) {
			throw new SigningException(
					ResourceUtils.decodeString("",(short)(RandomSource.nextInt() ^ 0x6a16)),
					1);
		}
	}

	private boolean verifyInternal(boolean checkCrls) throws GeneralFailure,
			CertificateDateException, SecurityMessageException,
			ExpiredCertificateException, ProtocolException2,
			CertificateFailureException, LicenseException, SigningException,
			InvalidKeyException, NoSuchProviderException, SignatureException {
		short digestInfoKey = (short) (BitMixer.getSeedInt() ^ 0xffffe28b);
		final String BAD_DIGEST_INFO = decodeText("",
				(code, pos) -> code - (digestInfoKey + pos));
		short encodingKey = (short) (BitMixer.getSeedInt() ^ 0xffffb529);
		final String BAD_ENCODING = decodeText("",
				(code, pos) -> code - (encodingKey ^ pos));
		if (!dataUpdated) {
			try {
				byte[] ce = contentInfo.getListValue().getChildValue().getPayload();
				if (ce == null) {
					throw new SigningException(BAD_ENCODING, 2);
				}
				if (signature == null) {
					for (Iterator i = digests.iterator(); i.hasNext();) {
						((MessageDigest) i.next()).update(ce);
					}
				} else {
					signature.update(ce);
					if (!embedContent) {
						contentBuffer.write(ce);
					}
				}
				dataUpdated = true;
			} catch (Exception e) {
				throw new SigningException(BAD_ENCODING, 2);
			}
		}
		for (Iterator i = digestsByAlgorithm.keySet().iterator(); i.hasNext();) {
			AlgorithmId algorithm = (AlgorithmId) i.next();
			byte[] value = ((MessageDigest) digestsByAlgorithm.get(algorithm))
					.digest();
			digestsByAlgorithm.put(algorithm, value);
		}
		Date nonNullSigningTime = signingTime;
		matchedSigners = new ArrayList();
		BasicSet sd = contentInfo.getListValue();
		List certList = sd.getExtraInfo().getCertificates();
		PageCache certStore = new PageCache(certList, null);
		if (chainStore != null) {
			certStore.merge(chainStore);
		}
		ItemList signerInfos = sd.getItemList();
		for (int i = 0; i < signerInfos.size(); i = i + 1) {
			KeyBlock signerInfo = signerInfos.getItem(i);
			IssuerAndSerial certID = signerInfo.getKeyInfo();
			Set candidates = certStore.findRecordsByKey(certID.serialize(),
					certID.getSerialNumber());
			final String BAD_KEY = SystemUtils.decodeXor("",
					(short) (RandomSource.nextInt() ^ 0xcee));
			if (candidates == null) {
				throw new SigningException(BAD_KEY, 4);
			}
			Iterator e = candidates.iterator();
			Certificate2 signingCert;
			if (nonNullSigningTime != null) {
				signingCert = null;
				Certificate2 signingCertMatchingDate = null;
				while (e.hasNext()) {
					Certificate2 c = (Certificate2) e.next();
					if (c.isValidAt(nonNullSigningTime)) {
						signingCertMatchingDate = c;
					}
					signingCert = c;
				}
				// Without a certificate valid at the signing time, the last
				// candidate decides which validity failure is reported.
				if (signingCertMatchingDate == null) {
					if (signingCert == null) {
						short noCertKey = (short) (BitMixer.getSeedInt() ^ 0xfffff81e);
						String NO_CERTIFICATE = decodeText("",
								(code, pos) -> code - (noCertKey + noCertKey + pos));
						throw new CertificateFailureException(NO_CERTIFICATE);
					}
					if (signingCert.getNotAfter().compareTo(
							nonNullSigningTime) > 0) {
						throw new CertificateRevocationException(signingCert);
					}
					throw new CertificateChainException(signingCert);
				}
				signingCert = signingCertMatchingDate;
			} else {
				if (e.hasNext()) {
					signingCert = (Certificate2) e.next();
				} else {
					throw new SigningException(BAD_KEY, 4);
				}
			}
			byte[] signatureValue = signerInfo.getKeyBytes();
			if (signingCert.getPublicKey() instanceof RSAPublicKey) {
				RSAPublicKey rsaKey = (RSAPublicKey) signingCert
						.getPublicKey();
				signatureValue = RsaPadding.decryptWithPublicKey(
						rsaKey, signatureValue);
			} else {
				short keyTypeKey = (short) (SeedSource.getSeedInt() ^ 0x38f0);
				throw new SigningException(decodeText("",
						(code, pos) -> code - (StringDecoder.TABLE[pos % StringDecoder.TABLE.length]
								^ (keyTypeKey + pos))),
						7);
			}
			DigestInfo signingCertDigest;
			try {
				signingCertDigest = new DigestInfo(
						signatureValue);
			} catch (IOException x) {
				String BAD_DER = BAD_DIGEST_INFO + x.toString();
				throw new SigningException(BAD_DER, 6);
			} catch (CodedException ex) {
				String BAD_DER = BAD_DIGEST_INFO + ex.toString();
				throw new SigningException(BAD_DER, 6);
			}
			AlgorithmId suppliedDigestAlgorithm = signingCertDigest
					.getAlgorithm().serialize();
			byte[] dataDigest = (byte[]) digestsByAlgorithm
					.get(suppliedDigestAlgorithm);
			if (dataDigest == null) {
				short first = (short) (BitMixer.getSeedInt() ^ 0xffffa31e);
				short second = (short) (BitMixer.getSeedInt() ^ ~0x387d);
				StringBuilder builder = new StringBuilder(decodeText("",
						(code, pos) -> first + pos + code - second))
						.append(suppliedDigestAlgorithm.getName());
				short tailKey = (short) (RandomSource3.nextInt3() ^ 0xffffd3ed);
				builder.append(decodeText("",
						(code, pos) -> tailKey + tailKey + tailKey + pos + code));
				throw new SigningException(builder.toString(), 2);
			} else if (!signingCertDigest.getAlgorithm().equals(
					signerInfo.getSerialNumber())) {
				short mismatchKey = (short) (RandomSource.nextInt() ^ 0x30ea);
				short mismatchStep = (short) (RandomSource.nextInt() ^ 0x3ded);
				String BAD_SECONDARY_CERT_ID = decodeText("",
						(code, pos) -> code - (pos * mismatchStep ^ mismatchKey));
				throw new SigningException(BAD_SECONDARY_CERT_ID, 2);
			} else if (!Arrays.equals(dataDigest, signingCertDigest
					.getDigest())) {
				String message = KeyPairDecoder.decode("",
						(short) (SeedHolder.getSeedInt() ^ 0x4617),
						(short) (SeedHolder.getSeedInt() ^ 0x2ebb)) + i;
				short saltKey = (short) (SaltSource.getSeedInt() ^ 0xffffae50);
				message = message + decodeText("",
						(code, pos) -> saltKey + pos + code);
				throw new SigningException(message, 6);
			}
			matchedSigners.add(signingCert);
			// Walk the issuer chain up to a self-signed certificate.
			if (chainStore != null) {
				Certificate2 signer = signingCert;
				Certificate2 authorizer;
				String ISSUER_SUFFIX;
				String ISSUER_NOT_FOUND;
				String BAD_OID;
				String BAD_SIGNATURE;
				while (true) {
					if (nonNullSigningTime != null
							&& !signer.isValidAt(nonNullSigningTime)) {
						if (signer.getNotAfter().compareTo(
								nonNullSigningTime) > 0) {
							throw new CertificateRevocationException(signer);
						}
						throw new CertificateChainException(signer);
					}
					authorizer = certStore.findRecordAt(signer,
							nonNullSigningTime);
					ISSUER_SUFFIX = StorageLocator.decodeFileName("",
							(short) (BitMixer.getSeedInt() ^ 0xffffbe2a));
					short base = (short) (MaskSource.getSeedInt() ^ 0x7cda);
					short step = (short) (MaskSource.getSeedInt() ^ 0x38a0);
					ISSUER_NOT_FOUND = decodeText("",
							(code, pos) -> code - (StringDecoder.TABLE[pos % StringDecoder.TABLE.length]
									^ (pos * step + base)));
					if (authorizer == null) {
						Certificate2 page = certStore.findRecord(signer);
						if (page == null) {
							String ISSUER_NOT_FOUND2 = ISSUER_NOT_FOUND
									+ signer.getIssuer()
									+ ISSUER_SUFFIX;
							throw new SigningException(ISSUER_NOT_FOUND2, 4);
						} else if (page.getNotAfter().compareTo(
								nonNullSigningTime) > 0) {
							throw new CertificateRevocationException(page);
						} else {
							throw new CertificateChainException(page);
						}
					}
					boolean selfSigned = authorizer.getSubject().equals(
							authorizer.getIssuer());
					short oidKey = (short) (RandomSource3.nextInt3() ^ ~0x3c1a);
					short oidStep = (short) (RandomSource3.nextInt3() ^ 0xffffd81a);
					BAD_OID = decodeText("",
							(code, pos) -> (StringDecoder.TABLE[pos % StringDecoder.TABLE.length]
									^ (oidKey + oidKey + pos * oidStep)) + code);
					BAD_SIGNATURE = TwoKeyDecoder.decode("",
							(short) (ShiftSource.getSeedInt() ^ 0xffff9ddd),
							(short) (ShiftSource.getSeedInt() ^ 0xffffde11));
					try {
						if (!signer.verify(authorizer.getPublicKey())) {
							throw new ProtocolException2(
									ISSUER_NOT_FOUND
											+ signer.getSubject()
											+ BAD_SIGNATURE);
						}
					} catch (NoSuchAlgorithmException e2) {
						String BAD_ALGORITHM = BAD_OID + e2.toString();
						throw new SigningException(BAD_ALGORITHM, 1);
					}
					if (selfSigned) {
						break;
					}
					if (checkCrls) {
						Certificate crlStore = certStore.findPage(authorizer,
								nonNullSigningTime);
						if (crlStore == null) {
							if (chainStore != null) {
								crlStore = chainStore.findPage(signer,
										nonNullSigningTime);
								if (crlStore != null) {
									certStore.addPage(crlStore);
								}
							} else {
								crlStore = certStore.findPage(
										authorizer, nonNullSigningTime);
							}
						}

						if (crlStore != null) {
							boolean verified;
							try {
								verified = crlStore.verify(authorizer
										.getPublicKey());
							} catch (NoSuchAlgorithmException e2) {
								short algKey = (short) (MaskSource.getSeedInt() ^ 0x424b);
								short algOffset = (short) (MaskSource.getSeedInt() ^ 0x3329);
								String BAD_ALGORITHM = decodeText("",
										(code, pos) -> algKey + pos + code + algOffset)
										+ e2.toString();
								throw new SigningException(BAD_ALGORITHM, 1);
							}
							if (!verified) {
								short crlKey = (short) (SeedHolder.getSeedInt() ^ 0x43ca);
								throw new SecurityMessageException(
										decodeText("", (code, pos) -> (crlKey ^ pos) + code)
												+ crlStore.getIssuer()
												+ BAD_SIGNATURE);
							}
							CertificateInfo certInfo = crlStore
									.findEntry(signer
											.getSerialNumber());
							if (certInfo != null) {
								throw new LicenseException(certInfo);
							}
						} else if (signer == signingCert) {
							crlStore = certStore.findPage(authorizer, null);
							if (crlStore != null) {
								if (crlStore.getNotAfter().compareTo(
										nonNullSigningTime) > 0) {
									throw new ExpiredCertificateException(
											crlStore);
								}
								throw new CertificateDateException(crlStore);
							}
							short missingKey = (short) (RandomSource3.nextInt3() ^ 0xffff9253);
							short missingOffset = (short) (RandomSource3.nextInt3() ^ ~0x2c65);
							throw new SigningException(
									decodeText("", (code, pos) -> code - (missingKey + pos) + missingOffset)
											+ signer.getSubject()
											+ ISSUER_SUFFIX,
									5);
						}
					}
					signer = authorizer;
				}
				// The self-signed certificate must itself be known to the store.
				Certificate2 trustedRoot = chainStore.findRecordAt(authorizer,
						nonNullSigningTime);
				if (trustedRoot == null) {
					Certificate2 page = chainStore.findRecord(authorizer);
					if (page == null) {
						String ISSUER_NOT_FOUND2 = ISSUER_NOT_FOUND
								+ authorizer.getIssuer()
								+ ISSUER_SUFFIX;
						throw new SigningException(ISSUER_NOT_FOUND2, 4);
					}
					if (page.getNotAfter().compareTo(nonNullSigningTime) > 0) {
						throw new CertificateRevocationException(page);
					}
					throw new CertificateChainException(page);
				}
				try {
					if (!authorizer.verify(trustedRoot.getPublicKey())) {
						throw new ProtocolException2(ISSUER_NOT_FOUND
								+ authorizer.getSubject() + BAD_SIGNATURE);
					}
				} catch (NoSuchAlgorithmException e2) {
					String BAD_ALGORITHM = BAD_OID + e2.toString();
					throw new SigningException(BAD_ALGORITHM, 1);
				}
			}
		}
		return true;
	}

	private boolean verifyFully() throws GeneralFailure,
			CertificateDateException, SecurityMessageException,
			ExpiredCertificateException, ProtocolException2,
			CertificateFailureException, LicenseException, SigningException,
			InvalidKeyException, NoSuchProviderException, SignatureException {
		return verifyInternal(true);
	}

	private List getMatchedSigners() {
		return matchedSigners;
	}

	/**
	 * Rebuilds text kept in encoded form; the shift maps each code value and
	 * its position to the resulting code value.
	 */
	private static String decodeText(String encoded, IntBinaryOperator shift) {
		int[] chars = new int[encoded.length()];
		StringCursor cursor = new StringCursor(encoded);
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			chars[count] = strategy.fromValue(shift.applyAsInt(strategy.toValue(ch), count));
			count++;
		}
		return new String(chars, 0, count);
	}
}
