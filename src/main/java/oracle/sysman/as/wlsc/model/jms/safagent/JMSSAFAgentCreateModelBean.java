/*
 * Collects the settings for a new SAF agent and creates it in the selected scope. `getDataBean`
 * lazily builds a row bean seeded with a unique name and the service type "Both".
 * `getSAFAgentTypeSelects` caches a three-entry choice list that pairs localized labels with
 * service-type values. `update` invokes `createSAFAgent` on the MBean for the selected scope, then
 * sets `ServiceType` only when it differs from "Both", and sets `Store` and `Targets` only when
 * chosen. The overrides give the base class the SAFAgent query pattern and a store policy set
 * holding only "Distributed".
 */
package oracle.sysman.as.wlsc.model.jms.safagent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.jms.safagent.SAFAgentTableBean;
import oracle.sysman.as.wlsc.model.jms.JMSCreateModelBeanBase;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSSAFAgentCreateModelBean extends JMSCreateModelBeanBase
{

    public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_jms_safagent_JMSSAFAgentCreateModelBean";


    /**
     * Logger
     */
    private static final Logger LOG = Logger.getLogger(JMSSAFAgentCreateModelBean.class);

    /**
     * Query name for SAFAgent MBeans
     */
    private static final String JMSSAFAGENT_QUERY = "com.bea:Type=SAFAgent";

    /**
     * For create JMS saf agent
     */
    private SAFAgentTableBean _jmsSAFAgentDataBean;
    /**
     * Cached choice data; stays null if building it fails, so a later call tries again.
     */
    private Object _safAgentTypeSelects;

	protected String getUniqueName()
	{
		// The base derives the name from this seed resource key in the JMS resource bundle.
		return super.getUniqueName("jms.safagent.createsafagent.name.seed", "oracle.sysman.as.wlsc.model.rsc.jms");
	}

    @Override
    protected String getJMXQueryPattern()
    {
        return JMSSAFAGENT_QUERY;
    }



    /**
     * Initializes data for the model bean class associated with SAF agents
     * page.
     */
    @PostConstruct
    public void initializeData()
    {
        try
        {
            super.initializeData();
        }
        catch (Exception e)
        {
            LOG.warning("Exception occurs during initializeData", e);
        }
    }

    public SAFAgentTableBean getDataBean()
    {
        if (_jmsSAFAgentDataBean == null)
        {
            _jmsSAFAgentDataBean = new SAFAgentTableBean();
			// Defaults are set only once; since the bean is cached, values the user edits are kept
			// until `update` reads them.
			_jmsSAFAgentDataBean.setName(getUniqueName());
            _jmsSAFAgentDataBean.setAgentType("Both");
        }

        return _jmsSAFAgentDataBean;
    }

    @Override
    public String getScopeHelpMsg()
    {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.safagent.create.scope.desc");
    }

    public Object getSAFAgentTypeSelects()
    {
        // Returns the cached list, so labels are localized once per bean instance.
        if (_safAgentTypeSelects != null)
        {
            return _safAgentTypeSelects;
        }

        try
        {
            List<String> labels = new ArrayList<String>();
            List<Object> values = new ArrayList<Object>();

            labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                           "jms.safagent.safagentconfiggeneral.servicetype.sendingonly.label"));
            values.add("Sending-only");

            labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                           "jms.safagent.safagentconfiggeneral.servicetype.receivingonly.label"));
            values.add("Receiving-only");

            labels.add(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                           "jms.safagent.safagentconfiggeneral.servicetype.both.label"));
            values.add("Both");

            // Labels and values pair by index; for example, the second label shows the
            // receiving-only text and submits "Receiving-only".
            _safAgentTypeSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
        }
        catch (Exception e)
        {
            // The failure is logged only at fine level; the method then returns null.
            if (LOG.isFineEnabled())
            {
                LOG.fine(e.getMessage(), e);
            }
        }


        return _safAgentTypeSelects;
    }




    /**
     * Creates the SAF agent and applies attributes based
     * on the values set on the create SAF agent page.
     * Called from the base web view code.
     */
    @Override
    protected void update(Object context) throws Exception
    {
        try
        {

            WLSMBeanWrapper parentMBean = getMBeanForCreate(getScopeDataBean().getSelectedScopeMBean());


            SAFAgentTableBean dataBean = getDataBean();
            // The selected store is copied into the data bean first, so the `Store` check below
            // sees it.
            dataBean.setSelectedPSStoreMBean(getSelectedPSStoreMBean());

            String command = "createSAFAgent";

            // The agent is created on the scope's MBean under the data bean's name, and the
            // returned wrapper receives the attributes set below.
            WLSMBeanWrapper agentMBean = parentMBean.invokeOperationMBean(command, dataBean.getName());
            // `ServiceType` is written only when the chosen type differs from "Both"; for example,
            // "Sending-only" is set, while "Both" leaves the attribute untouched.
            if (GeneralUtil.valueChangedIgnorNull(dataBean.getAgentType(), "Both"))
            {
                agentMBean.setAttribute("ServiceType", dataBean.getAgentType());
            }

            if (dataBean.getSelectedPSStoreMBean() != null)
            {
                agentMBean.setAttribute("Store", dataBean.getSelectedPSStoreMBean());
            }

            if (dataBean.getSelectedTargetMBean() != null)
            {
                // The one selected target is wrapped in a one-element `ObjectName` array for the
                // `Targets` attribute.
                agentMBean.setAttribute("Targets", new ObjectName[]{dataBean.getSelectedTargetMBean()});
            }

        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Override base implementation to return the allowed distribution
     * policies for a SAF agent.
     *
     * @return the allowed store distribution policies
     */
    @Override
    protected Set<String> getAllowedStoreDistributionPolicies()
    {
        // The set holds only "Distributed", so stores with any other distribution policy are
        // excluded.
        Set<String> distributionPolicies = new HashSet<String>();
        distributionPolicies.add("Distributed");
        return distributionPolicies;
    }


}
