/*
 * Maps a logger name to a Logger; LoggingService delegates its lookups here.
 */
package oracle.sysman.common.services.logging;

public interface LoggerFactory
{
    public Logger getLogger(String name);
}
