/*
 * Backs the general configuration region of a SAF destination and reads its data through a
 * page-flow-scoped model bean. It supplies three select-choice lists. Two have fixed values with
 * localized labels (unit-of-order routing and persistent QoS), and one is built from the
 * error-handling entries of the model's config bean. Each list is built by putting label-to-value
 * pairs into a TreeMap and passing parallel label and value arrays to
 * GeneralUtil.getSelectChoiceUIData. isSAFQueue lets the page tell a queue destination from a
 * topic one.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.safimporteddest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.safimporteddest.SAFDestinationConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.safimporteddest.SAFDestConfigGeneralModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class SAFDestConfigGeneralViewBean extends BaseJMSResourceConfigRegionViewBean {
	
	private static final Logger LOG = Logger.getLogger(SAFDestConfigGeneralViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_SAFDestConfigGeneralViewBean";

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_SAFDestConfigGeneralModelBean";
	}

	/**
	 * 
	 * @return the SAF destination config bean of the model, or null if it is not available
	 */
	public SAFDestinationConfigBean getSAFDestinationConfigBean() {
		try {
			SAFDestConfigGeneralModelBean model = (SAFDestConfigGeneralModelBean) getModel();

			if (model == null) {
				return null;
			}
			
			return model.getSAFDestinationConfigBean();
		} catch (Exception e) {
			// Read failures are logged at severe level and reported to the caller as null.
			LOG.severe(getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.WLSCommon","data.retrieve.error"), e);
			return null;
		}

	}
	
	public List<SelectItem> getUnitOfOrderRoutings() {
		// The TreeMap orders options by localized label, not by value. Its keySet and values
		// iterate in the same key order, which keeps the two arrays aligned index by index. Two
		// options with the same label would collapse into one, the later value winning.
		Map<String,String> entry = new TreeMap<String,String>();
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "saf.importeddestination.unitoforderrouting.hash.label"),"Hash");
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "saf.importeddestination.unitoforderrouting.pathservice.label"),"PathService");
		String[] labelarray = entry.keySet().toArray(new String [0]);
	    Object[] valuearray = entry.values().toArray();
		return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
	}
	
	public List<SelectItem> getPersistentQOSs() {
		Map<String,String> entry = new TreeMap<String,String>();
		// The three QoS options appear in the sorted order of their localized labels. That order
		// need not match At-Most-Once, At-Least-Once, Exactly-Once.
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "saf.destination.atmostonce.persistentqos.label"),"At-Most-Once");
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "saf.destination.atleastonce.persistentqos.label"),"At-Least-Once");
		entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "saf.destination.exactlyonce.persistentqos.label"),"Exactly-Once");
		String[] labelarray = entry.keySet().toArray(new String [0]);
	    Object[] valuearray = entry.values().toArray();
		return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
	}
	
	
	public List<SelectItem> getErrorHandlings() {
		Map<String,String> entry = new TreeMap<String,String>();
	 try {
	 	SAFDestConfigGeneralModelBean model = (SAFDestConfigGeneralModelBean) getModel();
	    if (model == null) {
	    	// With no model, the list is empty rather than null.
	    	return new ArrayList<SelectItem>();
	    }
	  
	  	// A null config bean or a null list makes this line throw. That failure is caught below,
	  	// so the result is an empty list.
	  	List<LabelValueBean> names = model.getSAFDestinationConfigBean().getErrorHandlings();
	  	
	  	for(LabelValueBean bean : names) {
	  		entry.put(bean.getLabel(), bean.getValue());
	  	}
	
	 	
	  } catch (Exception e) {
	    LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
	    return new ArrayList<SelectItem>();
	  }
	  // Reached only after the loop succeeds; the arrays follow the TreeMap's label order.
	  String[] labelarray = entry.keySet().toArray(new String [0]);
	  Object[] valuearray = entry.values().toArray();
	  return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
	}

	
	public boolean isSAFQueue() {
		// Delegates the queue-or-topic decision to JMXJMSUtils using the page's handle cast to
		// JMXHandle.
		return JMXJMSUtils.isSAFQueue((JMXHandle) getJMXHandle());
	}
}
