/*
 * Supplies new Contribution instances for JAXB, which finds this factory through its XmlRegistry
 * annotation.
 */
package oracle.sysman.wsm.attachment.policy.schema.contribution;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

    public ObjectFactory ()
    {
    }

    public Contribution createContribution ()
    {
        return new Contribution ();
    }
}
