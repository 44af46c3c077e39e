/*
 * Backs the page that refreshes a Coherence cluster target. Submitting looks up the view-scoped
 * model, registers a message store for the current user and opens a progress popup. The popup runs
 * the model's "discover" method through a WorkWrapper, passing a page-flow-scope parameter map,
 * the store id and the current target's name and type. Cancelling returns to the cluster's home
 * page.
 */
package oracle.sysman.emas.view.coherence.discovery;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressRegionParam;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.WorkWrapper;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.coherence.discovery.RefreshCoherenceModel;
import oracle.sysman.emas.rsc.coherence.discovery.CohDiscoveryMsg;

import org.apache.myfaces.trinidad.context.RequestContext;

public class RefreshCoherenceView 
{
    public static final String BEAN_NAME = "emas_view_coherence_discovery_RefreshCoherenceView";
    public static final String BEAN_NAME_MODEL = "viewScope.emas_model_coherence_discovery_RefreshCoherenceModel" ;

    private static final Logger m_log = Logger.getLogger(RefreshCoherenceView.class);
    /**
     * Resolved once per bean instance, using the client locale at the moment the bean is created.
     */
    private ResourceBundle m_bundle = ResourceBundle.getBundle(CohDiscoveryMsg.class.getName(), NLSUtil.getClientLocale());

    private RefreshCoherenceModel initModel()
    {
        // Looked up from view scope on every call rather than cached. A missing model only logs a
        // warning, so callers must check for null themselves.
        RefreshCoherenceModel model = (RefreshCoherenceModel)EMObjectUtil.getEMObject(BEAN_NAME_MODEL);
        if(model == null)
        {
            m_log.warning(m_bundle.getString("REFRESH_ERROR_NO_MODEL"));
        }
        return model;
    }

    public String getTip()
    {
        String retu = null;
        retu = m_bundle.getString("REFRESH_COHERENCE_MESSAGE") ;
        return retu ;
    }

    public String cancelChanges()
    {
        EMContext emcontext = EMContext.getCurrentEMContext() ;
        ContextObject contextObject = emcontext.getPageContext() ;
        String lTargetName = contextObject.getName() ;
        // The target name comes from the current page context, while the type passed on is fixed
        // to "oracle_coherence".
        return AddCohStep2View.goToCoherenceHomePage(lTargetName, "oracle_coherence") ;
    }

    public String submitChanges()
    {
        // With no model, no message store is registered and no popup opens, but the same empty
        // outcome is still returned.
        RefreshCoherenceModel model = initModel();
        if(model != null)
        {
            // 1. Register a message store for the current user.
            EMSecurityContext securityContext = EMSecurityContext.getSecurityContext() ;
            String userName = securityContext.getEMUser() ;
            // The same store id goes to the progress region and into the discover arguments, so
            // both use one message store.
            String lMessageStoreId = MessageStore.getInstance().register("cohDiscoveryDiscoverTargets", userName);
            // 2. Set values of and launch progress region
            String lTaskName = m_bundle.getString("DISCOVERING_TARGETS") ;
            // Navigation outcome the progress region follows once the work succeeds.
            String lSuccessAction = "goto_addCoherenceStep2";
            ProgressRegionParam param = AddCohStep2View.getProgressRegionParam(lTaskName,
                    lMessageStoreId, lSuccessAction) ;
            
            EMContext emcontext = EMContext.getCurrentEMContext() ;
            ContextObject contextObject = emcontext.getPageContext() ;
            String lTargetType = contextObject.getType() ;
            String lTargetName = contextObject.getName() ;
            Map<String,Object> lMap = new HashMap<String,Object>();
            // Puts lMap in page flow scope under "pageParam" and fills it with target and type
            // before it becomes the first discover argument.
            RefreshCoherenceView.putInPFScopeTargetNTypeNPageParam(lTargetName, lTargetType, lMap);
            WorkWrapper wrapper = new WorkWrapper();
            wrapper.setProcessingObject(model);
            wrapper.setMethod("discover");
            //lArgTypes = {map, messageStoreId, cohTargetName, cohTargetType}
            wrapper.setArgTypes(new Class[] { Map.class, String.class, String.class, String.class });
            wrapper.setArgs(new Object[] { lMap, lMessageStoreId, lTargetName, lTargetType });

            AddCohStep2View.launchProgressPopup(param, wrapper) ;
        }
        return "" ;
    }

    /**
     * Puts the page parameter map in page flow scope and stores the
     * target name and target type in that map.
     * @param pTargetName Cluster target name
     * @param pTargetType Cluster target type
     * @param pPageParam Page parameter map
     */
    static void putInPFScopeTargetNTypeNPageParam(String pTargetName, String pTargetType, Map<String, Object> pPageParam) {
        // A null map leaves page flow scope untouched. Null or empty name and type values are not
        // stored, so those keys stay absent. For example, name "c1" with type "" yields
        // {target=c1} only.
        Map<String, Object> lPageFlowScope = RequestContext.getCurrentInstance().getPageFlowScope();
        if(pPageParam != null)
            lPageFlowScope.put("pageParam", pPageParam);
        if(pPageParam != null && pTargetName != null && !pTargetName.isEmpty()) {
            pPageParam.put("target", pTargetName);
        }
        if (pPageParam != null && pTargetType!=null && !pTargetType.isEmpty()) {
            pPageParam.put("type", pTargetType);
        }
    }
}
