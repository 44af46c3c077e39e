/*
 * Turns values into Java source text. An AttributedString becomes an assignment statement that
 * rebuilds its plain text. Color, Font, String and Float become constructor or literal
 * expressions, and any other value is appended by its toString.
 */
package oracle.viz.iview.util;

import java.awt.Color;
import java.awt.Font;
import java.text.AttributedString;
import java.text.CharacterIterator;

public class UtilState {

  public static  StringBuffer getAttributedStringStr( AttributedString  value ) {

    StringBuffer Sbuf =  new StringBuffer();

    CharacterIterator iter = value.getIterator();
    Sbuf.append( "aString = new AttributedString(\"" );
    // Only the characters are copied and the attributes are dropped, so the statement rebuilds the
    // text alone.
    for (char c=iter.first(); c != CharacterIterator.DONE; c=iter.next())
        Sbuf.append(c);
    Sbuf.append( "\"" );
    Sbuf.append( ");" );
    Sbuf.append( "\n" );
    return  Sbuf;
  }



  public static  StringBuffer getObjectStr( Object  value ) {

    StringBuffer Sbuf =  new StringBuffer();

    if( value instanceof  Color ){
        // set color
        Sbuf.append( " new Color(" );
        // Only red, green and blue are written, so alpha is dropped; opaque red gives " new
        // Color(255,0,0)" with a leading space.
        Sbuf.append( ((Color)value).getRed() );
        Sbuf.append( "," );
        Sbuf.append( ((Color)value).getGreen() );
        Sbuf.append( "," );
        Sbuf.append( ((Color)value).getBlue() );
        Sbuf.append( ")" );

    }else  if( value instanceof  Font ){
      // set Font
      Sbuf.append( "new Font(" );
      Sbuf.append( "\"" );
      Sbuf.append( ((Font)value).getName() );
      Sbuf.append( "\"" );
      Sbuf.append( "," );
      // The style is written as its int value; for example, bold gives 1.
      Sbuf.append( ((Font)value).getStyle() );
      Sbuf.append( "," );
      Sbuf.append( ((Font)value).getSize() );
      Sbuf.append( ")" );
    
    } else if ( value instanceof  String ){
      // set String
      Sbuf.append( "\"" );
      Sbuf.append( value );
      Sbuf.append( "\"" );

    } else if ( value instanceof  Float ){
      // set Float 
      Sbuf.append( value );
      // The f suffix makes the emitted literal a float, for example 1.5f.
      Sbuf.append( "f" );
    
    } else{
      // any other value
      Sbuf.append( value );
    }    

    return  Sbuf;
  }

}
