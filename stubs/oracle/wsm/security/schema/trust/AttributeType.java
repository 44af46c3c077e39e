// Stand-in for oracle.wsm.security.schema.trust: a JAXB type of the token issuer trust document.
package oracle.wsm.security.schema.trust;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class AttributeType {
    protected String name;
    protected String tokenNameIdAttribute;
    protected FilterType filter;
    protected MappingType mapping;

    public String getName() { return name; }
    public void setName(String v) { this.name = v; }
    public String getTokenNameIdAttribute() { return tokenNameIdAttribute; }
    public void setTokenNameIdAttribute(String v) { this.tokenNameIdAttribute = v; }
    public FilterType getFilter() { return filter; }
    public void setFilter(FilterType v) { this.filter = v; }
    public MappingType getMapping() { return mapping; }
    public void setMapping(MappingType v) { this.mapping = v; }
}
