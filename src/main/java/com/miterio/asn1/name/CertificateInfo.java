/*
 * Holds a serial number, one time value and optional extensions as a single encoded value under
 * CertificateInfo.TAG. readData decodes the three in that order and chooses the time class by
 * peeking at the next tag. writeBody writes them back in the same order and leaves out extensions
 * when they are null, so a decoded value encodes again field by field. The constructors that take
 * a Date always store the time as GeneralizedTime, while the DateValue constructor keeps whatever
 * subtype it is given.
 */
package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.DateTimeValue;
import com.miterio.asn1.DateValue;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.GeneralizedTime;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;

import app.ui.CodeStrategy;
import app.ui.SeedGenerator;
import app.ui.StringCursor;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Date;

public final class CertificateInfo extends EncodedValue {
    private AsnInteger serialNumber;
    private DateValue validityTime;
    private AttributeSet3 extensions;

    private CertificateInfo(Tag tag, AsnInputStream input) throws CodedException, IOException {
        super(tag, input, CertificateInfo.TAG);
    }

    public CertificateInfo(AsnInputStream input) throws CodedException, IOException {
        super(input, CertificateInfo.TAG);
    }

    private CertificateInfo(AsnInputStream input, Tag tag) throws CodedException, IOException {
        super(input, tag);
    }

    private CertificateInfo(BigInteger serial, DateValue validityTime, AttributeSet3 extensions) {
        super(CertificateInfo.TAG);
        this.serialNumber=new AsnInteger(serial);
        this.validityTime=validityTime;

        this.extensions=extensions;
    }

    /**
     * extensions stays null, so writeBody writes only the serial number and the time.
     */
    private CertificateInfo(BigInteger serial, Date validityTime) {
        super(CertificateInfo.TAG);
        this.serialNumber=new AsnInteger(serial);
        this.validityTime=new GeneralizedTime(validityTime);
    }

    private CertificateInfo(BigInteger serial, Date validityTime, AttributeSet3 extensions) {
        super(CertificateInfo.TAG);
        this.serialNumber=new AsnInteger(serial);
        this.validityTime=new GeneralizedTime(validityTime);

        this.extensions=extensions;
    }

    @Override
    protected final void readData(AsnInputStream input) throws CodedException, IOException {

        // The serial number must be read first to match the order used by writeBody.
        serialNumber=new AsnInteger(input);

        // universal tag 23 is UTCTime, 24 is GeneralizedTime
        switch (input.peekTag().getIdentifier()) {
            case 23:
                validityTime = new DateTimeValue(input);
                break;
            case 24:
                validityTime = new GeneralizedTime(input);
                break;
            // Any other tag is rejected with a CodedException that carries the current stream
            // position.
            default: {
                int seed = SeedGenerator.getSeedInt();
                short key = (short) ((seed | 0xfffffa8d) & (~seed | ~-1395));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    // ~count & key | ~key & count equals count ^ key, so each code is the shift
                    // minus the index XOR the key.
                    codes[count] = strategy.transform(strategy.computeShift(ch) - (~count & key | ~key & count));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                throw new CodedException(new String(codes, 0, count), input.getPosition());
            }
        }
        // Extensions are optional, and when isSkippable says to stop, the field stays null and
        // getExtensions returns null.
        if(isSkippable(input))
            return;
        extensions=new AttributeSet3(input);
    }

    @Override
    public final void writeBody(Sink output) throws IOException {

        this.serialNumber.writeTo(output);

        this.validityTime.writeTo(output);

        if(this.extensions!=null)
            this.extensions.writeTo(output);
    }

    /**
     * Returns the serial number as a BigInteger taken from its AsnInteger.
     */
    public final BigInteger serialize() {
        return serialNumber.serialize();
    }

    /**
     * Returns a Date whichever of the two time encodings was stored.
     */
    public final Date getTime() {
        return validityTime.serialize();
    }

    public final AttributeSet3 getExtensions() {
        return extensions;
    }
}
