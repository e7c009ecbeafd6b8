/*
 * Checked exception that stores an integer error code and takes its message from
 * MessageCodes.codeNames looked up by that code.
 */
package kh.gov.nbc.bakong_khqr.exception;

import app.ui.MessageCodes;

public class KHQRException extends Exception{
    private int errorCode;

    public KHQRException(int errorCode){
        super(MessageCodes.codeNames.get(errorCode));
        this.errorCode = errorCode;
    }

    /**
     * Always throws, so callers never get past this call.
     */
    public static void throwException(int code) throws KHQRException{
        throw new KHQRException(code);
    }

    public int getErrorCode(){
        return errorCode;
    }
}
