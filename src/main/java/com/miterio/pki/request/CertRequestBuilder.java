package com.miterio.pki.request;

import com.miterio.asn1.name.CertAlgorithm;
import com.miterio.asn1.name.RsaPublicKeyInfo;
import com.miterio.attribute.NameHolder;
import com.miterio.codec.AlgorithmId;
import com.miterio.codes.CodeTable;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

/**
 * Builds a PKCS #10 certificate request for a subject name and public key, signed with the
 * matching private key.
 */
public final class CertRequestBuilder {

    private final NameHolder subject;
    private final PublicKey publicKey;

    public CertRequestBuilder(NameHolder subject, PublicKey publicKey) {
        this.subject = subject;
        this.publicKey = publicKey;
    }

    /** Signs the request with the JCA signature algorithm named (e.g. "SHA256withRSA"). */
    public CertRequest sign(PrivateKey privateKey, String signatureAlgorithm)
            throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        Signature signature = Signature.getInstance(signatureAlgorithm);
        AlgorithmId id = CodeTable.find(signature.getAlgorithm());
        if (id == null) {
            throw new NoSuchAlgorithmException(signature.getAlgorithm());
        }
        CertRequest.Info info = new CertRequest.Info(subject, new RsaPublicKeyInfo(publicKey));
        signature.initSign(privateKey);
        signature.update(info.encode());
        return new CertRequest(info, new CertAlgorithm(id), signature.sign());
    }
}
