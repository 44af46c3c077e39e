// Stand-in for oracle.wsm.security.util: reads and writes token issuer trust documents with JAXB.
package oracle.wsm.security.util;

import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import oracle.wsm.security.schema.trust.TokenIssuerTrust;

public class TokenIssuerTrustMarshaller {
    private final JAXBContext context;

    public TokenIssuerTrustMarshaller() throws JAXBException {
        context = JAXBContext.newInstance(TokenIssuerTrust.class);
    }

    public String marshal(TokenIssuerTrust trust) throws JAXBException {
        StringWriter w = new StringWriter();
        context.createMarshaller().marshal(trust, w);
        return w.toString();
    }

    public TokenIssuerTrust unmarshal(String document) throws JAXBException {
        return (TokenIssuerTrust) context.createUnmarshaller().unmarshal(new StringReader(document));
    }
}
