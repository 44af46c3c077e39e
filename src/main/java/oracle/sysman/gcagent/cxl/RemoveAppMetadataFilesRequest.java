/*
 * Builds the request to delete an application's metadata files. Callers set the application id,
 * the quiesce timeout and whether missing files are allowed, and add file specs, of which only the
 * names are kept. packEntry sends all four as properties, and unpackEntry restores them, with the
 * file names as a list in the order they were added.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMApplicationMetadataFileSpec;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Removes application metadata files from the agent's host, by name, waiting at most the quiesce timeout for the application; missing files are skipped when allowed.
 */
public class RemoveAppMetadataFilesRequest extends TMRequest
{
  public void setApplicationId(String applicationId)
  {
    m_applicationId = applicationId;
  }

  public void setQuiesceTimeout(int quiesceTimeout)
  {
    m_quiesceTimeout = quiesceTimeout;
  }

  public void setAllowMissing(boolean allowMissing)
  {
    m_allowMissing = allowMissing;
  }

  @Override
  protected String contentString()
  {
    // The text form leaves out the timeout and the allow-missing flag.
    return m_applicationId + " " + m_fileNames;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, APPLICATION_ID, m_applicationId);
    CxlUtils.setIntegerProperty(entry, QUIESCE_TIMEOUT, m_quiesceTimeout);
    CxlUtils.setBooleanProperty(entry, ALLOW_MISSING, m_allowMissing);
    CxlUtils.setStringListProperty(entry, FILE_NAMES, m_fileNames);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_applicationId = CxlUtils.getStringProperty(entry, APPLICATION_ID);
    m_quiesceTimeout = CxlUtils.getIntegerProperty(entry, QUIESCE_TIMEOUT);
    m_allowMissing = CxlUtils.getBooleanProperty(entry, ALLOW_MISSING);
    List<String> fileNames = CxlUtils.getStringListProperty(entry, FILE_NAMES);
    // A missing list becomes an empty one, so m_fileNames stays non-null for addFileSpec and the
    // text form.
    m_fileNames = fileNames == null ? new ArrayList<String>() : fileNames;
  }

  public void addFileSpec(TMApplicationMetadataFileSpec fileSpec)
  {
    // Only the name is taken from the spec, and a null spec throws NullPointerException.
    m_fileNames.add(fileSpec.getFileName());
  }

  private String m_applicationId;
  private int m_quiesceTimeout;
  private boolean m_allowMissing;
  private List<String> m_fileNames = new ArrayList<String>();

  private static final String APPLICATION_ID = "applicationId"; //$NON-NLS-1$
  private static final String QUIESCE_TIMEOUT = "quiesceTimeout"; //$NON-NLS-1$
  private static final String ALLOW_MISSING = "allowMissing"; //$NON-NLS-1$
  private static final String FILE_NAMES = "fileNames"; //$NON-NLS-1$
}
