/*
 * Supports a summary view of a JEE client and one of its ports, both read from a
 * GCJEEClientSummaryBuilder created for the current MBean object name. concreteInitializeData
 * always builds and passes the name even while it is null. getRoot, getJeeClient and
 * getJeeClientPort return null while no builder exists. A duration change triggers a rebuild when
 * a builder is present. concreteReset drops only the builder, so the MBean name and the stored
 * duration remain set.
 */
package oracle.sysman.emas.model.wsmmt.model.gc;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.gc.GCJEEClientSummaryBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.JeeClient;
import oracle.sysman.emas.model.wsmmt.node.JeeClientPort;

public class GCJEEClientSummaryModel 
                extends AbstractModel {
    public static final String BEAN_NAME 
                      = "viewScope.emas_model_wsmmt_gc_jee_client_summary_model";
    
    private GCJEEClientSummaryBuilder m_builder = null;
    private String m_mbeanObjectName = null;    

    private String m_duration = null;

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

    public JeeClient getJeeClient() {
        if (m_builder != null) {
            return m_builder.getJeeClient();
        }
        return null;
    }

    public JeeClientPort getJeeClientPort() {
        if (m_builder != null) {
            return m_builder.getJeeClientPort();
        }
        return null;
    }    
    



    @Override
    public void concreteInitializeData() throws Exception {

        m_builder = new GCJEEClientSummaryBuilder(this, m_mbeanObjectName);
        m_builder.build();
    }


    @Override
    public void concreteReset() {
        m_builder = null;
    }

    /**
     * A null duration becomes the ONE_DAY name. When a builder exists, the access map is cleared,
     * the tree is rebuilt for the new range and the map is refilled.
     */
    public void setDuration(String duration) {
         // default value is ONE_DAY
        String l_duration = duration;
        if(l_duration == null) {
            l_duration = MetricUtil.Duration.ONE_DAY.name();
        }
        m_duration = l_duration;
        if (m_builder != null) {
            m_builder.setDuration(l_duration);
            cleanUpMap();
            m_builder.build();
            initAccessMap();
        }
    }
    public String getDuration() {
        // Falls back to ONE_DAY when nothing was set and stores it, so later reads return the same
        // value.
        if (m_duration == null) {
            m_duration = MetricUtil.Duration.ONE_DAY.name();
        }
        return m_duration;
    }              

    public void setMbeanObjectName(String m_mbeanObjectName) {
        this.m_mbeanObjectName = m_mbeanObjectName;
    }

    public String getMbeanObjectName() {
        return m_mbeanObjectName;
    }

}
