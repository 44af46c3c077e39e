/*
 * Supports the Java EE web services tab through a GCJEEWSTabBuilder that initialization creates
 * and concreteReset drops. As an IWSTab it supplies a localized tab title, is always rendered and
 * reports a record count of 0. setDuration rebuilds the tree for a new time range. getDuration
 * reads the range back from the builder only in repository mode.
 */
package oracle.sysman.emas.model.wsmmt.model.gc;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.gc.GCJEEWSTabBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.sysman.emas.sdk.wsm.intg.IWSTab;

/**
 * Web Services Manageability Extension
 * Java EE Web Services Tab Model
 **/
public class GCJEEWebServicesTabModel 
                extends AbstractModel 
                implements IWSTab {
    public static final String BEAN_NAME 
                      = "viewScope.emas_model_wsmmt_gc_jee_ws_tab_model";
    
    private GCJEEWSTabBuilder m_builder = null;

    @Override
    public void concreteInitializeData() throws Exception {
        
        m_builder = new GCJEEWSTabBuilder(this);
        m_builder.build();
    }
    
    @Override
    public WSMMTNode getRoot() {
        return m_builder.getResult();
    }
    
    @Override
    public void concreteReset() {
        m_builder = null;
    }

    @Override
    public String getTabName() {
        return Util.getMsg("TAB_J2EE_WEB_SERVICES");
    }
    
    public int getRecordCount() {
        return 0;
    }
    
    @Override
    public boolean isTabRendered() {
        return true;
    }
    
    /**
     * Requires a builder from initialization. The access map is cleared before the rebuild and
     * refilled after it, so it matches the new tree.
     */
    public void setDuration(String duration) {

            m_builder.setDuration(duration);
            cleanUpMap();
            m_builder.build();
            initAccessMap();

    }

    public String getDuration() {
        // Outside repository mode the builder is not consulted and an empty string is returned.
        if (WsmUtil.isRepositoryMode()) {
            return m_builder.getDuration();
        }
        else {
            return "";
        }
    }

}
