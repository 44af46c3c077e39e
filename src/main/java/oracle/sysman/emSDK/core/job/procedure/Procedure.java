package oracle.sysman.emSDK.core.job.procedure;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emSDK.core.job.NLSedString;
import oracle.sysman.emSDK.core.job.procedure.ui.UIMetadata;

/**
 * A procedure (deployment procedure) definition: its name, display name
 * and the staging area its steps work in.
 */
public class Procedure
{
  private final String m_name;
  private NLSedString m_displayName;
  private String m_stagingArea;
  private boolean m_cdp;
  private final Map<String, String> m_customAttributes = new LinkedHashMap<String, String>();
  private final UIMetadata m_uiMetadata = new UIMetadata();
  private final java.util.List<VariableDef> m_variableDefs = new java.util.ArrayList<VariableDef>();
  private final java.util.List<Step> m_topLevelSteps = new java.util.ArrayList<Step>();

  public Procedure(String name)
  {
    m_name = name;
    m_displayName = new NLSedString(name, null, name);
  }

  public String getName()
  {
    return m_name;
  }

  public NLSedString getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(NLSedString displayName)
  {
    m_displayName = displayName;
  }

  /** Whether this is a custom (user made) procedure. */
  public boolean isCDP()
  {
    return m_cdp;
  }

  public void setCDP(boolean cdp)
  {
    m_cdp = cdp;
  }

  /** The procedure's custom attributes (plug-in version and the like), by name. */
  public Map<String, String> getCustomAttributes()
  {
    return m_customAttributes;
  }

  public void setStagingArea(String stagingArea)
  {
    m_stagingArea = stagingArea;
  }

  /**
   * The staging area; with create, a staging area under the temporary
   * directory is made when none is set.
   */
  public String getStagingArea(boolean create)
  {
    if (m_stagingArea == null && create)
    {
      java.io.File dir = new java.io.File(System.getProperty("java.io.tmpdir"),
                                          "procedure_" + m_name);
      dir.mkdirs();
      m_stagingArea = dir.getAbsolutePath();
    }
    return m_stagingArea;
  }

  /** The procedure's user interface description (its variable zones). */
  public UIMetadata getUIMetadata()
  {
    return m_uiMetadata;
  }

  /** The live list of the procedure's variable definitions. */
  public java.util.List<VariableDef> getVariableDefs()
  {
    return m_variableDefs;
  }

  /** The steps and phases at the top of the procedure, in the order they run. */
  public java.util.List<Step> getTopLevelSteps()
  {
    return m_topLevelSteps;
  }

  /** Appends a top-level step or phase. */
  public void addStep(Step step)
  {
    m_topLevelSteps.add(step);
  }
}
