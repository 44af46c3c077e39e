/*
 * Keeps the deployment beans of a provisioning page flow and lets callers read them, filter them
 * by type, drop one type, or rewrite their targets after renames. The model is found through
 * getCurrentInstance, which looks up a page-flow-scoped managed bean. Most of the logic is in
 * updateDeployments. It reads the current ClusterModel and AdminServerBean instances to build an
 * old-to-new name map. It then rewrites each bean's comma-separated target string in place, so the
 * admin server and cluster names must already hold their final values when it runs.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.ClusterBean;
import oracle.sysman.emas.model.fmwprov.DeploymentsBean;
import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

public class DeploymentsModel extends oracle.sysman.emas.pagemodel.fmwprov.FMWProvPageModel implements Validable
{
 /**
  * Key passed to CommonCode.getManagedBeanValue by getCurrentInstance.
  */
 public static final String BEAN_NAME = "pageFlowScope.DeploymentsModel";

 /**
  * Untyped list; each read casts its elements to DeploymentsBean, so an element of another type
  * throws ClassCastException from the cast, outside any try block.
  */
 private List deploymentsList = new ArrayList();

 private String name = "";

 private StringBuffer msg = new StringBuffer();
 
 /**
  * Comma-separated application names. updateDeployments adds existingCluster as a target to any
  * bean whose name is one of them.
  */
 private final String commonApps = "DMS Application#11.1.1.1.0,wsil-wls,FileAdapter,DbAdapter,JmsAdapter,AqAdapter,FtpAdapter,SocketAdapter,MQSeriesAdapter,OracleAppsAdapter,OracleBamAdapter,wsm-pm,UMSAdapter,oracle.bi.adf.model.slib#1.0@11.1.1.2.0,oracle.bi.adf.view.slib#1.0@11.1.1.2.0,oracle.bi.adf.webcenter.slib#1.0@11.1.1.2.0,oracle.wsm.seedpolicies#11.1.1@11.1.1,oracle.jsp.next#11.1.1@11.1.1,oracle.dconfig-infra#11@11.1.1.1.0,orai18n-adf#11@11.1.1.1.0,oracle.adf.dconfigbeans#1.0@11.1.1.2.0,oracle.pwdgen#11.1.1@11.1.1.2.0,oracle.jrf.system.filter,adf.oracle.domain#1.0@11.1.1.2.0,adf.oracle.businesseditor#1.0@11.1.1.2.0,oracle.adf.management#1.0@11.1.1.2.0,adf.oracle.domain.webapp#1.0@11.1.1.2.0,jsf#1.2@1.2.9.0,UIX#11@11.1.1.1.0,ohw-rcf#5@5.0,ohw-uix#5@5.0,oracle.adf.desktopintegration.model#1.0@11.1.1.2.0,oracle.adf.desktopintegration#1.0@11.1.1.2.0,oracle.bi.jbips#11.1.1@0.1,oracle.bi.composer#11.1.1@0.1,jstl#1.2@1.2.0.1";

 public static DeploymentsModel getCurrentInstance()
 {
  return (DeploymentsModel)CommonCode.getManagedBeanValue(BEAN_NAME);
 }

 /**
  * A null or blank type returns the backing list itself, so changes to the result change the
  * model. Otherwise it returns a new list of the beans whose type matches exactly, with case
  * counting.
  */
 public List getDeploymentsList(String type)
 {
 	List list = new ArrayList();
 	// Example: a type of "  " trims to "" and returns the whole list.
 	if(type == null || type.trim().equals(""))
 	{
 		return deploymentsList;
 	}
 	else
 	{
	 	for(int i=0;i<deploymentsList.size();i++)
	 	{
	 		DeploymentsBean pb = (DeploymentsBean) deploymentsList.get(i);
	 		// A bean whose getType throws, such as a null type giving NullPointerException, is
	 		// silently left out of the result.
	 		try
	 		{
	 			if(pb.getType().equals(type))
	 				list.add(pb);
	 		}
	 		catch(Exception e)
	 		{
	 			
	 		}
	 	}
 	}
  return list;
 }
 
 // Removes all deployments of the given type
 public void clearType(String type)
 {
	 	// Matches are gathered first and removed afterwards, so the index loop never walks a list
	 	// that is shrinking under it.
	 	List list = new ArrayList();
	 	for(int i=0;i<deploymentsList.size();i++)
	 	{
	 		DeploymentsBean pb = (DeploymentsBean) deploymentsList.get(i);
	 		try
	 		{
	 			if(pb.getType().equals(type))
	 				list.add(pb);
	 		}
	 		catch(Exception e)
	 		{
	 			
	 		}
	 	}
	 	deploymentsList.removeAll(list);	
 }
    
 public void setDeploymentsList(List deploymentsList)
 {
  this.deploymentsList = deploymentsList;
 }

 public List getDeploymentsList()
 {
  return deploymentsList;
 }

 public void setName(String deploymentsName)
 {
  this.name = deploymentsName;
 }

 public String getName()
 {
  return name;
 }

 public String getPageModelName()
 {
 	return "Deployments";
 }

 public String getPageModelDescription()
 {
 	return "Application Deploymented in the domain.";
 }

 public List getFMWProvBeansList()
 {
  return getDeploymentsList();
 }

 public String getMessage()
 {
 	return msg.toString();
 }

 /**
  * Always returns true.
  */
 public boolean validate()
 {
 	boolean bOK = true;

 	return bOK;
 }

 public void updateDeployments(String existingCluster)
 {
	 // Renames targets from old to new admin server/cluster names; common
	 // applications are also targeted to existingCluster when it is given
	 
	 List clusters = ClusterModel.getCurrentInstance().getClusterList();
	 // Sized for one admin entry plus one entry per cluster.
	 Map<String, String> oldNewMap= new HashMap<String, String>(clusters.size()+1);
	 
	 AdminServerBean admin = AdminServerBean.getCurrentInstance();
	 // Admin server goes in first; a cluster with the same old name would overwrite this entry.
	 oldNewMap.put(admin.getOldAdminServerName(),admin.getAdminServerName());
	
	 for(Object obj:clusters)
	 {
		 ClusterBean bean = (ClusterBean)obj;
		 oldNewMap.put(bean.getOldName(),bean.getName());
	 }
	
	 for(Object obj:this.deploymentsList)
	 {
		 DeploymentsBean bean = (DeploymentsBean) obj;
		 
		 List<String> targets = FmwProvCommonPojoUtil.explodeString(bean.getTargets(), ",");
		 // Cleared before the rebuild; the parsed targets above still hold the old values.
		 bean.setTargets("");
		 
		 List<String> newTargets = new ArrayList<String>(targets.size());
		 // A null existingCluster skips the common-application step; an empty string does not.
		 if(existingCluster != null ){
			 // The name must match one comma-separated entry of commonApps exactly. When it does,
			 // existingCluster is placed ahead of the renamed targets.
			 if(FmwProvCommonPojoUtil.explodeString(commonApps, ",").contains(bean.getName())){
										 newTargets.add(existingCluster);
			 }
		 }
		 for (String tgt: targets)
		 {
			 // Names with no entry in the map are kept unchanged. Example: targets "A,B", map A to
			 // A2, existingCluster "C" for a common app gives "C,A2,B".
			 newTargets.add(oldNewMap.getOrDefault(tgt, tgt));
		 }
		 
		 bean.setTargets(FmwProvCommonPojoUtil.implodeList(newTargets, ","));
	 }
 }
}
