/*
 * Backs an editable security providers table bound to the provider list in page flow scope, and
 * lets the user pick a provider's host through a host target selector. The launch action builds
 * search criteria for host targets, with host name and status columns, and opens the selector. The
 * return listener copies the first selected target's name into the bean held in the provider field
 * and refreshes the host input. That provider must be set through setProvider before the selector
 * returns, because the return listener calls it directly.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.sysman.emSDK.pagemodel.tgtsel.AbstractTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emas.model.fmwprov.SecurityProvidersBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

import org.apache.myfaces.trinidad.event.ReturnEvent;

public class SecurityView extends TableViewHandler{
    private RichInputText instanceHost;
    private SecurityProvidersBean provider;
    /**
     * Holds the bean returned by the most recent selector dialog; it is overwritten on each
     * return, including with null.
     */
    private TargetSelectorUIBean m_destTargetSelectorUIBean = new TargetSelectorUIBean();

    public SecurityView() {
        setCollectionReference((List)CommonCode.getManagedBeanValue("pageFlowScope.SecurityProvidersModel.securityProvidersList"));
        setPartialRefresh(true);
        setSkipRemoveProperty("isOld");
    }

    public Object createRow() {
        return createNewSecurityProvider(false);
    }
    
    public SecurityProvidersBean createNewSecurityProvider(boolean old){
        SecurityProvidersBean sb = new SecurityProvidersBean();
        sb.setOld(old);
        return sb;
    }
 
    /**
     *  Launches the destination target selector for hosts.
     *  @param ae actionEvent
     *  
     */
    public void launchDestinationTargetSelector(ActionEvent ae) {
        TargetSelectorUIBean  targetSelectorUIBean = null;
        List<String> targetTypes = new ArrayList<String>();
        targetTypes.add("host");

        String pageHeader = "Target Selector";
        // The search criteria limit the selector to the host target type and use the columns built
        // by getDestTgtCols.
        targetSelectorUIBean = TargetSelectorUtil.setTargetSrchCriteria(targetTypes, pageHeader, true, getDestTgtCols(), true);
        TargetSelectorUtil.launchTargetSelector(targetSelectorUIBean, ae);        
    }
    
    /**
    *  Sets the host of the provider to the target chosen in the target selector.
    *  @param re return event of the target selector
    *  
    */
   public void returnFromDestinationTargetSelector(ReturnEvent re) {
       m_destTargetSelectorUIBean = (TargetSelectorUIBean) re.getReturnValue();

       if (m_destTargetSelectorUIBean != null) {
           // Show the selected target
           provider.setHost(m_destTargetSelectorUIBean.getSelectedTargets().get(0).getTargetName());           
           CommonCode.partiallyTrigger(instanceHost);
       }
   }
    /**
    *  Returns the columns to be displayed in Target Selector from which a target is to be selected
    * @return  A List of AbstractTargetSelectorColumns (of type java.util.List)
    */
   public List<AbstractTargetSelectorColumn> getDestTgtCols() {
       // A new list is built on every call, in display order: host name first, then current
       // status.
       List<AbstractTargetSelectorColumn> colList = new ArrayList<AbstractTargetSelectorColumn>();       
       TargetSelectorColumn tgtColumn = null;

       tgtColumn = new TargetSelectorColumn("Host Name", TargetSelectorUIBean.TABLE_COLUMN.HOST_NAME);
       colList.add(tgtColumn);

       tgtColumn = new TargetSelectorColumn("Status", TargetSelectorUIBean.TABLE_COLUMN.CURRENT_STATUS);
       colList.add(tgtColumn);

       return colList;
   }

    public void setInstanceHost(RichInputText instanceHost) {
        this.instanceHost = instanceHost;
    }

    public RichInputText getInstanceHost() {
        return instanceHost;
    }

    public void setProvider(SecurityProvidersBean provider) {
        this.provider = provider;
    }

    public SecurityProvidersBean getProvider() {
        return provider;
    }
}
