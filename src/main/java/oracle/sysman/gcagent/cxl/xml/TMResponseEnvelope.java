/*
 * A static helper that writes a JAXB-bound response envelope to an output stream as UTF-8 XML. It
 * uses the shared JAXB context from CxlUtils.
 */
package oracle.sysman.gcagent.cxl.xml;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import oracle.sysman.gcagent.cxl.CxlUtils;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMResponseEnvelope;

/**
 * Writes a bound response envelope as an XML document.
 */
public final class TMResponseEnvelope
{
  /**
   * The constructor is private, so the class is used only through its static method.
   */
  private TMResponseEnvelope()
  {
  }

  public static void serializeDocument(JaxbTMResponseEnvelope envelope, OutputStream os) throws IOException
  {
    try
    {
      Marshaller m = CxlUtils.getJAXBContext().createMarshaller();
      m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
      m.marshal(envelope, os);
    }
    catch (JAXBException x)
    {
      // Any JAXBException becomes an IOException whose message is the exception's toString, which
      // includes its class name.
      throw new IOException(x.toString(), x);
    }
  }
}
