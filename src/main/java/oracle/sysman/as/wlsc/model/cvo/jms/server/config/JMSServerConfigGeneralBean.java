/*
 * Holds the general configuration form of a JMS server: the chosen persistent store name, the
 * temporary template name and resource, and the option lists that the form's choosers offer. The
 * page model fills both each choice and its options. No method checks that a chosen name appears
 * in its list, so a stale or missing option still passes through.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.server.config;

import java.util.ArrayList;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jmsserver config general bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSServerConfigGeneralBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _persistentStoreName;
    /**
     * Raw ArrayList with no element type, so its elements are not checked at compile time. The
     * getter returns the same list object the setter stored, so changes made through either
     * reference reach this bean.
     */
    private ArrayList _persistentStoreOptions;
    private String _temporaryTemplateName;
    private String _temporaryTemplateResource;
    /**
     * Follows the same raw-list and shared-reference rules as _persistentStoreOptions. It is null
     * until set, so the page has to cope with having no options.
     */
    private ArrayList _temporaryTemplateResourceOptions;

    public String getPersistentStoreName()
    {
        return _persistentStoreName;
    }

    public void setPersistentStoreName(String persistentStoreName)
    {
        _persistentStoreName = persistentStoreName;
    }

    public ArrayList getPersistentStoreOptions()
    {
        return _persistentStoreOptions;
    }

    public void setPersistentStoreOptions(ArrayList persistentStoreOptions)
    {
        _persistentStoreOptions = persistentStoreOptions;
    }

    public String getTemporaryTemplateName()
    {
        return _temporaryTemplateName;
    }

    public void setTemporaryTemplateName(String temporaryTemplateName)
    {
        _temporaryTemplateName = temporaryTemplateName;
    }

    public String getTemporaryTemplateResource()
    {
        return _temporaryTemplateResource;
    }

    public void setTemporaryTemplateResource(String temporaryTemplateResource)
    {
        _temporaryTemplateResource = temporaryTemplateResource;
    }

    public ArrayList getTemporaryTemplateResourceOptions()
    {
        return _temporaryTemplateResourceOptions;
    }

    public void setTemporaryTemplateResourceOptions(ArrayList temporaryTemplateResourceOptions)
    {
        _temporaryTemplateResourceOptions = temporaryTemplateResourceOptions;
    }
}
