/*
 * Holds the SMPP numbers the driver works with: a command id for each PDU type, a map from command
 * id to a printable name for logs, an enum of command_status codes with descriptions and a lookup
 * by code, plus TON/NPI, data_coding and charset names, and optional parameter tags with USSD
 * service op values. Every member is static. The two lookup tables are filled once in static
 * initializers and read afterwards only by getCmdLogString and CommandStatus.fromCode, so neither
 * needs any setup call.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import java.util.HashMap;
import java.util.Map;

/**
 * This class defines the various constants used in the SMPP driver.
 */
public class SMPPConstants
{
   /**
    * SMPP command IDs for the various PDU types supported by the SMPP driver.
    */
   public static final int GENERIC_NACK                  = 0x80000000;
   public static final int BIND_RECEIVER                 = 0x00000001;
   /**
    * Each _RESP id is its request id with bit 0x80000000 set, e.g. SUBMIT_SM 0x00000004 pairs with
    * SUBMIT_SM_RESP 0x80000004. As a Java int, GENERIC_NACK and every response id are therefore
    * negative.
    */
   public static final int BIND_RECEIVER_RESP            = 0x80000001;
   public static final int BIND_TRANSMITTER              = 0x00000002;
   public static final int BIND_TRANSMITTER_RESP         = 0x80000002;
   public static final int QUERY_SM                      = 0x00000003;
   public static final int QUERY_SM_RESP                 = 0x80000003;
   public static final int SUBMIT_SM                     = 0x00000004;
   public static final int SUBMIT_SM_RESP                = 0x80000004;
   public static final int DELIVER_SM                    = 0x00000005;
   public static final int DELIVER_SM_RESP               = 0x80000005;
   public static final int UNBIND                        = 0x00000006;
   public static final int UNBIND_RESP                   = 0x80000006;
   public static final int REPLACE_SM                    = 0x00000007;
   public static final int REPLACE_SM_RESP               = 0x80000007;
   public static final int CANCEL_SM                     = 0x00000008;
   public static final int CANCEL_SM_RESP                = 0x80000008;
   public static final int BIND_TRANSCEIVER              = 0x00000009;
   public static final int BIND_TRANSCEIVER_RESP         = 0x80000009;
   /**
    * OUTBIND and ALERT_NOTIFICATION have no _RESP constant here.
    */
   public static final int OUTBIND                       = 0x0000000B;
   public static final int ENQUIRE_LINK                  = 0x00000015;
   public static final int ENQUIRE_LINK_RESP             = 0x80000015;
   public static final int SUBMIT_MULTI                  = 0x00000021;
   public static final int SUBMIT_MULTI_RESP             = 0x80000021;
   public static final int ALERT_NOTIFICATION            = 0x00000102;
   public static final int DATA_SM                       = 0x00000103;
   public static final int DATA_SM_RESP                  = 0x80000103;

   /**
    * Keyed by command id. The static block below fills it and must come after this declaration,
    * because static initializers run in textual order and the map has to exist before put is
    * called.
    */
   private static final Map<Integer, String> cmdLogHelper = new HashMap<Integer,String>();
   static
   {
      // Only the ids put here get a name. The REPLACE_SM, CANCEL_SM, BIND_TRANSCEIVER and DATA_SM
      // pairs, OUTBIND and ALERT_NOTIFICATION are absent, so getCmdLogString prints them as
      // numbers.
      cmdLogHelper.put(GENERIC_NACK, "GENERIC_NACK");
      cmdLogHelper.put(BIND_RECEIVER, "BIND_RECEIVER");
      cmdLogHelper.put(BIND_RECEIVER_RESP, "BIND_RECEIVER_RESP");
      cmdLogHelper.put(BIND_TRANSMITTER, "BIND_TRANSMITTER");
      cmdLogHelper.put(BIND_TRANSMITTER_RESP, "BIND_TRANSMITTER_RESP");
      cmdLogHelper.put(QUERY_SM, "QUERY_SM");
      cmdLogHelper.put(QUERY_SM_RESP, "QUERY_SM_RESP");
      cmdLogHelper.put(SUBMIT_SM, "SUBMIT_SM");
      cmdLogHelper.put(SUBMIT_SM_RESP, "SUBMIT_SM_RESP");
      cmdLogHelper.put(DELIVER_SM, "DELIVER_SM");
      cmdLogHelper.put(DELIVER_SM_RESP, "DELIVER_SM_RESP");
      cmdLogHelper.put(UNBIND, "UNBIND");
      cmdLogHelper.put(UNBIND_RESP, "UNBIND_RESP");
      cmdLogHelper.put(ENQUIRE_LINK, "ENQUIRE_LINK");
      cmdLogHelper.put(ENQUIRE_LINK_RESP, "ENQUIRE_LINK_RESP");
      cmdLogHelper.put(SUBMIT_MULTI, "SUBMIT_MULTI");
      cmdLogHelper.put(SUBMIT_MULTI_RESP, "SUBMIT_MULTI_RESP");
   }

   /**
    * Helper method to get a human readable name for each command id.
    * @param commandId cmd id to resolve
    * @return name, or the numeric id as text when unknown
    */
   public static String getCmdLogString(int commandId)
   {
      // The int is boxed to Integer, so the lookup matches keys by value, negative response ids
      // included.
      String name = cmdLogHelper.get(commandId);
      if (name == null)
      {
         // The fallback is signed decimal, not hex, e.g. BIND_TRANSCEIVER_RESP 0x80000009 becomes
         // "-2147483639" and BIND_TRANSCEIVER becomes "9".
         name = "" + commandId;
      }
      return name;
   }

   /**
    * This enumeration is used to define the various status messages that may
    * be returned as part of the command response messages.
    */
   public static enum CommandStatus
   {
      /**
       * Codes are all distinct and lie from 0x00 to 0xFF, so each constant gets its own slot in
       * statusTable. A repeated code would make the later constant overwrite the earlier slot.
       */
      ESME_ROK            (0x00000000, "No Error"),
      ESME_RINVMSGLEN     (0x00000001, "Message Length is invalid"),
      ESME_RINVCMDLEN     (0x00000002, "Command Length is invalid"),
      ESME_RINVCMDID      (0x00000003, "Invalid Command ID"),
      ESME_RINVBNDSTS     (0x00000004, "Incorrect BIND Status for given command"),
      ESME_RALYBND        (0x00000005, "ESME Already in Bound State"),
      ESME_RINVPRTFLG     (0x00000006, "Invalid Priority Flag"),
      ESME_RINVREGDLVFLG  (0x00000007, "Invalid Registered Delivery Flag"),
      ESME_RSYSERR        (0x00000008, "System Error"),
      ESME_RINVSRCADR     (0x0000000A, "Invalid Source Address"),
      ESME_RINVDSTADR     (0x0000000B, "Invalid Dest Addr"),
      ESME_RINVMSGID      (0x0000000C, "Message ID is invalid"),
      ESME_RBINDFAIL      (0x0000000D, "Bind Failed"),
      ESME_RINVPASWD      (0x0000000E, "Invalid Password"),
      ESME_RINVSYSID      (0x0000000F, "Invalid System ID"),
      ESME_RCANCELFAIL    (0x00000011, "Cancel SM Failed"),
      ESME_RREPLACEFAIL   (0x00000013, "Replace SM Failed"),
      ESME_RMSGQFUL       (0x00000014, "Message Queue Full"),
      ESME_RINVSERTYP     (0x00000015, "Invalid Service Type"),
      ESME_RINVNUMDESTS   (0x00000033, "Invalid number of destinations"),
      ESME_RINVDLNAME     (0x00000034, "Invalid Distribution List name"),
      ESME_RINVDESTFLAG   (0x00000040, "Destination flag is invalid"),
      EMSE_RINVSUBREP     (0x00000042, "Invalid 'submit with replace' request"),
      ESME_RINVESMCLASS   (0x00000043, "Invalid esm_class field data"),
      ESME_RSCNTSUBDL     (0x00000044, "Cannot Submit to Distribution List"),
      ESME_RSUBMITFAIL    (0x00000045, "submit_sm or submit_multi failed"),
      ESME_RINVSRCTON     (0x00000048, "Invalid Source address TON"),
      ESME_RINVSRCNPI     (0x00000049, "Invalid Source address NPI"),
      ESME_RINVDSTTON     (0x00000050, "Invalid Destination address TON"),
      ESME_RINVDSTNPI     (0x00000051, "Invalid Destination address NPI"),
      ESME_RINVSYSTYP     (0x00000053, "Invalid system_type field"),
      ESME_RINVREPFLAG    (0x00000054, "Invalid replace_if_present flag"),
      ESME_RINVNUMMSGS    (0x00000055, "Invalid number of messages"),
      ESME_RTHROTTLED     (0x00000058, "Throttling error (ESME has exceeded allowed message limits)"),
      ESME_RINVSCHED      (0x00000061, "Invalid Scheduled Delivery Time"),
      ESME_RINVEXPIRY     (0x00000062, "Invalid message validity period (Expiry time)"),
      ESME_RINDFTMSGID    (0x00000063, "Predefined Message Invalid or Not Found"),
      ESME_RX_T_APPN      (0x00000064, "ESME Receiver Temporary App Error Code"),
      ESME_RX_P_APPN      (0x00000065, "ESME Receiver Permanent App Error Code"),
      ESME_RX_R_APPN      (0x00000066, "ESME Receiver Reject Message Error Code"),
      ESME_RQUERYFAIL     (0x00000067, "query_sm request failed"),
      ESME_RINVOPTPARSTREAM (0x000000C0, "Error in the optional part of the PDU Body"),
      ESME_ROPTPARNOTALLWD (0x000000C1, "Optional Parameter not allowed"),
      ESME_RINVPARLEN     (0x000000C2, "Invalid Parameter Length"),
      ESME_RMESSINGOPTPARAM (0x000000C3, "Expected Optional Parameter missing"),
      ESME_RINVOPTPARAMVAL (0x000000C4, "Invalid Optional Paramter Value"),
      ESME_RDELIVERYFAILURE (0x000000FE, "Delivery Failure"),
      ESME_RUNKNOWNERR    (0x000000FF, "Unknown Error"),
      ;

      private int code;
      private String description;

      /**
       * Indexed by status code, 256 slots for 0x00 through 0xFF. Slots for codes with no constant,
       * such as 0x09 or 0x10, stay null.
       */
      private static CommandStatus[] statusTable;

      /**
       * Enum constants are constructed before this block runs, so values() already returns every
       * constant with its code set.
       */
      static
      {
         statusTable = new CommandStatus[0x100];
         for (CommandStatus command: values())
         {
            // Skips any code of 0x100 or more, which would overflow the array. No current constant
            // is that large.
            if (command.code() < statusTable.length)
            {
               statusTable[command.code()] = command;
            }
         }
      }

      /**
       * Constructor
       * @param code the numeric code associated with the command status
       * @param description a description of the command status
       */
      CommandStatus(int code, String description)
      {
         // Assigned only here and never changed, so each constant's code and description are
         // fixed.
         this.code = code;
         this.description = description;
      }

      /**
       * Gets the numeric code associated with the message commandStatus.
       *
       * @return the numeric code
       */
      public int code()
      {
         return code;
      }

      /**
       * Gets the description of the message commandStatus.
       *
       * @return the description text
       */
      public String description()
      {
         return description;
      }

      /**
       * Converts the specified message commandStatus code to an SMPP command status
       * object.
       *
       * @param code the numeric status code
       * @return the SMPP command status object, or null if unknown
       */
      public static CommandStatus fromCode(int code)
      {
         CommandStatus status = null;
         // Negative or too-large codes return null without touching the array, and so do gaps such
         // as 0x09. Callers must handle null as well as ESME_RUNKNOWNERR.
         if ((code > -1) && (code < statusTable.length))
         {
            status = statusTable[code];
         }
         return status;
      }
   }

   // -- Address TON
   /** Unknown */
   public static final int ADDR_TON_UNKNOWN = 0x00;
   /** International */
   public static final int ADDR_TON_INTERNATIONAL = 0x01;
   /** Abbreviated */
   public static final int ADDR_TON_ABBREVIATED = 0x06;

   // -- Address NPI
   /** Unknown */
   public static final int ADDR_NPI_UNKNOWN = 0x00;
   /** ISDN (E163/E164) */
   public static final int ADDR_NPI_ISDN = 0x01;

   // data_coding values:
   /** SMSC default alphabet */
   public static final int DATA_CODING_SMSC_DEFAULT_ALPHABET = 0x00;
   /** IA5 (CCITT T.50/ASCII (ANSI X3.4) */
   public static final int DATA_CODING_IA5 = 0x01;
   /** Latin 1 (ISO-8859-1) */
   public static final int DATA_CODING_LATIN_1 = 0x03;
   /** ISO-10646 (Unicode) = UCS2 */
   public static final int DATA_CODING_UCS2 = 0x08; /* (ISO-10646) */
   /** IA5 */
   public static final String IA5_CODING = "IA5";
   /** ISO-10646 (Unicode) = UCS2 */
   public static final String UCS2_CODING = "UCS2";
   /** GSM_DEFAULT */
   public static final String GSM_CODING = "GSM_DEFAULT";
   /** ISO-8859-1 */
   public static final String LATIN1_CODING = "ISO-8859-1";
   /** US-ASCII */
   public static final String US_ASCII = "US-ASCII";


   /**
    * SMPP PDU Optional Parmas
    */
   public static final int TAG_RECEIPTED_MESSAGE_ID  = 0x001E; /* 30 */
   public static final int TAG_SOURCE_SUBADDRESS     = 0x0202; /* 514 */
   public static final int TAG_SAR_MSG_REF_NUM       = 0x020C; /* 524 */
   public static final int TAG_SAR_TOTAL_SEGMENTS    = 0x020E; /* 526 */
   public static final int TAG_SAR_SEGMENT_SEQNUM    = 0x020F; /* 527 */
   public static final int TAG_MESSAGE_PAYLOAD       = 0x0424; /* 1060 */
   public static final int TAG_MESSAGE_STATE         = 0x0427; /* 1063 */

   /**
    * USSD Specific
    */
   public static final int TAG_USSD_SERVICE_OP       = 0x0501; /* 1281 */

   // its:service_op coding:
   public static final int USSD_SERVICE_OP_PSSDR      = 0; // PSSD Indication
   public static final int USSD_SERVICE_OP_PSSRR      = 1; // PSSRR Indication
   public static final int USSD_SERVICE_OP_USSRR      = 2; // USSR Request
   public static final int USSD_SERVICE_OP_USSNR      = 3; // USSN Request
   /**
    * Each confirm value is the matching indication or request value plus 16, e.g.
    * USSD_SERVICE_OP_USSRR 2 pairs with USSD_SERVICE_OP_USSRC 18.
    */
   public static final int USSD_SERVICE_OP_PSSDC      = 16; // PSSD Confirm
   public static final int USSD_SERVICE_OP_PSSRC      = 17; // PSSR Confirm
   public static final int USSD_SERVICE_OP_USSRC      = 18; // USSR Confirm
   public static final int USSD_SERVICE_OP_USSNC      = 19; // USSN Confirm
}
