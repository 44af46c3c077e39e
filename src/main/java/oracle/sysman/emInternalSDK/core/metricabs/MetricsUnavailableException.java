package oracle.sysman.emInternalSDK.core.metricabs;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;

/**
 * Thrown when metric values cannot be read: no connection to the metric source, or the query
 * failed. Carries the concise and the detailed message, looked up in their bundles.
 */
public class MetricsUnavailableException extends EMSystemException
{
  public MetricsUnavailableException(LocalizedMessage conciseMsg, LocalizedMessage detailMsg)
  {
    super(MessageType.ERROR, conciseMsg, detailMsg, null);
  }

  public MetricsUnavailableException(LocalizedMessage conciseMsg, LocalizedMessage detailMsg, Throwable cause)
  {
    super(MessageType.ERROR, conciseMsg, detailMsg, cause);
  }
}
