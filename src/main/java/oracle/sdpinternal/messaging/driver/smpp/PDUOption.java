package oracle.sdpinternal.messaging.driver.smpp;

/**
 * Utility class to provide an API for the handling of 
 * Optional Parameters within a given SMPP PDU.
 * 
 */
public class PDUOption
{

   private int tag;
   private byte[] value;

   /**
    * Construct a PDUOption instance with the given tag and value.
    * The value is copied; a null value is stored as an empty array.
    *
    * @param tag the Tag of the Optional Parameter
    * @param value the value of the Optional Parameter
    */
   PDUOption(int tag, byte[] value)
   {
      // A null value is stored as an empty array, so getValue and getLength never see null.
      this.tag = tag;
      if (value == null)
      {
         this.value = new byte[0];
      }
      else
      {
         // The array is copied, so later changes to the caller's array do not alter this option.
         this.value = new byte[value.length];
         System.arraycopy(value, 0, this.value, 0, value.length);
      }
   }


   /**
    * Gets the length of the value part of this option.
    *
    * @return the length of the value part of this option
    */
   public int getLength()
   {
      return value == null ? 0 : value.length;
   }

   /**
    * Gets the tag of this option.
    *
    * @return the tag
    */
   public int getTag()
   {
      return tag;
   }

   /**
    * Sets the tag of this option.
    *
    * @param tag the tag to set
    */
   public void setTag(int tag)
   {
      this.tag = tag;
   }

   /**
    * Gets the value of this option.
    *
    * @return the value
    */
   public byte[] getValue()
   {
      // Returns the stored array itself, so changes made through it alter this option, unlike the
      // copying constructor and setter.
      return value;
   }

   /**
    * Sets the value of this option.
    *
    * @param value the value to set
    */
   public void setValue(byte[] value)
   {
      if (value == null)
      {
         this.value = new byte[0];
      }
      else
      {
         this.value = new byte[value.length];
         System.arraycopy(value, 0, this.value, 0, value.length);
      }
   }
}
