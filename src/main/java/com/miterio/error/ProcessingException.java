/*
 * Unchecked exception that either wraps another exception or carries a message.
 */
package com.miterio.error;

public final class ProcessingException extends BaseRuntimeException {
    public ProcessingException(Exception ex) {
       super(ex);
    }
    
    public ProcessingException(String msg) {
        super(msg);
    }
}
