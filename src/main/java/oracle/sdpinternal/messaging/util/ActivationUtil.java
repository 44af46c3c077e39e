package oracle.sdpinternal.messaging.util;

import javax.activation.DataHandler;
import javax.mail.MessagingException;
import javax.mail.Part;

/**
 * Tells data handlers that wrap a Java object from those backed by a data source.
 */
public class ActivationUtil {

  private ActivationUtil() {
  }

  /**
   * True when the part's content was set as an object. The data source class that JAF uses for
   * object-backed handlers is not public, so it is matched by name.
   */
  public static boolean isObjectDataHandler(Part part) throws MessagingException {
    DataHandler dh = part.getDataHandler();
    return dh != null
      && "javax.activation.DataHandlerDataSource".equals(dh.getDataSource().getClass().getName());
  }
}
