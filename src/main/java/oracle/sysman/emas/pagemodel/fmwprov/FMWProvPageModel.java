package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

/**
 * This is the abstract class from which all page model classes should be extended.
 * This class extends the class EMObject
 *
 */

public abstract class FMWProvPageModel extends EMObject
{

	//Method to obtain a list of Beans attached to this class. This is a default implementation
	//which is to be overridden for classes that need an actual implementation.
	public List getFMWProvBeansList()
	{
		return null;
	}

	public ResourceBundle getBundle()
	{
		String bundleName = FMWProvMsg.class.getName();

		// The bundle is named after FMWProvMsg and resolved for this object's getLocale(), so
		// message text follows that locale.
		return ResourceBundle.getBundle(bundleName,this.getLocale()) ;
	}
        public abstract String getPageModelName();
        public abstract String getPageModelDescription();       
}
