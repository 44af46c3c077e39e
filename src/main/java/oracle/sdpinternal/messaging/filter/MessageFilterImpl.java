/*
 * Persistent message filter that tests one field of a message against a case-insensitive regular
 * expression and names the action to take on a match. The constructor turns a null pattern or
 * field name into an empty string and compiles the pattern once to reject bad syntax. matches then
 * pulls the field's values out as strings and compiles and caches the pattern on first use.
 * Equality and hashing use the pattern, field type, field name and action, while the stored row is
 * keyed by owner and order through the nested key class. compareTo sorts by order, so a sorted
 * chain walks the filters in sequence.
 */
package oracle.sdpinternal.messaging.filter;

import com.fortify.annotations.FortifyValidate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.mail.BodyPart;
import javax.mail.Multipart;
import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.NotSupportedException;
import oracle.sdp.messaging.filter.MessageFilter;

@Entity
@Table( name="FILTER" )
@IdClass( MessageFilterImpl.MessageFilterPK.class )
public class MessageFilterImpl implements MessageFilter, Serializable, Comparable
{
  
   /**
    * Escaped because String.split takes a regex, where a bare dot would match any character.
    */
   private static final String METADATA_DELIMITER = "\\.";
  
   public MessageFilterImpl()
   {
   }

   public MessageFilterImpl(String pattern, FieldType type, String fieldName, Action filterAction)
   {
      this.pattern = pattern;
      if (this.pattern == null)
      {
         this.pattern = "";
      }
      
      fieldType = type;
      
      this.fieldName = fieldName;     
      if (this.fieldName == null)
      {
         this.fieldName = "";
      }
      
      action = filterAction;
      
      // Compiling throws PatternSyntaxException for an invalid pattern, so a bad filter fails when
      // it is built rather than on its first match; the compiled result is discarded here.
      validate(this.pattern);
   }
   
   @FortifyValidate("pattern")
   private void validate(String validatedPattern)
   {
      Pattern.compile(validatedPattern, Pattern.CASE_INSENSITIVE);
   }
   
   @Override
   public boolean matches(Message message)
   {
      // A null result, such as from a failed header lookup or unsupported content, means no match.
      String[] messageComponents = getMessageComponents(message);
      if (messageComponents == null)
      {
         return false;
      }

      // Return true as soon as one pattern matches one component
      for (String message_component : messageComponents)
      {
         // Null entries, such as missing metadata or a missing subject, are skipped instead of
         // being passed to the matcher.
         if (message_component == null)
         {
            continue;
         }
         
         // Compiled lazily because an instance made by the no-arg constructor has never compiled
         // it; the result is cached for later calls.
         if (compiledPattern == null)
         {
            compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
         }
         // matches() needs the whole component to match, ignoring case: the pattern "urgent.*"
         // matches "URGENT notice" but not "not urgent".
         if (compiledPattern.matcher(message_component).matches())
         {
            return true;
         }
      }

      return false;
   }

   private String[] getMessageComponents(Message message)
   {
      String[] components = null;

      // Unpack based on type.
      if (fieldType == FieldType.HEADER)
      {
         try
         {
            // Any exception from the header lookup is swallowed, which leaves components null so
            // the filter does not match.
            components = message.getHeader(fieldName);
         }
         catch (Exception e)
         {
         }
      }
      else if (fieldType == FieldType.METADATA)
      {
         components = new String[1];
         // Namespace and key are parsed from fieldName only once, on first use, and then reused.
         if ((metadataNamespace == null) || (metadataKey == null))
         {
            parseMetadataFieldName();
         }
         components[0] = message.getMetaData(metadataNamespace, metadataKey);
      }
      else if (fieldType == FieldType.SUBJECT)
      {
         components = new String[1];
         components[0] = message.getSubject();
      }
      else if (fieldType == FieldType.SENDER)
      {
         // Each address becomes its toString form; a null address array gives null.
         components = getAddressStrings(message.getSenders());
      }
      else if (fieldType == FieldType.RECIPIENT)
      {
         components = getAddressStrings(message.getRecipients());
      }
      else if (fieldType == FieldType.REPLYTO)
      {
         components = getAddressStrings(message.getReplyTos());
      }
      else if (fieldType == FieldType.CONTENT)
      {
         try
         {
            Object content = message.getContent();
            // String content gives one component. A Multipart gives one component for each body
            // part whose content is a String and skips the rest. Any other content type leaves the
            // result null.
            if (content instanceof String)
            {
               components = new String[1];
               components[0] = (String) content;
            }
            else if (content instanceof Multipart)
            {
               List<String> list = new ArrayList<String>();
               
               Multipart multipart = (Multipart) content;
               for (int i=0; i<multipart.getCount(); i++)
               {
                  BodyPart part = multipart.getBodyPart(i);
                  if (part.getContent() instanceof String)
                  {
                     list.add((String) part.getContent());
                  }
               }
               components = list.toArray(new String[list.size()]);
            }
         }
         catch (Exception e)
         {
         }
      }
      return components;
   }

   private String[] getAddressStrings(Address[] addrs)
   {
      if (addrs == null) 
      {
         return null;
      }
      
      String result[] = new String[addrs.length];
      for(int i = 0; i < addrs.length; i++)
      {
         result[i] = addrs[i].toString();
      }
      return result;
   }
   
   private void parseMetadataFieldName()
   {
      // Splits at the first dot only: "ns.key.sub" gives namespace "ns" and key "key.sub", while
      // "key" with no dot gives namespace "" and key "key".
      String parts[] = fieldName.split(METADATA_DELIMITER, 2);
      if (parts.length != 2)
      {
         metadataNamespace = "";
         metadataKey = parts[0];
      }
      else 
      {
         metadataNamespace = parts[0];
         metadataKey = parts[1];
      }
   }

   /**
    * The mapping annotations sit on the getters, so JPA uses property access and stores only the
    * properties mapped here.
    */
   @Basic
   @Column( name="PATTERN" )
   public String getPattern()
   {
      return pattern;
   }
   public void setPattern(String pattern)
   {
      this.pattern = pattern;
   }
   
   @Enumerated(EnumType.STRING)
   @Column( name="FIELD_TYPE" )
   public FieldType getFieldType()
   {
      return fieldType;
   }
   public void setFieldType(FieldType type)
   {
      this.fieldType = type;
   }
   
   @Basic
   @Column( name="FIELD_NAME" )
   public String getFieldName()
   {
      return fieldName;
   }
   public void setFieldName(String name)
   {
      this.fieldName = name;
   }
   
   @Enumerated(EnumType.STRING)
   @Column( name="ACTION" )
   public Action getAction()
   {
      return action;
   }
   public void setAction(Action action)
   {
      this.action = action;
   }
   
   public MessageFilter and(MessageFilter filter) throws MessagingException
   {
      // Boolean combination is not supported; both and and or always throw.
      throw new NotSupportedException("MessageFilter boolean operations not supported");
   }
   
   public MessageFilter or(MessageFilter filter) throws MessagingException
   {
      throw new NotSupportedException("MessageFilter boolean operations not supported");
   }
   
   public void setOwner(String owner)
   {
      this.owner = owner;
   }

   /**
    * Owner and order form the composite primary key declared by MessageFilterPK.
    */
   @Column( name="APPLICATION_NAME" )
   @Id
   public String getOwner()
   {
      return owner;
   }

   public void setOrder(int order)
   {
      this.order = order;
   }

   @Column( name="ORDINAL" )
   @Id
   public int getOrder()
   {
      return order;
   }

   @Override
   public int hashCode()
   {
      final int prime = 31;
      int result = 1;
      // Null and empty strings both add 0, in line with equals, which treats them as the same;
      // owner and order are left out.
      result = prime * result + ((action == null) ? 0 : action.hashCode());
      result = prime * result + (isNullOrEmpty(fieldName) ? 0 : fieldName.hashCode());
      result = prime * result + ((fieldType == null) ? 0 : fieldType.hashCode());
      result = prime * result + (isNullOrEmpty(pattern) ? 0 : pattern.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other)
   {
      if (this == other)
      {
         return true;
      }
      if (other == null)
      {
         return false;
      }
      if (getClass() != other.getClass())
      {
         return false;
      }
      MessageFilterImpl that = (MessageFilterImpl) other;

      // Equality covers only action, field name, field type and pattern, so two filters with
      // different owners or orders can still be equal.
      if (action == null)
      {
         if (that.action != null)
         {
            return false;
         }
      }
      else if (!action.equals(that.action))
      {
         return false;
      }
      
      // A null field name equals an empty one, in line with the constructor turning null into
      // empty.
      if (isNullOrEmpty(fieldName))
      {
         if (!isNullOrEmpty(that.fieldName))
         {
            return false;
         }
      }
      else if (!fieldName.equals(that.fieldName))
      {
         return false;
      }
      
      if (fieldType == null)
      {
         if (that.fieldType != null)
         {
            return false;
         }
      }
      else if (!fieldType.equals(that.fieldType))
      {
         return false;
      }
      
      if (isNullOrEmpty(pattern))
      {
         if (!isNullOrEmpty(that.pattern))
         {
            return false;
         }
      }
      else if (!pattern.equals(that.pattern))
      {
         return false;
      }
      
      return true;
   }
   
   private boolean isNullOrEmpty(String s)
   {
      return ((s == null) || s.equals(""));
   }

   // Filters are compared for position within the chain, which, at its simplest level, is the same 
   // as comparing the order of two filter instances.
   public int compareTo(Object obj) 
   {
      if (obj instanceof MessageFilterImpl)
      {
         MessageFilterImpl that = (MessageFilterImpl) obj;
         // Filters that are equal by equals compare as 0 whatever their orders, so a sorted set
         // keeps only one of them.
         if (this.equals(that))
         {
            return 0;
         }
      
         // Otherwise filters sort by ascending order: order 2 against order 5 gives -3, which
         // places the first one earlier.
         return this.order - that.order;
      }
      
      // Any argument that is not a filter, including null, is rejected with ClassCastException.
      throw new ClassCastException();
   }
   
   @Override
   public String toString()
   {
      StringBuilder rep = new StringBuilder();
      rep.append(fieldType).append(":").append(fieldName);      
      rep.append(" matches \"").append(pattern).append("\" => ");
      rep.append(action);
      return rep.toString();
   }
   
   private static final long serialVersionUID = 5020358105556702801L;
    
   private String pattern;
   private FieldType fieldType;
   private String fieldName;
   private Action action;
   /**
    * The cache fields below have no getters, so under property access they are not stored and are
    * rebuilt on demand.
    */
   private java.util.regex.Pattern compiledPattern;
   private String metadataNamespace;
   private String metadataKey;
   private String owner;
   private int order;

   public static class MessageFilterPK
   {
      public int getOrder()
      {
         return order;
      }
      public void setOrder(int order)
      {
         this.order = order;
      }
      
      public String getOwner()
      {
         return owner;
      }
      public void setOwner(String owner)
      {
         this.owner = owner;
      }
      
      public @Override
      int hashCode()
      {
         final int prime = 31;
         int result = 1;
         result = prime * result + order;
         result = prime * result + ((owner == null) ? 0 : owner.hashCode());
         return result;
      }
      public @Override
      boolean equals(Object that)
      {
         if (this == that)
            return true;
         if (that == null)
            return false;
         if (getClass() != that.getClass())
            return false;
         MessageFilterPK other = (MessageFilterPK) that;
         if (order != other.order)
            return false;
         if (owner == null)
         {
            if (other.owner != null)
               return false;
         }
         else if (!owner.equals(other.owner))
            return false;
         return true;
      }
      
      public String owner;
      public int order;
   }
}
