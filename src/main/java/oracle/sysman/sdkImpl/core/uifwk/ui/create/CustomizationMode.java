/*
 * Keeps one instance per HTTP session that holds the page metadata loaded from CreatePageStore and
 * builds the MDS CustConfig deciding which customization layers apply to each page namespace.
 * Field initializers run in order: load the pages, collect their namespaces, then build the first
 * config. startCreateMode and endCreateMode flip a page's edited flag and rebuild the config. A
 * namespace holding an edited page then gets only the dashboard layer, other known namespaces also
 * get the per-user layer, and a root mapping by user name is appended last.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui.create;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.adf.share.ADFContext;
import oracle.mds.config.CustClassListMapping;
import oracle.mds.config.CustConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.cust.CustClassList;
import oracle.mds.cust.CustomizationClass;
import oracle.sysman.emSDK.adfext.mds.UserNameCC;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.app.conf.ViewDef;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class includes view state and configuration information for runtime page
 * customizations.
 */
public class CustomizationMode {
	private static Logger m_log = Logger.getLogger(CustomizationMode.class);
	
	/**
	 * Must stay declared before BASE_CONFIG: static initializers run in textual order, and
	 * generateBaseConfig reads this field, which would otherwise still be null.
	 */
	static final CustClassListMapping BASE_MAPPING = generateBaseMapping();
	
	static final CustConfig BASE_CONFIG = generateBaseConfig();

	// Model
	private Map<String, CreatePageMetadata> pages = CreatePageStore.reloadPages();
	
	/**
	 * Initialized after pages because initOriginalPages reads that map; holds the namespaces of
	 * the pages as they were loaded.
	 */
	private Set<String> orig_pages = initOriginalPages();

	private Set<String> m_emuiPages;
	
	/**
	 * Declared after pages and orig_pages so both are set when refreshCustConfig runs;
	 * refreshCustConfig also assigns this field itself.
	 */
	private CustConfig currentConfig = refreshCustConfig();
			
	private static String SESSION_KEY = "sdk_core_uifwk_create_CustomizationModeBean";
	
	public static CustomizationMode getCurrent() {
	      Map session = ADFContext.getCurrent().getSessionScope();
	      if (!session.containsKey(SESSION_KEY)) {
	        session.put(SESSION_KEY, (new CustomizationMode()));
	      }
	      return (CustomizationMode)session.get(SESSION_KEY);
	  }

	
	public CustomizationMode() {
		super();
	}
	
	/**
	 * This method is called when the user enters editing mode.
	 * Marks the page as edited and rebuilds the customization configuration.
	 */
	public void startCreateMode(CreatePageMetadata cpm) {
		cpm.setEdited(true);
		refreshCustConfig();
	}
	
	public void endCreateMode(CreatePageMetadata cpm) {
		cpm.setEdited(false);
		refreshCustConfig();
	}
	
	/**
	 * Keeps everything up to and including the last slash, e.g. "/a/b/page.jspx" gives "/a/b/"; a
	 * page with no slash gives the empty string.
	 */
	private static final String getNamespace(String page) {
		return page.substring(0, page.lastIndexOf("/") + 1);
	}
	
	
	CustConfig getCustConfig() {
		return currentConfig;
	}
	
    /**
     * Reload pages from MDS into memory.
     */
	public void reloadPages() {
		// Only the page map and original namespaces are replaced; currentConfig is not rebuilt
		// until the next start or end of create mode.
		this.pages = CreatePageStore.reloadPages();
		this.orig_pages = initOriginalPages();
	}

	/**
	 * Rebuilds the customization configuration: edited namespaces get only the
	 * dashboard layer, unedited ones also the user layer.
	 */
	private CustConfig refreshCustConfig() {
		// The base config is the result when there is no EM repository or when building the mapped
		// config throws.
		this.currentConfig = BASE_CONFIG;
		if(!EMServletUtil.isEMRepositoryless()){
                        
			try {
				Map<String, CustClassListMapping> namespaces = new HashMap<String, CustClassListMapping>();
				
				// This is the cached m_emuiPages set itself, so namespaces added to it below stay
				// in it for later rebuilds.
				Collection<String> uneditedNS = generatePageListFromEMUIConfig();
				
				
				for (CreatePageMetadata cpm : pages.values()) {
					String page = cpm.getPage();
					if (page==null) continue;
					String ns = getNamespace(page);				
					// Only namespaces from instance-level customization views or from the
					// originally loaded pages are mapped.
					if (uneditedNS.contains(ns) || orig_pages.contains(ns)) {
		
						// The root namespace is left to BASE_MAPPING. An edited page claims its
						// namespace and later pages of it are skipped, so any edited page wins
						// regardless of order.
						if (!(namespaces.containsKey(ns)) &&!"/".equals(ns)) {
							if (cpm.isEdited()) {
								namespaces.put(ns, generateConfig(ns, true));
							} else {
								uneditedNS.add(ns);
							}
						}
					}
				}

				for (String ns : uneditedNS) {
					if (!namespaces.containsKey(ns)) {
						namespaces.put(ns, generateConfig(ns, false));
					}
				}
				Collection<CustClassListMapping> mappings = new ArrayList<CustClassListMapping>(
				namespaces.values());
				// The root mapping goes after all namespace-specific mappings.
				mappings.add(BASE_MAPPING);
		
				this.currentConfig = new CustConfig(mappings
				.toArray(new CustClassListMapping[0]));
		
			} catch (MDSConfigurationException e) {
				// Only logged at finer; currentConfig keeps the base config set at the top.
				m_log.finer("MDS Configuration Failed",e);
			}
			
		}
		return currentConfig;
		
	}


	/**
	 * custmode true gives just the dashboard layer; false adds the user layer after it.
	 */
	private static CustClassListMapping generateConfig(String namespace, boolean custmode) {
		CustomizationClass[] EXT_LAYER = (custmode) ? new CustomizationClass[] { new DashboardCustomizationClass() }
		: new CustomizationClass[] { 
				new DashboardCustomizationClass(), new DashboardUserCustomizationClass() };
		CustClassListMapping EXT_MAPPING = new CustClassListMapping(
				namespace, null, null, new CustClassList(EXT_LAYER));

		return EXT_MAPPING;
	}
	
	static CustConfig generateBaseConfig() {
		try {   
		return new CustConfig(new CustClassListMapping[] {BASE_MAPPING });
		} catch (MDSConfigurationException e) {
			m_log.severe("Base Configuration failure", e);
			// On failure BASE_CONFIG becomes null, and so does the fallback in refreshCustConfig.
			return null;
		}
	}
	
	static CustClassListMapping generateBaseMapping() {
		return  new CustClassListMapping(
						"/", null, null, new CustClassList(
								new CustomizationClass[] { new UserNameCC() }));
	}

	/**
	 * Check to see if there is a PageMetadata for this page.
	 * If not, we must assume it is new and needs to have 
	 * edit functionality eventually.
     * 
     * @param target
     * @param type
     * @return the existing or newly created page metadata
     */
    public CreatePageMetadata getPageMetadata (String target, String type) {
        // The key is plain concatenation, e.g. "db1" and "oracle_database" give
        // "db1oracle_database"; a miss creates and caches metadata without touching orig_pages or
        // the config.
        CreatePageMetadata cpm = pages.get(target + type);
        if (cpm==null) {
        	cpm = CreateDashboardUtil.createPageMetaData(target, type);
        	pages.put(target + type, cpm);
        }
        return cpm;
    }
    
    public CreatePageMetadata getPageMetadata (String emDashboardPageGUID){
        CreatePageMetadata cpm = pages.get(emDashboardPageGUID);
        if (cpm==null) {
        	cpm = CreateDashboardUtil.createPageMetaData(emDashboardPageGUID);
        	pages.put(emDashboardPageGUID, cpm);
        }
        return cpm;
    }

    private Set<String> generatePageListFromEMUIConfig() {
    	if (m_emuiPages==null) {
    		m_emuiPages = new HashSet<String>();
    		ApplicationManager appm = ApplicationManager.getInstance();
    		Set<String> viewIDs = appm.getViewDefNames();
    		for (String viewID : viewIDs) {
    			ViewDef vd = appm.getViewDef(viewID);
    			if (vd.isInstanceLevelCustomization()) {
    				// View IDs use dashes for slashes, e.g. "a-b-c" becomes "a/b/c" and then
    				// namespace "a/b/".
    				m_emuiPages.add(getNamespace(viewID.replaceAll("-","/")));
    			}	
    		}
    	}
    	return m_emuiPages;
	}    	
		
	private Set<String> initOriginalPages() {
		Set<String> result = new HashSet<String>();
		
		if (pages.keySet().size() > 0) {
			Iterator keyIter = pages.keySet().iterator();
			while(keyIter.hasNext()) {
				result.add(getNamespace(pages.get(keyIter.next()).getPage()));
			}
		}
		
		return result;
	}

}
