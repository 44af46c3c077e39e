package oracle.sysman.as.wlsc.model.jms.server;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;

/**
 * Deletes the messaging servers selected in the servers table: the domain destroys each one
 * within the edit session.
 */
public class JMSServerDeleteModelBean extends BaseTableTxModelBean
{
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_server_JMSServerDeleteModelBean";

    @Override
    protected String getDeleteOperationName()
    {
        return "destroyJMSServer";
    }
}
