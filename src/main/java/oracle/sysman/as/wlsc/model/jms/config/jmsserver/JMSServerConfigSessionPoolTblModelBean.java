package oracle.sysman.as.wlsc.model.jms.config.jmsserver;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * The session pools of a messaging server (the page's handle): one row per pool, and the
 * deletion of selected pools, which the server destroys within the edit session.
 */
public class JMSServerConfigSessionPoolTblModelBean extends BaseTableTxModelBean
{
    public static final String BEAN_NAME =
        "viewScope.oracle_sysman_as_wlsc_model_jms_config_jmsserver_JMSServerConfigSessionPoolTblModelBean";

    private WLSMBeanWrapper getJMSServer() throws Exception
    {
        return JMXMBeanUtils.getMBean(getWLSModelContext(), (JMXHandle) getJMXHandle());
    }

    @Override
    protected List<? extends ConsoleValueObject> initializeTableData() throws Exception
    {
        List<ConsoleValueObject> rows = new ArrayList<ConsoleValueObject>();
        for (WLSMBeanWrapper pool : getJMSServer().getAttributeMBeanArray("SessionPools"))
        {
            ConsoleValueObject row = new ConsoleValueObject();
            row.setName(pool.getName());
            row.setHandle(new JMXHandle(pool.getObjectName()));
            rows.add(row);
        }
        return rows;
    }

    /** Deletes the session pools of the rows within the edit session. */
    public void delete(List<ConsoleValueObject> rows) throws Exception
    {
        setCurrentSelectedRows(rows);
        saveChanges(OP_DELETE);
    }

    @Override
    protected WLSMBeanWrapper getParentMBeanForDeleteOperation(ObjectName mbean) throws Exception
    {
        return getJMSServer();
    }

    @Override
    protected String getDeleteOperationName()
    {
        return "destroyJMSSessionPool";
    }
}
