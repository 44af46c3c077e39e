package oracle.sysman.emSDK.agent.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * Represents name-value pairs, used to provide an environment
 * upon executing assume privilege operations, collection scripts,
 * or other types of operations requiring an execution environment.
 */
public class TMEnvironment implements Map<String, String>
{
   /**
    * Represents a representation of a name-value
    * pair. Optionally, the value for an entry can
    * be read from the standard input stream of the
    * process for which it is being set. Notably, the
    * latter is useful in supplying sensitive credentials
    * without leaving a trace of it in a <tt>ps</tt> command.
    */
   @Bindable public static class Variable
   {
      /**
       * Gets the name of the environment variable
       * whose value is being set.
       */
      @Bindable public String getName() { return m_name; }

      /**
       * Sets the name of the environment variable whose
       * value is being set.
       * Note that names must be guaranteed to be unique
       * for a given of TMOperation instance.
       */
      @Bindable public void setName(String name) { m_name = name; }

      /**
       * Gets whether the value of the name-value pair will be read from the standard
       * input stream of the process in which it is being set.
       *
       * @return null, or whether the value is provided on the
       * standard input stream
       *
       * @deprecated use {@link #setValue(String)} instead
       */
      @Deprecated
      @Bindable(optional=true) public Boolean isStdin() { return m_stdin; }

      /**
       * Sets whether the value of the name-value pair will be read from the standard
       * input stream of the process in which it is being set.
       *
       * @param stdin true if the value will be read from standard input, false otherwise
       * @deprecated use {@link #setValue(String)} instead
       */
      @Deprecated
      @Bindable(optional=true) public void setStdin(Boolean stdin) { m_stdin = stdin; }

      /**
       * Gets the value to set.
       *
       * @return the value to set, if known, else null
       * @see {@link Map.Entry#getValue()}
       */
      @Bindable public String getValue() { return m_value; }

      /**
       * Sets the value to set.
       *
       * @param value identifies the value to set
       */
      @Bindable public void setValue(String value) { m_value = value; }

      /**
       * @return the name = value pair string
       */
      @Override
      public String toString() { return new StringBuffer(m_name).append('=').append(m_stdin != null && m_stdin ? "STDIN" : m_value).toString(); }

      /**
       * Used as the map key in TMEnvironment. A second variable with the same name replaces the
       * first.
       */
      private String m_name;

      /**
       * Defaults to false rather than null, so isStdin returns null only after setStdin(null).
       * When true, toString prints STDIN instead of the value.
       */
      protected Boolean m_stdin = false;

      private String m_value;
   }

   /**
    * Adds a variable-value name-value pair
    * to the list of those that the agent will set
    * prior to processing an operation.
    * <p>
    * If a variable's name has already been set on
    * the instance, its previous setting is replaced.
    *
    * @param envVar an environment variable to add
    */
   public void addSetting(Variable envVar) { if(envVar != null) m_settings.put(envVar.getName(), envVar); }

   /**
    * Implementation helper method.
    *
    * @return the collection of settings set on the given class instance
    */
   public Collection<Variable> getSettings() { return m_settings.values(); }

   /**
    * Keyed by variable name. A HashMap gives no iteration order and accepts a null name from
    * addSetting.
    */
   private final HashMap<String, Variable> m_settings = new HashMap<String, Variable>();

   @Override
   public void clear() { m_settings.clear(); }

   @Override
   public boolean containsKey(Object key) { return m_settings.containsKey(key); }

   @Override
   public boolean containsValue(Object value)
   {
      // A null value never matches, even when a stored variable holds a null value.
      if(value != null)
         for(Variable envVar : m_settings.values())
            if(value.equals(envVar.getValue())) return true;

      return false;
   }

   /**
    * A live view of one stored Variable. setValue writes through to it and returns the previous
    * value.
    */
   class Entry implements Map.Entry<String, String>
   {
      private Variable m_v;

      Entry(Variable v) { m_v = v; }

      @Override
      public String getKey() { return m_v.getName(); }

      @Override
      public String getValue() { return  m_v.getValue(); }

      @Override
      public String setValue(String value)
      {
         String oldValue = m_v.getValue();
         m_v.setValue(value);
         return oldValue;
      }

      @Override
      public String toString() { return m_v.toString(); }
   }

   @Override
   public Set<Map.Entry<String, String>> entrySet()
   {
      // A new set is built on each call, so adding to it or removing from it leaves the
      // environment unchanged. Entry.setValue still writes through.
      Set<Map.Entry<String, String>> nameValues = new HashSet<Map.Entry<String, String>>();
      for(Variable envVar : m_settings.values())
      {
         Map.Entry<String, String> entry = this.new Entry(envVar);
         nameValues.add(entry);
      }

      return nameValues;
   }

   @Override
   public String get(Object key)
   {
      // Returns null both for a missing name and for a variable whose value is null. Use
      // containsKey to tell them apart.
      Variable envVar = m_settings.get(key);
      return envVar == null ? null : envVar.getValue();
   }

   @Override
   public boolean isEmpty() { return m_settings.isEmpty(); }

   /**
    * The key set is live: removing a name through it removes that variable.
    */
   @Override
   public Set<String> keySet() { return m_settings.keySet(); }

   @Override
   public String put(String key, String value)
   {
      // put always stores a fresh Variable, so a stdin flag set on the variable it replaces is not
      // kept.
      Variable newEnvVar = new Variable();
      newEnvVar.setName(key);
      newEnvVar.setValue(value);

      // Read before the put, so the replaced variable's value can be returned.
      Variable oldEnvVar = m_settings.get(key);
      m_settings.put(key, newEnvVar);

      return oldEnvVar == null ? null : oldEnvVar.getValue();
   }

   @Override
   public void putAll(Map<? extends String, ? extends String> m)
   {
      // Delegates to put one key at a time. Each key gets a fresh Variable, replacing any earlier
      // one with that name.
      for(String key : m.keySet())
         put(key, m.get(key));
   }

   @Override
   public String remove(Object key)
   {
      Variable envVar = m_settings.remove(key);
      return envVar == null ? null : envVar.getValue();
   }

   @Override
   public int size() { return m_settings.size(); }

   @Override
   public Collection<String> values()
   {
      Collection<Variable> variables = m_settings.values();
      // Values are copied into a list, one element per variable, so equal values are kept and
      // the result holds size() elements. The copy is not live.
      ArrayList<String> values = new ArrayList<String>(variables.size());

      for(Variable envVar : variables)
         values.add(envVar.getValue());

      return values;
   }

   /**
    * @return a set of key-value pairs as a {key1=value1, key2=value2,...}
    */
   @Override
   public String toString() { return m_settings.toString(); }
}
