package oracle.sysman.as.wlsc.model;

import java.util.List;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Base of the model beans of pages that change the domain's configuration. A page calls
 * saveChanges: the bean takes the edit session of the domain's edit MBean server (startEdit on
 * its configuration manager), writes its changes in update, saves them and, in auto-commit
 * mode, activates them. A failure undoes the unsaved changes of the session.
 */
public class BaseTxModelBean extends BaseModelBean
{
    private static final long serialVersionUID = 1L;

    private static final Logger s_log = Logger.getLogger(BaseTxModelBean.class);

    /** Configuration manager of the edit MBean server. */
    public static final String CONFIGURATION_MANAGER =
        "com.bea:Name=ConfigurationManager,Type=weblogic.management.mbeanservers.edit.ConfigurationManagerMBean";

    private static final int START_EDIT_WAIT_MILLIS = 60000;
    private static final int EDIT_TIMEOUT_MILLIS = 300000;
    private static final long ACTIVATE_TIMEOUT_MILLIS = 300000L;

    private boolean _autoCommit = true;
    private ObjectName _result;
    private boolean _overridable;

    // ---- the edit session -------------------------------------------------------------------

    /** Saves the page's changes: update(null) within the edit session. */
    public void saveChanges() throws Exception
    {
        saveChanges(null);
    }

    /**
     * Writes the page's changes within the domain's edit session: starts (or joins) the edit,
     * calls update with the context the page passed (an operation name, a value object...),
     * saves, and activates in auto-commit mode. On failure the unsaved changes are undone and
     * the failure goes to the caller.
     */
    public void saveChanges(Object context) throws Exception
    {
        MBeanServerConnection editConn = getEditMBeanConnection();
        if (editConn == null)
        {
            update(context);
            return;
        }
        ObjectName cm = new ObjectName(CONFIGURATION_MANAGER);
        editConn.invoke(cm, "startEdit", new Object[] { START_EDIT_WAIT_MILLIS, EDIT_TIMEOUT_MILLIS },
                        new String[] { int.class.getName(), int.class.getName() });
        try
        {
            update(context);
            editConn.invoke(cm, "save", new Object[0], new String[0]);
        }
        catch (Exception e)
        {
            s_log.warning("Changes are not saved; the unsaved changes are undone.", e);
            try
            {
                editConn.invoke(cm, "undo", new Object[0], new String[0]);
                if (isAutoCommitMode()) editConn.invoke(cm, "stopEdit", new Object[0], new String[0]);
            }
            catch (Exception undo)
            {
                s_log.fine("Undo failed", undo);
            }
            throw e;
        }
        if (isAutoCommitMode())
        {
            editConn.invoke(cm, "activate", new Object[] { ACTIVATE_TIMEOUT_MILLIS },
                            new String[] { long.class.getName() });
        }
        reset();
    }

    /** Saves the changes of one part of the page, named by the page's context id. */
    public void save(String pageContextId) throws Exception
    {
        saveChanges(pageContextId);
    }

    /**
     * Drops the changes of the edit session that are not saved yet, and what the bean read, so
     * that the page shows the server's values again.
     */
    public void revert() throws Exception
    {
        MBeanServerConnection editConn = getEditMBeanConnection();
        if (editConn != null)
        {
            ObjectName cm = new ObjectName(CONFIGURATION_MANAGER);
            Object editor = editConn.getAttribute(cm, "CurrentEditor");
            if (editor != null) editConn.invoke(cm, "undo", new Object[0], new String[0]);
        }
        reset();
    }

    /**
     * Writes the page's changes to the configuration beans; called within the edit session.
     * Nothing by default.
     */
    protected void update(Object context) throws Exception
    {
    }

    /** @return true when saved changes are activated at once (no change center lock held) */
    public boolean isAutoCommitMode()
    {
        return _autoCommit;
    }

    public void setAutoCommitMode(boolean autoCommit)
    {
        _autoCommit = autoCommit;
    }

    /** @return true while the configuration can be changed (the edit MBean server is reached) */
    public boolean isEditEnabled()
    {
        return getEditMBeanConnection() != null;
    }

    // ---- creating --------------------------------------------------------------------------

    /** @return the configuration bean to create the new object under (edit MBean server) */
    protected WLSMBeanWrapper getMBeanForCreate(ObjectName parent) throws Exception
    {
        if (parent == null) return JMXMBeanUtils.getDomainMBean(getWLSModelContext());
        return new WLSMBeanWrapper(getEditMBeanConnection(), JMXMBeanUtils.getLocationLessObjectName(parent));
    }

    /** @return the name of the bean the last create made */
    public ObjectName getResult()
    {
        return _result;
    }

    public void setResult(ObjectName result)
    {
        _result = result;
    }

    /**
     * @return the first name "seed-n" (seed being the text of the key, n counting from 0) that
     *         isUniqueName accepts
     */
    protected String getUniqueName(String seedKey, String bundleName)
    {
        String seed = MessageUtils.getLocalizedMessage(bundleName, seedKey);
        for (int i = 0; ; i++)
        {
            String name = seed + "-" + i;
            if (isUniqueName(name)) return name;
        }
    }

    /** @return true when no object of that name exists; subclasses look it up */
    protected boolean isUniqueName(String name)
    {
        return true;
    }

    // ---- the page's scope ------------------------------------------------------------------

    /** @return the target name of the page's domain (the part of the target name before "/") */
    public String getDomainTargetName()
    {
        if (_targetName == null) return null;
        String name = _targetName.startsWith("/") ? _targetName.substring(1) : _targetName;
        int slash = name.indexOf('/');
        return "/" + ((slash < 0) ? name : name.substring(0, slash));
    }

    /** @return the release of the domain's configuration (its DomainVersion) */
    public String getDomainVersion()
    {
        try
        {
            return JMXMBeanUtils.getDomainMBean(getWLSModelContext()).getAttributeString("DomainVersion");
        }
        catch (Exception e)
        {
            s_log.fine("Domain version not read", e);
            return null;
        }
    }

    /** @return the names of the domain's partitions, for a choice of partition */
    public List<ObjectName> getPartitionSelects()
    {
        List<ObjectName> result = new java.util.ArrayList<ObjectName>();
        try
        {
            Set<ObjectName> names = getEditMBeanConnection().queryNames(new ObjectName("com.bea:Type=Partition,*"), null);
            for (ObjectName name : names)
            {
                if (name.getKeyProperty("Location") == null) result.add(name);
            }
        }
        catch (Exception e)
        {
            s_log.fine("Partitions not read", e);
        }
        return result;
    }

    /** @return true when the page's object comes from a resource group template */
    public boolean isInheritedFromRGT()
    {
        try
        {
            ObjectName name = getObjectNameFromHandle();
            return name != null && name.getKeyProperty("ResourceGroupTemplate") != null
                && getPartitionName() != null;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /** @return true when the page may override values inherited from a template */
    public boolean isOverridable()
    {
        return _overridable;
    }

    public void setOverridable(boolean overridable)
    {
        _overridable = overridable;
    }

    public boolean getShouldRefreshParentPage()
    {
        return getResult() != null;
    }
}
