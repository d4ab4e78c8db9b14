/*
 * Checks that OmqPropertiesReader reads a named file from the directory in the user.dir system
 * property. Reading an unknown key or opening a missing file must both throw
 * OMQPropertiesReaderException.
 */
package omq.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import omq.exception.OMQPropertiesReaderException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OmqPropertiesReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new instance for each test, so this captures user.dir before the test changes
     * it.
     */
    private final String workingDirectory = System.getProperty("user.dir");

    /**
     * Restores user.dir so later tests in the same JVM resolve files against the real directory.
     */
    @After
    public void restoreWorkingDirectory() {
        System.setProperty("user.dir", workingDirectory);
    }

    @Test
    public void readsTheFileInTheWorkingDirectory() throws Exception {
        File dir = folder.getRoot();
        Files.write(new File(dir, "omq.properties").toPath(), "omq.connection=SOAP\n".getBytes());
        // The reader is expected to look for the file in the directory named by user.dir, here the
        // temporary folder.
        System.setProperty("user.dir", dir.getPath());

        OmqPropertiesReader reader = OmqPropertiesReader.createOMQPropertiesReader("omq.properties");
        assertEquals("SOAP", reader.getProperty("omq.connection"));
        assertThrows(OMQPropertiesReaderException.class, () -> reader.getProperty("omq.missing"));
        assertThrows(OMQPropertiesReaderException.class,
                () -> OmqPropertiesReader.createOMQPropertiesReader("missing.properties"));
    }
}
