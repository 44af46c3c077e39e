package oracle.help.web.navigator;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.help.common.View;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.data.NavigatorSetBean;
import oracle.help.web.navigator.keywordNavigator.KeywordNavigator;
import oracle.help.web.navigator.searchNavigator.SearchNavigator;
import oracle.help.web.navigator.tocNavigator.TOCNavigator;
import oracle.help.web.navigator.tocNavigator.TOCTreeNavigator;
import oracle.help.web.navigator.viewTopic.ViewTopicNavigator;

/**
 * The DefaultNavigatorManager is a module that places each Views in the right
 * OHWNavigator. Views of the same navigator class and label are all put into
 * the same OHWNavigator; otherwise a new instance is created.
 *
 * In order to add a ViewTopicNavigator to each NavigatorSet,
 * we override the postInitHook(), which is called after the NavigatorSets are
 * complete, to add ViewTopicNavigator to each NavigatorSet.
 */


public class DefaultNavigatorManager extends AbstractNavigatorManager {
    /**
     * Builds a candidate navigator for the view. If the set already holds a navigator of exactly
     * the same class and label, the view joins that one and the candidate is discarded.
     */
    protected void addViewToNavigatorSet(NavigatorSetBean navSet, View view) {
        Class navClass = getNavigatorClass(view.getType());
        if (navClass == null) {
            System.err.println("View of unrecognize type being ignored: " + view);
            return;
        }
        try {
            OHWNavigator createdNav = (OHWNavigator)navClass.newInstance();
            // Must run before addView, because addView reads the configuration and may set the
            // label that the comparison below relies on.
            createdNav.initNavigator(getPerLocaleConfiguration());
            createdNav.addView(view);
            Iterator oldNavs = navSet.getNavigators().iterator();
            while (oldNavs.hasNext()) {
                NavigatorBean oldNavBean = (NavigatorBean)oldNavs.next();
                OHWNavigator oldNav = (OHWNavigator)oldNavBean.getRealNavigator();
                // Classes are compared exactly, so a subclass never merges with its parent's
                // navigator.
                if ((oldNav.getClass() == createdNav.getClass()) &&
                    oldNav.getLabel().equals(createdNav.getLabel())) {
                    oldNav.addView(view);
                    return;
                }
            }

            navSet.addNavigator(createdNav);
        }
        catch (Exception e) {
            // Any failure, from instantiation through init, drops the view. HELP-30008 is a
            // message key resolved through the logger's resource bundle, with the class name as
            // its argument.
            _LOGGER.log(Level.SEVERE, e.getLocalizedMessage(), e);
            _LOGGER.log(Level.SEVERE, "HELP-30008", navClass.toString());
        }
    }

    /**
     * Maps a view type (or its alias) to the Navigator class to use.
     * Returns null if the class cannot be loaded or is not an OHWNavigator.
     */
    protected Class getNavigatorClass(String viewType) {

        //first, is there an alias.

        String check = (String)_navAliases.get(viewType);

        // An alias is resolved once; the alias's target is not looked up again.
        if(check != null) 
          viewType = check;
        
        /*
            The 'preferred' view type for these is as follows.
        */

        if("oracle.help.web.navigator.tocNavigator.TOCNavigator".equals(viewType)) {
            return TOCNavigator.class;
        }
        if("oracle.help.web.navigator.tocNavigator.TOCTreeNavigator".equals(viewType)) {
            return TOCTreeNavigator.class;
        }
        if("oracle.help.web.navigator.keywordNavigator.KeywordNavigator".equals(viewType)) {
            return KeywordNavigator.class;
        }
        if("oracle.help.web.navigator.searchNavigator.SearchNavigator".equals(viewType)) {
            return SearchNavigator.class;
        }

        //now, ok, try and load it dynamically.

        try {
            // Other types are loaded by name. A loaded class that does not implement OHWNavigator
            // gives null without being logged.
            Class loaded = ClassLoaderUtils.loadClass(viewType);

            if (!OHWNavigator.class.isAssignableFrom(loaded)) {
                return null;
            }

            return loaded;
        }
        catch (ClassNotFoundException e) {
            _LOGGER.log(Level.WARNING, e.getLocalizedMessage(), e);
            _LOGGER.log(Level.WARNING, "HELP-30009", viewType);
            return null;
        }
    }

    /**
     * By default the ViewTopicNavigator is last.
     */
    public int getViewTopicNavigatorIndex(NavigatorSetBean set) {
        // Relies on postInitHook appending the ViewTopicNavigator after all other navigators.
        // Returns -1 for an empty set.
        return set.getNavigators().size() - 1;
    }

    /**
     * Post initialization.  In order to add a ViewTopicNavigator
     * to each NavigatorSet, we override this method to add the
     * ViewTopicNavigator to each NavigatorSet.
     */
    protected void postInitHook() {
        // A single instance is shared by every navigator set. It is appended after each set is
        // complete, so it sits last.
        ViewTopicNavigator vtn = new ViewTopicNavigator();
        vtn.initNavigator(getPerLocaleConfiguration());

        for (Iterator navSets = getNavigatorSets().iterator(); navSets.hasNext();) {
            NavigatorSetBean navSet = (NavigatorSetBean)navSets.next();
            navSet.addNavigator(vtn);
        }
    }
    
    
    private static final Logger _LOGGER = Logger.getLogger(DefaultNavigatorManager.class.getName(), "oracle.help.web.uix.resource.LoggerBundle");


}
