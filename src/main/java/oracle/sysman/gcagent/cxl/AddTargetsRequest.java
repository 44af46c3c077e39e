/*
 * Carries a list of target instances, each paired with a flag saying whether collection should
 * start, and converts the pair to and from an ordered JaxbList. addTargetInstance keeps the two
 * lists index-aligned. packEntry writes one list entry per target, holding its flag as a property
 * and its content wrapped in a "TargetMetadata" schema document. unpackEntry rebuilds each target
 * and adds it back through addTargetInstance.
 */
package oracle.sysman.gcagent.cxl;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

public class AddTargetsRequest extends TMRequest
{
   public AddTargetsRequest()
   {
      m_timeout= 0;
   }
   
   /**
    * Appending to both lists together keeps index i of each describing the same target.
    * unpackEntry also fills the lists through this method, so unpacking into a non-empty instance
    * appends to what is already there.
    */
   public void addTargetInstance(CxlTargetInstance target, boolean collect)
   {
      m_targets.add(target);
      m_startCollecting.add(collect);
   }
   
   public List<CxlTargetInstance> getTargetInstances()
   {
      // Returns a copy, so a caller editing the result cannot break the alignment between targets
      // and flags.
      return new LinkedList<CxlTargetInstance>(m_targets);
   }
   
   public List<Boolean> getStartCollecting()
   {
      return new LinkedList<Boolean>(m_startCollecting);
   }
   
   @Override
   protected void packEntry(JaxbEntry entry)
   {
      ObjectFactory factory= getObjectFactory();
      
      JaxbList targetList= factory.createJaxbList();
      targetList.setOrdered(true);
      List<JaxbListEntry> children= targetList.getListEntry();
      
      // childPos both picks the matching flag and becomes the entry position; for example, the
      // third target gets position 2 and the flag m_startCollecting.get(2).
      int childPos= 0;
      for (CxlTargetInstance cxlTgt: m_targets)
      {
         XmlSchemaDocument document= new XmlSchemaDocument("TargetMetadata", cxlTgt.getContent());
         JaxbListEntry child= factory.createJaxbListEntry();
         List<Object> listEntryContents= child.getContent();
         CxlUtils.setBooleanProperty(child, START_COLLECTING, m_startCollecting.get(childPos).booleanValue());
         listEntryContents.add(factory.createXmlSchemaDocument(document));
         child.setPosition(childPos++);
         children.add(child);
      }

      // The whole list goes in as one element, which unpackEntry reads back at index 0.
      entry.getContent().add(factory.createJaxbEntryList(targetList));
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void unpackEntry(JaxbEntry entry)
   {
      // Content must be non-empty, or get(0) throws. A first element that is not a JAXBElement
      // wrapping a JaxbList is ignored and no targets are added.
      Object rvObj= entry.getContent().get(0);
      if (rvObj instanceof JAXBElement)
      {
         Object targetListObj= ((JAXBElement<Object>)rvObj).getValue();
         if (targetListObj instanceof JaxbList)
         {
            JaxbList targetList= (JaxbList)targetListObj;
            List<JaxbListEntry> children= targetList.getListEntry();

            for (JaxbListEntry child: children)
            {
               boolean startCollecting= CxlUtils.getBooleanProperty(child, START_COLLECTING);
               List<Object> listEntryContents= child.getContent();
               JAXBElement<XmlSchemaDocument> tgtObj= null;
               // The first JAXBElement in a child's content is taken as the schema document.
               // Children without one are skipped.
               for (Object o: listEntryContents)
               {
                  if (o instanceof JAXBElement)
                  {
                     tgtObj= (JAXBElement<XmlSchemaDocument>)o;
                     break;
                  }
               }
               if (tgtObj != null)
               {
                  Object tgtInstObj= tgtObj.getValue();
                  if (tgtInstObj instanceof XmlSchemaDocument)
                  {
                     XmlSchemaDocument document= (XmlSchemaDocument)tgtInstObj;
                     
                     // The target is created by class name. If no instance comes back, this child
                     // is dropped without error.
                     CxlTargetInstance tgtInst= CxlTargetInstance.newTargetInstance("oracle.sysman.gcagent.cxl.agent.TargetInstance");
                     if (tgtInst != null)
                     {
                        try
                        {
                           tgtInst.populate(document.getContent());
                           addTargetInstance(tgtInst, startCollecting);
                        }
                        catch (Exception x)
                        {
                           // TMInternalError passes through unchanged, and any other failure
                           // during populate is wrapped as a CLIENT-tier internal error.
                           if (x instanceof TMInternalError)
                              throw (TMInternalError)x;
                           
                           throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack target", x);
                        }
                     }
                  }
               }
            }
         }
      }
   }
   
   /**
    * Property key shared by packEntry and unpackEntry for each child's flag.
    */
   private static final String START_COLLECTING= "startCollecting";
   
   private final List<CxlTargetInstance> m_targets= new LinkedList<CxlTargetInstance>();
   private final List<Boolean> m_startCollecting= new LinkedList<Boolean>();
}
