/*
 * Keeps four fixed lookup tables, filled once by the constructor: resource type to the
 * page-flow-scope bean expression of its page model, resource type to its bean class, resource
 * type to an extra "Type=..." qualifier, and domain-config outcome name to a bean expression.
 * Callers look values up by key and get null for any key not listed. getAllTypes exposes the
 * page-model keys, and GenericWriter iterates over them to write a plan. The maps belong to each
 * instance, so every new mapper builds its own copies.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emas.model.fmwprov.ClusterBean;
import oracle.sysman.emas.model.fmwprov.DeploymentsBean;
import oracle.sysman.emas.model.fmwprov.JDBCBean;
import oracle.sysman.emas.model.fmwprov.JMSPersistenceStoresBean;
import oracle.sysman.emas.model.fmwprov.JMSServersBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.SecurityProvidersBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;
import oracle.sysman.emas.model.fmwprov.ServicesBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

public class FMWProvResourceMapper
{


	/**
	 * Several types share one page model, e.g. JDBCStore, FileStore and JMSServer all resolve to
	 * the JMS model; this map's key set is also what getAllTypes returns.
	 */
	private Map pageModelMap=new HashMap();
	/**
	 * Holds 13 types; Domain, AdminServer and ServerStartup have no entry here, so getModel
	 * returns null for them.
	 */
	private Map modelMap=new HashMap();
	/**
	 * Only seven types have a qualifier; any other type gives null from getAddlProps.
	 */
	private Map addlProps = new HashMap();
	/**
	 * Keyed by section or outcome names such as "Clusters" or "SQL Scripts", not by the resource
	 * type names used in the other maps.
	 */
	private Map domainConfigBeansMap = new HashMap();


	/**
	 * The four initializers fill independent maps, so their order does not affect the result.
	 */
	public FMWProvResourceMapper()
	{

		initializePageModelMap();
		initializeModelMap();
		initializeAddlProps();
		initializeDomainConfig();
	}

	private void initializeAddlProps()
	{
		addlProps.put("JDBCStore","Type=JDBCStore");
		addlProps.put("FileStore","Type=FileStore");
		addlProps.put("StartupClass","Type=Startup");
		addlProps.put("ShutdownClass","Type=Shutdown");
		addlProps.put("AppDeployment","Type=Application");
		addlProps.put("Library","Type=Library"); 
		addlProps.put("AdminServer", "Type=Server");
	}

	public String getPageModelBean(String type)
	{
		return (String)pageModelMap.get(type);
	}

	public Class getModel(String type)
	{
		return (Class)modelMap.get(type);
	}

	public String getAddlProps(String type)
	{
		return (String)addlProps.get(type);
	}

	private void initializePageModelMap()
	{
		pageModelMap.put("Server","pageFlowScope.ServerModel");
		pageModelMap.put("JDBCSystemResource","pageFlowScope.JDBCModel");
		pageModelMap.put("Cluster","pageFlowScope.ClusterModel");
		pageModelMap.put("AppDeployment","pageFlowScope.DeploymentsModel");
		pageModelMap.put("Library","pageFlowScope.DeploymentsModel");
		pageModelMap.put("Machine","pageFlowScope.MachineModel");
		pageModelMap.put("RDBMSSecurityStore","pageFlowScope.SecurityProvidersModel");
		pageModelMap.put("AuthenticationProvider","pageFlowScope.SecurityProvidersModel");
		pageModelMap.put("JDBCStore","pageFlowScope.JMSModel");
		pageModelMap.put("FileStore","pageFlowScope.JMSModel");
		pageModelMap.put("JMSServer","pageFlowScope.JMSModel");
		pageModelMap.put("StartupClass","pageFlowScope.ServiceModel");
		pageModelMap.put("ShutdownClass","pageFlowScope.ServiceModel");
		pageModelMap.put("AdminServer", "pageFlowScope.AdminServerModel");
                pageModelMap.put("Domain", "pageFlowScope.DomainBean");
                pageModelMap.put("ServerStartup", "pageFlowScope.ServerStartupBean");
	}


	/**
	 * Turns the outcome into a bean expression and resolves it through CommonCode, e.g. "Clusters"
	 * gives "pageFlowScope.ClusterModel" and then that managed bean.
	 */
	public Object getDomainConfigBean(String outCome)
	{
		String beanName = (String)domainConfigBeansMap.get(outCome);
		Object bean = CommonCode.getManagedBeanValue(beanName);
		return bean;
	}

	/**
	 * Resolves every bean expression in domainConfigBeansMap into an array of 13 slots, in the
	 * map's iteration order, so a slot's position says nothing about which section it holds; a
	 * slot may hold null, which the printed check reports.
	 */
	public Object[] getAllDomainConfigBeans()
	{
		System.out.println("FMWProvBug: Inside getAllDomainConfigBeans.");
		Collection beanNames = domainConfigBeansMap.values();
		Object[] beans = new Object[beanNames.size()];
		System.out.println("FMWProvBug: size of bean names = " + beanNames.size());
		Iterator itr = beanNames.iterator();
		String beanName;
		int i = 0;
		while(itr.hasNext())
		{
			beanName = itr.next().toString();
			System.out.println("FMWProvBug: beanName = " + beanName);
			beans[i++] = CommonCode.getManagedBeanValue(beanName);
			// Resolves the same bean a second time, only to print whether it is non-null.
			System.out.println(CommonCode.getManagedBeanValue(beanName) != null);
		}
		return beans;
	}

	/**
	 * Public and called from the constructor; a second call puts the same keys again, so the map
	 * still holds 13 entries.
	 */
	public void initializeDomainConfig()
	{
		domainConfigBeansMap.put("DomainHome","pageFlowScope.DomainBean");
		domainConfigBeansMap.put("AdminServer","pageFlowScope.AdminServerModel");
		domainConfigBeansMap.put("Clusters","pageFlowScope.ClusterModel");
		domainConfigBeansMap.put("Machines","pageFlowScope.MachineModel");
		domainConfigBeansMap.put("Server","pageFlowScope.ServerModel");
		domainConfigBeansMap.put("JDBC","pageFlowScope.JDBCModel");
		domainConfigBeansMap.put("JMS","pageFlowScope.JMSModel");
		domainConfigBeansMap.put("Deployments","pageFlowScope.DeploymentsModel");
		domainConfigBeansMap.put("Services","pageFlowScope.ServiceModel");
		domainConfigBeansMap.put("Security","pageFlowScope.SecurityProvidersModel");
		domainConfigBeansMap.put("Files","pageFlowScope.FileModel");
		domainConfigBeansMap.put("SQL Scripts", "pageFlowScope.SQLScriptsModel");
		domainConfigBeansMap.put("ServerStartup", "pageFlowScope.ServerStartupBean");
	}

	/**
	 * Returns the 16 keys of pageModelMap in HashMap iteration order, which is not the order they
	 * were put in.
	 */
	public String[] getAllTypes()
	{
		return (String[])pageModelMap.keySet().toArray(new String[pageModelMap.size()]);
	}

	private void initializeModelMap()
	{
		modelMap.put("Server",ServerBean.class);
		modelMap.put("JDBCSystemResource",JDBCBean.class);
		modelMap.put("Cluster",ClusterBean.class);
		modelMap.put("AppDeployment",DeploymentsBean.class);
		modelMap.put("Library",DeploymentsBean.class);
		modelMap.put("Machine",MachinesBean.class);
		modelMap.put("RDBMSSecurityStore",SecurityProvidersBean.class);
		modelMap.put("AuthenticationProvider",SecurityProvidersBean.class);
		modelMap.put("JDBCStore",JMSPersistenceStoresBean.class);
		modelMap.put("FileStore",JMSPersistenceStoresBean.class);
		modelMap.put("JMSServer",JMSServersBean.class);
		modelMap.put("StartupClass",ServicesBean.class);
		modelMap.put("ShutdownClass",ServicesBean.class);
	}


}
