package oracle.sysman.gcagent.jaxb.cxl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the TargetBlackoutStateChangeType element of the agent's upload documents; its attributes, child
 * elements and text are kept as they come (see {@link JaxbOpenContent}).
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TargetBlackoutStateChangeType", propOrder = { "content" } )
public class JaxbTargetBlackoutStateChangeType extends JaxbOpenContent
{
}
