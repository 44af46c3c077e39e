/*
 * A JAX-RS JSON provider whose shared Jackson ObjectMapper rejects request bodies containing
 * properties that the target model class does not declare.
 */
package oracle.security.opscs.rest.policystore.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.jaxrs.json.JacksonJaxbJsonProvider;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.Provider;

@Provider
@Produces({MediaType.APPLICATION_JSON})
public class JacksonJsonProvider extends JacksonJaxbJsonProvider {

    // Static, so every provider instance shares and reconfigures this one mapper.
    private static ObjectMapper commonMapper = new ObjectMapper();

    public JacksonJsonProvider() {
        // An unknown property then fails deserialization with a JsonMappingException subclass,
        // which the mappers in this package turn into a 400.
        commonMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true);
        super.setMapper(commonMapper);
    }
}
