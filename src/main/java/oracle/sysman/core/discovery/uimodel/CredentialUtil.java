package oracle.sysman.core.discovery.uimodel;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.core.sec.credstore.metadata.EMCredTypeColumnMetaData;
import oracle.sysman.core.sec.credstore.metadata.EMCredTypeMetaData;
import oracle.sysman.core.sec.credstore.metadata.EMCredTypeMetadataService;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;

/**
 * Credential helpers of the discovery pages: which monitoring credential set a target property
 * belongs to, whether two credentials hold the same values, and whether a credential is complete.
 */
public class CredentialUtil
{
  /**
   * The monitoring credential set among the given ones whose credential types have a column that
   * defines the target property; null when the property is no credential property.
   */
  public static String getCredSet(String propertyName, List<String> monitoringCredSets, String targetType)
    throws SQLException
  {
    EMCredTypeMetadataService metadata = EMCredTypeMetadataService.getInstance();
    for (String credSet : monitoringCredSets)
      for (EMCredTypeMetaData credType : metadata.getSupportedCredTypes(targetType, credSet))
        for (EMCredTypeColumnMetaData column : credType.getColumnsSorted())
          if (propertyName.equals(column.getTargetProperty()))
            return credSet;
    return null;
  }

  /** Whether both are null, or both of the same type with the same attribute values. */
  public static boolean attributesEqual(EMCredential a, EMCredential b) throws EMCredentialException
  {
    if (a == null || b == null)
      return a == b;
    if (!a.getCredTypeName().equals(b.getCredTypeName()) || a.getAttributes().size() != b.getAttributes().size())
      return false;
    for (EMCredentialAttribute attribute : a.getAttributes())
      if (!Arrays.equals(attribute.getAttributeValue(), b.getAttributeValue(attribute.getAttributeName())))
        return false;
    return true;
  }

  /** Refuses a missing credential or one with an attribute left empty. */
  public static void validateCredential(EMCredential credential, String entityName, String entityType)
    throws EMCredentialException
  {
    if (credential == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput,
                                      "no credential for " + entityType + " " + entityName);
    for (EMCredentialAttribute attribute : credential.getAttributes())
      if (attribute.getAttributeValue() == null || attribute.getAttributeValue().length == 0)
        throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput,
                                        attribute.getAttributeName() + " of " + entityType + " " + entityName + " is empty");
  }
}
