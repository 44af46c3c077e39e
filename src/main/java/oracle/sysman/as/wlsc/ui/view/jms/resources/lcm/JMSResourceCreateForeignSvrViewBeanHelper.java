/*
 * Wizard step helper for creating a foreign JMS server. The page obtains the JNDI properties table
 * through a lazy getter. At step 3, processStep copies the table's rows into the model's
 * foreign-server helper, saves the helper into the data bean, and resets the table. Every other
 * step passes unchanged. The pre-submit and post-submit hooks do nothing.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.lcm;

import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateForeignSvrHelper;
import oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateModelBean;
import oracle.sysman.as.wlsc.model.jms.resources.lcm.JndiPropertiesTableModelBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;

public class JMSResourceCreateForeignSvrViewBeanHelper implements JMSResourceCreateViewBeanHelper
{
    /**
     * Exists only after the page has called getJndiPropertiesTable. processStep relies on that.
     */
    private TableUIBean  _jndiPropertiesTable;

    public TableUIBean getJndiPropertiesTable()
    {
        if(_jndiPropertiesTable == null)
        {
            _jndiPropertiesTable = new TableUIBean("viewScope.as_wlsc_model_jms_resources_lcm_JndiPropertiesTableModelBean");
        }
        return _jndiPropertiesTable;
    }
    
    public boolean processStep(int currentStep, JMSResourceCreateModelBean model) throws Exception
    {
        // Returning true lets the wizard move on. Only step 3 does any work here.
        if(currentStep!=3)
        {
            return true;
        }
        
        // If the table was never shown, nothing is copied or saved.
        if(_jndiPropertiesTable == null)
        {
            return true;
        }
        
        JMSResourceCreateForeignSvrHelper helper = (JMSResourceCreateForeignSvrHelper)model.getHelper();
        
        JndiPropertiesTableModelBean jndiPropModel = (JndiPropertiesTableModelBean)_jndiPropertiesTable.getTableModel();
        
        if(helper!=null && jndiPropModel != null)
        {
            helper.setJndiProperties(jndiPropModel.getCollection());
        }

        // Runs even when the table model is null. In that case the helper saves without
        // setJndiProperties having been called.
        helper.save(model.getDataBean());
        
        if(_jndiPropertiesTable!=null)
    	{
    		// The table state is reset after the save.
    		_jndiPropertiesTable.clearCollectionModelAndTableStatus();
    	}   

        return true;
    }

    public void doPreSubmit(JMSResourceCreateModelBean model) throws Exception
    {
    }
    
    public void doPostSubmit(JMSResourceCreateModelBean model) throws Exception
    {
    }
}
