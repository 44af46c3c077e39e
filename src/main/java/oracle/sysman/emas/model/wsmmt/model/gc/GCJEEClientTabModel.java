/*
 * Supports the JEE client tab. Initialization creates a GCJEEClientTabBuilder and builds the tree,
 * and concreteReset drops the builder. getRoot exposes the tree only when the inherited MBean
 * server type is WebLogic and returns null for any other server type.
 */
package oracle.sysman.emas.model.wsmmt.model.gc;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.IBuilder;
import oracle.sysman.emas.model.wsmmt.builder.gc.GCJEEClientTabBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class GCJEEClientTabModel
                extends AbstractModel {
    public static final String BEAN_NAME 
                      = "viewScope.emas_model_wsmmt_gc_jee_client_tab_model";
    
    private IBuilder m_builder = null;

    /**
     * An ordinary void method rather than a constructor, so it runs only when called. It builds
     * the data on demand when no builder exists. Any failure is wrapped in a RuntimeException that
     * keeps the original exception as its cause.
     */
    public void GCJEEClientTabModel() {
        if (m_builder == null) {
            try {
                concreteInitializeData();
            } catch (Exception _e) {
                throw new RuntimeException("Error occurs for getting data: [" 
                                           + _e.toString() + "]",
                                           _e);
            }
        }
    }
    
    @Override
    public void concreteInitializeData() throws Exception {
        m_builder = new GCJEEClientTabBuilder(this);
        m_builder.build();
    }
    
    @Override
    public WSMMTNode getRoot() {
        if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
            return m_builder.getResult();
        }
        else { //the tab is shown only for WebLogic Server
            return null;
        }
    }

    @Override
    public void concreteReset() {
        m_builder = null;
    }

    /**
     * True when EMServletUtil does not report repositoryless mode.
     */
    public boolean isInRepoMode() {
        return !EMServletUtil.isEMRepositoryless();

    }
}
