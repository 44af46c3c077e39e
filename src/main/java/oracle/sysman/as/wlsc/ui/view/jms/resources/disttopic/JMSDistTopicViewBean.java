/*
 * Drives the tabbed page of a distributed topic. It builds a header from the managed object's
 * display name, names a view-scoped model bean, exposes the model's link text and the notes tab
 * text, and decides which tab starts open. The open tab comes from the disclosetab value that the
 * member create page writes into request scope before navigating here.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.disttopic;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.model.jms.resources.disttopic.JMSDistTopicModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class JMSDistTopicViewBean extends BaseTabsViewBean {
    private static final Logger LOG =
        Logger.getLogger(JMSDistTopicViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public JMSDistTopicViewBean() {
    }

    public static final String BEAN_NAME =
        "oracle_sysman_as_wlsc_ui_view_jms_resources_disttopic_JMSDistTopicViewBean";

    private String _pageHeader;

    @Override
    public String getPageHeader() {
        // The header is rebuilt on each call. A missing handle or a failed lookup gives an empty
        // header.
        try {
            _pageHeader =
                    getLocalizedMessage("jms.resource.distributedtopic.page.header",
                                        new Object[] { getJMXHandle().getDisplayName() });
        } catch (Exception e) {
            _pageHeader = "";
        }

        return _pageHeader;
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_jms_resources_disttopic_JMSDistTopicModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }

    public String getWLSCHoppingLinkText() {
        String result = "";
        JMSDistTopicModelBean model = null;
        // Any failure, including a missing model, is logged only at fine level and leaves the link
        // text empty.
        try {
            model = (JMSDistTopicModelBean)getModel();
            result = model.getWLSCHoppingLinkText();

        } catch (Exception e) {
            LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
        }
        return result;
    }

    private Map<String, String> _helpIdMap;

    @Override
    protected Map<String, String> getHelpIdMap() {
        // Built on the first call; its only entry maps the empty key to an empty help id.
        if (_helpIdMap == null) {
            _helpIdMap = new HashMap<String, String>();
            _helpIdMap.put("", "");

        }
        return _helpIdMap;
    }
    public String getNotesPageMessage(){
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                          "jms.distributeddestinations.jmsdistributedtopicnotes.introduction");
    }
    public String getNotesPageHelpId(){
        return "JMSjmsdistributeddestinationsjmsdistributedtopicnotestitle-jms.distributeddestinations.jmsdistributedtopicnotes.notes";
    }
    
    /**
     * Checks the component currently being evaluated. It returns true only when that component's
     * id equals the request's disclosetab value, so JDDTm, set by a member create or cancel, opens
     * the component with id JDDTm and no other.
     */
    public boolean isTabDisclosed() {
            AdfUtil.viewRoot();
            FacesContext facesContext = AdfUtil.facesContext();
            UIComponent currentComponent = UIViewRoot.getCurrentComponent(facesContext);
            // With no current component, or no disclosetab value in the request, every tab reports
            // false.
            if(currentComponent != null){
                ADFContext adfCtx =  ADFContext.getCurrent();
                String value = (String) adfCtx.getRequestScope().get("disclosetab");
                
                if((value != null) && value.equals(currentComponent.getId())){
                    return true;
                }
            }
            return false;
    }
}
