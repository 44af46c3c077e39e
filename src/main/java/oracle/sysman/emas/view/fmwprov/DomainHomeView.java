/*
 * Backs the domain home page's customization plan choice, letting the user either use no plan or
 * pick one file-bearing component from the software library. processOptionChange flips the
 * switcher in DomainBean and builds the entity selector parameters through initSearchFilter when
 * none exist yet. launchCustFileSelector rebuilds those parameters when the selector dialog is
 * launched. returnFromEntitySelector takes the chosen component and writes its library path and
 * main file name into DomainBean, or posts an error when the component has no file set. Library
 * work runs inside a ProvisioningRequest context made from getConnection(), which is cleared in a
 * finally block.
 */
package oracle.sysman.emas.view.fmwprov;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.sysman.emInternalSDK.core.patch.util.ProvisionContextImpl;
import oracle.sysman.emSDK.core.swlib.pojo.BasicSearchContext;
import oracle.sysman.emSDK.core.swlib.pojo.EntitySelParam;
import oracle.sysman.emSDK.core.swlib.pojo.UIFilter;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.swlib.component.ComponentException;
import oracle.sysman.emSDK.swlib.component.ComponentManager;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentState;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentSummary;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.swlib.component.StateType;
import oracle.sysman.emSDK.swlib.component.search.BasicPropertiesEnum;
import oracle.sysman.emSDK.swlib.component.search.Filter;
import oracle.sysman.emSDK.swlib.component.search.SearchManager;
import oracle.sysman.emSDK.swlib.component.search.SearchProperty;
import oracle.sysman.emSDK.swlib.context.ProvisionContext;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.swlib.storage.FileEntry;
import oracle.sysman.emSDK.swlib.storage.StorageException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

import org.apache.myfaces.trinidad.event.LaunchEvent;
import org.apache.myfaces.trinidad.event.ReturnEvent;

/**
 * This class is used for Domain Home page flow.
 *
 */
public class DomainHomeView  extends EMObject {
    private static final Logger         LOG = Logger.getLogger(DomainHomeView.class);

    /**
     * Bound selection field; returnFromEntitySelector partially triggers it so the page shows the
     * newly chosen plan.
     */
    private RichInputText selectComponent;
    // Component for searches
    private EntitySelParam entitySelParam;
    private RichPanelGroupLayout  customizationPlan;
    private String processCertificateOptionChange;
    public static final String BEAN_NAME = "viewScope.DomainHomeView";
    /**
     * Library path of the last chosen component, starting at "None", the same marker
     * processOptionChange uses for the no-plan state.
     */
    private String custFileSwlibLoc = "None";
    private String custFile = "None";
    /**
     * Set by initSearchFilter and passed to the filter helpers; while it is null those helpers
     * catch the resulting NullPointerException and return a null filter.
     */
    private SearchManager sm = null;

    /**
     * This method handles triggering the corresponding panel from the combo box in a component
     * @param valueChangeEvent
     */
    public void processOptionChange(ValueChangeEvent valueChangeEvent){
        /*this is needed for the Component to process the value change */
        valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());
        DomainBean db = DomainBean.getCurrentInstance();
        // The old value decides the new panel, so a null old value matches neither branch and
        // leaves DomainBean unchanged.
        String oldOption = (String) valueChangeEvent.getOldValue();
        // Moving away from "None" (case ignored) shows the SELECT_FILE panel, and the selector
        // parameters are built only if none exist yet, so an earlier search setup is reused.
        if(oldOption != null && oldOption.equalsIgnoreCase("None")){
            db.setSwitcherOptionCert("SELECT_FILE");
            if (entitySelParam == null)
                initSearchFilter();
        }
        // Moving away from SELECT_FILE resets both the switcher and the stored library location to
        // "None", so a previously picked plan is dropped.
        if(oldOption != null && oldOption.equalsIgnoreCase("SELECT_FILE")){
            db.setSwitcherOptionCert("None");
            db.setCustFileSwlibLoc("None");
        }
    }

    public void launchCustFileSelector(LaunchEvent launchEvent) {
        try {
            Connection conn = getConnection();
            String userName = conn.getMetaData().getUserName();
            ProvisionContext provContext = new ProvisionContextImpl(conn, userName);
            // The context is in place while initSearchFilter calls into the library, and the
            // finally block clears it even when the connection metadata lookup throws.
            ProvisioningRequest.setContext(provContext);
            initSearchFilter();
         } catch (SQLException e){
             LOG.severe(e.getMessage());
         } finally {
             ProvisioningRequest.clearContext();
         }
    }

    /**
     * Create the SearchFilter for customization plan component selection
     */
    private void initSearchFilter(){
        // Builds one visible name filter plus hidden status and subtype filters, then wraps them
        // in a fresh EntitySelParam that replaces any earlier one.
        List<UIFilter> filters = new ArrayList<UIFilter>();
        // name filter control
        try {
            sm = ComponentManagerFactory.getInstance().getSearchManager();
            filters.add(createNameMatchesFilter(sm));
        } catch (ComponentException e) {
            LOG.severe(e.getMessage());
        }
        BasicSearchContext basicCtx = new BasicSearchContext(filters);

        //create the entity selector
        //execute on load = true will auto execute the search.
        entitySelParam = new EntitySelParam(basicCtx, null);
        // The hidden filters limit results to READY or ACTIVE components of subtype SUB_Generic;
        // either may be null if its helper caught an exception.
        entitySelParam.setHiddenFilters(getStatusFilter(sm),true);
        entitySelParam.setHiddenFilters(getComponentSubtypeFilter(sm),true);
        // The search is not run on load, and single selection means returnFromEntitySelector only
        // ever needs the first selected component.
        entitySelParam.setExecuteOnLoad(false);
        entitySelParam.setMultiSelect(false);
        entitySelParam.setLatestRevisions(true);
    }

    /**
     * Create a filter to search by name
     * @param sm
     * @return the name filter
     */
    private UIFilter createNameMatchesFilter(SearchManager sm){
        SearchProperty sp = sm.createSearchProperty(BasicPropertiesEnum.NAME);
        // The matches filter starts with a null value, so the name the user types supplies the
        // match.
        Filter f = sm.createMatchesFilter(sp,null,false);
        UIFilter uf = new UIFilter(f);
        return uf;
    }
    private Filter getComponentSubtypeFilter(SearchManager sm){
        List<ComponentSubtype> types =new ArrayList<ComponentSubtype>();
        try {
            // If the subtype lookup throws, the list stays empty and the filter is built from an
            // empty subtype list.
            types.add(ComponentType.COMPONENT.getSubtypeFromInternalName("SUB_Generic"));
        } catch (ComponentException ce){
            LOG.severe(ce.getMessage());
        }
        Filter f = null;
        try {
            // A null sm makes this throw; the exception is logged and null is returned instead of
            // a filter.
            f = sm.createSubTypeFilter(types);

        } catch (NullPointerException npe){
             LOG.severe(npe.getMessage());
        }
        return f;
    }
   private Filter getStatusFilter(SearchManager sm){
        List<StateType> stateTypeList =new ArrayList<StateType>();
        // Exactly two states are accepted: READY and ACTIVE.
        stateTypeList.add(StateType.READY);
        stateTypeList.add(StateType.ACTIVE);
        Filter statusFilter = null;
       try {
            statusFilter = sm.createStatusFilter(stateTypeList);

        } catch (NullPointerException npe){
             LOG.severe(npe.getMessage());
        }
        return statusFilter;
    }
        /**
     * Handle the return argument from the Entity Selector
     * @param re
     */
     public void returnFromEntitySelector(ReturnEvent re) throws StorageException {
       DomainBean db = DomainBean.getCurrentInstance();

         // A null return value or an empty selection skips all work, leaving DomainBean and the
         // fields as they were.
         EntitySelParam param = (EntitySelParam) re.getReturnValue();
        if (param != null) {
            // retrieve the selected component
            List<ComponentSummary> comps = param.getSelectedComponents();
            if (comps != null && !comps.isEmpty()) {
                // Should be only 1 - we are not doing multi-selection
                ComponentSummary comp = comps.get(0);
                try {
                    // The context is set before the component manager is used and cleared in the
                    // finally block on every path, including exceptions.
                    ProvisionContext provContext = new ProvisionContextImpl(getConnection(), 
                    getConnection().getMetaData().getUserName());
                    ProvisioningRequest.setContext(provContext);
                    // validate the entity selection, i.e. it must have a file set
                    ComponentManager compMgr =ComponentManagerFactory.getInstance().getComponentManager();
                     if (compMgr != null && comp != null) {
                        // The path is stored both in this view's field and in DomainBean before
                        // the file set check, which may then reset only the bean copy to "None".
                        custFileSwlibLoc = compMgr.getComponentPath(comp.getUrn());
                         db.setCustFileSwlibLoc(custFileSwlibLoc);
                         ComponentState cs = compMgr.getComponentState(comp.getUrn());
                         // A component without a file set is rejected: the bean's location goes
                         // back to "None" and a page-level error (null client id) reports that the
                         // entity cannot be selected.
                         if(cs.getFileSet()!=null){
                            FileEntry custFileEntry = cs.getFileSet().getMainFileEntry();
                             // Only the main file entry's name is kept, as the customization file.
                             db.setCustFile(custFileEntry.getFileName());
                         }
                         else{
                             db.setCustFileSwlibLoc("None");
                             FacesMessage fm = new FacesMessage();
                             fm.setSummary(getBundle().getString("INVALID_ENTITY_ERROR"));
                             fm.setSeverity(FacesMessage.SEVERITY_ERROR);
                             fm.setDetail(getBundle().getString("UNABLE_TO_SELECT_ENTITY"));
                             FacesContext.getCurrentInstance().addMessage(null,fm);                        
                         }                        
                        // refresh the selection field
                        CommonCode.partiallyTrigger(selectComponent);                      
                    }

                } catch (ComponentException e) {
                    LOG.severe(e.getMessage());
                    FacesMessage fm = new FacesMessage();
                    fm.setSummary(getBundle().getString("INVALID_ENTITY_ERROR"));
                    fm.setSeverity(FacesMessage.SEVERITY_ERROR);
                    fm.setDetail(getBundle().getString("UNABLE_TO_SELECT_ENTITY"));
                    FacesContext.getCurrentInstance().addMessage(null,fm);
                } catch (SQLException e) {
                    LOG.severe(e.getMessage());
                } finally {
                    ProvisioningRequest.clearContext();
            }
            }
        }
    }

    public void setCustomizationPlan(RichPanelGroupLayout customizationPlan) {
        this.customizationPlan = customizationPlan;
    }

    public RichPanelGroupLayout getCustomizationPlan() {
        return customizationPlan;
    }

    /**
     * Lets the page read and replace the selector parameters that initSearchFilter builds; the
     * selector hands its result back through the ReturnEvent.
     */
    public void setEntitySelParam(EntitySelParam entitySelParam) {
        this.entitySelParam = entitySelParam;
    }

    public EntitySelParam getEntitySelParam() {
        return entitySelParam;
    }

    public void setProcessCertificateOptionChange(String processCertificateOptionChange) {
        this.processCertificateOptionChange = processCertificateOptionChange;
    }

    public String getProcessCertificateOptionChange() {
        return processCertificateOptionChange;
    }

    public void setSelectComponent(RichInputText selectComponent) {
        this.selectComponent = selectComponent;
    }

    public RichInputText getSelectComponent() {
        return selectComponent;
    }

     /**
      * The bundle is looked up by FMWProvMsg's class name on each call, using the locale from
      * getLocale().
      */
     private ResourceBundle getBundle() {
        String bundleName = FMWProvMsg.class.getName();
        ResourceBundle messageBundle = ResourceBundle.getBundle(bundleName,getLocale());
        return messageBundle;
    }

    public void setCustFileSwlibLoc(String custFileSwlibLoc) {
        this.custFileSwlibLoc = custFileSwlibLoc;
    }

    public String getCustFileSwlibLoc() {
        return custFileSwlibLoc;
    }

    public void setCustFile(String custFile) {
        this.custFile = custFile;
    }

    public String getCustFile() {
        return custFile;
    }
}
