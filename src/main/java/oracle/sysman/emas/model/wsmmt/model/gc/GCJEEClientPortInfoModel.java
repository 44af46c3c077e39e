/*
 * Supports a view of one JEE client port identified by an MBean object name. The name is set
 * through setMbeanObjectName. Only when the name is present does concreteInitializeData create a
 * GCJEEClientPortInfoBuilder and build the tree; until then getRoot and getPortInfo return null.
 * concreteReset clears both the builder and the name, so after a reset the name must be set again
 * before data can be built. Policy lookups by name go through GpaUtil on the model connection.
 */
package oracle.sysman.emas.model.wsmmt.model.gc;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.gc.GCJEEClientPortInfoBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.WLPortInfo;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.rsc.wsm.WsmMsg;
import oracle.wsm.policy.model.IPolicy;

public class GCJEEClientPortInfoModel 
                extends AbstractModel {
    public static final String BEAN_NAME 
                      = "viewScope.emas_model_wsmmt_gc_jee_client_portinfo_model";
    
    private GCJEEClientPortInfoBuilder m_builder = null;
    private String m_mbeanObjectName = null;

    public String getBeanName() {
        return BEAN_NAME;
    }

    @Override
    public WSMMTNode getRoot() {
        if (m_builder == null) {
            return null;
        }
        return m_builder.getResult();
    }        

    public WLPortInfo getPortInfo() {
        if (m_builder != null) {
            return m_builder.getPortInfo();
        }
        return null;
    }    
    



    @Override
    public void concreteInitializeData() throws Exception {
        // A null name makes initialization do nothing, leaving the model empty rather than
        // failing.
        if (m_mbeanObjectName == null) {
            // it will be initialized via setMbeanObjectName()
            return;
        }
        if (m_mbeanObjectName != null) {
            m_builder = new GCJEEClientPortInfoBuilder(this, m_mbeanObjectName);
            m_builder.build();
        }
    }


    @Override
    public void concreteReset() {
        m_builder = null;
        m_mbeanObjectName = null;
    }

    public String getMbeanObjectName() {
        return m_mbeanObjectName;
    }

    public void setMbeanObjectName(String mbeanObjectName) {
        m_mbeanObjectName = mbeanObjectName;
    }
    
    @Override
    public IPolicy getIPolicyByName(String policyName) {
        // A failed lookup is logged with the localized PMR_POLICY_NOT_FOUND text in the client
        // locale. Null is then returned in place of a policy.
        IPolicy ip = null;
        try {
            ip = GpaUtil.getPolicyFromName(getMasConn(), policyName);
        }
        catch(Exception exp){
            ResourceBundle rb = ResourceBundle.getBundle(WsmMsg.class.getName(), NLSUtil.getClientLocale());
            Util.getLogger(this).severe(rb.getString("PMR_POLICY_NOT_FOUND"), exp);
        }
        return ip;     
    }
}
