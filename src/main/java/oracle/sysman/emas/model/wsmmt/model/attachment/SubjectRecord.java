/*
 * Wraps one policy subject: a resource pattern plus a map of upper-case term names to values, read
 * through getters that each look up one fixed key. The partition name and subject type label are
 * kept in separate fields, not in the map.
 */
package oracle.sysman.emas.model.wsmmt.model.attachment;

import java.util.HashMap;
import java.util.Map;

public class SubjectRecord
{
  String m_resourcePattern = null;
  String m_partitionName = null;
  /**
   * The constructor replaces this empty map with the one passed in, so a null argument leaves the
   * field null and every term getter then throws NullPointerException.
   */
  Map<String, String> m_termsMap = new HashMap<String, String>();
  String m_subjectTypeLabel = null;

  public SubjectRecord(String rsPattern, Map<String, String> rscTermMap)
  {
    m_resourcePattern = rsPattern;
    // Stores the caller's map by reference; later changes by the caller, or through getTermsMap,
    // show up in every getter.
    m_termsMap = rscTermMap;
  }

  public String getResourcePattern()
  {
    return m_resourcePattern;
  }

  public void setResourcePattern(String strValue)
  {
    m_resourcePattern = strValue;
  }

  public String getPartitionName()
  {
    return m_partitionName;
  }

  /**
   * Sets only the field; getPartition still reads the "PARTITION" term from the map.
   */
  public void setPartitionName(String strValue)
  {
    m_partitionName = strValue;
  }

  public void setSubjectTypeLabel(String strValue)
  {
    m_subjectTypeLabel = strValue;
  }

  public String getSubjectTypeLabel()
  {
    return m_subjectTypeLabel;
  }

  public Map<String, String> getTermsMap()
  {
    return m_termsMap;
  }

  public String getSubjectType()
  {
    // Returns null when the key is absent from the map.
    return m_termsMap.get("SUBJECT_TYPE");
  }

  public String getApplication()
  {
    return m_termsMap.get("APPLICATION");
  }

  public String getComponent()
  {
    return m_termsMap.get("COMPONENT");
  }

  public String getComposite()
  {
    return m_termsMap.get("COMPOSITE");
  }

  public String getDocumentType()
  {
    return m_termsMap.get("DOCUMENTTYPE");
  }

  public String getDocumentUri()
  {
    return m_termsMap.get("DOCUMENTURI");
  }

  public String getDomain()
  {
    return m_termsMap.get("DOMAIN");
  }

  public String getImplementation()
  {
    return m_termsMap.get("IMPLEMENTATION");
  }

  public String getJobName()
  {
    return m_termsMap.get("JOBNAME");
  }

  public String getCompositeLabel()
  {
    return m_termsMap.get("LABEL");
  }

  public String getModule()
  {
    return m_termsMap.get("MODULE");
  }

  public String getNamespace()
  {
    return m_termsMap.get("NAMESPACE");
  }

  public String getPartition()
  {
    return m_termsMap.get("PARTITION");
  }

  public String getPath()
  {
    return m_termsMap.get("PATH");
  }

  public String getPlatform()
  {
    return m_termsMap.get("PLATFORM");
  }

  public String getPort()
  {
    return m_termsMap.get("PORT");
  }

  public String getPortType()
  {
    return m_termsMap.get("PORTTYPE");
  }

  public String getReference()
  {
    return m_termsMap.get("REFERENCE");
  }

  public String getRevision()
  {
    return m_termsMap.get("REVISION");
  }

  public String getServer()
  {
    return m_termsMap.get("SERVER");
  }

  public String getService()
  {
    return m_termsMap.get("SERVICE");
  }

  public String getTargetVersion()
  {
    return m_termsMap.get("TARGETVERSION");
  }

  public String getPropertyValue(String propertyName)
  {
    // Upper-cases using the default locale so lookups match the upper-case keys, e.g. "composite"
    // reads the same entry as getComposite; a null name throws NullPointerException.
    String upperPropName = propertyName.toUpperCase();
    return m_termsMap.get(upperPropName);
  }
	
}
