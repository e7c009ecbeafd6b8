package com.miterio.error;

/**
 * Exception that wraps a cause or carries a message; the no-argument constructor passes nothing on
 * to BaseException.
 */
public class ValidationException extends BaseException {
    public ValidationException() {
        
    }
    
    public ValidationException(Exception ex) {
        super(ex);
    }
    
    public ValidationException(String msg) {
        super(msg);
    }
}
