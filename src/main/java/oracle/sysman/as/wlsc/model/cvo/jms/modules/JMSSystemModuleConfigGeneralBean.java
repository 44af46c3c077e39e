package oracle.sysman.as.wlsc.model.cvo.jms.modules;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jmssystem module config general bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSSystemModuleConfigGeneralBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _descriptorFileName;

    public String getDescriptorFileName()
    {
        return _descriptorFileName;
    }

    public void setDescriptorFileName(String descriptorFileName)
    {
        _descriptorFileName = descriptorFileName;
    }
}
