/*
 * Records, for each target, the TMExchangeException from attaching a metric extension, keyed by
 * TargetID in insertion order. packEntry turns each map entry into a bindable MetricExtensionEntry
 * holding type name, target name and exception, binds it to a JaxbMap and places it in its own
 * JaxbList child. unpackEntry reverses this: it unbinds each map into a fresh entry and passes it
 * to add(MetricExtensionEntry), which rebuilds the TargetID from type and name.
 */
package oracle.sysman.gcagent.cxl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

public class AttachMetricExtensionResponse extends TMResponse
{
   
   @Bindable
   public static class MetricExtensionEntry{

      /**
       * An exception that is not a TMExchangeException is replaced by a new one that keeps only
       * its message. Both targetId and e must be non-null.
       */
      public MetricExtensionEntry(TargetID targetId, Exception e) {
         this(targetId.getTypeName(),targetId.getName(), e instanceof TMExchangeException ? (TMExchangeException) e : new TMExchangeException(new HardcodedMessage(e.getMessage())));
      }
      public MetricExtensionEntry(String targetType, String targetName, TMExchangeException e){
         this.targetType=targetType;
         this.targetName=targetName;
         this.exception=e;
      }
      /**
       * Needed by unpackEntry, which creates an empty entry and fills it through unbind.
       */
      public MetricExtensionEntry() {
      }
      @Bindable
      public String getTargetType() {
         return targetType;
      }
      @Bindable
      public String getTargetName() {
         return targetName;
      }
      @Bindable
      public void setTargetType(String targetType) {
         this.targetType = targetType;
      }
      @Bindable
      public void setTargetName(String targetName) {
         this.targetName = targetName;
      }
      @Bindable(optional=true)
      public TMExchangeException getException() {
         return exception;
      }
      @Bindable(optional=true)
      public void setException(TMExchangeException exception) {
         this.exception = exception;
      }
      String targetType;
      String targetName;
      TMExchangeException exception;
   }
   
   /**
    * LinkedHashMap keeps add order, so packEntry writes entries in that order. Adding an existing
    * TargetID again replaces its exception but keeps its original position.
    */
   final Map<TargetID, TMExchangeException> results=new LinkedHashMap<TargetID, TMExchangeException>();
  
   public void add(TargetID id, TMExchangeException e){
      results.put(id, e);
   }
   /**
    * Returns the live map, so changes made by the caller affect what packEntry writes.
    */
   public Map<TargetID, TMExchangeException> getMap() { return results; }
   @Override
   protected String contentString(){
      return  results.toString();
   }
   @Override
   protected void packEntry(JaxbEntry entry)
   {
      ObjectFactory factory= getObjectFactory();

      JaxbList exceptionSet= factory.createJaxbList();
      List<JaxbListEntry> children= exceptionSet.getListEntry();

      if(results != null){
         for(Map.Entry<TargetID,TMExchangeException> r : results.entrySet()){
            JaxbListEntry child= factory.createJaxbListEntry();
            List<Object> listEntryContents= child.getContent();
            MetricExtensionEntry e= new MetricExtensionEntry(r.getKey().getTypeName(),r.getKey().getName(),r.getValue());
            listEntryContents.add(factory.createJaxbEntryMap(CxlUtils.bind(e)));
            children.add(child);
         }
      }

      entry.getContent().add(factory.createJaxbEntryList(exceptionSet));
   }
   @SuppressWarnings("unchecked")
   @Override
   protected void unpackEntry(JaxbEntry entry)
   {
      // Content must be non-empty, or get(0) throws. Anything other than a JAXBElement wrapping a
      // JaxbList is ignored.
      Object rvObj= entry.getContent().get(0);
      if (rvObj instanceof JAXBElement)
      {
         Object exceptionSetObj= ((JAXBElement<Object>)rvObj).getValue();
         if (exceptionSetObj instanceof JaxbList)
         {
            JaxbList exceptionSet= (JaxbList)exceptionSetObj;
            List<JaxbListEntry> children= exceptionSet.getListEntry();

            for (JaxbListEntry child: children)
            {
               List<Object> listEntryContents= child.getContent();
               // Children that hold anything other than exactly one element are skipped.
               if(listEntryContents.size()==1){
                  Object exceptionStateObj= listEntryContents.get(0);
                  if (exceptionStateObj instanceof JAXBElement) {
                     Object exceptionObj= ((JAXBElement<Object>)exceptionStateObj).getValue();
                     // Here's where we really get that exception object out.
                     if (exceptionObj instanceof JaxbMap) {                  
                        MetricExtensionEntry e = new MetricExtensionEntry();                  
                        JaxbMap exceptionMap = (JaxbMap)exceptionObj;                        
                        CxlUtils.unbind(exceptionMap,e);                  
                        add(e);
                     }
                  }
               }
            }
         }
      }
   }
   
   public void add(MetricExtensionEntry e) {
      
      // The key is rebuilt from type and name, so after a pack and unpack the map keys come from
      // generateID rather than being the original TargetID objects.
      TargetID targetId = TargetID.generateID(e.getTargetType(), e.targetName);
      results.put(targetId, e.getException());
   }
}
