/*
 * Merges one application's per-target DeployedAppInfo entries into a single domain-wide entry. The
 * constructor copies the descriptive fields from the first entry and keeps the whole array.
 * Status, target lists, module IDs, context roots and detail loading are then derived from or
 * handed to each per-target entry in array order. The aggregated status is computed on the first
 * getStatus call and cached.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.enterprise.deploy.spi.TargetModuleID;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class DomainDeployedAppInfo extends DeployedAppInfo {
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(DomainDeployedAppInfo.class);

	/**
	 * The array must hold at least one entry, because every copied field comes from index 0. The
	 * other entries are used only by the aggregating methods.
	 */
	public DomainDeployedAppInfo(DeployedAppInfo[] appInfosOnTarget) {
      super(appInfosOnTarget[0]._deployedTarget,appInfosOnTarget[0].getAppTargetModuleID());
      this._id=appInfosOnTarget[0].getModuleID();
      this._name=appInfosOnTarget[0].getName();
      _version=appInfosOnTarget[0].getVersion();
      _appType=appInfosOnTarget[0].getAppType();
      _appTypeDisplayStr=appInfosOnTarget[0].getDisplayAppType();
      _displayName=appInfosOnTarget[0].getDisplayName();
      setText(_displayName);
      _appTNodeObjectName=appInfosOnTarget[0].getObjectName();
      _appInfosOnTarget=appInfosOnTarget;
      _isLibrary=appInfosOnTarget[0].isLibrary();
      _notTargeted=appInfosOnTarget[0].isNotTargeted();
      _appDeployedExistingArchivePath=appInfosOnTarget[0]._appDeployedExistingArchivePath;
      _appDeployedExistingPlanPath=appInfosOnTarget[0]._appDeployedExistingPlanPath;
      _scopeDataBean=appInfosOnTarget[0].getScopeDataBean();
      _scopeInfoDisplayString=appInfosOnTarget[0].getScopeInfoDisplayString();
      _mtTargetInfo=appInfosOnTarget[0].getMtTargetInfo();
    }

	@Override
	public String getStatus() {
	   // The cached state is never cleared, so later changes to the per-target states do not show
	   // here.
	   if(_aggregatedState!=null)
	       return _aggregatedState;

	    _aggregatedState=_getAggregatedState();
	    return _aggregatedState;
	  }

	/**
	 * An ACTIVE or RETIRED target wins at once, in array order. Otherwise the ranking is ADMIN,
	 * PREPARED, FAILED, any unrecognized state, NEW, then UNKNOWN. For example, [NEW, PREPARED,
	 * FAILED] gives STATE_PREPARED.
	 */
	private String _getAggregatedState() {
	    if(_appInfosOnTarget==null||_appInfosOnTarget.length==0)
	      return "STATE_UNKNOWN";

	    int adminCount=0;
	    int preparedCount=0;
	    int newCount=0;
	    int failedCount=0;
	    int otherCount=0;
	    String otherState=null;

	    for(int i=0;i<_appInfosOnTarget.length;i++) {
	      String state=_appInfosOnTarget[i].getStatus();
	      // Targets with no status do not count toward any state, so an array where every status
	      // is null gives STATE_UNKNOWN.
	      if(state==null)
	        continue;

	      if(state.equals("STATE_ACTIVE"))
	        return state;
	      else if(state.equals("STATE_RETIRED"))
	        return state;
	      else if(state.equals("STATE_ADMIN")) {
	        adminCount++;
	      } else if(state.equals("STATE_PREPARED")) {
	        preparedCount++;
	      } else if(state.equals("STATE_NEW")) {
	        newCount++;
	      } else if(state.equals("STATE_FAILED")) {
	        failedCount++;
	      } else {
	        otherCount++;
	        otherState=state;
	      }
	    }


	    if(adminCount>0)
	      return "STATE_ADMIN";
	    else if(preparedCount>0)
	      return "STATE_PREPARED";
	    else if(failedCount>0)
	      return "STATE_FAILED";
	    else if(otherCount>0)
	      return _appInfosOnTarget[0].getStatus()!=null ? _appInfosOnTarget[0].getStatus() : otherState; //inconsistent state, return the first target state if set
	    else if(newCount>0)
	      return "STATE_NEW";

	    return "STATE_UNKNOWN";

	  }

	@Override
	  public String getDisplayStatus() {
	    if (_statusDisplayStr == null) {
	      // Uses the aggregated getStatus() rather than the inherited _status field, so the label
	      // matches the merged state.
	      _statusDisplayStr =DeployUtil.getLocalizedAppStateString(getStatus());
	    }
	    return _statusDisplayStr;
	  }

	 /**
	  * Multi-tenant target names take precedence when set, even for an untargeted app. Otherwise
	  * the result joins each per-target entry's target name with ", ", for example "a, b".
	  */
	 public String getTargetsString() {
	   if (_mtTargetInfo != null) {
		   int i = 0;
		   StringBuffer  buf = new StringBuffer();
           for(ObjectName target : _mtTargetInfo) {
        	   if(i>0)
               buf.append(", ");
        	   // Uses the "Name" key property of each ObjectName.
        	   buf.append(target.getKeyProperty("Name"));
        	   i++;
           }
           return buf.toString();
	   }
    if(isNotTargeted()) //not targeted
      return "";

    StringBuffer buf=new StringBuffer();
    for(int i=0;i<_appInfosOnTarget.length;i++) {
      if(i>0)
        buf.append(", ");
      buf.append(_appInfosOnTarget[i].getTargetName());
    }

    return buf.toString();
	 }

	 @Override
	  public void loadAppDetails(MBeanServerConnection masConn) {
	    // Each per-target entry loads its own details, and the merged entry adds nothing.
	    for(int i=0;i<_appInfosOnTarget.length;i++) {
	      _appInfosOnTarget[i].loadAppDetails(masConn);
	    }
	  }

	@Override
	public Map<String, List<String>> getContextRoots(MBeanServerConnection masConn) {

		// Returns the first non-empty map found in array order, or null when every entry has none.
		for (int i = 0; i < _appInfosOnTarget.length; i++) {
			final Map<String, List<String>> contextRoots = _appInfosOnTarget[i]
					.getContextRoots(masConn);
			if (contextRoots != null && contextRoots.size() > 0) {
				return contextRoots;
			}
		}
          return null;
	}

	public TargetModuleID[] getTargetModuleIDs() {
	    // An untargeted app reports no module IDs, even though the array still holds entries.
	    if(isNotTargeted()) {
	      return new TargetModuleID[0];
	    }

	    TargetModuleID[] result=new TargetModuleID[_appInfosOnTarget.length];
	    for(int i=0; i<_appInfosOnTarget.length; i++) {
	      result[i]=_appInfosOnTarget[i].getTargetModuleID();
	    }

	    return result;
	  }

	  /**
	   * Builds a new list on each call, with one target node per entry in array order, or an empty
	   * list when untargeted.
	   */
	  public List<DeployTargetInfo> getAssociatedDeployTargets() {
	    List<DeployTargetInfo> result=new ArrayList<DeployTargetInfo>();
	    if(isNotTargeted())
	      return result;

	    for(int i=0; i<_appInfosOnTarget.length; i++) {
	      result.add(_appInfosOnTarget[i].getAssociatedTargetNode());
	    }
	    return result;
	  }

	  @Override
	  public boolean isLibrary() {
	    return _isLibrary;
	  }

	  private DeployedAppInfo[] _appInfosOnTarget;
	  private String _aggregatedState;
	  /**
	   * Copied from the first entry, because the inherited isLibrary always returns false.
	   */
	  private boolean _isLibrary=false;
}
