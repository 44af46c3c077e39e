package oracle.sdpinternal.messaging.util;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Reads and writes the fields of the messaging objects' externalized forms. Every value may be
 * null: a leading boolean tells whether a value follows.
 */
public class Externalizer {

  private Externalizer() {
  }

  public static void writeString(ObjectOutput out, String value) throws IOException {
    out.writeBoolean(value != null);
    if (value != null) {
      byte[] bytes = value.getBytes("UTF-8");
      out.writeInt(bytes.length);
      out.write(bytes);
    }
  }

  public static String readString(ObjectInput in) throws IOException {
    if (!in.readBoolean()) {
      return null;
    }
    byte[] bytes = new byte[in.readInt()];
    in.readFully(bytes);
    return new String(bytes, "UTF-8");
  }

  public static void writeEnum(ObjectOutput out, Enum<?> value) throws IOException {
    writeString(out, value == null ? null : value.name());
  }

  public static <E extends Enum<E>> E readEnum(ObjectInput in, Class<E> type) throws IOException {
    String name = readString(in);
    return name == null ? null : Enum.valueOf(type, name);
  }

  /** Writes the instant and the time zone of the calendar. */
  public static void writeCalendar(ObjectOutput out, Calendar value) throws IOException {
    out.writeBoolean(value != null);
    if (value != null) {
      out.writeLong(value.getTimeInMillis());
      writeString(out, value.getTimeZone().getID());
    }
  }

  public static Calendar readCalendar(ObjectInput in) throws IOException {
    if (!in.readBoolean()) {
      return null;
    }
    long millis = in.readLong();
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(readString(in)));
    calendar.setTimeInMillis(millis);
    return calendar;
  }

  /** Writes the number of elements, then each element as an object. */
  public static void writeList(ObjectOutput out, List<?> list) throws IOException {
    out.writeInt(list == null ? -1 : list.size());
    if (list != null) {
      for (Object o : list) {
        out.writeObject(o);
      }
    }
  }

  /** Reads the elements written by writeList and adds them to the given list. */
  @SuppressWarnings("unchecked")
  public static void readList(ObjectInput in, List<?> list) throws IOException, ClassNotFoundException {
    int size = in.readInt();
    for (int i = 0; i < size; i++) {
      ((List<Object>) list).add(in.readObject());
    }
  }
}
