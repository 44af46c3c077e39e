package oracle.sysman.as.wlsc.model;

import java.util.ArrayList;
import java.util.List;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * Base of the model beans of tables whose rows can be created and deleted: saveChanges("create") calls
 * commitCreate, saveChanges("delete") deletes the selected rows (commitDelete), and
 * saveChanges("edit"/"update") calls commitUpdate, each within the edit session. saveChanges()
 * without a context creates.
 */
public class BaseTableTxModelBean extends BaseTableModelBean
{
    private static final long serialVersionUID = 1L;

    public static final String OP_CREATE = "create";
    public static final String OP_DELETE = "delete";
    public static final String OP_UPDATE = "update";
    public static final String OP_EDIT = "edit";

    private List<String> _deletionIncludedItems;
    private List<String> _deletionExcludedItems;

    /** Takes the rows out of the table kept here (they go when the page saves). */
    public void doDeleteRows(List<ConsoleValueObject> selectedRows) throws Exception
    {
        if (_table.rows != null && selectedRows != null) _table.rows.removeAll(selectedRows);
        _table.selected.removeAll(selectedRows == null ? new ArrayList<ConsoleValueObject>() : selectedRows);
    }

    // ---- changes -----------------------------------------------------------------------------

    @Override
    protected void update(Object context) throws Exception
    {
        String op = (context == null) ? OP_CREATE : context.toString();
        if (OP_DELETE.equalsIgnoreCase(op)) commitDelete();
        else if (OP_UPDATE.equalsIgnoreCase(op) || OP_EDIT.equalsIgnoreCase(op)) commitUpdate();
        else commitCreate();
        resetTableData();
    }

    /** Creates the object of the new row; nothing by default. */
    protected void commitCreate() throws Exception
    {
    }

    /** Writes the changes of the edited rows; nothing by default. */
    protected void commitUpdate() throws Exception
    {
    }

    /**
     * Deletes the selected rows: each row's bean is checked (doValidateForDeletion names what
     * keeps it), prepared (doPredeletion) and destroyed (doDeletion). Rows that may not go are
     * left and named in an error message.
     */
    protected void commitDelete() throws Exception
    {
        _deletionIncludedItems = new ArrayList<String>();
        _deletionExcludedItems = new ArrayList<String>();
        for (ConsoleValueObject row : new ArrayList<ConsoleValueObject>(getCurrentSelectedRows()))
        {
            ObjectName name = objectNameOf(row);
            if (name == null) continue;
            String blocker = doValidateForDeletion(name);
            if (blocker != null)
            {
                _deletionExcludedItems.add(row.getName());
                addMessage(ConsoleMessage.ERROR, blocker);
                continue;
            }
            doPredeletion(name);
            doDeletion(name);
            _deletionIncludedItems.add(row.getName());
        }
    }

    private static ObjectName objectNameOf(ConsoleValueObject row) throws MalformedObjectNameException
    {
        Handle handle = (row == null) ? null : row.getHandle();
        return (handle instanceof JMXHandle) ? ((JMXHandle) handle).getObjectName() : null;
    }

    /** @return what keeps the bean from being deleted, or null when it may go */
    protected String doValidateForDeletion(ObjectName mbean) throws Exception
    {
        return null;
    }

    /** Clears what refers to the bean before it is destroyed; nothing by default. */
    protected void doPredeletion(ObjectName mbean) throws Exception
    {
    }

    /** Destroys the bean with the delete operation of its parent. */
    protected void doDeletion(ObjectName mbean) throws Exception
    {
        WLSMBeanWrapper parent = getParentMBeanForDeleteOperation(mbean);
        parent.invokeOperation(getDeleteOperationName(), new String[] { ObjectName.class.getName() },
                               new Object[] { JMXMBeanUtils.getLocationLessObjectName(mbean) });
    }

    /** @return the bean whose operation destroys the row's bean: the domain by default */
    protected WLSMBeanWrapper getParentMBeanForDeleteOperation(ObjectName mbean) throws Exception
    {
        return getParentMBeanForDeleteOperation();
    }

    protected WLSMBeanWrapper getParentMBeanForDeleteOperation() throws Exception
    {
        return JMXMBeanUtils.getDomainMBean(getWLSModelContext());
    }

    /** @return the operation of the parent that destroys a row's bean (destroyX) */
    protected String getDeleteOperationName()
    {
        return null;
    }

    public List<String> getDeletionIncludedItems()
    {
        return _deletionIncludedItems;
    }

    public void setDeletionIncludedItems(List<String> items)
    {
        _deletionIncludedItems = items;
    }

    public List<String> getDeletionExcludedItems()
    {
        return _deletionExcludedItems;
    }
}
