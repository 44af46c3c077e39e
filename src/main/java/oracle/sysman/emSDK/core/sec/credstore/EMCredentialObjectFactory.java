/*
 * Builds the credential store's objects through static methods; a private constructor keeps the
 * class from being instantiated. The credential and three reference factories check their required
 * arguments first and throw EMCredentialException with InvalidInput before anything is built. The
 * other methods construct the object directly. A reference factory takes the extra info and
 * activity that callers usually get from createEMCredsExtraInfo and createDefaultActivity.
 */
package oracle.sysman.emSDK.core.sec.credstore;

import java.util.Map;

import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean;
import java.util.List;

/**
 * Creates the credential store's objects: credentials, attributes,
 * information and references.
 */
public final class EMCredentialObjectFactory
{
  /**
   * The name each activity from createDefaultActivity carries; every call builds a new EMActivity
   * with it.
   */
  private static final String DEFAULT_ACTIVITY = "DEFAULT";

  private EMCredentialObjectFactory()
  {
  }

  public static EMCredentialAttribute createCredentialAttribute(String name, char[] value)
  {
    return new EMCredentialAttribute(name, value);
  }

  public static EMCredential createCredential(String authTargetType, String credType,
                                              List<EMCredentialAttribute> attributes)
    throws EMCredentialException
  {
    // Both types must be non-null and non-empty, so ("host", "") fails with InvalidInput. A null
    // attribute list is accepted and gives a credential with no attributes.
    if (authTargetType == null || authTargetType.isEmpty() || credType == null || credType.isEmpty())
      throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput,
                                      "target type and credential type are required");
    return new EMCredential(authTargetType, credType, attributes);
  }

  /** The bean of a page region that edits a target's credential of one monitoring credential set. */
  public static oracle.sysman.emSDK.core.sec.credstore.ui.EMMonitoringCredsRegionBean createMonitoringCredsRegionBean()
  {
    // Each call returns a new instance of the implementation class from the core credstore UI
    // package.
    return new oracle.sysman.core.sec.credstore.ui.EMMonitoringCredsRegionBeanImpl();
  }

  /** A credentials segment bean for the page region of the given instance name. */
  public static EMCredsSegmentBean createCredsSegmentBean(String instanceName)
  {
    return new EMCredsSegmentBean(instanceName);
  }

  public static EMCredentialInfo createCredentialInfo()
  {
    return new EMCredentialInfo();
  }

  public static EMActivity createDefaultActivity()
  {
    return new EMActivity(DEFAULT_ACTIVITY);
  }

  public static EMCredsExtraInfo createEMCredsExtraInfo(Map<String, String> map)
  {
    // EMCredsExtraInfo copies the map, so later changes to it are not seen; a null map gives empty
    // extra info.
    return new EMCredsExtraInfo(map);
  }

  public static EMCredentialReferenceForCredSet createCredentialReferenceUsingSetName(
      String targetType, String credSetName, EMCredsExtraInfo extraInfo, EMActivity activity)
    throws EMCredentialException
  {
    // Only nulls are refused here, so an empty set name passes. Extra info and activity are not
    // checked and may be null.
    if (targetType == null || credSetName == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput,
                                      "target type and credential set name are required");
    return new EMCredentialReferenceForCredSet(targetType, credSetName, extraInfo, activity);
  }

  public static EMCredentialReferenceForCredName createCredentialReferenceUsingNamedCred(
      String credOwner, String credName, EMCredsExtraInfo extraInfo, EMActivity activity)
    throws EMCredentialException
  {
    // The owner is not checked; a null owner is handed to the named-credential lookup when the
    // reference is resolved.
    if (credName == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput,
                                      "credential name is required");
    return new EMCredentialReferenceForCredName(credOwner, credName, extraInfo, activity);
  }

  public static EMCredentialReferenceForNewCred createCredentialReferenceUsingNewCred(
      EMCredential credential, EMCredentialInfo info, EMCredsExtraInfo extraInfo,
      EMActivity activity)
    throws EMCredentialException
  {
    // The information may be null; the reference then carries a credential with no storage
    // details.
    if (credential == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput,
                                      "credential is required");
    return new EMCredentialReferenceForNewCred(credential, info, extraInfo, activity);
  }
}
