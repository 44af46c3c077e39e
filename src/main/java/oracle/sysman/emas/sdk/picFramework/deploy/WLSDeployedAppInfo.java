/*
 * Describes one application deployed on a WebLogic target, filling inherited fields from a
 * WebLogicTargetModuleID and an optional map of extra attributes. The constructor also resolves
 * the scope of the application's MBean and, for a non-global scope, its virtual targets. Status
 * and web module data are fetched from an MBean server connection only when first needed. The web
 * module data is cached, and the context-root map is rebuilt from it on each call.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.enterprise.deploy.spi.TargetModuleID;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.deploy.api.spi.WebLogicTargetModuleID;

/**
 * WebLogic implementation of the DeployedAppInfo class
 */
public class WLSDeployedAppInfo extends DeployedAppInfo
{

  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(DeployedAppInfo.class);

  private boolean _isLibrary = false;

  /**
   * Cached web module attribute maps. This stays null until getContextRoots gets a non-null
   * result, so the lookup is repeated on each call while it returns null.
   */
  private Map<String, Object>[] _webModuleInfo = null;

  public WLSDeployedAppInfo(final MBeanServerConnection conn, final DeployTargetInfo target,
      final TargetModuleID appTargetModuleID, final boolean isLib, final Map<String, Object> additionalAppInfo)
  {
    super(target, appTargetModuleID);
    final WebLogicTargetModuleID mId = (WebLogicTargetModuleID) appTargetModuleID;
    this._id = appTargetModuleID.getModuleID();
    this._name = mId.getApplicationName();
    this._version = mId.getVersion();
    // The display name combines the name with the parsed version; see _getDisplayName.
    this._displayName = this._getDisplayName(this._name, this._version);
    // The type is derived from the module ID's value string, not from the application name.
    this._appType = WebLogicTargetModuleID.getModuleType(mId.getValue()).toString();
    // The extra map is read for "Result:ObjectName", "AbsoluteSourcePath" and "AbsolutePlanPath".
    // With a null map the object name is null and both paths are left unset.
    this._appTNodeObjectName = (additionalAppInfo != null) ? (ObjectName) additionalAppInfo
        .get("Result:ObjectName") : null;
    this._isLibrary = isLib;
    if (isLib)
    {
      this._appTypeDisplayStr = DeployUtil.getLocalizedMessage("MODULE_TYPE_WLS_LIB");
    }
    else
    {
      this._appTypeDisplayStr = DeployUtil.getLocalizedModuleTypeString(this._appType);
    }

    this.setText(this._displayName);
    if (additionalAppInfo != null)
    {
      this._appDeployedExistingArchivePath = (String) additionalAppInfo
          .get("AbsoluteSourcePath");
      this._appDeployedExistingPlanPath = (String) additionalAppInfo
          .get("AbsolutePlanPath");
    }

    // The scope is looked up from the object name, which may be null when no extra map was given.
    _scopeDataBean = ScopeSelectorDataBean.getNewInstanceByResourceMBean(conn, _appTNodeObjectName);
    if (_scopeDataBean != null)
    {
      this._scopeInfoDisplayString = _scopeDataBean.getSelectedScopeDisplayName();

      if (!ScopeUtil.isGlobalScopeSelected(_scopeDataBean))
      {
        _mtTargetInfo = MTUtil.getVitualTargets(conn, _scopeDataBean.getSelectedScopeMBean());
      }
    }
  }

  @Override
  public boolean isLibrary()
  {
    return this._isLibrary;
  }

  /**
   * If parsing yields {"1.0","5"}, name "app" becomes "app(1.0,5)". If the second part is empty,
   * the result is "app(1.0)". A null parse result returns the bare name.
   */
  protected String _getDisplayName(final String name, final String version)
  {
    final String[] vers = WLSUtils.parseApplicationVersion(version);
    if (vers == null)
    {
      return name;
    }
    final StringBuffer buf = new StringBuffer();
    buf.append(name);
    buf.append("(");
    buf.append(vers[0]);
    if (GeneralUtil.isEmpty(vers[1]) == false)
    {
      buf.append(",");
      buf.append(vers[1]);
    }
    buf.append(")");
    return buf.toString();
  }

  @Override
  public void loadAppDetails(final MBeanServerConnection masConn)
  {
    // Status is fetched only while none is set. A null or "STATE_UNKNOWN" result is not stored, so
    // the next call asks again.
    if (this.getStatus() == null)
    {
      final String status = WLSUtils.getApplicationStatus(masConn, this.getModuleID(), this.getTargetName());
      if ((status != null) && status.equals("STATE_UNKNOWN") == false)
      {
        this.setStatus(status);
      }
    }
  }

  @Override
  public java.util.Map<String, List<String>> getContextRoots(final MBeanServerConnection masConn)
  {
    if (this._webModuleInfo == null)
    {
      this._webModuleInfo = WLSUtils.getDeployedWebAppInfo(masConn, this.getName(), this.getVersion(), this
          .getTargetName(), null);
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug("............................. webInfo = " + this._webModuleInfo);
      s_log.debug("........................... version = " + this.getVersion());
      s_log.debug("............................. name = " + this.getName());
    }
    if (this._webModuleInfo == null)
    {
      return null;
    }

    final Map<String, List<String>> re = new HashMap<String, List<String>>();

    // Groups context roots by module URI. For example, entries ("web.war","/a") and
    // ("web.war","/b") give {"web.war":["/a","/b"]}. Entries with an empty URI or a null root are
    // skipped, so the map can be empty.
    for (int i = 0; i < this._webModuleInfo.length; i++)
    {
      final String moduleID = (String) this._webModuleInfo[i].get("ModuleURI");
      final String contextRoot = (String) this._webModuleInfo[i].get("ContextRoot");

      if (GeneralUtil.isEmpty(moduleID) == false && contextRoot != null)
      {
        List<String> contextRoots = re.get(moduleID);
        if (contextRoots == null)
        {
          contextRoots = new ArrayList<String>();
          re.put(moduleID, contextRoots);
        }
        contextRoots.add(contextRoot);
      }
    }

    return re;
  }
}
