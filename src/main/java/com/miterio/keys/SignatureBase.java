/*
 * SignatureBase is a SignatureSpi base that stores the key given to an init call and collects
 * every engineUpdate byte in a ByteArrayOutputStream. Each init call replaces the buffer, which
 * discards data from before it, so engineUpdate needs an earlier init. Parameter setters do
 * nothing and engineGetParameter returns null.
 */
package com.miterio.keys;

import java.io.ByteArrayOutputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.security.spec.AlgorithmParameterSpec;

public abstract class SignatureBase extends SignatureSpi
{
    protected ByteArrayOutputStream buffer;
    protected PrivateKey privateKey;
    protected PublicKey publicKey;
    private String algorithm;

    protected SignatureBase()
    {
    }

    @Override
    public void engineSetParameter(AlgorithmParameterSpec p) {}

    @Override
    public void engineSetParameter(String param, Object value) {}

    @Override
    public Object engineGetParameter(String param)
    {
        return null;
    }

    @Override
    public void engineInitSign(PrivateKey key)
    {
        privateKey = key;
        buffer = new ByteArrayOutputStream();
    }

    /**
     * The SecureRandom is not stored; this overload behaves like the one-argument version.
     */
    @Override
    public void engineInitSign(PrivateKey key, SecureRandom rng)
    {
        privateKey = key;
        buffer = new ByteArrayOutputStream();
    }

    @Override
    public void engineUpdate(byte b)
    {
        buffer.write(b);
    }

    @Override
    public void engineInitVerify(PublicKey key)
    {
        // privateKey from an earlier sign init is kept, so both key fields can be set at once.
        publicKey = key;
        buffer = new ByteArrayOutputStream();
    }

    @Override
    public void engineUpdate(byte[] array, int offset, int len)
    {
        buffer.write(array, offset, len);
    }
}
