package oracle.sdpinternal.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public enum MimeType {

  /* New mime types must report their binary status */

  TEXT_PLAIN("text/plain", false), TEXT_HTML("text/html", false), TEXT_XML(
      "text/xml", false), TEXT_VXML("text/vxml", false), TEXT_X_VXML(
      "text/x-vxml", false), URL("text/x-url", false),

  MULTIPART_MIXED("multipart/mixed", false), MULTIPART_RELATED(
      "multipart/related", false), MULTIPART_ALTERNATIVE(
      "multipart/alternative", false),

  VCARD("text/x-vCard", false), VCALENDAR("text/x-vCalendar", false), RINGTONE(
      "text/rtttl", false), WAP_SETTINGS(
      "application/x-wap-prov.browser-settings", false), BOOKMARK(
      "application/x-wap-prov.browser-bookmarks", false),

  // document mimetypes
  APPLICATION_MSWORD("application/msword", true), APPLICATION_PDF(
      "application/pdf", true), APPLICATION_POSTSCRIPT(
      "application/postscript", true), APPLICATION_OCTET_STREAM(
      "application/octet-stream", true), APPLICATION_JSON(
      "application/json", false),

  // image mimetype
  IMAGE_BMP("image/bmp", true), IMAGE_GIF("image/gif", true), IMAGE_JPEG(
      "image/jpeg", true), IMAGE_PNG("image/png", true),

  /**
   * Nokia specific image mime types
   */
  IMAGE_NOKIA_OP_LOGO("image/vnd.nok-oplogo", true), IMAGE_NOKIA_OPLOGO_COLOR(
      "image/vnd.nok-oplogo-color", true), IMAGE_NOKIA_WALLPAPER(
      "image/vnd.nok-wallpaper", true), IMAGE_WBMP("image/vnd.wap.wbmp", true),

  // audio mime types
  AUDIO_AMR("audio/amr", true), AUDIO_MP3("audio/mp3", true), AUDIO_WAV(
      "audio/wav", true);

  private String type;
  private boolean isBinary;

  MimeType(String type, boolean isBinary) {
    this.type = type;
    this.isBinary = isBinary;
  }

  /**
   * Checkout a mime type if it is a binary file.
   * 
   * @return true if mime type is a binary filetype.
   */
  public boolean isBinary() {
    return this.isBinary;
  }

  /**
   * Get the MimeType in String format.
   * 
   * @return the MimeType in String format.
   */
  public String toString() {
    return type;
  }

  /**
   * Gets a sub-list of mime types that match the provided regular expression.
   * 
   * @param pString
   *          is regular expression.
   * @return a sub-list of mime types whose string form contains a match for
   *         the provided regular expression. For example, "audio/.*" will
   *         return the audio MimeTypes. An invalid expression yields an
   *         empty list.
   */
  public static Iterator<MimeType> getMimeTypes(String pString) {
    List<MimeType> ret = new ArrayList<MimeType>();
    Pattern compiledPattern = null;
    try {
      compiledPattern = Pattern.compile(pString);
    } catch (PatternSyntaxException pse) {
      return ret.iterator();
    }
    MimeType[] mimeTypes = MimeType.values();
    for (MimeType mimeType : mimeTypes) {
      if (compiledPattern.matcher(mimeType.toString()).find()) {
        ret.add(mimeType);
      }
    }
    return ret.iterator();
  }

  /**
   * Gets a sub-list of binary filetypes.
   * 
   * @return a sub-list of binary filetypes.
   */
  public static Iterator<MimeType> getBinaryMimeTypes() {
    List<MimeType> ret = new ArrayList<MimeType>();
    MimeType[] mimeTypes = MimeType.values();
    for (MimeType mimeType : mimeTypes) {
      if (mimeType.isBinary()) {
        ret.add(mimeType);
      }
    }
    return ret.iterator();
  }
}
