package omq.exception;

public class OMQPropertiesReaderException extends Exception
{
 
    public OMQPropertiesReaderException()
    {
    }

    /**
     * @param arg0
     */
    public OMQPropertiesReaderException(String arg0)
    {
        super(arg0);
    }

    /**
     * @param arg0
     * @param arg1
     */
    public OMQPropertiesReaderException(String arg0, Throwable arg1)
    {
        super(arg0, arg1);
    }

    /**
     * @param arg0
     */
    public OMQPropertiesReaderException(Throwable arg0)
    {
        super(arg0);
    }

}
