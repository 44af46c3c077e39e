package oracle.sysman.wsm.attachment.policy.schema.repository;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in
 * the oracle.sysman.wsm.attachment.policy.schema.repository package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML
 * content. The Java representation of XML content can consist of schema derived interfaces and classes
 * representing the binding of schema type definitions, element declarations and model groups. Factory methods
 * for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _LastUpdate_QNAME = new QName("http://xmlns.oracle.com/wsm/policy/repository", "last-update");


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * oracle.sysman.wsm.attachment.policy.schema.repository
     * 
     */
    public ObjectFactory()
    {
    }


    /**
     * Create an instance of {@link RepositoryInfo}
     * 
     */
    public RepositoryInfo createRepositoryInfo()
    {
        return new RepositoryInfo();
    }


    /**
     * Create an instance of {@link QueriesToCriteriaMapping}
     * 
     */
    public QueriesToCriteriaMapping createQueriesToCriteriaMapping()
    {
        return new QueriesToCriteriaMapping();
    }


    /**
     * Create an instance of {@link JAXBElement}{@code <}{@link RepositoryInfo}{@code >} *
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/wsm/policy/repository", name = "last-update")
    public JAXBElement<RepositoryInfo> createLastUpdate(RepositoryInfo value)
    {
        // RepositoryInfo carries no root-element annotation, so wrapping it here is what lets it
        // be marshalled as the last-update document root. A null scope declares the element
        // global.
        return new JAXBElement<RepositoryInfo>(_LastUpdate_QNAME, RepositoryInfo.class, null, value);
    }

}
