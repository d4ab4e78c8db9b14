/*
 * Unchecked exception, so callers need not declare or catch it.
 */
package omq.exception;

public class OmqException extends RuntimeException
{
    private final static long serialVersionUID = 1L;
    
    public OmqException() { }
    public OmqException(String msg) { super(msg); }

}
