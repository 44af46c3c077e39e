package oracle.sysman.emas.sdk.view.as;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.sysman.emSDK.app.ApplicationManager;

/**
 * For maintaining the list of tabs that are to be added to the Application Deployments
 * region.
 * 
 */
public class DeploymentsRegionTabs
{
    /**
     * Created once at class load, so every caller shares one tab list.
     */
    private static DeploymentsRegionTabs s_instance = new DeploymentsRegionTabs();
    private final ArrayList<DeploymentsTabInfo> m_tabData = new ArrayList<DeploymentsTabInfo>();
    private static final String APP_DEPLOYMENTS_FILE = "serverHomeAppDeployments.jspx";

    public static DeploymentsRegionTabs getInstance()
    {
        return s_instance;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers change the tabs shown.
     */
    public ArrayList<DeploymentsTabInfo> getTabData()
    {
        return m_tabData;
    }

    /**
     * Register a Deployments region tab to be added to the UI.
     * 
     * @param tabIncludeFile
     * @param beanName
     */
    public void registerDeploymentsTab(String tabIncludeFile, String beanName)
    {
        DeploymentsTabInfo info = new DeploymentsTabInfo(tabIncludeFile, beanName);
        // A null tabIncludeFile throws NullPointerException here, before anything is added or
        // registered. Other tabs keep registration order; registering this file again also goes to
        // index 0 and pushes the earlier entry to second.
        if (tabIncludeFile.equals(APP_DEPLOYMENTS_FILE))
        {
            // Put the 'Applications' tab first
            m_tabData.add(0, info);
        }
        else
        {
            m_tabData.add(info);
        }

        // Register the bean name for the server home view
        ApplicationManager appMan = ApplicationManager.getInstance();
        appMan.registerEMObjectNamesForView("/as-weblogic-webLogicServerHome", new String[]
        { beanName });
    }

    /**
     * Register a Deployments region tab to be added to the UI, backed by a list of beans.
     * 
     * @param tabIncludeFile
     * @param beanNames
     */
    public void registerDeploymentsTab(String tabIncludeFile, ArrayList<String> beanNames)
    {
        DeploymentsTabInfo info = new DeploymentsTabInfo(tabIncludeFile, beanNames);
        if (tabIncludeFile.equals(APP_DEPLOYMENTS_FILE))
        {
            // Put the 'Applications' tab first
            m_tabData.add(0, info);
        }
        else
        {
            m_tabData.add(info);
        }

        // Register each bean name for the server home view
        ApplicationManager appMan = ApplicationManager.getInstance();
        Iterator i = beanNames.iterator();
        while (i.hasNext())
        {
            String bean = (String) i.next();
            // Each bean is registered on its own, in list order; an empty list adds the tab but
            // registers no bean.
            appMan.registerEMObjectNamesForView("/as-weblogic-webLogicServerHome", new String[]
            { bean });
        }
    }
}
