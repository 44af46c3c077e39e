/*
 * Builds the choices for the singleton load algorithm drop-down in the EJB settings region. Each
 * choice pairs a string looked up in the j2ee resource bundle with a fixed algorithm name such as
 * "round-robin".
 */
package oracle.sysman.as.wlsc.ui.view.deployment.ejb.config;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.deployment.AppConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class is the primary view bean for the deployed application EJB settings.
 *
 * <p/>
 */
public class EjbCompConfigRegionViewBean extends AppConfigRegionViewBean
{

	private static final Logger LOG = Logger.getLogger(
			EjbCompConfigRegionViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	public static final String BEAN_NAME = "as_wlsc_ejbCompConfigRegionViewBean";
	/**
	 * Bundle name passed to MessageUtils for every localized string in the choice list below.
	 */
	private static String J2EEBUNDLE = "oracle.sysman.as.wlsc.model.rsc.j2ee";

	/**
	 * get Singleton Bean load algorithm list
	 *
	 * @return
	 */
	public List<SelectItem> getSingletonBeanLoadAlgorithmList()
	{
		// A new list is built on each call, so a caller that changes the returned list does not
		// affect later calls.
		List<SelectItem> selectItems = new ArrayList<SelectItem>();

		// Six items are added in a fixed order: the three plain algorithms first, then their
		// affinity variants in the same order.
		selectItems.add(new SelectItem(MessageUtils.getLocalizedMessage(J2EEBUNDLE,"ejb.ejbconfiguration.singletonclusteringbean.singletonbeanloadalgorithm.roundrobin"),"round-robin"));
		selectItems.add(new SelectItem(MessageUtils.getLocalizedMessage(J2EEBUNDLE,"ejb.ejbconfiguration.singletonclusteringbean.singletonbeanloadalgorithm.weightbased"),"weight-based"));
		selectItems.add(new SelectItem(MessageUtils.getLocalizedMessage(J2EEBUNDLE,"ejb.ejbconfiguration.singletonclusteringbean.singletonbeanloadalgorithm.random"),"random"));
		selectItems.add(new SelectItem(MessageUtils.getLocalizedMessage(J2EEBUNDLE,"ejb.ejbconfiguration.singletonclusteringbean.singletonbeanloadalgorithm.roundrobinaffinity"),"round-robin-affinity"));
		selectItems.add(new SelectItem(MessageUtils.getLocalizedMessage(J2EEBUNDLE,"ejb.ejbconfiguration.singletonclusteringbean.singletonbeanloadalgorithm.weightbasedaffinity"),"weight-based-affinity"));
		selectItems.add(new SelectItem(MessageUtils.getLocalizedMessage(J2EEBUNDLE,"ejb.ejbconfiguration.singletonclusteringbean.singletonbeanloadalgorithm.randomaffinity"),"random-affinity"));

		return selectItems;
	}
}
