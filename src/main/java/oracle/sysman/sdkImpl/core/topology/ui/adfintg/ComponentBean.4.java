package oracle.sysman.sdkImpl.core.topology.ui.adfintg;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.application.NavigationHandler;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.event.ActionEvent;
import javax.servlet.http.HttpSession;
import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.RichSubform;
import oracle.adf.view.rich.component.rich.nav.RichCommandButton;
import oracle.adf.view.rich.component.rich.output.RichOutputText;
import oracle.adf.view.rich.event.ClientListenerSet;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.core.view.menu.MenuComponentsUtil;
import oracle.sysman.emInternalSDK.core.common.events.metadata.SeverityCode;
import oracle.sysman.emSDK.app.viewpublishing.NavigationUtil;
import oracle.sysman.emSDK.core.topology.model.adfintg.ContextMenu;
import oracle.sysman.emSDK.core.topology.model.adfintg.GraphObject;
import oracle.sysman.emSDK.core.topology.model.adfintg.Link;
import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeDetailItem;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.UIModelUtilEx;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class ComponentBean 

{
    // Logger for this class
    private static Logger s_log = Logger.getLogger(ComponentBean.class);

    //
    // The m_richSubformCommandButtons is the  RichSubform that contains the CommandButtons used
    // to give context to the client events.  
    //
    private RichSubform m_richSubformCommandButton = null;

    //
    // The m_richPopupContextMeu is the RichPopup that contains the context menu used when the 
    // context menu is invoked via right click on the canvas.
    //
    private RichPopup m_richPopupContextMenu = null;    

    //
    // The m_strCurrentTaskFlowId and m_strCurrentLayoutInspector save the names of the current task flow
    // and layout of the property inspector. 
    //
    private String m_strCurrentTaskFlowId = "";
    private String m_strCurrentLayoutInspector = "";
    
    //
    // m_mapClientEventParameters contains the params of the client event. This is 
    // the data passed in by the client side JavaScript.
    //
    private Map<String, Object> m_mapClientEventParameters = null;
    
    //
    // The m_richCommandButtonNav is the RichCommandButton used for special cases to navigate
    // to another EM page.
    //
    private RichCommandButton m_richCommandButtonNav = null;    

    //
    //The m_richPopupProgress is the RichPopup that contains an indeterminate progress bar and status
    // message used when displaying progress of an async task whose duration is not known.
    //
    RichPopup m_richPopupProgress = null;

    //
    // The m_richTextProgress is the RichOutputText that contains the status message used to indicate 
    // status of an async task whose duration is not known.
    //
    RichOutputText m_richTextProgress = null;

    //
    // m_richFindContextMenu is the RichMenu in the findContextMenuPopup that holds the target context menu.   
    //
    private RichMenu m_richFindContextMenu = null;

    //
    // m_richPopupFindContextMenu is the RichPopup used when displaying the target context menu for an entry in the find table.   
    //
    private RichPopup m_richPopupFindContextMenu = null;

    private String m_strContextMenuNodeId = null;
        
    // True if the host monitoring config should be visible in the property inspector.
    private boolean m_bHostPropertyTabSupported = true;

    private void initRichSubformCommandButtons(RichSubform richSubformCommandButtons) 
    {
        // Create the custom command button used to deliver the client side event to the server side code.
        RichCommandButton richCommandButtonEvent = new RichCommandButton();    

        // The id of the button must be unique within the page / view.  
        // Since the applciation may have multiple instance of the component on the page/ view, we need to
        // ensure that the id is contains the identifier for the component instance.
        richCommandButtonEvent.setId("TopoSysman_CustomEvent_" + getTopologyInstanceId());

        // Specifies whether an element is visible or not.
        richCommandButtonEvent.setVisible(false);

        // immediate
        richCommandButtonEvent.setImmediate(true);

        // partialSubmit
        richCommandButtonEvent.setPartialSubmit(true);

        // rendered
        richCommandButtonEvent.setRendered(true);

        FacesContext context = FacesContext.getCurrentInstance();
        javax.el.ELContext eLContext = context.getELContext();

        //
        // Add listener to handle server side actions.
        //
        Class[] classParamTypes = new Class[1];
        classParamTypes[0] = ClientEvent.class;
        MethodExpression methodExpression = context.getApplication().getExpressionFactory().createMethodExpression(eLContext, "#{pageFlowScope.sdk_topology_adfintg_component_bean.customEventListener}", null, classParamTypes);

        // Note that you can add multiple listeners with make with different method names.  However,
        // you will need to add a listener to get these params from JavaScript.  This implementation 
        // only uses one listener.
        ClientListenerSet clientListenerSet = new ClientListenerSet();
        clientListenerSet.addCustomServerListener("customEventListener", methodExpression);

        // add the listener we created that will allow the bean to handle the client side event on the 
        // server side.
        richCommandButtonEvent.setClientListeners(clientListenerSet);

        getRichSubformCommandButtonsBindingInternal().getChildren().add(richCommandButtonEvent);

        // Set the parent
        richCommandButtonEvent.setParent(getRichSubformCommandButtonsBindingInternal());

        // Create the custom command button used to deliver the chart client side event to the which the chart beant can handle
        richCommandButtonEvent = new RichCommandButton();    

        // The id of the button must be unique within the page / view.
        // Since the applciation may have multiple instance of the component on the page/ view, we need to
        // ensure that the id is contains the identifier for the component instance.
        richCommandButtonEvent.setId("TopoSysman_ChartsCustomEvent_" + getTopologyInstanceId());

        // Specifies whether an element is visible or not. This should be set to false.
        richCommandButtonEvent.setVisible(false);

        // immediate
        richCommandButtonEvent.setImmediate(true);

        // partialSubmit
        richCommandButtonEvent.setPartialSubmit(true);

        // rendered
        richCommandButtonEvent.setRendered(true);

        //
        // Add listener to handle server side actions.
        //
        classParamTypes = new Class[1];
        classParamTypes[0] = ClientEvent.class;
        methodExpression = context.getApplication().getExpressionFactory().createMethodExpression(eLContext, "#{backingBeanScope.sdkImpl_topology_adfintg_component_charts.customEventListener}", null, classParamTypes);

        clientListenerSet = new ClientListenerSet();
        clientListenerSet.addCustomServerListener("customEventListener", methodExpression);

        // add the listener we created that will allow the bean to handle the client side event on the 
        // server side.
        richCommandButtonEvent.setClientListeners(clientListenerSet);

        getRichSubformCommandButtonsBindingInternal().getChildren().add(richCommandButtonEvent);

        // Set the parent
        richCommandButtonEvent.setParent(getRichSubformCommandButtonsBindingInternal());
        
        
        // Create the custom command button used to deliver the sidebar client side event to the server side code.
        richCommandButtonEvent = new RichCommandButton();   
        
        // The id of the button must be unique within the page / view.
        // Since the applciation may have multiple instance of the component on the page/ view, we need to
        // ensure that the id is contains the identifier for the component instance.
        richCommandButtonEvent.setId("TopoSysman_SidebarCustomEvent_" + getTopologyInstanceId());

        // Specifies whether an element is visible or not. This should be set to false.
        richCommandButtonEvent.setVisible(false);

        // immediate
        richCommandButtonEvent.setImmediate(true);

        // partialSubmit
        richCommandButtonEvent.setPartialSubmit(true);

        // rendered
        richCommandButtonEvent.setRendered(true);

        //
        // Add listener to handle server side actions.
        //
        classParamTypes = new Class[1];
        classParamTypes[0] = ClientEvent.class;
        methodExpression = context.getApplication().getExpressionFactory().createMethodExpression(eLContext, "#{backingBeanScope.sdkImpl_topology_adfintg_component_sidebar.customEventListener}", null, classParamTypes);

        clientListenerSet = new ClientListenerSet();
        clientListenerSet.addCustomServerListener("customEventListener", methodExpression);

        // add the listener we created that will allow the bean to handle the client side event on the 
        // server side.
        richCommandButtonEvent.setClientListeners(clientListenerSet);

        getRichSubformCommandButtonsBindingInternal().getChildren().add(richCommandButtonEvent);

        // Set the parent
        richCommandButtonEvent.setParent(getRichSubformCommandButtonsBindingInternal());
        
        
        
        // Create the hidden command button used for navigation to other EM pages.
        m_richCommandButtonNav = new RichCommandButton();    
        
        // The id of the button must be unique within the page / view.  
        // Since the applciation may have multiple instance of the component on the page/ view, we need to
        // ensure that the id is contains the identifier for the component instance.
        m_richCommandButtonNav.setId("TopoSysman_NavButton_" + getTopologyInstanceId());

        m_richCommandButtonNav.setVisible(false);
        m_richCommandButtonNav.setImmediate(true);
        m_richCommandButtonNav.setPartialSubmit(true);
        m_richCommandButtonNav.setRendered(true);

        // The NavButton always calls handleNavCommand; when deployed as a region it
        // also gets handleNavAction as its action to supply the navigation outcome.
        String methodBindingExpr = "#{pageFlowScope.sdk_topology_adfintg_component_bean.handleNavCommand}";
        MethodBinding methodBinding = context.getApplication().createMethodBinding(methodBindingExpr, new Class[]{ActionEvent.class});
        m_richCommandButtonNav.setActionListener(methodBinding);                        
        
        
        if (isDeployedAsRegion())
        {
            methodBindingExpr = "#{pageFlowScope.sdk_topology_adfintg_component_bean.handleNavAction}";
            methodBinding = context.getApplication().createMethodBinding(methodBindingExpr, null);
            m_richCommandButtonNav.setAction(methodBinding);                        
        }

        getRichSubformCommandButtonsBindingInternal().getChildren().add(m_richCommandButtonNav);

        // Set the parent
        m_richCommandButtonNav.setParent(getRichSubformCommandButtonsBindingInternal());            
        
        saveNavCommandButton(m_richCommandButtonNav);
    }
    
    //
    // Method: handleNavCommand
    //
    // Purpose: Performs the navigation requested by the last client event.
    //
    public void handleNavCommand(ActionEvent event)  
    {       
        // 
        // The target name, type, severity and event type to be handled are
        // found in m_mapClientEventParameters.
        // For incidents, we need the severity but for the other event types in this case 
        // all that is needed is the target name and type.
        //
        String strTargetName = (String) m_mapClientEventParameters.get("m_targetName");
        String strTargetType = (String) m_mapClientEventParameters.get("m_targetType");
        String strEventType = (String) m_mapClientEventParameters.get("m_type");
        String strIncTgtMembers = (String)  m_mapClientEventParameters.get("m_incTgtMembers");
        
        // unescape the target name
        strTargetName = UIModelUtilEx.getUnescapedEMTargetName(strTargetName);    
        
        if (strEventType.compareTo("navToHomePage") == 0)
        {
            AdfUtil.navigateToTargetHome(strTargetName, strTargetType);
        }        
        else if (strEventType.compareTo("navToIncidentsPage") == 0)
        {
            String strSeverity = (String) m_mapClientEventParameters.get("m_severity");
            navigateToIncidentsPage(strTargetName, strTargetType, strSeverity, strIncTgtMembers);
        }        
        else if (strEventType.compareTo("navToEMPage") == 0)
        {
            String strURL = (String) m_mapClientEventParameters.get("m_url");
            navigateToEMPage(strURL);
        }        
    }    
    
    private void navigateToIncidentsPage(String strTargetName, String strTargetType, String strSeverity, String strIncTgtMembers)
    {
        try
        {
            // Parameters passed on to the incidents page.
            Map params = InterPageMessageBean.getCurrentInstance().getParams();                                      

            // Select the event console activity.
            params.put("sdk_navi_param_activity_type", "sdk-core-event-console");            

            // Add params to indicate the target of interest.
            params.put("target", strTargetName);
            params.put("type", strTargetType);
            params.put("incTgtMembers", strIncTgtMembers);
            
            if (strSeverity != null)
            {
                // map severity
                if (strSeverity.compareTo(SeverityCode.FATAL.getShortName()) == 0 ||
                    strSeverity.compareTo(SeverityCode.CRITICAL.getShortName()) == 0 ||
                    strSeverity.compareTo(SeverityCode.WARNING.getShortName()) == 0)
                {
                   params.put("severity", strSeverity);                                                               
                }
                else
                {
                    // Assume clear or advisory
                   params.put("esc", "1");                                                               
                }                    
            }            
                        
            FacesContext context = FacesContext.getCurrentInstance();                                      
        
            // Navigate to the logical activity.
            NavigationHandler navigationHandler;
            navigationHandler = FacesContext.getCurrentInstance().getApplication().getNavigationHandler();
            navigationHandler.handleNavigation(context, null, "navigateToLogicalActivity");                        
            context.renderResponse();
        }
        catch (Exception e)
        {          
            s_log.severe("Could not navigate to incidents manager page for target: " + strTargetName + " (" + strTargetType + ")", e);    
        }
    } 

    private void navigateToEMPage(String strURL)
    {
        try
        {
            NavigationUtil.redirectToPage(strURL);
            FacesContext context = FacesContext.getCurrentInstance();
            context.renderResponse();            
        }
        catch (Exception e)
        {          
            s_log.severe("Error navigating to em page from topology tooltip link or icon", e);    
        }
    } 
        
    
    //
    // Method: handleNavAction
    //
    // Purpose: Returns the ADF outcome used for the navigation.
    //
    public String handleNavAction()
    {
        FacesContext facesContext = FacesContext.getCurrentInstance();
                          
        ExpressionFactory expressionFactory = facesContext.getApplication().getExpressionFactory();

        ELContext elContext = facesContext.getELContext();

        ValueExpression valueExpression = expressionFactory.createValueExpression(elContext, "#{pageFlowScope.rootActionOutcome}", String.class);
                         
        valueExpression.setValue(elContext, "navigateToLogicalActivity");
                
        String strNavAction = "navigateToLogicalActivity";

        if (isDeployedAsRegion())
        {
            strNavAction = "navigateToRootAction";
        }

        return strNavAction;
    }

    private void saveNavCommandButton(RichCommandButton richCommandButtonNav)
    {
        if (richCommandButtonNav != null)
        {            
            AdfUtil.facesContext();
            HttpSession httpSession = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
            httpSession.setAttribute("SdkcoreTopologyPublicUi.NavCommandButtonId", richCommandButtonNav);                               
        }
    }
    
    private RichCommandButton getNavCommandButton()
    {
        AdfUtil.facesContext();
        HttpSession httpSession = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
        return (RichCommandButton) httpSession.getAttribute("SdkcoreTopologyPublicUi.NavCommandButtonId");                               
     
    } 

    private void doCommandNavigation()
    {
        // Tell the client how to perform navigation
        RichCommandButton m_richCommandButtonNav = this.m_richCommandButtonNav;
        
        AdfUtil.facesContext();        
        String strNavButtonClientId = m_richCommandButtonNav.getClientId(FacesContext.getCurrentInstance());
        
        AdfUtil.addScript("TopoSysman_navigate('" + getTopologyInstanceId() + "','" + strNavButtonClientId +  "')");                    
    }     

    public RichPopup getRichPopupProgressBinding() 
    {    
        // Always null; the bound popup is read through getRichPopupProgressBindingInternal.
        return null;
    }
    public RichPopup getRichPopupProgressBindingInternal() 
    {    
        return m_richPopupProgress;
    }
    public void setRichPopupProgressBinding(RichPopup richPopupProgress) 
    {    
        m_richPopupProgress = richPopupProgress;
    }    

    public RichOutputText getRichTextProgressBinding() 
    {    
        // Always null; the bound text is read through getRichTextProgressBindingInternal.
        return null;
    }    
    public RichOutputText getRichTextProgressBindingInternal() 
    {    
        return m_richTextProgress;
    }
    public void setRichTextProgressBinding(RichOutputText richTextProgress) 
    {    
        m_richTextProgress = richTextProgress;
    }    

    //
    // Method: getRichPopupContextMenuBinding
    //
    // Purpose: The contextMenuPopup contains the popup content, the 
    //          context menu to be displayed on right click.
    //
    public RichPopup getRichPopupContextMenuBinding() 
    {    
        // Always null; the bound popup is read through getRichPopupContextMenuBindingInternal.
        return null;
    }    
    

    //
    // Method: getRichPopupContextMenuBindingInternal
    //
    // Purpose: The contextMenuPopup contains the popup content, the 
    //          context menu to be displayed on right click.
    //
    public RichPopup getRichPopupContextMenuBindingInternal() 
    {    
        return m_richPopupContextMenu;
    }    

    //
    // Method: setRichPopupContextMenuBinding
    //
    // Purpose: The contextMenuPopup contains the popup content, the 
    //          context menu to be displayed on right click.
    //
    public void setRichPopupContextMenuBinding(RichPopup richPopupContextMenu) 
    {    
        m_richPopupContextMenu = richPopupContextMenu;
    }    
    
    //
    // Method: setRichSubformCommandButtonsBinding
    //
    // Purpose: This is the binding for the hidden subform that holds all the 
    //          hidden command buttons needed by the UI to drive custom events
    //          and client side callbacks. 
    //
    public void setRichSubformCommandButtonsBinding(RichSubform richSubform) 
    {    
        m_richSubformCommandButton = richSubform;
    }

    //
    // Method: getRichSubformCommandButtonsBinding
    //
    // Purpose: See setRichSubformCommandButtonsBinding for purpose.
    //
    public RichSubform getRichSubformCommandButtonsBinding() 
    {
        m_richSubformCommandButton = new RichSubform();

        // Add the hidden custom command buttons that will be triggered by the JavaScript client event handlers.
        initRichSubformCommandButtons(m_richSubformCommandButton);
        
        return m_richSubformCommandButton;
    }    
    
    //    
    // Method: getRichSubformCommandButtonsBindingInternal
    //
    // Purpose: see getRichSubformCommandButtonsBinding
    //    
    public RichSubform getRichSubformCommandButtonsBindingInternal() 
    {
        return m_richSubformCommandButton;
    }    

    public void setContextMenuNodeId(String strContextMenuNodeId)
    {
        m_strContextMenuNodeId = strContextMenuNodeId;    
        updateFindContextMenu();                                    
    }

    public String getContextMenuNodeId()
    {
        return m_strContextMenuNodeId;    
    }


    public RichMenu getFindContextMenuBinding() 
    {
        // Create the menu on first use.
        if (m_richFindContextMenu == null)
        {
            m_richFindContextMenu = new RichMenu();
        }
        return m_richFindContextMenu;    
    }

    public void setFindContextMenuBinding(RichMenu richFindContextMenu)
    {
        m_richFindContextMenu = richFindContextMenu;
    }

    public RichMenu getFindContextMenuBindingInternal()
    {
        return m_richFindContextMenu;
    }
    
    //
    // Method: getFindContextMenuPopupBinding
    //
    // Purpose: The contextMenuPopup contains the popup content, the 
    //          context menu to be displayed for entries in the find 
    //          table.
    //
    public RichPopup getFindContextMenuPopupBinding() 
    {    
        // Always null; the bound popup is read through getFindContextMenuPopupBindingInternal.
        return null;
    }    

    //
    // Method: getFindContextMenuPopupBindingInternal
    //
    // Purpose: The contextMenuPopup contains the popup content, the 
    //          context menu to be displayed for entries in the find 
    //          table.
    //
    public RichPopup getFindContextMenuPopupBindingInternal() 
    {    
        return m_richPopupFindContextMenu;
    }    

    //
    // Method: setFindContextMenuPopupBinding
    //
    // Purpose: The contextMenuPopup contains the popup content, the 
    //          context menu to be displayed for entries in the find 
    //          table.
    //
    public void setFindContextMenuPopupBinding(RichPopup richPopupFindContextMenu) 
    {    
        m_richPopupFindContextMenu = richPopupFindContextMenu;
    }    
        
    private void updateFindContextMenu()
    {                            
        RowKeySet rowKeySet = getRichTableFindBindingInternal().getSelectedRowKeys(); 
        
        // Collect the node ids of the selected rows of the find table.
        List <String> listNodeId = new ArrayList<String>();
        
        Iterator rowKeySetIterator = rowKeySet.iterator();
        while (rowKeySetIterator.hasNext()) 
        {
            Object objRow = rowKeySetIterator.next();
            getRichTableFindBindingInternal().setRowKey(objRow);
            NodeDetailItem nodeDetailItem = (NodeDetailItem) getRichTableFindBindingInternal().getRowData();        
            listNodeId.add(nodeDetailItem.getNodeId());
        }
        
        // There will not be a context menu if there is not exaclty one item selected.    
        if (listNodeId != null && listNodeId.size() == 1)
        {
            TargetNode targetNode = null;
            try
            {
                // Guard against a node id that is no longer in the model.
                targetNode = (TargetNode) getModel().getNodesInternal().get(listNodeId.get(0));
            }
            catch (Exception e)
            {
                // If the targetNode was not found or we failed to get the instance, then
                // insure that the popup is hidden and the context menu is removed.
                if (getFindContextMenuPopupBindingInternal() != null)
                {
                    getFindContextMenuPopupBindingInternal().hide();                    
                }            

                if (getFindContextMenuBindingInternal() != null)
                {
                    getFindContextMenuBindingInternal().getChildren().clear();                
                }
                
                return;
            }
                                
            if (getFindContextMenuBindingInternal() != null)
            {     
                try
                {
                    // Get rid of current find context menu, next create the new one
                    getFindContextMenuBindingInternal().getChildren().clear();                                          
                    EMMenu xmlTargetMenu = EMMenuUtil.getContextMenu(targetNode.getTargetName(), targetNode.getTargetType());

                    if (xmlTargetMenu != null)
                    {
                        // Fill the find context menu from the target menu
                        MenuComponentsUtil.populateRichMenu(getFindContextMenuBindingInternal(), xmlTargetMenu, targetNode.getTargetName(), targetNode.getTargetType());
                        
                        // Customize the menu
                        customizeRichTargetMenu(getFindContextMenuBindingInternal());
                    }
                }
                catch (Exception e)
                {
                    s_log.fine("Error creating find results target context menu.", e);
                }
            }
        }
        
    }
    
    //
    // Method: createContextMenu
    //
    // Purpose: Fills the popup with the context menu for the selected graph object,
    //          or with the options menu if nothing is selected.
    //
    private boolean createContextMenu(RichPopup richPopupContextMenu) 
    {   
        // clear the context menu bindings before adding more
        if (richPopupContextMenu.getChildren() != null)
        {
            richPopupContextMenu.getChildren().clear();
        }
                          
        // Save new context menu bindings to be used by the UI framework to 
        // display the context menu
        m_richPopupContextMenu = richPopupContextMenu;
                                     
        GraphObject graphObjectSelected = getGraphObjectSelected();

        if (graphObjectSelected != null)
        {            
            if (graphObjectSelected.getIsEMTargetNode())
            {
                return createTargetContextMenu((TargetNode) graphObjectSelected, richPopupContextMenu);                                            
            }
            else
            {                    
                return createSimpleContextMenu(graphObjectSelected, richPopupContextMenu);                        
            }
        }                        
        else
        { 
            // No graph object is selected, so show the options menu.
            return createOptionsContextMenu(getModel(), richPopupContextMenu);            
        }    
    }
    
    //    
    // Method: createSimpleContextMenu
    //
    // Purpose: This method creates and appends a RichMenu to the richPopupContextMenu
    //          as the context menu to be used for the non-target node.
    //
    private boolean createSimpleContextMenu(GraphObject graphObject, RichPopup richPopupContextMenu) 
    {
        RichMenu richMenu = null;
        boolean bResult = false;
        
        // Get the ContextMenu from the GraphObject and extract the menu id.
        ContextMenu contextMenu = graphObject.getMenu(); 
        if (contextMenu != null && contextMenu.getMenuId() != null && contextMenu.getMenuId().length() > 0)
        { 
            richMenu = createRichMenu(contextMenu.getMenuId(), "contextMenuSimple");
                                        
            if (richMenu != null)
            {    
                // reset parent before adding the menu to the popup.
                richMenu.setParent(null);
                richPopupContextMenu.getChildren().add(richMenu);
                richMenu.setParent(richPopupContextMenu);
    
                bResult = true;
            }
        }      
        
        return bResult;
    }

    
    //
    // Method: getTargetNamePropertyPopup
    //

    public String getTargetNamePropertyPopup()
    {
        // Get the component bean...
        ComponentBean componentBeanSDK = UIUtil.getInstance().getComponentBean();

        // Get the target name associated with the GraphObject for which we want to show the properties.
        return componentBeanSDK.getTargetNameForPropertyInspector();
    }

    
    //
    // Method: setTargetNamePropertyPopup
    //
    public void setTargetNamePropertyPopup(String strTargetNamePropertyPopup)
    {
        // No-op; the value is computed by the getter.
    }

    
    //
    // Method: getTargetTypePropertyPopup
    //
    public String getTargetTypePropertyPopup()
    {
        // Get the component bean...
        ComponentBean componentBeanSDK = UIUtil.getInstance().getComponentBean();

        // Get the target type associated with the GraphObject for which we want to show the properties.
        return componentBeanSDK.getTargetTypeForPropertyInspector();
    }

    
    //
    // Method: setTargetTypePropertyPopup
    //
    public void setTargetTypePropertyPopup(String strTargetTypePropertyPopup)
    {
        // No-op; the value is computed by the getter.
    }

       
    
    //
    // Method: showResetFindButton
    //
    private void showResetFindButton(boolean bShow)
    {
        // If not in accessible mode, show or hide the reset button 
        if (!isInAccessibleMode() && !isSimpleComponent())       
        {
            AdfUtil.addScript("TopoSysman_showResetFindButton('" + getTopologyInstanceId() + "','" + getResetFindAlignDivId() + "','" + (bShow ? "true" : "false") + "');");                                
        }
    }           

    boolean isHostPropertyTabSupported()
    {
        return m_bHostPropertyTabSupported;
    }
        

    //
    // Method: setHostPropertyTabSupported
    //
    private void setHostPropertyTabSupported(boolean bHostPropertyTabSupported)
    {
       m_bHostPropertyTabSupported = bHostPropertyTabSupported;
    }
        

    //
    // Method: getTaskFlowForPropertyPopup
    //
    public String getTaskFlowForPropertyPopup()
    {
        // Get the component bean...
        ComponentBean componentBeanSDK = UIUtil.getInstance().getComponentBean();

        // The property popup does not support the host property tab.
        componentBeanSDK.setHostPropertyTabSupported(false);

        // Get the taskflow to display as the property inspector. 
        return componentBeanSDK.getTaskFlowForPropertyInspector();
    }

    
    //
    // Method: setTaskFlowForPropertyPopup
    //
    public void setTaskFlowForPropertyPopup(String strCurrentTaskFlowId)
    {
        setTaskFlowForPropertyInspector(strCurrentTaskFlowId);
    }
    
    //
    // Method: getGraphObjectForPropertyPopup
    //
    public GraphObject getGraphObjectForPropertyPopup()
    {
        // Get the component bean...
        ComponentBean componentBeanSDK = UIUtil.getInstance().getComponentBean();
        
        // Get the GraphObject for  passing on to the property dialog
        return componentBeanSDK.getGraphObjectForPropertyInspector();        
    }
        
    //
    // Method: getTargetNameForPropertyInspector
    //
    public String getTargetNameForPropertyInspector()
    {
        String strTargetNamePropertyInspector = null;

        // Get the GraphObject whose properties we are going to display
        GraphObject graphObjectSidebar = getGraphObjectForPropertyInspector();
        
        if (graphObjectSidebar != null && graphObjectSidebar instanceof TargetNode)
        {
            // Check the name of the current task flow, i.e. the property inspector content.
            // If it is the host monitoring config, then set the name of the property inspector
            // to the name of the host. Else, just use the targetName of the TargetNode.
            
            if (getTaskFlowForPropertyInspector().equals("/WEB-INF/core/host/host-config-task-flow-definition.xml#host-config-task-flow-definition"))
            {
                strTargetNamePropertyInspector = ((TargetNode) graphObjectSidebar).getHost();
            }
            else
            {            
                strTargetNamePropertyInspector = ((TargetNode) graphObjectSidebar).getTargetName();
            }
        }
            
        return strTargetNamePropertyInspector;
    }

    
    //
    // Method: setTargetNameForPropertyInspector
    //
    public void setTargetNameForPropertyInspector(String strTargetNamePropertyPopup)
    {
        // No-op; the value is computed by the getter.
    }
        
    //
    // Method: getTargetTypeForPropertyInspector
    //
    public String getTargetTypeForPropertyInspector()
    {
        String strTargetTypePropertyInspector = null;

        // Get the GraphObject whose properties we are going to display
        GraphObject graphObjectSidebar = getGraphObjectForPropertyInspector();
        
        if (graphObjectSidebar != null && graphObjectSidebar instanceof TargetNode)
        {
            // Check the name of the current task flow, i.e. the property inspector content.
            // If it is the host monitoring config, then set the target type to "host".
            // In all other cases, just return the target type.
            if (getTaskFlowForPropertyInspector().equals("/WEB-INF/core/host/host-config-task-flow-definition.xml#host-config-task-flow-definition"))
            {
                strTargetTypePropertyInspector = "host";
            }
            else
            {
                strTargetTypePropertyInspector = ((TargetNode) graphObjectSidebar).getTargetType();
            }

        }
            
        return strTargetTypePropertyInspector;        
    }
    
    //
    // Method: setTargetTypePropertyInspector
    //
    public void setTargetTypePropertyInspector(String strTargetTypePropertyInspector)
    {
        // No-op; the value is computed by the getter.
    }
        
    //
    // Method: getGraphObjectTypeForPropertyInspector
    //
    public String getGraphObjectTypeForPropertyInspector()
    {
        // Get the GraphObject whose properties we are going to display
        GraphObject graphObjectSidebar = getGraphObjectForPropertyInspector();

        if (graphObjectSidebar != null && graphObjectSidebar instanceof Node)
        {
            return "Node";
        }
        if (graphObjectSidebar != null && graphObjectSidebar instanceof Link)
        {
            return "Link";
        }
        
        // Return Empty
        return "";
    }

    
    //
    // Method: getTaskFlowForPropertyInspector
    //
    public String getTaskFlowForPropertyInspector()
    {
        // Get the taskflow to display as the property inspector. 
        return m_strCurrentTaskFlowId;
    }
    
    //
    // Method: setTaskFlowForPropertyInspector
    //
    public void setTaskFlowForPropertyInspector(String strCurrentTaskFlowId)
    {
        // Set the taskflow to display as the property inspector. 
        m_strCurrentTaskFlowId = strCurrentTaskFlowId;
    }
    
    
    //
    // Method: getLayoutForPropertyPopup
    //
    public String getLayoutForPropertyPopup()
    {
        // Get the layout name.
        return m_strCurrentLayoutInspector;
    }
    
    //
    // Method: setLayoutForPropertyPopup
    //
    public void setLayoutForPropertyPopup(String strLayout)
    {
        // Set the layout name
        m_strCurrentLayoutInspector = strLayout;
    }

    
    //
    // Sidebar property view
    //
    private String m_strSidebarPropertyView = "";
    public void setSidebarPropertyView(String strSidebarPropertyView)
    {
        m_strSidebarPropertyView = strSidebarPropertyView;
    }
    
    public String getSidebarPropertyView()
    {
        return m_strSidebarPropertyView;
    }
    
    //
    // Disclosed sidebar filter id
    //
    private String m_strDisclosedSidebarFilterId = null;
    
    public String getDisclosedSidebarFilterId()
    {
        return m_strDisclosedSidebarFilterId;
    }
    
    public void setDisclosedSidebarFilterId(String strDisclosedSidebarFilterId)
    {
        m_strDisclosedSidebarFilterId = strDisclosedSidebarFilterId;
    }
}
