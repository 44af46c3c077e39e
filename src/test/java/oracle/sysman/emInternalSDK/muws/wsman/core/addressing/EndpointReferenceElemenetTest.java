/*
 * Builds an endpoint reference element from a 2004/08 addressing From header and two addressing
 * children, an address and reference parameters. The test then checks that the
 * reference-parameters child comes back as the very same object. The manager's binding info is a
 * private field, so it is read through reflection and passed to the constructor.
 */
package oracle.sysman.emInternalSDK.muws.wsman.core.addressing;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Arrays;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPHeaderElement;

import oracle.sysman.emInternalSDK.muws.wsman.api.Namespace;
import oracle.sysman.emInternalSDK.muws.wsman.api.WSManagementObjectFactory;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.AddressingHeader;
import oracle.sysman.emInternalSDK.muws.wsman.api.addressing.ReferenceParameters;
import oracle.sysman.emInternalSDK.muws.wsman.core.WSManagementServiceManager;

import org.junit.jupiter.api.Test;

class EndpointReferenceElemenetTest
{
  @Test
  void referenceParametersChildIsKeptAsReferenceParameters() throws Exception
  {
    WSManagementServiceManager manager = WSManagementServiceManager.newInstance(Namespace.SOAP.VER_1_2,
        Namespace.WSAddressing.VER_2004_08, Namespace.WSMAN.VER_1_0);
    // setAccessible has to come before get, because bindingInfo is private to
    // WSManagementServiceManager.
    Field binding = WSManagementServiceManager.class.getDeclaredField("bindingInfo");
    binding.setAccessible(true);
    WSManagementObjectFactory factory = manager.getObjectFactory();
    // The From header is created in the namespace of the addressing version the manager was made
    // with, so the element and its children share that version.
    SOAPHeaderElement from = MessageFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL).createMessage().getSOAPHeader()
        .addHeaderElement(new QName(Namespace.WSAddressing.VER_2004_08.getNamespaceURI(), "From", "wsa"));
    ReferenceParameters params = factory.newReferenceParameters();

    EndpointReferenceElemenet epr = new EndpointReferenceElemenet(from, Arrays.<AddressingHeader>asList(
        factory.newAddress(new URI("http://host/wsman")), (AddressingHeader) params), (WSManagementServiceManager.BindingInfo) binding.get(manager));

    // assertSame checks identity, so a copy of the parameters would fail this test.
    assertSame(params, epr.getReferencePrameters());
  }
}
