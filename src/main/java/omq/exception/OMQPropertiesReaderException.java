/*
 * Checked exception for properties files, thrown when a file cannot be loaded or read or a named
 * property is absent.
 */
package omq.exception;

public class OMQPropertiesReaderException extends Exception
{
 
    public OMQPropertiesReaderException()
    {
    }

    /**
     * @param message
     */
    public OMQPropertiesReaderException(String message)
    {
        super(message);
    }

    /**
     * @param message
     * @param cause
     */
    public OMQPropertiesReaderException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * @param cause
     */
    public OMQPropertiesReaderException(Throwable cause)
    {
        // The message becomes the cause's toString, or null when the cause is null.
        super(cause);
    }

}
