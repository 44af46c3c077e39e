package oracle.sysman.emas.sdk.picFramework.deploy;

import java.util.List;
import java.util.Map;

import javax.enterprise.deploy.spi.TargetModuleID;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

/**
 * Tree node for one application module deployed on one target. The node text is the display name,
 * which starts out as the module ID.
 */
public class DeployedAppInfo extends DeployTargetInfo {
   public DeployedAppInfo(DeployTargetInfo target, TargetModuleID appTargetModuleID) {
      super(target.getTarget());
      _deployedTarget=target;
      _appTargetModuleID=appTargetModuleID;
      // Both the id and the name come from the module ID, so isMatchedApp compares against the
      // module ID. DomainDeployedAppInfo overwrites these fields with values copied from its first
      // member.
      _id = appTargetModuleID.getModuleID();
      _name = appTargetModuleID.getModuleID();
      _appTNodeObjectName=null;
      _appType = DeployConstants.MODULE_TYPE_EAR;
      _displayName = _name;
      _appTypeDisplayStr = DeployUtil.getLocalizedModuleTypeString(_appType);
      setText(_displayName);
   }
   /**
    * Exact, case-sensitive match on the module ID. A null argument or a null id gives false.
    */
   public boolean isMatchedApp(String appName) {
      if(appName!=null && _id!=null) {
         if(appName.equals(_id))
            return true;
      }

      return false;
   }

   /**
    * @return null if no previous deployed application has been found;
    * otherwise return true if the deployment's source path is same archive name, else false
    */
   public Boolean isSameArchiveNameWithPreviousDeploye(String archiveName) {
      // Returns a Boolean so callers can tell "no existing source path" (null) apart from a
      // mismatch (false). The name must match whole trailing path parts: "app.ear" does not match "/x/myapp.ear".
      String sourcePath=getDeployedAppExistingAbsoluteSourcePath();
      if(sourcePath!=null) {
         if(!sourcePath.endsWith(archiveName))
            return false;
         int start=sourcePath.length()-archiveName.length();
         return start==0 || sourcePath.charAt(start-1)=='/' || sourcePath.charAt(start-1)=='\\';
      }

      return null;
   }

   public String getName() {
      return _name;
   }

   public String getModuleID() {
      return _id;
   }

   public String getDisplayName() {
      return _displayName;
   }

   public String getVersion() {
      return _version;
   }

   public Map<String, List<String>> getContextRoots(MBeanServerConnection masConn) {
      //by default, no web context root, subclass can implement it
      return null;
   }

   public String getStatus() {
      return _status;
   }

   public void setStatus(String data) {
      _status=data;
      _statusDisplayStr=null;
   }

   public String getDisplayStatus() {
      // The localized string is computed once and cached. A later setStatus clears it so it is computed again.
      if (_statusDisplayStr == null) {
         _statusDisplayStr = DeployUtil.getLocalizedAppStateString(_status);
      }
      return _statusDisplayStr;
   }

   public boolean isLibrary() {
      return false;
   }

   /**
    * @return should be true if app not yet deployed or undeployed later
    */
   public boolean isNotTargeted() {
      return _notTargeted;
   }

   /**
    * @param notTargeted should be true if app not yet deployed or undeployed later
    */
   public void setNotTargeted(boolean notTargeted) {
      this._notTargeted = notTargeted;
   }

   /**
    * @return app type
    */
   public String getAppType() {
      return _appType;
   }

   /**
    * @return localized display string of the app type
    */
   public String getDisplayAppType() {
      return _appTypeDisplayStr;
   }

   public ObjectName getObjectName() {
      return _appTNodeObjectName;
   }

   public TargetModuleID getTargetModuleID() {
      return _appTargetModuleID;
   }

   /**
    * @return target module id
    */
   public TargetModuleID getAppTargetModuleID() {
      return _appTargetModuleID;
   }

   /**
    * An application node is never a target node, even though this class extends DeployTargetInfo.
    */
   @Override
   public boolean isTargetNode() {
      return false;
   }

   public String getDeployedAppExistingAbsoluteSourcePath() {
      return _appDeployedExistingArchivePath;
   }

   public String getDeployedAppExistingAbsolutePlanPath() {
      return _appDeployedExistingPlanPath;
   }

   public DeployTargetInfo getAssociatedTargetNode() {
      return _deployedTarget;
   }

   /**
    * Does nothing here. DomainDeployedAppInfo forwards the call to each member.
    */
   public void loadAppDetails(MBeanServerConnection masConn) {

   }

   protected TargetModuleID _appTargetModuleID;
   protected ObjectName _appTNodeObjectName;
   protected String _id,_name,_displayName,_version,_appType,_appTypeDisplayStr;
   protected String _appDeployedExistingArchivePath;
   protected String _appDeployedExistingPlanPath;
   protected String _status=null,_statusDisplayStr=null;
   protected DeployTargetInfo _deployedTarget;
   protected boolean _notTargeted=false;
   protected ScopeSelectorDataBean _scopeDataBean;
   protected String _scopeInfoDisplayString;
   protected List<ObjectName> _mtTargetInfo;
   private static final LoggerWrapper s_log = LoggerWrapper.getLogger(DeployedAppInfo.class);

   public void setScopeDataBean(ScopeSelectorDataBean scopeDataBean) {
      this._scopeDataBean = scopeDataBean;
   }

   public ScopeSelectorDataBean getScopeDataBean() {
      return _scopeDataBean;
   }

    public void setScopeInfoDisplayString(String _scopeInfoDisplayString) {
        this._scopeInfoDisplayString = _scopeInfoDisplayString;
    }

    public String getScopeInfoDisplayString() {
        return _scopeInfoDisplayString;
    }

    public void setMtTargetInfo(List<ObjectName> _mtTargetInfo) {
        this._mtTargetInfo = _mtTargetInfo;
    }

    public List<ObjectName> getMtTargetInfo() {
        return _mtTargetInfo;
    }

}
