/*
 * Supports the Oracle web services tab through a GCJRFWSTabBuilder, which is held as an IBuilder
 * and cast back wherever duration handling is needed. Initialization creates and builds it,
 * concreteReset drops it, and getRoot returns null while none exists. As an IWSTab it gives a
 * localized tab title, is always rendered and reports 0 records. Duration changes and reads take
 * effect only in repository mode; elsewhere setDuration does nothing and getDuration returns an
 * empty string.
 */
package oracle.sysman.emas.model.wsmmt.model.gc;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.IBuilder;
import oracle.sysman.emas.model.wsmmt.builder.gc.GCJRFWSTabBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.sysman.emas.sdk.wsm.intg.IWSTab;

/**
 * Web Services Manageability Extension
 * Web Service Model
 **/
public class GCJRFWebServicesTabModel 
                extends AbstractModel 
                implements IWSTab {
    public static final String BEAN_NAME 
                      = "viewScope.emas_model_wsmmt_gc_jrf_webservices_tab_model";
    
    private IBuilder m_builder = null;
    
    @Override
    public void concreteInitializeData() throws Exception {
        m_builder = new GCJRFWSTabBuilder(this);
        m_builder.build();
    }
    
    @Override
    public WSMMTNode getRoot() {
        if (m_builder == null) {
            return null;
        }
        return m_builder.getResult();
    }

    @Override
    public void concreteReset() {
        m_builder = null;
    }

    @Override
    public String getTabName() {
        return Util.getMsg("TAB_ORACLE_WEB_SERVICES");
    }
    
    public int getRecordCount() {
        return 0;
    }
    
    @Override
    public boolean isTabRendered() {
        return true;
    }
    


    public void setDuration(String duration) {
        // Only in repository mode is the range passed on. The access map is cleared, the tree is
        // rebuilt with the new duration and the map is refilled.
        if (WsmUtil.isRepositoryMode()) {
            ((GCJRFWSTabBuilder)m_builder).setDuration(duration);
            cleanUpMap();
            ((GCJRFWSTabBuilder)m_builder).build();
            initAccessMap();
        }
    }

    public String getDuration() {
        if (WsmUtil.isRepositoryMode()) {
            return ((GCJRFWSTabBuilder)m_builder).getDuration();
        }
        else {
            return "";
        }
    }
}
