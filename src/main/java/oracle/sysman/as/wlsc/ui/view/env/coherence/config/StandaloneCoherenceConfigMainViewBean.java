/*
 * View bean for the tabbed standalone Coherence configuration page. It names its view-scoped model
 * bean and maps tab keys to help topic ids. The map is built on the first getHelpIdMap call and
 * reused afterwards.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence.config;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class StandaloneCoherenceConfigMainViewBean extends BaseTabsViewBean{
    private static final Logger LOG = Logger.getLogger( StandaloneCoherenceConfigMainViewBean.class );
    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_coherence_standalone_config_StandaloneCoherenceConfigMainViewBean";
    /**
     * Raw map from tab key to help topic id. It stays null until getHelpIdMap first runs.
     */
    private Map helpIdMap;

    public StandaloneCoherenceConfigMainViewBean() {
    }

    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_env_coherence_standalone_config_StandaloneCoherenceConfigMainModelBean";
    }

    /*
     * Help ids for tabs
     */
    protected Map<String,String> getHelpIdMap() {
        // Built only once. The empty key maps to the same topic as "AS_GS", so a lookup with an
        // empty tab key still finds the general help topic.
        if (helpIdMap == null) {
            helpIdMap = new HashMap<String,String>();
            helpIdMap.put("", "Coherencestandalonecoherencegeneraltitle");
            helpIdMap.put("AS_GS", "Coherencestandalonecoherencegeneraltitle");
            helpIdMap.put("AS_NO", "Coherencestandalonecoherencegarnotestitle");
        }
        return helpIdMap;
    }
}
