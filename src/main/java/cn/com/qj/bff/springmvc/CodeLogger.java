/*
 * Thin wrapper over an SLF4J logger for one class, which joins a code and a message with a space.
 */
package cn.com.qj.bff.springmvc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CodeLogger {

    private final Logger logger;

    public CodeLogger(Class<?> clazz) {
        this.logger = LoggerFactory.getLogger(clazz);
    }

    public void error(String text) {
        logger.error(text);
    }

    public void error(String code, Object message) {
        // SLF4J fills the "{} {}" placeholders only when error logging is enabled, so the message
        // is formatted only in that case.
        logger.error("{} {}", code, message);
    }

    public void error(String code, Throwable e) {
        logger.error(code, e);
    }

    public void error(String code, Object message, Throwable e) {
        // SLF4J treats a Throwable placed after the placeholder arguments as the exception, so its
        // stack trace is logged as well.
        logger.error("{} {}", code, message, e);
    }

    public void info(String text) {
        logger.info(text);
    }

    public void debug(String code, Object message) {
        logger.debug("{} {}", code, message);
    }
}
