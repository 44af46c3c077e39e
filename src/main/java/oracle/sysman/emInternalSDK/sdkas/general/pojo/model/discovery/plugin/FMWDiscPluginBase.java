package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin;

import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.FMWDAgentPluginInfo;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.AdminGrpPropsBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.MWTargetNodeDisc;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The base plugin class that provides a default implementation of FMW discovery use cases. The custom FMW plugin implementation should
 * implement the methods from this base class to customize discovery and monitoring.<BR>
 * 
 */
public abstract class FMWDiscPluginBase
{
  private static Logger slog = Logger.getLogger(FMWDiscPluginBase.class);

  /**
   * The default value is null
   * 
   * @param pCon
   *          db connection.
   * @param pAgentName
   *          agent for which the info is requested.
   * @return the plugin info at the agent; the default implementation returns null.
   */
  public FMWDAgentPluginInfo getAgentPluginInfo(java.sql.Connection pCon, String pAgentName)
  {
    return null;
  }

  /**
   * Whether the discovery targets shall be updated by this plugin.
   * 
   * @return default value is false.
   */
  public boolean shallUpdateDiscTargets()
  {
    return false;
  }

  /**
   * Whether the targets tree shall be updated by this plugin.
   * 
   * @return default value is false.
   */
  public boolean shalUpdateTargetsTree()
  {
    return false;
  }

  /**
   * Determines whether the changes to the targets tree can be committed to the database before the post-save step.
   * 
   * @return default value is true.
   */
  public boolean canCommitToDBBeforePostSaveStep()
  {
    return true;
  }
  
  /**
   * The custom plugin may provide a different implementation.
   * 
   * @return the value TRUE if the discovery is applicable for given FT
   */
  public boolean isPluginApplicable()
  {
    return m_isPluginAppliable;
  }

  /**
   * The custom plugin may provide a different implementation.
   * 
   * @param pVal
   *          discovery value TRUE/False.
   */
  public void setIsPluginApplicable(boolean pVal)
  {
    // Logging at INFO reads m_FMWDiscPluginInfo, so plugin info must be set before this is called
    // with INFO enabled.
    m_isPluginAppliable = pVal;
    if(slog.isLoggable(Level.INFO))
    {
      String lMsg = "setting IsPluginApplicable for " + m_FMWDiscPluginInfo.toString() + "=" + m_isPluginAppliable;
      slog.log(Level.INFO, lMsg);
    }
  }

  /**
   * The default implementation just does nothing. The developer can override with their implementation.
   * 
   * @param pFTM
   *          context object for the plugin processing. This is passed by the FMW discovery process.<br>
   * @param pCon
   *          db connection for the process.
   * @throws Exception
   *           if the plugin process fails.
   */
  public void updateTargets(FMWDiscTargetsModifier pFTM, java.sql.Connection pCon) throws Exception
  {
  }

  /**
   * This method gives a chance to the developer to add/edit targets by adding/removing targets from the targets' tree presented by the pFTTM.
   * The default implementation does nothing.
   * 
   * @param pFTTM
   *          targets tree modification capabilities. This is passed by the FMW discovery process.
   * @param pCon
   *          db connection that should only be used if at all developer wants to use database connection.
   * 
   * @throws Exception
   */
  public void updateTargetsTree(FMWTargetsTreeModifier pFTTM, java.sql.Connection pCon) throws Exception
  {
  }

  /**
   * Called before the targets tree is saved. The default implementation does nothing.
   * 
   * @param pFTTM
   *          targets tree modification capabilities. This is passed by the FMW discovery process.
   * @param pCon
   * @throws Exception
   */
  public void performPreSaveStep(FMWTargetsTreeModifier pFTTM, java.sql.Connection pCon) throws Exception
  {
  }

  /**
   * Called after the targets tree is saved. The default implementation does nothing.
   * 
   * @param pFTTM
   *          targets tree modification capabilities. This is passed by the FMW discovery process.
   * @param pCon
   * @throws Exception
   */
  public void performPostSaveStep(FMWTargetsTreeModifier pFTTM, java.sql.Connection pCon) throws Exception
  {
  }

  /**
   * @param pFTTM
   *          tree for which the result has to be searched
   * @param pCon
   *          DB connection
   * @return
   *         <LI>null if nothing found
   *         <LI>collection of MWTargetNode objects
   * @throws Exception
   */
  public List<MWTargetNodeDisc> getNodesWithChildOnSameAgent(FMWTargetsTreeModifier pFTTM, java.sql.Connection pCon) throws Exception
  {
    return null;
  }

  /**
   * To be overridden *.
   * 
   * @return null, i.e. default implementation don't have UI associated
   */
  public String getClassNameForUIPlugin()
  {
    return null;
  }

  /**
   * @return null, i.e. default implementation don't have button text associated
   */
  public String getNavButtonText()
  {
    return null;
  }

  /**
   * @return null, i.e. default implementation don't have button message associated
   */
  public String getNavButtonMessage()
  {
    return null;
  }

  /**
   * @return null, i.e. default implementation don't have UI
   */
  public String getDiscoveryPageViewId()
  {
    return null;
  }

  /**
   * @return FALSE, i.e. default implementation don't have UI
   */
  public boolean isCustomDiscoveryUIExist()
  {
    return false;
  }

  /**
   * To be overridden by the developer.
   * 
   * @param pDomainInst
   *          Domain target for which the custom UI is available.
   * @param pCon
   *          db connection.
   * @return default value is false.
   * @throws Exception
   */
  public boolean isCustomRefreshUIApplicable(TargetInstance pDomainInst, java.sql.Connection pCon) throws Exception
  {
    return false;
  }

  /**
   * @return the admin group properties bean, may be null.
   */
  public AdminGrpPropsBean getAdminGrpPropsBean()
  {
    return m_AdminGrpPropsBean;
  }

  /**
   * Interface to plugin for setting User provided values (or user provided values possibly cached in the plugin.
   * 
   * @param pBean
   *          AdminGrpPropsBean object.
   */
  public void setAdminGrpPropsBean(AdminGrpPropsBean pBean)
  {
    m_AdminGrpPropsBean = pBean;
  }

  public void setFMWDiscPluginInfo(FMWDiscPluginInfo pParam)
  {
    m_FMWDiscPluginInfo = pParam;
  }

  public FMWDiscPluginInfo getFMWDiscPluginInfo()
  {
    return m_FMWDiscPluginInfo;
  }
  
  /**
   * @return the path separator used for variables, always '/'.
   */
  public static String getVarPathSep()
  {
    return "/";
  }

  public void setLocale(Locale pLocale)
  {
    m_locale = pLocale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Final so the rule cannot be overridden: the plugin is applicable only when the tree holds at
   * least one target of a registered type. A null or empty target list gives false.
   */
  public final void setIsPluginApplicable(FMWDiscTargetsModifier pFTM, java.sql.Connection pCon)
  {
    List<String> lTargetTypes = m_FMWDiscPluginInfo.getTargetTypes();
    boolean lAppValue = false;
    if(lTargetTypes == null)
    {
      lAppValue = false;
    }
    List<TargetInstance> lInstList = pFTM.getTargetsListOfType(lTargetTypes);
    if(lInstList != null && lInstList.size() > 0)
    {
      lAppValue = true;
    }
    else
    {
      lAppValue = false;
    }
    setIsPluginApplicable(lAppValue);
  }

  /**
   * <TABLE>
   * <TR>
   * <TH>INPUT</TH>
   * <TH>VALID</TH>
   * <TH>COMMENT</TH>
   * </TR>
   * <TR>
   * <TD>null or empty (no version specified)</TD>
   * <TD>false</TD>
   * <TD></TD>
   * </TR>
   * <TR>
   * <TD>1+</TD>
   * <TD>true</TD>
   * <TD>addon version <code>=</code> 1</TD>
   * </TR>
   * <TR>
   * <TD>1+</TD>
   * <TD>true</TD>
   * <TD>addon version <code>></code> 1</TD>
   * </TR>
   * <TR>
   * <TD>1+</TD>
   * <TD>false</TD>
   * <TD>addon version < 1</TD>
   * </TR>
   * <TR>
   * <TD>1.*</TD>
   * <TD>true</TD>
   * <TD>addon version =1.XX</TD>
   * </TR>
   * <TR>
   * <TD>1.*</TD>
   * <TD>false</TD>
   * <TD>addon version =2.XX</TD>
   * </TR>
   * <TR>
   * <TD>1.0.2-2.0.3</TD>
   * <TD>true</TD>
   * <TD>addon version (inclusive both border lines)</TD>
   * </TR>
   * <TR>
   * <TD>1.0.2-2.0.3</TD>
   * <TD>false</TD>
   * <TD>addon version <1.0.2 or >2.0.3</TD>
   * </TR>
   * <TR>
   * <TD>whatever</TD>
   * <TD>true</TD>
   * <TD>addon version =1.0.2</TD>
   * </TR>
   * <TR>
   * <TD>whatever</TD>
   * <TD>false</TD>
   * <TD>addon version <>1.0.2</TD>
   * </TR>
   * </TABLE>
   * 
   * @param pAgentPluginVersion
   * @return true if the plugin is valid for the given version of the installed addon.
   */
  boolean isPluginVersionApplicable(String pAgentPluginVersion)
  {
    // Versions are compared as Java strings, character by character, not numerically. For example,
    // "1.10" sorts before "1.9" and "10" sorts before "9".
    boolean retu = false;
    String lBaseVersion = m_FMWDiscPluginInfo.getPluginVersion();
    // With no registered version the plugin is never version-applicable.
    if(lBaseVersion == null || "".equals(lBaseVersion))
    {
      retu = false;
    }
    else
    {
      String trimmedVersion = lBaseVersion.trim();
      // The suffix forms are tested before the range form, so "1-2+" is read as a minimum version
      // of "1-2".
      if(trimmedVersion.endsWith("+"))
      {
        // "1+" yields the single token "1". "+" alone or "1+2+" gives a token count other than
        // one, which is logged and rejected.
        StringTokenizer st = new StringTokenizer(trimmedVersion, "+");
        if(st.countTokens() == 1)
        {
          String currentVersion = st.nextToken();
          if(pAgentPluginVersion.compareTo(currentVersion) >= 0)
          {
            retu = true;
          }
        }
        else
        {
          slog.log(Level.WARNING, "More than one token specified for disable version: " + pAgentPluginVersion);
        }
      }
      else if(trimmedVersion.endsWith("*"))
      {
        // This is a prefix match on the text before "*": "1.*" accepts "1.0" and "1.5" but not
        // "10.0" or "2.0".
        StringTokenizer st = new StringTokenizer(trimmedVersion, "*");
        if(st.countTokens() == 1)
        {
          String currentVersion = st.nextToken();
          if(pAgentPluginVersion.startsWith(currentVersion))
          {
            retu = true;
          }
        }
        else
        {
          slog.log(Level.WARNING, "More than one token specified for disable version: " + pAgentPluginVersion);
        }
      }
      else if(trimmedVersion.indexOf('-') >= 0)
      {
        // Both bounds are inclusive. Anything other than exactly two parts, such as "1-2-3", is
        // logged and rejected.
        String[] currentVersions = trimmedVersion.split("-");
        if(currentVersions.length == 2)
        {
          String beginVersion = currentVersions[0].trim();
          String endVersion = currentVersions[1].trim();
          if((pAgentPluginVersion.compareTo(beginVersion) >= 0) && (pAgentPluginVersion.compareTo(endVersion) <= 0))
          {
            retu = true;
          }
        }
        else
        {
          slog.log(Level.WARNING, "Two versions not specified for disable version range: " + pAgentPluginVersion);
        }
      }
      else
      {
        // Any other form must equal the agent version exactly; only the registered value is
        // trimmed.
        if((pAgentPluginVersion.equals(trimmedVersion)))
        {
          retu = true;
        }
      }
    }
    return retu;
  }

  /**
   * Plugin information object.
   */
  protected FMWDiscPluginInfo m_FMWDiscPluginInfo = null;

  /**
   * Applicability of the discovery.
   */
  protected boolean m_isPluginAppliable = true;

  /**
   * This locale is used until the discovery process sets another one.
   */
  protected Locale m_locale = Locale.ENGLISH;

  private FMWDiscCtx m_FMWDiscCtx = null;

  protected AdminGrpPropsBean m_AdminGrpPropsBean;

  void setFMWDiscCtx(FMWDiscCtx pCtx)
  {
    m_FMWDiscCtx = pCtx;
  }
  
  public FMWDiscCtx getFMWDiscCtx()
  {
    return m_FMWDiscCtx;
  }
}
