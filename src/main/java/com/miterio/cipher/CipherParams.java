package com.miterio.cipher;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;

import java.io.IOException;

/**
 * These are parameter objects for use with PBE encryption algorithms.
 */
public final class CipherParams extends EncodedValue implements KeyBytes 
{
    private BytesValue header;
    private AsnInteger counter;

    private CipherParams(Tag tag, AsnInputStream in) throws CodedException, IOException
    {
        super(tag, in, TAG);
    }

    private CipherParams(AsnInputStream in) throws CodedException, IOException
    {
        super(in, TAG);
    }

    private CipherParams(AsnInputStream in, Tag tag) throws CodedException, IOException
    {
        super(in, tag);
    }
    
    
    /**
     * @param args param data
     * @throws com.miterio.asn1.CodedException if ASN.1 encoding error
     * @throws java.io.IOException if IO error
     */
    public CipherParams(byte[] args) throws CodedException, IOException
    {
        this(new AsnInputStream(args));
    }
    
    
    /**
     * @param salt the salt value
     * @param count the number of iterations to apply
     */
    public CipherParams(byte[] salt, int count)
    {
        this.header = new BytesValue(salt);
        this.counter = new AsnInteger(count);
    }
    
    
    @Override
    protected final void readData(AsnInputStream in) throws CodedException, IOException
    {
        header = new BytesValue(in);
        counter = new AsnInteger(in);
    }
    
    
    @Override
    public final void writeBody(Sink out) throws IOException
    {
        header.writeTo(out);
        counter.writeTo(out);
    }
    
    
    /**
     * @return salt value
     */
    public final byte[] getSalt()
    {
        return header.serialize();
    }
    
    
    /**
     * @return the count value
     */
    public final int getCount()
    {
        return counter.serialize().intValue();
    }
    
}
