package oracle.sysman.as.wlsc.ui.view;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * A console target that a page links to: named by its full name, or by its short (display)
 * name and type, and optionally the handle of an object on it. Navigation passes the target to
 * the next page (the inter-page parameters target, type and targetHandle) and answers the
 * outcome that the target type's home page is registered under.
 */
public class EMTargetUIBean
{
    private static final Logger s_log = Logger.getLogger(EMTargetUIBean.class);

    private final String _shortName;
    private final String _targetName;
    private final String _targetType;
    private final String _targetHandle;

    public EMTargetUIBean(String shortName, String targetName, String targetType)
    {
        this(shortName, targetName, targetType, null);
    }

    public EMTargetUIBean(String shortName, String targetName, String targetType, String targetHandle)
    {
        _shortName = shortName;
        _targetName = targetName;
        _targetType = targetType;
        _targetHandle = targetHandle;
    }

    /** @return the full name: the one given, else that of the target of the short name and type */
    public String getTargetName()
    {
        if (_targetName != null || _shortName == null) return _targetName;
        try
        {
            for (TargetInstance target : TargetManager.getInstance().getTargetsByType(_targetType))
            {
                if (_shortName.equals(target.getDisplayName())) return target.getName();
            }
        }
        catch (Exception e)
        {
            s_log.fine("Target " + _shortName + " not looked up", e);
        }
        return _shortName;
    }

    public String getTargetType()
    {
        return _targetType;
    }

    public String getTargetHandle()
    {
        return _targetHandle;
    }

    public String goTargetNavigationFromRegion()
    {
        return navigate(false);
    }

    public String goTargetNavigationFromPage()
    {
        return navigate(false);
    }

    public String goLinkNavigationFromRegion()
    {
        return navigate(true);
    }

    public String goLinkNavigationFromPage()
    {
        return navigate(true);
    }

    private String navigate(boolean withHandle)
    {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("target", getTargetName());
        params.put("type", _targetType);
        if (withHandle && _targetHandle != null) params.put("targetHandle", _targetHandle);
        InterPageMessageBean.getCurrentInstance().setParams(params);
        String outcome = ApplicationManager.getInstance().getTargetHomepageViewActivityManager()
            .getViewActivityOutcome(_targetType);
        return (outcome == null) ? "" : outcome;
    }
}
