/*
 * Loads module rows from the "Module1" view object into a list of Module entries sorted by
 * localized name, and tracks which entry the table has selected. initializeData runs once after
 * construction through @PostConstruct and clears and refills the modules list. selectionListener
 * turns the first added row key into an index into that list. getCurrentModule falls back to the
 * first sorted entry when nothing is selected, and the id getters read from it. Errors during
 * loading or selection are logged, which can leave the list partly filled or the selection
 * unchanged.
 */
package oracle.sysman.core.discovery.home;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.sysman.core.discovery.ui.Util;
import oracle.sysman.core.discovery.uimodel.view.ModuleVOImpl;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * ADF Faces Backing Bean class
 **/
public class ConfigureAutoDiscoveryBacking extends EMObject
{
    public List<Module> getModules()
    {
        return modules;
    }

    public oracle.jbo.domain.Number getCurrentModuleId()
    {
        oracle.jbo.domain.Number result = null;

        Module module = getCurrentModule();
        // Null when the list is empty, because getCurrentModule then returns null.
        result = (module == null) ? null : module.getModuleId();

        return result;
    }

    public String getCurrentPluginId()
    {
        String result = null;

        Module module = getCurrentModule();
        result = (module == null) ? null : module.getPluginId();

        return result;
    }

    public Module getCurrentModule()
    {
        if (currentRow == null)
        {
            // The default is set lazily and then kept, so later calls return this same entry until
            // a selection replaces it.
            currentRow = modules.isEmpty() ? null : modules.get(0);
        }

        return currentRow; 
    }

    /**
     * Entries are ordered by localizedModuleName, so that name must be non-null for
     * Collections.sort in initializeData.
     */
    public class Module implements Comparable<Module>
    {
        String pluginId;
        oracle.jbo.domain.Number moduleId;
        String moduleName;
        String localizedModuleName;

        // Implements Comparable.compareTo
        @Override
        public int compareTo(Module other)
        {
            int result = 0;

            result = this.localizedModuleName.compareTo(other.getLocalizedModuleName());

            return result;
        }

        public String getPluginId()
        {
            return pluginId;
        }

        public oracle.jbo.domain.Number getModuleId()
        {
            return moduleId;
        }

        public String getModuleName()
        {
            return moduleName;
        }

        public String getLocalizedModuleName()
        {
            return localizedModuleName;
        }

        Module(String pluginId, oracle.jbo.domain.Number moduleId, String moduleName, String localizedModuleName)
        {
            this.pluginId = pluginId;
            this.moduleId = moduleId;
            this.moduleName = moduleName;
            this.localizedModuleName = localizedModuleName;
        }
    }

    public void selectionListener(SelectionEvent event)
    {
        try
        {
            if (event != null)
            {
                Integer rowKey;
                int index;
                RowKeySet addedSet = event.getAddedSet();
                selectedSet = addedSet;

                // Only the first added key is used, because of the break. Keys are cast to Integer
                // and used as list positions, so key 2 picks modules.get(2), the third entry in
                // sorted order. A bad cast or index is caught and logged, and currentRow keeps its
                // old value.
                for (Iterator iterator = addedSet.iterator(); iterator.hasNext(); )
                {
                    rowKey = (Integer)iterator.next();
                    index = rowKey.intValue();
                    Module module = modules.get(index);
                    currentRow = module;
                    break;
                }
            }
        }
        catch (Exception e)
        {
            logger.warning("Exception: ", e);
        }
    }

    public String gotoConfigureAutoDiscoveryAction()
    {
        return "goto_core-discovery-configure-module-host";
    }

    @PostConstruct()
    public void initializeData()
    {
        try
        {
            // Clearing first keeps a repeated load from adding duplicate entries.
            modules.clear();

            ApplicationModule am = Util.getCurrentApplicationModule("TargetDiscoveryAMDataControl");
            ModuleVOImpl moduleVO = (ModuleVOImpl)Util.getViewObject("Module1", am);

            moduleVO.executeQuery();

            // The iterator is created separately and closed after the loop.
            RowSetIterator iterator = moduleVO.createRowSetIterator(null);
            iterator.reset();

            boolean moreRows = true;
            Row row = iterator.first();
            // The loop stops when there are no rows or no next row. With three rows it reads
            // first(), then next() twice, and ends when hasNext() is false after the third row.
            while (moreRows && (row != null))
            {
                oracle.jbo.domain.Number moduleId = (oracle.jbo.domain.Number)row.getAttribute("ModuleId");
                String pluginId = (String)row.getAttribute("PluginId");
                String moduleName = (String)row.getAttribute("Name");
                String localizedModuleName = (String)row.getAttribute("LocalizedModuleName");

                addModule(pluginId, moduleId, moduleName, localizedModuleName);

                moreRows = iterator.hasNext();
                if (moreRows)
                {
                    row = iterator.next();
                }
            }

            // An exception in the loop skips this close and the sort.
            iterator.closeRowSetIterator();

            // Sorting makes list positions match the table rows that selectionListener indexes
            // into.
            Collections.sort(modules);
        }
        catch (Exception e)
        {
            logger.warning("Exception: ", e);
        }
    }

    private void addModule(String pluginId, oracle.jbo.domain.Number moduleId, String moduleName, String localizedModuleName) 
    {
        modules.add(new Module(pluginId, moduleId, moduleName, localizedModuleName));
    }

    private RowKeySet selectedSet = null;

    private List<Module> modules = new ArrayList<Module>();

    /**
     * Stays null until a selection is made or getCurrentModule picks the first entry.
     */
    private Module currentRow = null;

    private static final Logger logger = Logger.getLogger("ConfigureAutoDiscoveryBacking.class");
}
