/*
 * Writes the plan text for a domain, one line per resource in the form
 * "Type:X;Action:Set|Create;Attributes[k:v~k:v]", for each type that FMWProvResourceMapper lists.
 * With no plan metadata it reads beans from the live page-model managed beans, and in some source
 * flows it first refreshes deployments and services for the target cluster. With metadata it
 * writes only a fixed subset of types from the given property maps. The buffer is printed and then
 * returned.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emas.model.fmwprov.FMWProvBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

public class GenericWriter 
{
	
	/**
	 * Passing null selects page-model mode, which reads the managed beans.
	 */
	public  static StringBuffer writeDomain ()
	{
		return GenericWriter.writeDomain(null);
	}
	
	public  static StringBuffer writeDomain (Map<String, List<Map<String, String>>> planMetadata)
	{
		StringBuffer outWriter=null;
			outWriter=new StringBuffer();
		
		FMWProvResourceMapper mapper=new FMWProvResourceMapper();
		String types[]=mapper.getAllTypes();

		// Set only in page-model mode and only for the flows checked below; when true, no Domain
		// or AdminServer lines are written.
		boolean extendDomain = false;
		
		if(planMetadata == null)
		{
			ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
			SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
			if(ssm.isInstMediaFlow() ||ssm.isSwlibHomeProfileFlow() || media.isUseMWHome() || ssm.isSwlibHomeFlow())
			{
				extendDomain = ChooseExistingInstallationMedia.getCurrentInstance().isExtendDomain();
				String cluster = null;
				DomainDetails dd = DomainDetails.getCurrentInstance();
				// A cluster is passed only when a domain is being extended and a cluster name is
				// set; otherwise the refresh gets null.
				if(extendDomain && !FmwProvCommonPojoUtil.isNullOrEmpty(dd.getClusterName()))
				{
					cluster = dd.getClusterName();
				}
				DeploymentsModel.getCurrentInstance().updateDeployments(cluster);
				ServiceModel.getCurrentInstance().updateServices(cluster);
			}
		}
		for (int typesIterator=0;typesIterator<types.length;typesIterator++)
		{
			if(extendDomain && (types[typesIterator].equals("Domain") || types[typesIterator].equals("AdminServer")))
			{
				continue;
			}
			String pm=mapper.getPageModelBean(types[typesIterator]);
					
			// AdminServer beans are written under the Server type, e.g. "Type:Server;".
			String typeString = "Type:"+types[typesIterator]+";";
			
			if(types[typesIterator].equals("AdminServer"))
			{
				typeString = "Type:Server;";
			}
		
			List beansList=new ArrayList();
			
			List<Map<String, String>> propList = null;
			if(planMetadata != null)
			{
				propList = planMetadata.get(types[typesIterator]);
			}
			Object pagemodel=null;
			if(planMetadata == null)
				pagemodel=CommonCode.getManagedBeanValue(pm); 
			else
			{
			
				// In metadata mode only these eight types are written and every other type is
				// skipped.
				if(types[typesIterator].equals("Domain") || types[typesIterator].equals("AdminServer") 
						|| types[typesIterator].equals("Server") || types[typesIterator].equals("Machine") 
						|| types[typesIterator].equals("Cluster") || types[typesIterator].equals("JMSServer") 
						|| types[typesIterator].equals("FileStore") || types[typesIterator].equals("AuthenticationProvider"))
				{
					// Do nothing
				}
				else
					continue;
			
			}
				
			// For these three types the page model is itself the one bean to write.
			if(types[typesIterator].equals("RDBMSSecurityStore") || types[typesIterator].equals("Domain") || types[typesIterator].equals("AdminServer"))
			{
				if(planMetadata == null)
				{
					FMWProvBean fb=(FMWProvBean)pagemodel;
				
					beansList.add(fb);		
				}
				
			}
			else if (types[typesIterator].equals("JMSServer"))
			{
				if(planMetadata == null)
				{
					JMSModel jm=(JMSModel)pagemodel;
					beansList=jm.getServersList();
				}
			}
			else if (types[typesIterator].equals("JDBCStore") || types[typesIterator].equals("FileStore"))
			{
				if(planMetadata == null)
				{
					JMSModel jm=(JMSModel)pagemodel;
					beansList=jm.getPersistenceStoresList(types[typesIterator]);
				}
			}
			else if (types[typesIterator].equals("AppDeployment") || types[typesIterator].equals("Library"))
			{
				if(planMetadata == null)
				{
					DeploymentsModel dm=(DeploymentsModel)pagemodel;
					// AppDeployment entries are fetched under the name "Application" and Library
					// under its own name.
					beansList=dm.getDeploymentsList(types[typesIterator].equals("AppDeployment")?"Application":types[typesIterator]);
				}
									
			}
			else if (types[typesIterator].equals("ShutdownClass") || types[typesIterator].equals("StartupClass"))
			{
				if(planMetadata == null)
				{
					String convertType = null;
					if(types[typesIterator].equals("ShutdownClass"))
					{
						convertType = "Shutdown";
					}
					else if(types[typesIterator].equals("StartupClass"))
					{
						convertType = "Startup";
					}
					ServiceModel dm=(ServiceModel)pagemodel;
					beansList=dm.getServicesList(convertType);
				}		
			}
					else if (types[typesIterator].equals("ServerStartup"))
					{
						// In page-model mode ServerStartup is skipped, and metadata mode has
						// already skipped it above, so it never produces a line.
						if (planMetadata == null)
						{
							continue;
						}
					}
						else
						{
							// Any other type takes its beans from the page model's generic list.
							if(planMetadata == null)
								beansList=((FMWProvPageModel)pagemodel).getFMWProvBeansList();
						}
			
				
			// In metadata mode a type is written only if its property list exists and is not
			// empty.
			if(planMetadata == null || (!(propList == null || propList.isEmpty())))
			{
				for (int iterator=0;iterator<(planMetadata == null?beansList.size():propList.size());iterator++)
				{
					FMWProvBean bean = null;
					Map<String, String> props = null;
					if(planMetadata == null)
					{
						bean =(FMWProvBean)beansList.get(iterator);
						// Beans that are not dirty are skipped, except Cluster, JMSServer,
						// FileStore and AuthenticationProvider beans, which are always written.
						if( !(types[typesIterator].equals("Cluster") || types[typesIterator].equals("JMSServer") || types[typesIterator].equals("FileStore") || types[typesIterator].equals("AuthenticationProvider")) && !bean.isDirty())
						{
							continue;
						}
					}
					else
					{
						props = propList.get(iterator);
					}
					
					
					// Builds one line, e.g. an old cluster with properties a=1 and b blank gives
					// "Type:Cluster;Action:Set;Attributes[a:1~b:]".
					outWriter.append(typeString);
					
					outWriter.append(planMetadata == null?getBeanActionString(bean):getBeanActionString(props));
				
					outWriter.append(planMetadata == null?getBeanAttribString(bean, types[typesIterator]):getBeanAttribString(props));
					
					
					
					outWriter.append("\n");
				}	
			}
		}

		System.out.println("Plan file content:\n"+outWriter.toString());
		
		return outWriter;
	}

	/**
	 * Properties are taken in the order getPropertiesForType gives; a value that is not a String
	 * is turned into text by concatenation, and null or blank values are written as empty.
	 */
	private static StringBuffer getBeanAttribString(FMWProvBean bean, String type)
	{
		String[] props = bean.getPropertiesForType(type);
		StringBuffer attribString = new StringBuffer();
		attribString.append("Attributes[");
		for(int propsIterator = 0; propsIterator < props.length; propsIterator++)
		{			
			String value = null;
			try
			{
				value = (String)bean.getProperty(props[propsIterator]);
			}
			catch(ClassCastException e)
			{
				value = ""+bean.getProperty(props[propsIterator]);
			}
			if(value == null || value.trim().length() <= 0)
				value = "";

			attribString.append(propsIterator == 0?"":"~").append(props[propsIterator]+":"+value);
		}
		
		attribString.append("]");
		
		return attribString;
	}
	
	/**
	 * Each pair is written followed by "~", then the last character is deleted to drop the final
	 * separator; pairs follow the map's key iteration order.
	 */
	private static StringBuffer getBeanAttribString(Map<String, String> props)
	{
		StringBuffer attribString = new StringBuffer();
		attribString.append("Attributes[");
		for(String key : props.keySet())
		{			
			String value = props.get(key);
			if(value == null || value.trim().length() <= 0)
				value = "";

			attribString.append(key+":"+value).append("~");
		}
		
		attribString.deleteCharAt(attribString.length()-1);
		
		attribString.append("]");
		
		return attribString;
	}

	/**
	 * Beans that are marked old update an existing resource, and all other beans create a new one.
	 */
	private static String getBeanActionString(FMWProvBean bean)
	{
		String actionString = null;

		if(bean.isOld())
			actionString = "Action:Set;";
		else
			actionString = "Action:Create;";

		return actionString;
	}
	
	/**
	 * Only an OldName that is present and empty means Create; a missing OldName or any non-empty
	 * one gives Set.
	 */
	private static String getBeanActionString(Map<String, String> props)
	{
		String actionString = null;

		String oldName = props.get("OldName");
		if(oldName != null && oldName.equals(""))
			actionString = "Action:Create;";
		else
			actionString = "Action:Set;";

		return actionString;
	}
}
