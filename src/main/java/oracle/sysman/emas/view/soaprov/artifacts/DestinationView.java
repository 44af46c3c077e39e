/*
 * Backs the destination-domain step of a wizard page. launchTargetSelector builds a single-select
 * target selector that offers only weblogic_domain targets passing SoaInfraTargetFilter and shows
 * just the name column, then hands it to TargetSelectorUtils. When the selector closes,
 * returnFromTargetSelector takes the chosen target and loads its domain details into the
 * page-flow-scoped DestinationDomainPageModel. It then refreshes both credential sets and queues
 * partial redraws of the domain name field and the credential regions. The two handlers share no
 * fields; they are linked only through the selector's returned UI bean and the page-flow model.
 */
package oracle.sysman.emas.view.soaprov.artifacts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.fragment.RichRegion;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.model.tgtsel.filter.AbstractTargetFilter;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.tgtsel.AbstractTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorSearchBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;
import oracle.sysman.emas.model.soaprov.artifacts.DomainInfo;
import oracle.sysman.emas.model.soaprov.util.CommonUtil;
import oracle.sysman.emas.pagemodel.soaprov.artifacts.DestinationDomainPageModel;
import oracle.sysman.emas.view.soaprov.SoaInfraTargetFilter;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.ReturnEvent;

public class DestinationView
{   
	public DestinationView()
	{
	}
	
	@SuppressWarnings("all")
	public void launchTargetSelector(ActionEvent ae) throws Exception
	{
		TargetSelectorUIBean targetSelectorUIBean = new TargetSelectorUIBean();
		
		// The same one-entry list is given both as the types to choose from and as the search's
		// target types, so weblogic_domain is the only type offered.
		List<String> targetTypes = new ArrayList();
		targetTypes.add("weblogic_domain");
		
		//Creation of search bean and adding its required details here
		TargetSelectorSearchBean targetSelectorSearchBean = new TargetSelectorSearchBean();
		List<AbstractTargetFilter> hiddenFilters = new ArrayList<AbstractTargetFilter>();
		
		// Added through setHiddenFilters on the search bean, alongside the type restriction below.
		hiddenFilters.add(new SoaInfraTargetFilter());
		targetSelectorSearchBean.setHiddenFilters(hiddenFilters);
		targetSelectorSearchBean.setTargetTypesToChooseFrom(targetTypes);
		targetSelectorSearchBean.setTargetTypes(targetTypes);
		
		
		// Single select is requested, but returnFromTargetSelector still iterates the returned
		// list, so it works with any number of selections.
		targetSelectorUIBean.setSingleSelect(true);
		targetSelectorUIBean.setSimpleSearchFilters(3);		

		// Arrays.asList gives a fixed-size list holding one column, the target name.
		List<AbstractTargetSelectorColumn> columns = Arrays.asList(
				createColumnFromProperty(TargetSelectorUIBean.TABLE_COLUMN.TARGET_NAME));
		targetSelectorUIBean.setColumns(columns);

		targetSelectorUIBean.setSearchBean(targetSelectorSearchBean);

		// Passes the configured bean to the selector; the user's choice comes back as the return
		// value of the ReturnEvent handled by returnFromTargetSelector.
		TargetSelectorUtils.setTargetSelectorParameters(targetSelectorUIBean);
		
	}

	
	public void returnFromTargetSelector(ReturnEvent re)
	{
		String targetName = null;
		String hosName = null;
	
		TargetSelectorTarget target = null;
		
		TargetSelectorUIBean bean = (TargetSelectorUIBean) re.getReturnValue();
	
		// A null or empty selection leaves both the model and the page unchanged.
		if(bean.getSelectedTargets()!=null && bean.getSelectedTargets().size()>0)	 
		{
			//Getting the getSelectedTargets returned from TargetSelctorUIBean and keeping the name and host of the last one
			 List<TargetSelectorTarget> targets =  bean.getSelectedTargets();  
			 
			 // Each pass overwrites the saved name, so the last target in the list wins.
			 Iterator it = targets.iterator();
			 
			 while(it.hasNext())
			 {
				 target = (TargetSelectorTarget) it.next();
				 targetName = target.getTargetName();
				 hosName = target.getHostName();
			 }
			 
			 // Fetched from page flow scope by key and cast; the rest of this block assumes it is
			 // present.
			 DestinationDomainPageModel destPageModel = (DestinationDomainPageModel)EMObjectUtil.getEMObject("pageFlowScope.emas_soaprov_DestinationDomainPageModel");
			 
			 // A fresh DomainInfo replaces any earlier one, so values from a previous selection
			 // cannot carry over; getDomainDetails then fills it using the target name.
			 destPageModel.setDomainInfo(new DomainInfo());
			 CommonUtil.getDomainDetails(targetName, destPageModel.getDomainInfo());
			 
			 /**
			  * Set the domain name, host and port on the page model with information
			  * from Target selector, then auto populate the credentials regions.
			  */
			 destPageModel.setDestinationDomainName(destPageModel.getDomainInfo().getDomainName());
			 // Host and port come from the admin server fields of the loaded DomainInfo.
			 destPageModel.setDstHostName(destPageModel.getDomainInfo().getAdminServerHost());
			 destPageModel.setDstPort(destPageModel.getDomainInfo().getAdminServerPort());
			 // Both refreshes run only after the domain name, host and port are stored on the
			 // model.
			 destPageModel.refreshHostCredential();
			 destPageModel.refreshWeblogicDomainCredential();
			 
			// partial refresh of the domain name field and credential regions
			 
			RequestContext adfContext = RequestContext.getCurrentInstance();
			// Components are looked up by id relative to the event source; any lookup may return
			// null, hence the checks below.
			RichInputText domainNameField = (RichInputText) ((UIComponent) re
					.getSource()).findComponent("emT:domainName");

			RichRegion hostCredRegion = (RichRegion) ((UIComponent) re
					.getSource()).findComponent("emT:hosCred");
			RichRegion domainCredRegion = (RichRegion) ((UIComponent) re
					.getSource()).findComponent("emT:domCred");

			if (domainNameField != null) {
				// The field is given the domain name read into DomainInfo, and then redrawn
				// by partial refresh.
				domainNameField.setSubmittedValue(destPageModel.getDomainInfo().getDomainName());
				// Queues this component for a partial page redraw so the new value appears without
				// a full reload.
				adfContext.addPartialTarget(domainNameField);
			}
			if (hostCredRegion != null) {
				adfContext.addPartialTarget(hostCredRegion);
			}
			if (domainCredRegion != null) {
				adfContext.addPartialTarget(domainCredRegion);
			}
			
		}
		
	}
	
	 /**
	   * Helper method to create a target selector column using provided Table column
	   * 
	   * @param destTableCol
	   * @return the target selector column
	   */
	  private AbstractTargetSelectorColumn createColumnFromProperty(
	      TargetSelectorUIBean.TABLE_COLUMN destTableCol)
	  {
	    // The column label is the table column's own display name.
	    return new TargetSelectorColumn(destTableCol.getDisplayName(),
	        destTableCol);
	  }
   
}
