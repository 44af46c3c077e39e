package oracle.sysman.gcagent.jaxb.cxl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the RowsetType element of the agent's upload documents; its attributes, child
 * elements and text are kept as they come (see {@link JaxbOpenContent}).
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "RowsetType", propOrder = { "content" } )
public class JaxbRowsetType extends JaxbOpenContent
{
}
