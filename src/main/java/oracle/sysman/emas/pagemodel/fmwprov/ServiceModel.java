/*
 * Holds the page flow's list of domain services, such as startup and shutdown classes, each a
 * ServicesBean with a type, a name and comma-separated targets. Type filtering selects or removes
 * entries by case-insensitive type. updateServices renames targets after admin server or cluster
 * renames, and can add an existing cluster as a target of the common startup and shutdown classes.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.ClusterBean;
import oracle.sysman.emas.model.fmwprov.ServicesBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

public class ServiceModel extends FMWProvPageModel {

		public static final String BEAN_NAME = "pageFlowScope.ServiceModel";
		/**
		 * The returned list is this field itself, so callers that edit it change the model.
		 */
		private List servicesList = new ArrayList();
		private String name = "";
        /**
         * A plain comma-joined string. The check below splits it and matches whole names only.
         */
        private final String commonClasses = "JRF Startup Class,"+
		"JPS Startup Class,"+
		"ODL-Startup,"+
		"AWT Application Context Startup Class,"+
		"JMX Framework Startup Class,"+
		"Web Services Startup Class,"+
		"JOC-Startup,"+
		"DMS-Startup,"+
		"JOC-Shutdown,"+
		"DMSShutdown";

		public static ServiceModel getCurrentInstance() {
				return (ServiceModel) CommonCode
						.getManagedBeanValue(BEAN_NAME);
		}

		/**
		 * @param type
		 *            This would remove lookups from the Service list whose type
		 *            is <code>type</code>
		 */
		public void clearType(String type) {
				// Matches are collected first and removed after the loop, so the index walk never
				// runs over a list that is shrinking.
				List<ServicesBean> list = new ArrayList<ServicesBean>();
				for (int i = 0; i < servicesList.size(); i++) {
						ServicesBean pb = (ServicesBean) servicesList.get(i);
						try {
								if (pb.getType().equalsIgnoreCase(type))
										list.add(pb);
						} catch (Exception e) {
						}
				}
				// A row whose type lookup throws is left in the list, because its exception is
				// swallowed.
				servicesList.removeAll(list);
		}

		/**
		 * @param type
		 *            This would return those lookups from the Service list whose
		 *            type is <code>type</code>
		 */
		public List getServicesList(String type) {
				List list = new ArrayList();
				// With no type given, the live field list is returned rather than a filtered copy.
				if (type == null || type.trim().equals(""))
						return servicesList;
				for (int i = 0; i < servicesList.size(); i++) {
						ServicesBean pb = (ServicesBean) servicesList.get(i);
						try {
								if (pb.getType().equalsIgnoreCase(type))
										list.add(pb);
						} catch (Exception e) {
						}
				}
				return list;
		}

		public void setServicesList(List servicesList) {
				this.servicesList = servicesList;
		}

		public List getServicesList() {
				return servicesList;
		}

		public void setName(String name) {
				this.name = name;
		}

		public String getName() {
				return name;
		}

		@Override
		public String getPageModelName() {

				return "Services";
		}

		@Override
		public String getPageModelDescription() {

				return "Services in the domain";
		}

		@Override
		public List getFMWProvBeansList() {
				return getServicesList();
		}

		public void updateServices(String existingCluster) {
			List<ClusterBean> clusters = ClusterModel.getCurrentInstance().getClusterList();
			// Sized for one entry per cluster plus the admin server.
			Map<String, String> oldNewMap = new HashMap(clusters.size() + 1);
			AdminServerBean admin = AdminServerBean.getCurrentInstance();
			// Maps old to new names; when two sources share an old name, the cluster entry put
			// later wins.
			oldNewMap.put(admin.getOldAdminServerName(), admin.getAdminServerName());
			for (Object obj : clusters) {
				ClusterBean bean = (ClusterBean) obj;
				oldNewMap.put(bean.getOldName(), bean.getName());
			}
			for (Object obj : servicesList) {
				ServicesBean bean = (ServicesBean) obj;
				List<String> targets = FmwProvCommonPojoUtil.explodeString(bean.getTargets(), ",");
				// Targets are cleared first and rebuilt from the split copy.
				bean.setTargets("");
				List<String> newTargets = new ArrayList(targets.size());
				// Only names that match a whole entry of commonClasses get existingCluster, and it
				// is placed before the mapped targets.
				if (existingCluster != null && FmwProvCommonPojoUtil.explodeString(commonClasses, ",").contains(bean.getName())) {
					newTargets.add(existingCluster);
				}
				for (String tgt : targets) {
					// Targets with no renamed entry are kept as they are; for example, with the
					// map {oldAdmin=Admin}, the targets "oldAdmin,c2" become "Admin,c2".
					newTargets.add(oldNewMap.getOrDefault(tgt, tgt));
				}
				bean.setTargets(FmwProvCommonPojoUtil.implodeList(newTargets, ","));
			}
		}
}
