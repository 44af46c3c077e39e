package oracle.sysman.as.wlsc.model;

import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Base of the model beans of pages that change the domain's configuration. A page calls
 * saveChanges: through the change center the bean takes the edit session of the domain's edit
 * MBean server, writes its changes in update, saves them and, in auto-commit mode, activates
 * them. A failure undoes the unsaved changes of the session.
 */
public class BaseTxModelBean extends BaseModelBean
{
    private static final long serialVersionUID = 1L;

    private static final Logger s_log = Logger.getLogger(BaseTxModelBean.class);

    private ObjectName _result;

    // ---- the edit session -------------------------------------------------------------------

    /** Saves the page's changes: update(null) within the edit session. */
    public void saveChanges() throws Exception
    {
        saveChanges(null);
    }

    /**
     * Writes the page's changes within the domain's edit session: the change center starts (or
     * joins) the edit, update gets the context the page passed (an operation name, a value
     * object...), and the change center ends the edit (saves, and activates in auto-commit
     * mode). On failure the unsaved changes are undone and the failure goes to the caller; the
     * change center is read again in any case.
     */
    public void saveChanges(Object context) throws Exception
    {
        ChangeCenterManager manager = getChangeCenterManager();
        if (manager == null)
        {
            throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
        }
        manager.startEdit();
        try
        {
            update(context);
            manager.endEdit();
        }
        catch (Exception e)
        {
            s_log.warning("Changes are not saved; the unsaved changes are undone.", e);
            try
            {
                manager.undoEdit();
            }
            catch (Exception undo)
            {
                s_log.warning("Exception occurs when undo the changes", undo);
            }
            throw e;
        }
        finally
        {
            manager.refresh();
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
        ChangeCenterManager manager = getChangeCenterManager();
        if (manager != null)
        {
            manager.undoEdit();
            manager.refresh();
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

    /** @return true when saved changes are activated at once (the change center's mode) */
    public boolean isAutoCommitMode()
    {
        ChangeCenterManager manager = getChangeCenterManager();
        return manager != null && manager.isAutoCommitMode();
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

    /** isUniqueName, for the pages' name validators. */
    public boolean isUniqueNamePublic(String name)
    {
        return isUniqueName(name);
    }

    /** @return true when no object of that name exists; subclasses look it up */
    protected boolean isUniqueName(String name)
    {
        return true;
    }

    // ---- the page's scope ------------------------------------------------------------------

    /** The target name of the page's domain, as a page keeps it once read. */
    protected String _domainTargetName;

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

    /**
     * @return the resource group templates a new resource group may be based on (all of the
     *         domain's); the resource group pages narrow it to the group's own parent
     */
    public Object getRgtSelects()
    {
        return oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils.getAvailableResGroupTemplateSelects(getEditMBeanConnection(), null);
    }

    /** @return "true" when the last action created an MBean, as the pages compare it */
    public String getShouldRefreshParentPage()
    {
        return String.valueOf(getResult() != null);
    }
}
