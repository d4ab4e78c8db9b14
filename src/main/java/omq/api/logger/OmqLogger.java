package omq.api.logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logger of the OMQ API; it hands on to commons-logging.
 */
public class OmqLogger {

	private static final OmqLogger instance = new OmqLogger();

	private final Log log = LogFactory.getLog("omq");

	public static OmqLogger getInstance() {
		return instance;
	}

	public void info(String message) {
		log.info(message);
	}

	public void fatal(String message, Throwable cause) {
		log.fatal(message, cause);
	}
}
