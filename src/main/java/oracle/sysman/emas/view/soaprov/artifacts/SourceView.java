package oracle.sysman.emas.view.soaprov.artifacts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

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
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;
import oracle.sysman.emas.pagemodel.soaprov.artifacts.SourceDomainPageModel;
import oracle.sysman.emas.rsc.soaprov.artifacts.SOAProvMsg;
import oracle.sysman.emas.view.soaprov.SoaInfraTargetFilter;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.ReturnEvent;

public class SourceView
{
  private SourceDomainPageModel m_pagemodel = null;
  private ResourceBundle        m_rscBundle = null;
	
  /**
   * This logger is bound to the SOAProvMsg bundle, so it can log message keys from that bundle.
   */
  private static Logger         s_log       = Logger
                                                .getLogger(
                                                    "oracle.sysman.emas.view.soaprov.artifacts",
                                                    "oracle.sysman.emas.rsc.soaprov.artifacts.SOAProvMsg");
  public SourceView()
	{
	  super();
	  // The page model comes from pageFlowScope when the view is built. returnFromTargetSelector
	  // looks it up again instead of using this field.
	  m_pagemodel = (SourceDomainPageModel)EMObjectUtil.getEMObject("pageFlowScope.emas_soaprov_SourceDomainPageModel");
	  // Messages are resolved in the client's locale, not the server's.
	  m_rscBundle = ResourceBundle.getBundle(SOAProvMsg.class.getName(), NLSUtil
              .getClientLocale());
	}
	
  /**
   * Helper method to invoke target selector component with appropriate inputs: the hidden filters,
   * target types and columns are configured here.
   * 
 * @throws Exception 
   */
  @SuppressWarnings("all")
  public void launchTargetSelector(ActionEvent ae) throws Exception
  {
    // Create the target selector UI bean
    TargetSelectorUIBean targetSelectorUIBean = new TargetSelectorUIBean();
    List<String> targetTypes = new ArrayList();
    // Only weblogic_domain targets are offered, both as the searched types and as the selectable
    // types.
    targetTypes.add("weblogic_domain");
    // Creation of search bean and adding its required details here
    TargetSelectorSearchBean targetSelectorSearchBean = new TargetSelectorSearchBean();
    targetSelectorSearchBean.setTargetTypesToChooseFrom(targetTypes);
    targetSelectorSearchBean.setTargetTypes(targetTypes);
    // Add a hidden filter restricting the targets offered for selection
    List<AbstractTargetFilter> hiddenFilters = new ArrayList<AbstractTargetFilter>();
    // A hidden filter limits the candidates without adding a visible search field.
    hiddenFilters.add(new SoaInfraTargetFilter());
    targetSelectorSearchBean.setHiddenFilters(hiddenFilters);
    
    targetSelectorUIBean.setSingleSelect(true);
    // Single selection with up to 3 simple search filters.
    targetSelectorUIBean.setSimpleSearchFilters(3);
    //Set only Name column to appear in the 'Select Target' window
    List<AbstractTargetSelectorColumn> columns = Arrays.asList(
      createColumnFromProperty(TargetSelectorUIBean.TABLE_COLUMN.TARGET_NAME));
    targetSelectorUIBean.setColumns(columns);
    
    // Set this search bean to target selector model
    targetSelectorUIBean.setSearchBean(targetSelectorSearchBean);
    // Pass this UI bean to TargetSelectorUtils method
    TargetSelectorUtils.setTargetSelectorParameters(targetSelectorUIBean);
  }
  
  /**
   * event handler method called when the target selector returns. If no targets were
   * selected, the UI bean inside the event object passed has got zero selected targets
   * and nothing is done.
   * 
   * @param re - ReturnEvent object
   */
  public void returnFromTargetSelector(ReturnEvent re)
  {
    String targetName = null;
    TargetSelectorTarget target = null;
    // Get instance / object of the UI bean configured for target selector
    TargetSelectorUIBean bean = (TargetSelectorUIBean)re.getReturnValue();
    // Nothing to do if no target was selected
    if(bean.getSelectedTargets() == null
       || bean.getSelectedTargets().size() <= 0)
    {
      return;
    }
    // Getting the getSelectedTargets returned from TargetSelctorUIBean and
    // keeping the name of the last one
    List<TargetSelectorTarget> targets = bean.getSelectedTargets();
    // Keeps the name of the last target in the list. With single select that is the only one.
    Iterator it = targets.iterator();
    while(it.hasNext())
    {
      target = (TargetSelectorTarget)it.next();
      targetName = target.getTargetName();
    }
    //Update the source domain page model for the selected target.
    SourceDomainPageModel sourcePageModel = 
    		(SourceDomainPageModel)EMObjectUtil.getEMObject("pageFlowScope.emas_soaprov_SourceDomainPageModel");
    // The model is updated from the target name before the credentials are refreshed, so the
    // refresh works from the new selection.
    sourcePageModel.setInfoOnTargetSelection(targetName);
    //Fill credential info based on above inputs;
    sourcePageModel.refreshHostCredential();
    sourcePageModel.refreshWeblogicDomainCredential();
    
    RequestContext adfContext = RequestContext.getCurrentInstance();
	// Components are found relative to the event source by their "emT:" ids. Any that are missing
	// are skipped.
	RichInputText domainNameField = (RichInputText) ((UIComponent) re
			.getSource()).findComponent("emT:domainName");

	RichRegion hostCredRegion = (RichRegion) ((UIComponent) re
			.getSource()).findComponent("emT:hosCred");
	RichRegion domainCredRegion = (RichRegion) ((UIComponent) re
			.getSource()).findComponent("emT:domCred");

	if (domainNameField != null) {
		// The field shows the selected target name and is redrawn through partial refresh,
		// together with both credential regions.
		domainNameField.setSubmittedValue(targetName);
		adfContext.addPartialTarget(domainNameField);
	}
	if (hostCredRegion != null) {
		adfContext.addPartialTarget(hostCredRegion);
	}
	if (domainCredRegion != null) {
		adfContext.addPartialTarget(domainCredRegion);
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
    // The column header is the table column's own display name.
    return new TargetSelectorColumn(destTableCol.getDisplayName(),
        destTableCol);
  }
   
}
