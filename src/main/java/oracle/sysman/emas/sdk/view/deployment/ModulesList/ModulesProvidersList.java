package oracle.sysman.emas.sdk.view.deployment.ModulesList;

import java.util.ArrayList;

import oracle.sysman.emSDK.app.ApplicationManager;

/**
 * A list of beans that provide the data for the list of Submodules shown in the Deployments home
 * 'Modules' region.
 * 
 */
public class ModulesProvidersList
{
    private static ModulesProvidersList s_instance    = new ModulesProvidersList();

    private final ArrayList<String>     m_moduleProvidersList = new ArrayList<String>();

    public static ModulesProvidersList getInstance()
    {
        return s_instance;
    }

    public ArrayList<String> getProviders()
    {
        // Returns the live list, in registration order; duplicates are kept because add does not
        // check for them.
        return m_moduleProvidersList;
    }

    /**
     * Register a name of a bean that provides modules for the list shown in the Deployments Home
     * page.
     * 
     * @param beanName
     */
    public void registerModuleProvider(String beanName)
    {
        // Added before the view registration, so the name stays listed even if that call throws.
        m_moduleProvidersList.add(beanName);

        // Register the bean name for the deployment home view
        ApplicationManager appMan = ApplicationManager.getInstance();
        appMan.registerEMObjectNamesForView("/as-weblogic-deploymentHome", new String[]
        { beanName });
    }
}
