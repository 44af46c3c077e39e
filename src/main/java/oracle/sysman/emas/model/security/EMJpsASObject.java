package oracle.sysman.emas.model.security;

import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;

/**
 * Base of the security pages' models (policies, roles, credential and key stores, security
 * providers): they work on the domain's security MBeans over the target's connection, read
 * their texts in the client's language, and report failures as system errors.
 */
public abstract class EMJpsASObject extends EMASObject
{
  @Override
  public void initializeData()
  {
    super.initializeData();
  }

  /** The bundle in the client's language. */
  protected ResourceBundle loadResourceBundle(String bundleName)
  {
    return ResourceBundle.getBundle(bundleName, getLocale());
  }

  /**
   * Throws an error with the message as its concise text and the cause's message as detail.
   */
  protected void throwsEMSystemException(String message, Throwable cause)
  {
    LocalizedMessage detail = new LocalizedMessage(cause == null ? message : cause.getLocalizedMessage());
    throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(message), detail, cause);
  }
}
