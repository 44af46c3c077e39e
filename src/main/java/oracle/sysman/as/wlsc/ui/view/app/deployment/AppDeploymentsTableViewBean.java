/*
 * Builds the titles, headers and help reference for an application deployments table page,
 * choosing each from the page's scope and from the menu context held by the backing model.
 * getPageTitle first records a help reference ID through ConsoleUtils, then picks a title resource
 * key from the same scope checks. The menu context comes from the model bean, which getMenuContext
 * caches in _model on first lookup; isMonitorScope and isControlScope compare it against
 * "monitoring" and "control", and these results adjust the title, help reference and header text.
 * Region headers are filled in lazily by _setPageHeaders when getPageHeader1 first finds
 * _pageHeader1 unset.
 */
package oracle.sysman.as.wlsc.ui.view.app.deployment;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.app.deployment.AppDeploymentsTableModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.pagemodel.PageUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class AppDeploymentsTableViewBean 
               extends BaseTableViewBean {

    private static final Logger LOG = Logger.getLogger(
                                              AppDeploymentsTableViewBean.class,
                                              "oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg");
    
    public static final String BEAN_NAME = 
                                     "oracle_sysman_as_wlsc_ui_view_app_deployment_AppDeploymentsTableViewBean";

    private String _pageHeader;
    private String _pageHeader1;
    private String _pageHeader2;

    
    private AppDeploymentsTableModelBean _model;
    
    /**
     * Returns page html title.
     */
    @Override  
    public String getPageTitle() {
        // The help reference is recorded as a side effect each time the title is built, so it
        // follows whatever scope the page has at that moment.
        setPageReference();
        // The domain key is both the default and the domain-scope choice, so a page matching none
        // of the scopes still gets the domain title.
        String id = "domain.app.deploy.label";
        if(isDomainAppScope() || isDomainScope()){
            id= "domain.app.deploy.label";
        }else if(isClusterAppScope() || isClusterScope()){
            id= "cluster.app.deploy.label";
           
        }else if(isServerAppScope() || isServerScope()){
            id= "app.deploy.label";
        }
        // The key is looked up in the shared deployment bundle rather than in the bundle returned
        // by getMsgResourceClassName.
        String pageTitle = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",id);
        return PageUtil.getFormattedPageTitleWithContext(pageTitle);
    }    
    /*
     * Set page reference
     */
    private void setPageReference(){
    	// If no scope matches, this empty value is what gets passed to ConsoleUtils.
    	String pageReference = "";
    	// The app-scope checks come first, and the domain, cluster, server or partition checks
    	// below run after them. When both kinds of scope are true, the later assignment replaces
    	// the app-scope reference.
    	if (isDomainAppScope()) {
            if(isControlScope()){
            	pageReference ="J2EEappdeploymentdomaincontrolsummarytitle";
            }else{
            	pageReference ="J2EEappdeploymentdomainsummarytitle";
            }
           }
           else if (isClusterAppScope()) {
            if(isControlScope()){
            	pageReference ="J2EEappdeploymentclusterappcontrolsummarytitle";
            }else{
            	pageReference ="J2EEappdeploymentclusterappsummarytitle";
            }
        
           }
           else if (isServerAppScope()){
            if(isControlScope()){
            	pageReference ="J2EEappappdeploymentscontroltabletitle";
            }else{
            	pageReference ="J2EEappappdeploymentsdomaintabletitle";
            }
           }
        if (isDomainScope()) {
            if(isMonitorScope()){
            	pageReference ="J2EEappdeploymentsdomainmonitortabletitle";
            }else if (isControlScope()){
            	pageReference ="J2EEappdeploymentsdomaincontroltabletitle";
            }else{
            	pageReference ="J2EEappdeploymentsdomaintabletitle";
            }
        }
        else if (isClusterScope()) {
            
        	if(isMonitorScope()){
            	pageReference ="J2EEappclusterdeploymentsummarytabletitle";
            }else if (isControlScope()){
            	pageReference ="J2EEappclusterdeploymentcontrolsummarytitle";
            }else{
            	pageReference ="J2EEappdeploymentclustersummarytitle";
            }
        }
        else if (isServerScope()){
            if(isMonitorScope()){
            	pageReference ="J2EEappdeploymentsmonitortabletitle";
            }else if(isControlScope()){
            	pageReference ="J2EEappdeploymentscontroltabletitle";
            }else{
            	pageReference ="J2EEappserverdeploymentstabletitle";
            	}
        }
        else if (isPartitionScope()) {
        	pageReference ="Corecorepartitionpartitiondeploymentstable";
        }
    	ConsoleUtils.setPageReferenceHelpId(pageReference);
    }
        
    /**
     * Returns page header.
     */
    @Override
    public String getPageHeader(){
        
        _pageHeader = this.getLocalizedMessage("APP_DEPLOYMENTS_PAGE_HEADER");
        // Monitoring pages get no header text at all. Control pages insert the localized control
        // word into the temp template through MessageFormat, and every other page uses the plain
        // header.
        if(isMonitorScope())
            _pageHeader = "";
        else if (isControlScope()){
           String temp = this.getLocalizedMessage("APP_DEPLOYMENTS_PAGE_HEADER_TEMP");
           String controStr = this.getLocalizedMessage("APP_DEPLOYMENTS_PAGE_HEADER_CONTROL");
           _pageHeader = MessageFormat.format(temp, controStr);
        }
        else
            _pageHeader = this.getLocalizedMessage("APP_DEPLOYMENTS_PAGE_HEADER");
         
        return _pageHeader;
    }
    
    
    /**
     * The stored value is replaced the next time getPageHeader runs, because that method always
     * reassigns _pageHeader.
     */
    public void setPageHeader(String pageHeader) {
        this._pageHeader = pageHeader;
    }


    public void _setPageHeaders(){
        BaseModelBean model = getModel();
        // Partition scope is read from the model itself and is skipped when no model is available.
        // It is checked first, so partition pages take this branch even if another scope is also
        // true.
        if (model != null && model.isPartitionScope()) {
            _pageHeader1 = this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg", "APP_DEPLOYMENTS_REGION_PARTITON_PH1");        
        }
        else if(isServerScope())
        {
           _pageHeader1 = this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg", "APP_DEPLOYMENTS_REGION_SERVER_PH1");
           _pageHeader2 = this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg", "APP_DEPLOYMENTS_REGION_SERVER_PH2");
        }
        else if(isClusterScope()){
           _pageHeader1 = this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg", "APP_DEPLOYMENTS_REGION_CLUSTER_PH1");
           _pageHeader2 = this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg", "APP_DEPLOYMENTS_REGION_CLUSTER_PH2");
        }
        else if(isServerAppScope() || isClusterAppScope() || isDomainAppScope())
            _pageHeader1 = this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg", "APP_DEPLOYMENTS_REGION_APP_PH1");
        else if (isDomainScope()){
        _pageHeader1 = this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg", "APP_DEPLOYMENTS_REGION_DOMAIN_PH1");
        _pageHeader2 = this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg", "APP_DEPLOYMENTS_REGION_DOMAIN_PH2");
            }
        
    }
    public String getPageHeader1() {
        // The headers are computed once and then cached. If no scope matched, _pageHeader1 stays
        // null and the lookup runs again on every call.
        if(_pageHeader1 == null)
            _setPageHeaders();
        return _pageHeader1;
    }
    


    @Override
    public String getModelBeanName() {
        // The returned value names the model bean in view scope, and it is the name the base class
        // uses to resolve the model.
        return "viewScope.oracle_sysman_as_wlsc_model_app_deployment_AppDeploymentsTableModelBean";
    }  

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg";
    }
    
    public String getMenuContext () {
        // The model is fetched only while _model is unset. A null result is not cached, so later
        // calls try the lookup again.
        if ( _model == null )
            _model = (AppDeploymentsTableModelBean) super.getModel();
        if ( _model == null )
            return null;
        return _model.getMenuContext();
        
    }
    
    private boolean isMonitorScope() {
        String menuContext = getMenuContext();
        if ("monitoring".equals(menuContext))
            return true;
        return false;
    }
    private boolean isControlScope() {
        String menuContext = getMenuContext();
        if ("control".equals(menuContext))
            return true;
        return false;
    }
}
