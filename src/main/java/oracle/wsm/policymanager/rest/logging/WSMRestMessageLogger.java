package oracle.wsm.policymanager.rest.logging;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.logging.Logger;

import oracle.wsm.common.logging.WsmLogFormatter;
import oracle.wsm.common.logging.WsmMessageLogger;
import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.resources.rest.RestMessageID;
import oracle.wsm.security.schema.trust.TokenIssuerTrust;

/*
 * <p> This is the message logging utility class that provides methods for logging severe messages.
 * The methods in this class abstract the details of this logger's resource bundle.
 */
public class WSMRestMessageLogger
  extends WsmMessageLogger 
  implements RestMessageID
{
    /**
     * the logger used in this application
     */
    private static Logger m_logger = null;

    /**
     * @return The object of the strongly-typed logger.
     */
    public static Logger getLogger()
    {
      // Every call takes the class lock in init, including calls made after the logger exists.
      init(); return m_logger;
    }
    
    /**
     * Initialize the logger
     */
    private static  void init()
    {
      // The null check runs under the class lock, so concurrent first calls create and configure
      // the logger exactly once.
      synchronized (WSMRestMessageLogger.class)
      {
        if(m_logger == null)
        {
          final String bundleClassName = getBundleClassName("wsmrest");
          final String loggerName      = getLoggerName("wsmrest");
          
          // java.util.logging rejects a second bundle name for an existing logger, so this name
          // must keep the same bundle everywhere.
          m_logger = Logger.getLogger(loggerName, bundleClassName);
          // The formatter is configured only when the logger is first created here.
          WsmLogFormatter.configFormatter(m_logger);
        }
      }
    }

    /**
     * Failed to create the instance of the bean/class with the provided name.
     *
     * @param beanName - name of the class
     */
    public static void severeCreateBeanFailed(final String beanName, final Exception e)
    {
      // getLogger initialises the logger if needed, so each method may be called first.
      logSevere(getLogger(), "WSM-27814", new Object[] { beanName }, e, false);
    }
    
    /**
     * Retrieving the PM Mode failed.
     *
     * @param e - exception object
     */
    public static void severeRetrievePMModeFailure(final Exception e)
    {
        logSevere(getLogger(), "WSM-27813", e, false);
    }

    /**
     * Retrieving all the documents for a particular domain failed.
     *
     */
    public static void severeRetrieveDocumentsException(final String exp, final Throwable t)
    {
        logSevere(getLogger(), "WSM-27806", new Object[] { exp }, t, false);
    }
    
    /**
     * Retrieving all the document names for a particular domain failed.
     *
     */
    public static void severeRetrieveDocumentNamesFailure(final String exp, final Throwable t)
    {
        logSevere(getLogger(), "WSM-27807", new Object[] { exp }, t, false);
    }

    /**
     * Failed to write one or more documents to the Document Store.
     *
     * @param names - the names of the failed documents
     * @param e - exception object
     */
    public static void severeWriteDocumentsFailure(final Object[] names, final Throwable e)
    {
        // names is passed directly as the parameter array, unlike the other methods, which wrap a
        // single value.
        logSevere(getLogger(), "WSM-27809", names, e, false);
    }

    /**
     * Failed to unmarshal the given XML stream
     *
     * @param docStr - XML that needs to be unmarshalled
     * @param e - exception object
     */
    public static void severeUnmarshalException(final String docStr, final Exception e)
    {
        logSevere(getLogger(), "WSM-27804", new Object[] { docStr }, e, false);
    }

    /**
     * Failed to marshal the given policy
     *
     * @param polSet - Policy Set that needs to be marshalled
     * @param e - exception object
     */
    public static void severeMarshalPolicySetException(final PolicySet polSet, final Exception e)
    {
        logSevere(getLogger(), "WSM-27815", new Object[] { polSet }, e, false);
    }

    /**
     * Failed to marshal the given Token Issuer Trust document
     *
     * @param trust - Token Issuer Trust that needs to be marshalled
     * @param e - exception object
     */
    public static void severeMarshalTokenIssuerTrustException(final TokenIssuerTrust trust, final Exception e)
    {
        logSevere(getLogger(), "WSM-27852", new Object[] { trust }, e, false);
    }
    
    /**
     * creation of a Marshaller instance failed
     *
     */
    public static void severeMarshallerCreationFailed(final Exception e)
    {
        logSevere(getLogger(), "WSM-27851", e, false);
    }
    
    /**
     * Failed to log the messages at API Level.
     *
     */
    public static void severeAPILevelLog(final ObjectNode statusNode, final Throwable e)
    {
        logSevere(getLogger(), "WSM-27869", new Object[] { statusNode }, e, false);
    }
    
}
