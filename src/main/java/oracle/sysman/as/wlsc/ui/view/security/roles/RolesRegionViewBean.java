/*
 * Drives the roles table region's create, edit and delete actions against the model bean in
 * page-flow scope. Creation begins when the create popup fetches, the popup edits the entry from
 * getNewRowEntry, and doCreate commits it, reloads the table and hides popup pcl1:p1. Editing
 * starts in doBeginEdit from the clicked row and opens popup pcl1:p3, which doSave commits and
 * closes. Popups are looked up relative to the containing region, and unexpected failures are
 * logged and wrapped in an EMSystemException with localized messages.
 */
package oracle.sysman.as.wlsc.ui.view.security.roles;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.security.roles.RoleTableBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.roles.RolesRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class RolesRegionViewBean extends BaseTableViewBean {

    private static final Logger LOG =
        Logger.getLogger(RolesRegionViewBean.class);

    private UIComponent _creationPopupUIComponent;

    public RolesRegionViewBean() {
        super();
    }

    public UIComponent getCreationPopupUIComponent() {
        return _creationPopupUIComponent;
    }

    public void setCreationPopupUIComponent(UIComponent creationPopupUIComponent) {
        this._creationPopupUIComponent = creationPopupUIComponent;
    }

    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_model_security_roles_RolesRegionModelBean";
    }

    private RolesRegionModelBean _getModel() {
        return (RolesRegionModelBean)getModel();
    }

    public void doBeginCreate(PopupFetchEvent event) {
        RolesRegionModelBean model = _getModel();
        model.beginCreate();
    }

    public RoleTableBean getNewRowEntry() {
        RolesRegionModelBean model = _getModel();
        return model.getNewRoleEntry();
    }

    /**
     * Built on the first call and then reused; it pairs the roleName property with the
     * region-relative id of the component that holds it.
     */
    Map<String, String> _propertyNameToCompIDMap = null;

    protected Map<String, String> getPropertyNameToCompIDMap() {
        if (_propertyNameToCompIDMap == null) {
            _propertyNameToCompIDMap = new HashMap<String, String>();
            //Mapping between property name and this property's correlating id
            _propertyNameToCompIDMap.put("roleName", "pcl1:p2ipt");
        }
        return _propertyNameToCompIDMap;
    }

    /**
     * Commits the new role, then resets the model's table data and clears the table's collection
     * model so the table reads the new row set. The confirmation uses the name from the entry just
     * committed, and the popup is hidden only after all of this succeeds, so a failure leaves it
     * open.
     */
    public void doCreate(ActionEvent event) {
        try {
            RolesRegionModelBean model = _getModel();
            model.commitCreate();
            model.resetTableData();
            getTable().clearCollectionModel();
            
            RoleTableBean entryBean = model.getNewRoleEntry(); 
            String confirmMessage = BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                                                                      "security.role.createrole.suc.msg",
                                                                      new Object[]{entryBean.getRoleName()});
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
            
            UIComponent region = GeneralViewUtils.findContainingRegion(event.getComponent());
            if (region !=null ){
               UIComponent popup = region.findComponent("pcl1:p1");
               GeneralViewUtils.hidePopup(popup);
            }
        } catch (PropertyException e) {
            handlePropertyException(e);
        } catch (EMSystemException e) {
            throw e;
        } catch (Exception e) {
            LOG.warning("Exception ocurred when committing change to MBean.",e);
            String concise = BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                                                               "security.role.createrole.fail.msg");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(concise),
                                        new LocalizedMessage(details), e);
        }
    }

    /**
     * Points the table's delete handling at this region's model bean, by the same expression
     * getModelBeanName returns, before running the confirmed delete for the dialog event.
     */
    public void doDelete(DialogEvent event) {
        getTable().setDeleteModel("pageFlowScope.as_wlsc_model_security_roles_RolesRegionModelBean"); //$NON-NLS-1$
        getTable().goDeleteConfirmed(event);
    }

    /**
     * Finds the nearest RichTable ancestor of the clicked component. During the action its row
     * data is the clicked row, which the model bean takes as the role to edit before the edit
     * popup pcl1:p3 is opened through the containing region.
     */
    public void doBeginEdit(ActionEvent event) {

        UIComponent comp = event.getComponent();
        UIComponent parent = comp.getParent();
        RichTable tree = null;
        while (parent != null) {
            if (RichTable.class.isAssignableFrom(parent.getClass())) {
                tree = (RichTable)parent;
                break;
            }
            parent = parent.getParent();
        }

        RolesRegionModelBean model = _getModel();
        model.beginEdit(((RoleTableBean)tree.getRowData()));

        UIComponent region = GeneralViewUtils.findContainingRegion(comp);
        if (region != null) {
            UIComponent popup = region.findComponent("pcl1:p3");
            GeneralViewUtils.launchPopup(popup);
        }

    }

    /**
     * Commits the edited role, confirms with the name of the role being edited and hides popup
     * pcl1:p3. EMApplicationException and EMSystemException pass through unchanged, and other
     * exceptions are logged and wrapped.
     */
    public void doSave(ActionEvent event) {
        try {
            RolesRegionModelBean model = _getModel();
            model.commitUpdate();
            String confirmMessage = BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                                                                      "security.role.update.suc.msg",
                                                                      new Object[]{model.getRoleEntryForEditing().getRoleName()});
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
            UIComponent comp = event.getComponent();
            UIComponent region = GeneralViewUtils.findContainingRegion(comp);
            if (region != null) {
                UIComponent popup = region.findComponent("pcl1:p3");
                GeneralViewUtils.hidePopup(popup);
            }
        } catch (EMApplicationException e) {
            throw e;
        } catch (EMSystemException e) {
            throw e;
        } catch (Exception e) {
            LOG.warning("Exception ocurred when committing change to MBean.",e);
            String concise = BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                                                               "security.role.update.fail.msg");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(concise),
                                        new LocalizedMessage(details), e);
        }
    }

    /**
     * Returns the current time in milliseconds, so each evaluation yields a new value.
     */
    public long getTs(){
        return System.currentTimeMillis();
    }

}
