package omq.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import omq.api.logger.OmqLogger;
import omq.exception.OMQPropertiesReaderException;

public class OmqPropertiesReader
{
  
    Properties properties;

    private String propertiesFileName = null;
    
    /*
     * Loads the properties from the given file
     */
    public OmqPropertiesReader(String filePath)
    throws FileNotFoundException, IOException {
        properties = new Properties();
        this.propertiesFileName = filePath;
        try (FileInputStream in = new FileInputStream(filePath)) {
            properties.load(in);
        }
    }
    
    /**
     * @param propName
     * @throws OMQPropertiesReaderException 
     */
    public String getProperty(String propName)
    throws OMQPropertiesReaderException
    {
        String propVal = properties.getProperty(propName);
        if(propVal == null)
            throw new OMQPropertiesReaderException("property named " +
            propName + " was not found in properties file : " +
            this.propertiesFileName
            );
        return propVal;
    }
    
    public String getPropertiesFileName()
    {
        return propertiesFileName;
    }
    
    
    public void setPropertiesFileName(String propertiesFileName)
    {
        this.propertiesFileName = propertiesFileName;
    }
    
    /**
     * Factory method that returns a OMQPropertiesReader object from which you 
     * can read properties
     * 
     * @param propertiesFilename - name of the properties file that contains needed info
     * @return reader for the properties file found under the working directory
     * @throws OMQPropertiesReaderException 
     */
    public static OmqPropertiesReader createOMQPropertiesReader(String propertiesFilename)
    throws OMQPropertiesReaderException
    {
        OmqPropertiesReader propertiesReader;
        //If propertiesFilename does not begin with the file separator we prepend it
        //to the file name
        try
        {
            if(!propertiesFilename.startsWith(File.separator))
                propertiesFilename = File.separator + propertiesFilename;
            propertiesReader =
            new OmqPropertiesReader(
                        System.getProperty("user.dir") +
                        propertiesFilename);
        } catch (FileNotFoundException e)
        {
        	OmqLogger.getInstance().fatal("The properties file " +
            System.getProperty("user.dir") + propertiesFilename +
            " could not be loaded", e);
            throw new OMQPropertiesReaderException(
                "The properties file " +
                System.getProperty("user.dir") + propertiesFilename +
                " could not be loaded");
        } catch (IOException e)
        {
        	OmqLogger.getInstance().fatal("The properties file " +
                System.getProperty("user.dir") + propertiesFilename +
                " could not be read", e);
            throw new OMQPropertiesReaderException(
                "The properties file " +
                System.getProperty("user.dir") + propertiesFilename +
                " could not be read");
        }
        
        
        return propertiesReader;
        
    }
}
