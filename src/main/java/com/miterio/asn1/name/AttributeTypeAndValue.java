package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BmpString;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.IA5String;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.TextValue;
import com.miterio.asn1.TextValue2;
import com.miterio.asn1.Utf8String;
import com.miterio.asn1.Utf8StringValue;

import app.ui.CertificateLoader;
import app.ui.RandomSource3;

import java.io.IOException;

/**
 * A type and value attribute within a <i>Distinguished Name</i> (DN).
 * <p>
 *
 * <pre>
 * AttributeTypeAndValue ::= SEQUENCE {
 *         type     AttributeType,
 *         value    AttributeValue
 * }
 * </pre>
 */
public final class AttributeTypeAndValue extends EncodedValue {
    private TextValue2 type2;
    private TextValue2 value;
	private static final long EXPECTED_MASK = 405538816L;

    /**
     * Create a type and value attribute.
     *
     * @param atividValue      The type.
     * @param value         The data.
     */
    private AttributeTypeAndValue(TextValue2 atividValue, TextValue2 value) {
        super(TAG);
        this.type2 = atividValue;
        this.value = value;
	}
	
	/**
     * Create a type and value attribute.
     *
     * @param atividValue      The type.
     * @param value         The data.
     */
    private AttributeTypeAndValue(String atividValue, String value) {
        super(TAG);
        this.type2 = new TextValue(atividValue);
		this.value = new TextValue(value);
	}
	
    /**
     * Create a type and value attribute.
     *
     * @param data      binary data.
     */
    private AttributeTypeAndValue(byte[] data) throws CodedException, IOException {
        super(new AsnInputStream(data), TAG);
       
	}
    
    /**
     * Create a type and value attribute.
     *
     * @param data      Encoded data.
     * @param datdTag   The data tag.
     */
    public AttributeTypeAndValue(AsnInputStream data,Tag datdTag) throws CodedException, IOException {
        super(data,datdTag);
      
	}
	 
    /**
     * Read the contents of this component from the passed data stream.
     *
     * @param data          The data tag.
     * @param type      The source stream.
     */
    private AttributeTypeAndValue(Tag data, AsnInputStream type) throws CodedException, IOException {
        super(data,type,TAG);
        
    }
    
    /**
     * Create a type and value attribute.
     *
     * @param data      Encoded data.
     */
    private AttributeTypeAndValue(AsnInputStream data) throws CodedException, IOException {
        super(data,TAG);
	}
	
    
    
    private String serialize() {
        return type2.getString();
	}
	
	private String getValueString() {
        return value.getString();
	}

	@Override
	public final void readData(AsnInputStream type) throws CodedException, IOException {
		
 
        Tag dataClass=type.peekTag();
        final int tagValue = dataClass.getTagNumber();
        final int tagClass = dataClass.getTagClass();
		int mod=RandomSource3.nextInt3();
		int mod2=RandomSource3.nextInt3();
		String descriptionKey="";
        String dataDescription = CertificateLoader.decryptString(descriptionKey, (short)((mod | 0xffffee99) & (~mod | ~-4455)), (short)(~-4237 & mod2 | ~mod2 & ~0x108c)); 

        if (tagClass != 0 ||  dataClass.isConstructed() || tagValue>=Tag.EMPTY_LONGS.length)
			throw new CodedException(dataDescription, type.getPosition());
		if((Tag.EMPTY_LONGS[tagValue] & 0x182c0800L)==0)
			throw new CodedException(dataDescription, type.getPosition());
		
		
		
        if   (tagValue ==19){
		 type2 = new TextValue(type);
				  
		}
		else if   (tagValue ==30 || tagValue ==28 ){
             type2 = new BmpString(type);
         }else if  ( tagValue ==22){
            type2 = new IA5String(type);
        }else if  (tagValue ==20){ 
            type2 = new  Utf8StringValue(type);
        }else if  (tagValue ==12){
            type2 =new Utf8String(type);
        }
                
        dataClass=type.peekTag();
        final int tagValue2 = dataClass.getTagNumber();


        if (dataClass.getTagClass() != 0 ||  dataClass.isConstructed() || tagValue2>=Tag.EMPTY_LONGS.length)
			throw new CodedException(dataDescription, type.getPosition());
		if((Tag.EMPTY_LONGS[tagValue2] & EXPECTED_MASK)==0)
			throw new CodedException(dataDescription, type.getPosition());

        if  (tagValue2 ==12){
            value =new Utf8String(type);
        }else if   (tagValue2 ==28 || tagValue2 ==30){
            value = new BmpString(type); 
        }else if   (tagValue2 ==19){
            value = new TextValue(type);

        }else if   (tagValue2 ==22){
            value = new IA5String(type);
        }else if   (tagValue2 ==20){
            value = new  Utf8StringValue(type);
        }
        
    }

    @Override
    public final  void writeBody(Sink data) throws IOException {
		 
        type2.writeTo(data);
        value.writeTo(data);
    }

    
    @Override
    public final  boolean equals(Object data) {
        if (data == this) {
            return true;
        }
        
        if (!(data instanceof AttributeTypeAndValue)) {
            return false;
        }
        
        final AttributeTypeAndValue atv =  (AttributeTypeAndValue) data;

        if(!type2.equals(atv.type2)) {
            return false;
        } 
        
        if(!value.equals(atv.value)) {
            return false;
        } 

        return true;
    }
}
