/*
 * Pairs a file name with its bytes in one Serializable value, fit to pass through
 * OMQConversions.Object2Base64.
 */
package omq.file;

import java.io.Serializable;

public class OMQFile implements Serializable
{
    private String omqFileName = null;
    /**
     * The getter and setter share the array itself; no copy is made.
     */
    private byte[] omqFileContent;
    
    public byte[] getOmqFileContent()
    {
        return omqFileContent;
    }
    
    public void setOmqFileContent(byte[] omqFileContent)
    {
        this.omqFileContent = omqFileContent;
    }
    
    public String getOmqFileName()
    {
        return omqFileName;
    }
    
    public void setOmqFileName(String omqFileName)
    {
        this.omqFileName = omqFileName;
    }
    
    
    
}
