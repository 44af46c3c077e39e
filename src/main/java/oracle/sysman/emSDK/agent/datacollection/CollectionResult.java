package oracle.sysman.emSDK.agent.datacollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The rows a metric collection produced, in order.
 */
public class CollectionResult
{
   /** A whole table of rows, or only the rows that changed since the last collection. */
   public enum COLLECTION_TYPE
   {
      TABLE,
      DIFF
   }

   /** How a row of a DIFF result changed. */
   public enum DIFF_OPCODE
   {
      NONE,
      INSERT,
      UPDATE,
      DELETE
   }

   public CollectionResult()
   {
      this( COLLECTION_TYPE.TABLE );
   }

   public CollectionResult( COLLECTION_TYPE type )
   {
      m_type = type;
   }

   /**
    * Adds a row of the given number of columns and returns it to be filled.
    */
   public CollectionRow addCollectionRow( int columns )
   {
      CollectionRow row = new CollectionRow( columns );
      row.setRownum( m_rows.size() );
      m_rows.add( row );
      return row;
   }

   /**
    * Adds a changed row of a DIFF result.
    */
   public CollectionRow addCollectionRow( int columns, DIFF_OPCODE opcode )
   {
      CollectionRow row = addCollectionRow( columns );
      row.setOpcode( opcode );
      return row;
   }

   public Iterator<CollectionRow> getCollectionRow()
   {
      return m_rows.iterator();
   }

   public int CollectionResultRowCnt()
   {
      return m_rows.size();
   }

   public COLLECTION_TYPE getCollection_Type()
   {
      return m_type;
   }

   /**
    * A CSV field: the value as it is, or in double quotes (inner quotes doubled) when it holds a
    * comma, quote or line break.
    */
   public static String encodeCSV( String value )
   {
      if( value == null )
         return "";
      if( value.indexOf( ',' ) < 0 && value.indexOf( '"' ) < 0 && value.indexOf( '\n' ) < 0 && value.indexOf( '\r' ) < 0 )
         return value;
      return '"' + value.replace( "\"", "\"\"" ) + '"';
   }

   private final COLLECTION_TYPE m_type;
   private final List<CollectionRow> m_rows = new ArrayList<CollectionRow>();
}
