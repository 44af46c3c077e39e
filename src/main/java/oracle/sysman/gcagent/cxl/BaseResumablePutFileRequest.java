/*
 * Packs the file name as a property and, when an auth scheme is set, the scheme's class name as a
 * second property plus its bound fields as a JaxbMap in the entry content. unpackEntry reverses
 * this: it loads the named class by reflection, creates it through its public no-arg constructor
 * and unbinds the map into it.
 */
package oracle.sysman.gcagent.cxl;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;

/**
 * Request carrying a file name and an optional auth scheme for a
 * resumable put-file operation.
 */
public class BaseResumablePutFileRequest extends TMRequest
{

   public String getFileName()
   {
      return m_fileName;
   }

   public void setFileName(String fileName)
   {
      this.m_fileName= fileName;
   }

   public TMAuthScheme getAuthScheme() {
      return m_authScheme;
   }

   public void setAuthScheme(TMAuthScheme authScheme) {
      m_authScheme = authScheme;
   }

   @Override
   protected String contentString()
   {
      StringBuffer content= new StringBuffer(m_fileName);
      // The owner is shown only for native agent schemes; other scheme types add nothing here.
      if (getAuthScheme() instanceof TMNativeAgentAuthScheme)
         content.append(" owner=").append(((TMNativeAgentAuthScheme)getAuthScheme()).getUsername());

      return content.toString();
   }

   @Override
   protected void packEntry(JaxbEntry entry)
   {
      CxlUtils.setStringProperty(entry, FILE_NAME, m_fileName);

      if (m_authScheme != null)
      {
         // The concrete class name is needed because unpackEntry must recreate the exact scheme
         // type before unbinding fields into it.
         CxlUtils.setStringProperty(entry, AUTH_SCHEME, m_authScheme.getClass().getName());

         JaxbMap jBoundAuthScheme = CxlUtils.bind(m_authScheme);

         entry.getContent().add(getObjectFactory().createJaxbEntryMap(jBoundAuthScheme));
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void unpackEntry(JaxbEntry entry)
   {
      m_fileName= CxlUtils.getStringProperty(entry, FILE_NAME);

      String authSchemeClassName= CxlUtils.getStringProperty(entry, AUTH_SCHEME);

      // Without the class-name property, the content is ignored and m_authScheme keeps its current
      // value.
      if (authSchemeClassName != null)
         for (Object item : entry.getContent())
         {
            // Every JAXBElement in the content is treated as the bound scheme and creates a new
            // instance, so if there are several, the last one wins.
            if (item instanceof JAXBElement)
            {
               JaxbMap jBoundAuthScheme= ((JAXBElement<JaxbMap>)item).getValue();

               try
               {
                  Class<?> authSchemeClass= Class.forName(authSchemeClassName);

                  // A named class that is not a TMAuthScheme is silently ignored.
                  if (TMAuthScheme.class.isAssignableFrom(authSchemeClass))
                  {
                     m_authScheme= (TMAuthScheme)authSchemeClass.newInstance();
                     CxlUtils.unbind(jBoundAuthScheme, m_authScheme);
                  }
               }
               catch (ClassNotFoundException x)
               {
                  // Each reflective failure is turned into a CLIENT-tier TMInternalError that
                  // names the scheme class where the cause allows.
                  throw new TMInternalError(TMInternalError.Tier.CLIENT, "unexpected auth scheme class", x);
               }
               catch (InstantiationException x)
               {
                  throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to construct TMAuthScheme " + authSchemeClassName, x);
               }
               catch (IllegalAccessException x)
               {
                  throw new TMInternalError(TMInternalError.Tier.CLIENT, "constructor for " + authSchemeClassName + " is not public", x);
               }
            }
         }
   }

   private static final String FILE_NAME= "fileName";
   private static final String AUTH_SCHEME= "authScheme";
   /**
    * Protected, so subclasses can read and set the file name and scheme directly.
    */
   protected String m_fileName;
   protected TMAuthScheme m_authScheme;
}
