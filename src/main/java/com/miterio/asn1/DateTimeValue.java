/*
 * Converts between java.util.Date and a date-time held as ASCII digits YYMMDDhhmm, optional ss,
 * then 'Z' or a signed hhmm offset. A Date passed to the public constructor is encoded at once by
 * encodeDate and kept in cachedDate. Values read from a stream or wrapped by fromBytes keep only
 * their bytes until serialize first decodes them and caches the result. Both directions build a
 * Calendar in the timeZone shared from DateValue.
 */
package com.miterio.asn1;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class DateTimeValue extends DateValue {
    /**
     * Returned by getDefinedType and handed to the superclass by the public and byte-array
     * constructors.
     */
    public static final Tag defaultTag;
    static {
        defaultTag = new Tag(0, false, 23);
    }
    
    /**
     * Wraps the bytes without checking them, so malformed content shows up only when serialize
     * throws AsnException.
     */
    public static DateTimeValue fromBytes(final byte[] data) {
        return new DateTimeValue(data);
    }
    
    /**
     * Null until serialize runs, except when built from a Date, so later serialize calls return
     * this same instance.
     */
    private Date cachedDate;
    
    public DateTimeValue(AsnInputStream is) throws CodedException, IOException {
        super(is, defaultTag);
    }
    
    /**
     * The bytes always carry seconds and 'Z', while the given Date is cached as is, so its
     * milliseconds stay in cachedDate though the bytes drop them.
     */
    public DateTimeValue(Date date) {
        super(defaultTag, encodeDate(date));
        this.cachedDate = date;
    }
    
    private DateTimeValue(byte[] data) {
        super(defaultTag, data);
    }
    
    private DateTimeValue(AsnInputStream is, Tag tag) throws CodedException, IOException {
        super(is, tag);
    }
    
    private DateTimeValue(Tag tag, AsnInputStream is) throws CodedException, IOException {
        super(tag, is, defaultTag);
    }
    
    @Override
    public final Tag getDefinedType() {
        return defaultTag;
    }
    
    /**
     * Throws IllegalArgumentException on null. Example: 2023-03-05 14:07:09 in timeZone becomes
     * the bytes 230305140709Z, each field written as two digits by adding 0x30, the code of '0',
     * to its tens and its units.
     */
    private static byte[] encodeDate(Date date) {
        if (date == null) {
            throw new IllegalArgumentException();
        }
        
        Calendar time = Calendar.getInstance(timeZone);
        time.setTime(date);
        
        // two-digit year
        int year = time.get(Calendar.YEAR);
        if (year >= 2000) {
            year -= 2000;
        } else {
            year -= 1900;
        }
        // Calendar months count from zero, so March, stored as 2, is written as 03.
        int month = time.get(Calendar.MONTH) + 1;
        int day = time.get(Calendar.DAY_OF_MONTH);
        int hour = time.get(Calendar.HOUR_OF_DAY);
        int min = time.get(Calendar.MINUTE);
        int sec = time.get(Calendar.SECOND);
        
        byte[] buff = new byte[]{
                (byte) ((year / 10) + 0x30), (byte) ((year % 10) + 0x30), (byte) ((month / 10) + 0x30), (byte) ((month % 10) + 0x30), (byte) ((day / 10) + 0x30), (byte) ((day % 10) + 0x30),
                (byte) ((hour / 10) + 0x30), (byte) ((hour % 10) + 0x30),
                (byte) ((min / 10) + 0x30), (byte) ((min % 10) + 0x30),
                (byte) ((sec / 10) + 0x30), (byte) ((sec % 10) + 0x30),
                'Z'
        };
        
        return buff;
    }
    
    /**
     * Decodes the same layout as serialize, but does not cache the result.
     */
    private static Date parseDate(byte[] data) {
        int year = (Character.digit((char) data[0], 10) * 10) + (Character.digit((char) data[1], 10));
        
        // two-digit years up to 50 fall in the 2000s
        if (year <= 50)
            year += 2000;
        else
            year += 1900;
            
        Integer month = (Character.digit((char) data[2], 10) * 10) + (Character.digit((char) data[3], 10));
        Integer day = (Character.digit((char) data[4], 10) * 10) + (Character.digit((char) data[5], 10));
        
        Integer hour = (Character.digit((char) data[6], 10) * 10) + (Character.digit((char) data[7], 10));
        Integer min = (Character.digit((char) data[8], 10) * 10) + (Character.digit((char) data[9], 10));
        Integer sec = 0;
        
        int i = 10;
        // Length 13 (twelve digits plus 'Z') or 17 (twelve digits plus a five-byte offset) means
        // seconds are present and the zone marker sits at index 12; any other length leaves
        // seconds at 0 and reads the marker at index 10.
        if (data.length == 13 || data.length == 17) {
            sec = (Character.digit((char) data[10], 10) * 10) + (Character.digit((char) data[11], 10));
            i = 12;
        }
        
        if (month <= 0 || month > 12 || day <= 0 || day > 31 || hour >= 24 || min >= 60 || sec >= 60)
            throw new AsnException(new String(data));
            
        Integer off = 0;
        Integer offMin = 0;
        switch ((char) data[i]) {
            case '-':
            case '+': {
                off = (Character.digit((char) data[i + 1], 10) * 10) + (Character.digit((char) data[i + 2], 10));
                
                offMin = (Character.digit((char) data[i + 3], 10) * 10) + (Character.digit((char) data[i + 4], 10));
                
                if (off > 12 || offMin > 60)
                    throw new AsnException(new String(data));
                    
                // A '+' offset is negated so that adding it turns local time into the calendar's
                // zone: 120000+0130 gives -1 hour and -30 minutes, so 12:00 becomes 10:30.
                if (data[i] == '+') {
                    off = -off;
                    offMin = -offMin;
                }
                break;
            }
            case 'Z':
                break;
            default:
                throw new AsnException(new String(data));
        }
        
        Calendar time = Calendar.getInstance(timeZone);
        
        time.set(year, (int) month - 1, (int) day, (int) hour, (int) min, (int) sec);
        time.set(Calendar.ERA, GregorianCalendar.AD);
        time.add(Calendar.HOUR, (int) off);
        time.add(Calendar.MINUTE, (int) offMin);
        // Calendar.getInstance starts from the current instant and set leaves milliseconds alone,
        // so they are cleared to make equal bytes decode to equal Dates.
        time.set(Calendar.MILLISECOND, 0);
        return time.getTime();
    }
    
    @Override
    public final Date serialize() {
        // Decodes on the first call only; afterwards the cached Date is returned without reading
        // the bytes again.
        if (cachedDate == null) {
            final byte[] data = this.getData();
            // Fewer than 11 bytes cannot hold ten digits plus a zone marker, so a value like
            // 2305051200 alone is rejected.
            if (data.length < 11)
                throw new AsnException(new String(data));
            
            Integer year = (Character.digit((char) data[0], 10) * 10) + (Character.digit((char) data[1], 10));
            
            // two-digit years up to 50 fall in the 2000s
            if (year <= 50)
                year += 2000;
            else
                year += 1900;
                
            Integer month = (Character.digit((char) data[2], 10) * 10) + (Character.digit((char) data[3], 10));
            Integer day = (Character.digit((char) data[4], 10) * 10) + (Character.digit((char) data[5], 10));
            
            Integer hour = (Character.digit((char) data[6], 10) * 10) + (Character.digit((char) data[7], 10));
            Integer min = (Character.digit((char) data[8], 10) * 10) + (Character.digit((char) data[9], 10));
            Integer sec = 0;
            
            int i = 10;
            if (data.length == 13 || data.length == 17) {
                sec = (Character.digit((char) data[10], 10) * 10) + (Character.digit((char) data[11], 10));
                i = 12;
            }
            
            // Day is checked only against 31, not against the month, and a Calendar is lenient by
            // default, so a date of 31 April rolls over to 1 May.
            if (month <= 0 || month > 12 || day <= 0 || day > 31 || hour >= 24 || min >= 60 || sec >= 60)
                throw new AsnException(new String(data));
                
            Integer off_hour = 0;
            Integer off_min = 0;
            switch ((char) data[i]) {
                case '-':
                case '+': {
                    // The offset needs five bytes starting at i: the sign, two hour digits and two
                    // minute digits.
                    if (data.length < i + 5)
                        throw new AsnException(new String(data));
                    off_hour = (Character.digit((char) data[i + 1], 10) * 10) + (Character.digit((char) data[i + 2 ], 10));
                    
                    off_min = (Character.digit((char) data[i + 3], 10) * 10) + (Character.digit((char) data[i + 4], 10));
                    
                    if (off_hour > 12 || off_min > 60)
                        throw new AsnException(new String(data));
                        
                    if (data[i] == '+') {
                        off_hour = -off_hour;
                        off_min = -off_min;
                    }
                    break;
                }
                case 'Z':
                    break;
                default:
                    throw new AsnException(new String(data));
            }
            
            Calendar time = Calendar.getInstance(timeZone);
            
            time.set(year, month - 1, day, hour, min, sec);
            time.set(Calendar.ERA, GregorianCalendar.AD);
            // Negated '+' offsets and positive '-' offsets are added here, hours first and then
            // minutes, giving the time in timeZone.
            time.add(Calendar.HOUR, off_hour);
            time.add(Calendar.MINUTE, off_min);
            time.set(Calendar.MILLISECOND, 0);
            cachedDate = time.getTime();
        }
        return cachedDate;
    }
}
